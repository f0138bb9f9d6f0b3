/*
 * Produces a poster bitmap for a second-hand sale or rental listing and emits it once per
 * subscription through an Observable. The first subscription inflates the layout into posterView
 * and downloads the single house thumbnail synchronously. It then fills the title, address, price,
 * layout and area, plus orientation for sales only. A failure anywhere in that build discards the
 * half-filled view and rethrows, so the Observable errors and the next subscription starts over.
 * After the build, or straight away when the view is cached, each subscription sets the QR code,
 * snapshots the view through ScreenShotUtil and completes.
 */
package com.zhuge.common.share.house_poster.template.second_house;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhuge.common.bean.IHouseShareBean;
import com.zhuge.common.share.house_poster.HousePosterTemplate;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ScreenShotUtil;
import com.zhuge.common.ui.widegt.HouseInfoView;
import com.zhuge.commonuitools.R;

import java.math.BigDecimal;
import java.util.concurrent.ExecutionException;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class FirstImgTemplate extends HousePosterTemplate{


    /**
     * Defaults to a sale poster.
     */
    public FirstImgTemplate(IHouseShareBean resource) {
        this(resource, false);
    }

    public FirstImgTemplate(IHouseShareBean resource, boolean isRent) {
        super(resource, isRent);

    }

    @Override
    public Observable<Bitmap> getPosterImgObservable(final boolean isAddShell) {

        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                if (null == posterView) {
                    posterView = (RelativeLayout) View.inflate(mContext, R.layout.layout_house_poster_type1, null);
                    // Wraps the whole build so that a partially filled view is not kept as the
                    // cache; the catch below handles the reset.
                    try {

                    ImageView iv_img = posterView.findViewById(R.id.iv_img);
                    TextView tv_title = posterView.findViewById(R.id.tv_title);
                    TextView tv_address = posterView.findViewById(R.id.tv_address);
                    ImageView ivHouseType = posterView.findViewById(R.id.iv_house_type);
                    HouseInfoView tvTotalPrice = posterView.findViewById(R.id.tv_total_price);
                    HouseInfoView tvHouseType = posterView.findViewById(R.id.tv_house_type);
                    HouseInfoView tvBuildingArea = posterView.findViewById(R.id.tv_building_area);//建筑面积
                    HouseInfoView tvDirection = posterView.findViewById(R.id.tv_direction);//朝向
                    View lineDirection = posterView.findViewById(R.id.line_direction);//朝向分隔线


                    // isHousePredict comes from the base class. When it is set, a fixed suffix is
                    // appended to the title.
                    if (isHousePredict) {
                        tv_title.setText(itemHouseData.getHouse_title() + "，查看未来6个月的房屋价值内容");
                    } else {
                        tv_title.setText(itemHouseData.getHouse_title());
                    }


                    Bitmap bitmap = null;

                    // Only house_thumb is tried. An empty value, an execution failure or an
                    // interruption leaves bitmap null, and the placeholder is used. get() blocks
                    // the subscribing thread until the load finishes.
                    if (!TextUtils.isEmpty(itemHouseData.getHouse_thumb())) {
                        try {
                            bitmap = Glide.with(mContext).asBitmap().load
                                    (itemHouseData.getHouse_thumb()).submit().get();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (null == bitmap) {
                        iv_img.setImageResource(R.mipmap.pre_complex_big);
                    } else {
                        iv_img.setImageBitmap(bitmap);
                    }

                    tv_address.setText(itemHouseData.getBorough_address());

                    String houseTotalPriceUnit = "万";
                    if (isRent) {
                        houseTotalPriceUnit = "元/月";
                    }

                    tvTotalPrice.setTopTextColor(Color.parseColor("#FF7000"));
                    // min_price takes priority when non-empty; otherwise house_price is used.
                    // BigDecimal.intValue truncates any fraction, so 125.8 shows as 125 plus the
                    // sale unit, and 3500.5 for a rental shows as 3500 plus the rent unit. If the
                    // chosen value is null or not numeric, BigDecimal throws and the catch below
                    // resets posterView.
                    tvTotalPrice.setTopText(new BigDecimal(TextUtils.isEmpty(itemHouseData.getMin_price()) ?
                            itemHouseData.getHouse_price() : itemHouseData.getMin_price()).intValue()
                            + houseTotalPriceUnit);

                    String bottomText = isRent ? "租金" : "总价格";
                    tvTotalPrice.setBottomText(bottomText);//总价


                    // Rentals get the rental badge, and the orientation cell is hidden together
                    // with its divider line. Sales show both and fill in the orientation.
                    if (isRent) {
                        ivHouseType.setImageResource(R.mipmap.icon_must_rent_house);//必租房源
                        tvDirection.setVisibility(View.GONE);//朝向
                        lineDirection.setVisibility(View.GONE);

                    } else {
                        ivHouseType.setImageResource(R.mipmap.icon_must_sale_house);//必售房源
                        tvDirection.setVisibility(View.VISIBLE);//朝向
                        lineDirection.setVisibility(View.VISIBLE);
                        tvDirection.setTopText(itemHouseData.getHouse_toward());
                        tvDirection.setBottomText("朝向");
                    }

                    // Joins the room and hall counts with their unit characters; for example, 3
                    // and 2 give 3室2厅.
                    tvHouseType.setTopText(itemHouseData.getHouse_room() + "室" + itemHouseData.getHouse_hall() + "厅");//户型
                    tvHouseType.setBottomText("户型");

                    // The area value passes through LogicOlderUtil.isEmptyDefault before the m²
                    // suffix is appended.
                    tvBuildingArea.setTopText(LogicOlderUtil.isEmptyDefault(itemHouseData.getHouse_totalarea(),"")+"m²");
                    tvBuildingArea.setBottomText("建筑面积");


                    setPersonInfoView(posterView);
                    } catch (Exception e) {
                        // Clearing the cache before rethrowing makes the next subscription rebuild
                        // from scratch instead of snapshotting a half-filled view.
                        // Observable.create routes the rethrown exception to subscribers as
                        // onError.
                        posterView = null;
                        throw e;
                    }
                }

                // Set on every subscription with this call's isAddShell, even when the view is
                // cached.
                ImageView iv_er_code = posterView.findViewById(R.id.iv_er_code);
                setErCodeInfo(iv_er_code, 80, isAddShell);

                // Emits the single snapshot, then completes.
                emitter.onNext(ScreenShotUtil.getViewCache(posterView));

                emitter.onComplete();

            }
        });

    }



}
