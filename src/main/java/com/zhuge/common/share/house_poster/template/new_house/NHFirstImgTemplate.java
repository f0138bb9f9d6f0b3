/*
 * Builds a shareable poster bitmap for a new-house listing and emits it through a cold Observable.
 * On the first subscription it inflates the layout into the inherited posterView, fetches the
 * first thumbnail synchronously, and fills the title, address, price and type-specific fields from
 * itemHouseData. Later subscriptions reuse that filled view. Every subscription then sets the QR
 * code with its own isAddShell flag, snapshots the view through ScreenShotUtil, and emits that one
 * bitmap before completing. The image fetch blocks, so subscribe to the Observable off the main
 * thread.
 */
package com.zhuge.common.share.house_poster.template.new_house;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhuge.common.bean.IHouseShareBean;
import com.zhuge.common.entity.NewHouseShareBeanImpl;
import com.zhuge.common.entity.NhBroughShareBeanImpl;
import com.zhuge.common.share.house_poster.HousePosterTemplate;
import com.zhuge.common.tools.utils.ScreenShotUtil;
import com.zhuge.common.ui.widegt.HouseInfoView;
import com.zhuge.commonuitools.R;

import java.util.concurrent.ExecutionException;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class NHFirstImgTemplate extends HousePosterTemplate {


    /**
     * Defaults to the sale variant by passing isRent as false.
     */
    public NHFirstImgTemplate(IHouseShareBean resource) {
        this(resource, false);
    }

    public NHFirstImgTemplate(IHouseShareBean resource, boolean isRent) {
        super(resource, isRent);

    }

    @Override
    public Observable<Bitmap> getPosterImgObservable(final boolean isAddShell) {

        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // The view is built only once per template instance. This null check lets repeated
                // subscriptions skip inflation and the image download, so they only refresh the QR
                // code below.
                if (null == posterView) {
                    posterView = (RelativeLayout) View.inflate(mContext, R.layout.layout_new_house_poster_type1, null);

                    ImageView iv_img = posterView.findViewById(R.id.iv_img);
                    TextView tv_title = posterView.findViewById(R.id.tv_title);
                    TextView tv_address = posterView.findViewById(R.id.tv_address);
                    TextView tv_sale_time = posterView.findViewById(R.id.tv_sale_time);
                    HouseInfoView unitPriceView = posterView.findViewById(R.id.tv_unit_price);
                    HouseInfoView houseTypeView = posterView.findViewById(R.id.tv_main_house_type);
                    HouseInfoView estateTypeView = posterView.findViewById(R.id.tv_property_type);//物业类型


                    tv_title.setText(itemHouseData.getHouse_title());

                    Bitmap bitmap = null;

                    // Only the first thumbnail is used. A null or empty list, an empty URL, or a
                    // failed or interrupted load all leave bitmap null.
                    if (null != itemHouseData.getHouse_thumbs() && itemHouseData.getHouse_thumbs().size() > 0) {

                        String imgUrl = itemHouseData.getHouse_thumbs().get(0);

                        if (!TextUtils.isEmpty(imgUrl)) {
                            try {
                                // submit().get() blocks until Glide has decoded the image, so the
                                // picture is in place before the view is snapshotted.
                                bitmap = Glide.with(mContext).asBitmap().load(imgUrl).submit().get();
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }


                    }


                    // A null bitmap falls back to a bundled placeholder, so the image area is
                    // filled in both cases.
                    if (null == bitmap) {
                        iv_img.setImageResource(R.mipmap.pre_complex_big);
                    } else {
                        iv_img.setImageBitmap(bitmap);
                    }

                    tv_address.setText(itemHouseData.getBorough_address());

                    // The two middle info cells change meaning with the bean type. New-house beans
                    // show the main house type and estate type and make the sale-time line
                    // visible. Borough beans hide the sale time and show property years instead.
                    // Any other IHouseShareBean leaves these views as inflated.
                    if (itemHouseData instanceof NewHouseShareBeanImpl) {
                        NewHouseShareBeanImpl newItemHouseData =
                                (NewHouseShareBeanImpl) itemHouseData;
                        tv_sale_time.setVisibility(View.VISIBLE);
                        // Prefixes the raw sale time with a fixed label without a null check, so a
                        // null sale time appears as the text null.
                        String saleTime = "开盘时间" + newItemHouseData.getSaleTime();
                        tv_sale_time.setText(saleTime);

                        houseTypeView.setTopText(newItemHouseData.getMainHouseType(), 2);
                        houseTypeView.setBottomText("主推户型");

                        estateTypeView.setTopText(newItemHouseData.getEstateType());
                        estateTypeView.setBottomText("物业类型");

                    } else if (itemHouseData instanceof NhBroughShareBeanImpl) {
                        NhBroughShareBeanImpl nhBroughShareBean =
                                (NhBroughShareBeanImpl) itemHouseData;
                        tv_sale_time.setVisibility(View.GONE);
                        houseTypeView.setTopText(nhBroughShareBean.getPropertyYears());
                        houseTypeView.setBottomText("产权年限");
                        estateTypeView.setTopText(nhBroughShareBean.getEstateType());
                        estateTypeView.setBottomText("物业类型");
                    }

                    // Sets the price cell's colour before setPriceView fills it.
                    unitPriceView.setTopTextColor(Color.parseColor("#FF2D2D"));
                    setPriceView(unitPriceView);

                    setPersonInfoView(posterView);
                }


                // This lookup sits outside the build block, so it runs on every subscription.
                // setErCodeInfo receives this call's isAddShell even when the rest of the poster
                // is cached.
                ImageView iv_er_code = posterView.findViewById(R.id.iv_er_code);
                setErCodeInfo(iv_er_code, 80, isAddShell);

                // Emits exactly one snapshot of the view, then completes.
                emitter.onNext(ScreenShotUtil.getViewCache(posterView));
                emitter.onComplete();
            }
        });

    }



}
