/*
 * Builds a multi-image house-sharing poster and returns it as a bitmap. getPosterImgObservable
 * inflates the poster layout once per instance and fills in the broker's name and head image, the
 * house title, a QR code, a three-cell info row and an image grid. It keeps the filled view in
 * posterView, so later subscriptions reuse it and only reapply the QR code before taking the
 * snapshot. The user's role picks the info row: setSecondHouseInfoView for role "1",
 * setNewHouseInfoView for any other role. Both methods add to houseInfoContainer and touch
 * tvSaleTime, so those fields must be assigned before either one runs.
 */
package com.zhuge.common.share.house_poster.template.second_house;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.zhuge.common.bean.IHouseShareBean;
import com.zhuge.common.entity.NewHouseShareBeanImpl;
import com.zhuge.common.entity.NhBroughShareBeanImpl;
import com.zhuge.common.share.house_poster.HousePosterTemplate;
import com.zhuge.common.share.house_poster.OnePlusNLayoutAdapter;
import com.zhuge.common.share.house_poster.PosterType3ImageAdapter;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ScreenShotUtil;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.ui.widegt.HouseInfoView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

import java.math.BigDecimal;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.request.RequestOptions;

import util.DensityUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * <p>
 * 多图房源海报模板
 */
public class MultipleImgTemplate extends HousePosterTemplate {

    /**
     * Row that receives the info cells; it is found during the poster build before either info-row
     * method runs, because both add views to it.
     */
    private LinearLayout houseInfoContainer;
    /**
     * Sale-time line: hidden on role "1" posters, otherwise labelled with an opening time or
     * building years depending on the bean's concrete type.
     */
    private TextView tvSaleTime;


    /**
     * Passes false as the base class's second flag, the same slot SecondHouseWithBgTemplate fills
     * with isShowDefaultRadius.
     */
    public MultipleImgTemplate(IHouseShareBean itemData) {
        super(itemData, false);
    }

    @Override
    public Observable<Bitmap> getPosterImgObservable(boolean isAddShell) {
        // All work runs at subscription time on the subscribing thread, including the blocking
        // Glide load below.
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // The view is built only on the first subscription; later ones skip straight to
                // the QR code and snapshot.
                if (posterView == null) {
                    posterView = View.inflate(mContext, R.layout.layout_house_poster_type3, null);
                    // Any failure while filling the view nulls posterView before rethrowing, so a
                    // half-built view is never cached and the next subscription inflates from
                    // scratch; Observable.create passes the error on to the subscriber.
                    try {

                    RecyclerView rvImg = posterView.findViewById(R.id.rv_img);
                    CircleImageView ivUserHead = posterView.findViewById(R.id.cv_head_img);
                    TextView tvNamePhone = posterView.findViewById(R.id.tv_name_phone);
                    tvSaleTime = posterView.findViewById(R.id.tv_sale_time);

                    // Shows the real name, a middle dot, then the user name; a null user info or
                    // broker info throws here and goes through the catch below.
                    tvNamePhone.setText(UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name() + "·" + UserSystemTool.getUserName());
                    TextView tvHouseName = posterView.findViewById(R.id.tv_house_name);
                    if (isHousePredict) {

                        tvHouseName.setText(itemHouseData.getHouse_title() + "，查看未来6个月的房屋价值内容");
                    } else {
                        tvHouseName.setText(itemHouseData.getHouse_title());
                    }
                    // This is not the last QR call: it is set again after the build with the
                    // caller's isAddShell, just before the snapshot.
                    setErCodeInfo(posterView.findViewById(R.id.iv_er_code), 90, true);
                    houseInfoContainer = posterView.findViewById(R.id.layout_house_info_container);

                    // Must follow the lookups of houseInfoContainer and tvSaleTime, since both
                    // info-row methods use them; a null role type throws here.
                    if (UserSystemTool.getUserStatus().getRole_type().equals("1")) {
                        setSecondHouseInfoView();
                    } else {
                        setNewHouseInfoView();
                    }
                    String headUrl = UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic();
                    if (LogicOlderUtil.isEmptyValue(headUrl)) {
                        ivUserHead.setImageResource(R.mipmap.cv_user_avator);
                    } else {
                        try {
                            // submit().get() blocks until the image is decoded; on failure the
                            // exceptions are only printed and the head view keeps whatever the
                            // layout gave it.
                            Bitmap bitmap = Glide.with(mContext).asBitmap().load(headUrl).apply(new RequestOptions().placeholder(R.mipmap.cv_user_avator).error(R.mipmap.cv_user_avator)).submit().get();
                            ivUserHead.setImageBitmap(bitmap);
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // Offsets depend on the thumbnail count, read again on every call. Two thumbs
                    // get 1dp on each side of the shared edge, making a 2dp gap. Three thumbs give
                    // position 0 a 1dp right edge; positions 1 and 2 get 1dp on the left plus 1dp
                    // on their facing bottom and top edges. More than three give the wide first
                    // image a 2dp bottom gap and space the three below it by 1dp per side. One
                    // thumb gets no offset.
                    rvImg.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            int pos = parent.getChildAdapterPosition(view);
                            //如果是两组
                            if (itemHouseData.getHouse_thumbs().size() == 2) {
                                if (pos % 2 == 0) {
                                    outRect.set(0, 0, DensityUtils.dp2px(1), 0);
                                } else {
                                    outRect.set(DensityUtils.dp2px(1), 0, 0, 0);
                                }
                            } else if (itemHouseData.getHouse_thumbs().size() == 3) {
                                if (pos % 3 == 0) {
                                    outRect.set(0, 0, DensityUtils.dp2px(1), 0);
                                } else if (pos % 3 == 1) {
                                    outRect.set(DensityUtils.dp2px(1), 0, 0, DensityUtils.dp2px(1));

                                } else {
                                    outRect.set(DensityUtils.dp2px(1), DensityUtils.dp2px(1), 0, 0);
                                }

                            } else if (itemHouseData.getHouse_thumbs().size() > 3) {
                                if (pos % 4 == 0) {
                                    outRect.set(0, 0, 0, DensityUtils.dp2px(2));
                                } else if (pos % 4 == 1) {
                                    outRect.set(0, 0, DensityUtils.dp2px(1), 0);
                                } else if (pos % 4 == 2) {
                                    outRect.set(DensityUtils.dp2px(1), 0, DensityUtils.dp2px(1), 0);

                                } else if (pos % 4 == 3) {
                                    outRect.set(DensityUtils.dp2px(1), 0, 0, 0);
                                }
                            }

                        }
                    });

                    // More than three thumbnails use a 3-span grid where position 0 spans all
                    // three columns, and only the first four images are passed; seven thumbs still
                    // render as one wide image over a row of three.
                    if (itemHouseData.getHouse_thumbs().size() > 3) {
                        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if (position == 0) {
                                    return 3;
                                } else {
                                    return 1;
                                }
                            }
                        });
                        rvImg.setLayoutManager(layoutManager);
                        rvImg.setAdapter(new PosterType3ImageAdapter(mContext, itemHouseData.getHouse_thumbs().subList(0, 4)));
                    } else {
                        // Three or fewer thumbnails use vlayout: the DelegateAdapter is built on
                        // the same VirtualLayoutManager set on the RecyclerView, and it hosts the
                        // OnePlusN image adapter.
                        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
                        rvImg.setLayoutManager(layoutManager);
                        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
                        rvImg.setAdapter(delegateAdapter);
                        OnePlusNLayoutAdapter imgAdapter = new OnePlusNLayoutAdapter(mContext, itemHouseData.getHouse_thumbs());
                        delegateAdapter.addAdapter(imgAdapter);
                    }
                    } catch (Exception e) {
                        posterView = null;
                        throw e;
                    }
                }
                // Runs on every subscription, cached view or not, so each snapshot carries the QR
                // setting for this call's isAddShell.
                setErCodeInfo(posterView.findViewById(R.id.iv_er_code), 90, isAddShell);

                // Emits one bitmap of the cached view and then completes.
                emitter.onNext(ScreenShotUtil.getViewCache(posterView));
                emitter.onComplete();
            }
        });
    }

    /**
     * Lays out three equal-weight cells (price, type, area) separated by two grey dividers, each
     * 1px wide and 25dp tall. setPriceView fills the price cell. The other two cells and
     * tvSaleTime get text only for NewHouseShareBeanImpl or NhBroughShareBeanImpl; any other bean
     * type leaves them without text from this method.
     */
    private void setNewHouseInfoView() {

        HouseInfoView hivHousePrice = new HouseInfoView(mContext);
        HouseInfoView hivHouseType = new HouseInfoView(mContext);
        HouseInfoView hivHouseArea = new HouseInfoView(mContext);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);

        params.gravity = Gravity.CENTER;
        params.weight = 1;

        hivHousePrice.setLayoutParams(params);
        hivHousePrice.setTextSize(16, 11);
        hivHousePrice.setTopTextColor(Color.parseColor("#FF2D2D"));
        setPriceView(hivHousePrice);

        houseInfoContainer.addView(hivHousePrice);

        View dividerView = new View(mContext);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(1, DensityUtils.dp2px(25));

        dividerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_EEEEEE));
        dividerParams.gravity = Gravity.CENTER;

        dividerView.setLayoutParams(dividerParams);
        houseInfoContainer.addView(dividerView);

        LinearLayout.LayoutParams typeParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        typeParams.weight = 1;

        hivHouseType.setLayoutParams(typeParams);
        hivHouseType.setTextSize(16, 11);
        hivHouseType.setRule(RelativeLayout.CENTER_HORIZONTAL);
        houseInfoContainer.addView(hivHouseType);

        View secondDividerView = new View(mContext);
        LinearLayout.LayoutParams secondDividerParams = new LinearLayout.LayoutParams(1, DensityUtils.dp2px(25));

        secondDividerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_EEEEEE));
        secondDividerParams.gravity = Gravity.CENTER;
        secondDividerView.setLayoutParams(secondDividerParams);
        houseInfoContainer.addView(secondDividerView);

        LinearLayout.LayoutParams areaParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        areaParams.gravity = Gravity.CENTER;
        areaParams.weight = 1;

        hivHouseArea.setLayoutParams(areaParams);
        hivHouseArea.setTextSize(16, 11);
        hivHouseArea.setRule(RelativeLayout.CENTER_HORIZONTAL);

        houseInfoContainer.addView(hivHouseArea);
        // New-house beans show the opening time, the main house type and the property type; the
        // borough variant below shows building years, property-right years and the property type.
        if (itemHouseData instanceof NewHouseShareBeanImpl) {
            NewHouseShareBeanImpl shareBeanImpl = (NewHouseShareBeanImpl) itemHouseData;
            tvSaleTime.setText("开盘时间：" + shareBeanImpl.getSaleTime());
            hivHouseType.setTopText(shareBeanImpl.getMainHouseType(), 2);
            hivHouseType.setBottomText("主推户型");
            hivHouseArea.setTopText(shareBeanImpl.getEstateType());
            hivHouseArea.setBottomText("物业类型");

        } else if (itemHouseData instanceof NhBroughShareBeanImpl) {
            NhBroughShareBeanImpl shareBeanImpl = (NhBroughShareBeanImpl) itemHouseData;
            tvSaleTime.setText("建筑年代：" + shareBeanImpl.getBuildYears());
            hivHouseType.setTopText(shareBeanImpl.getPropertyYears());
            hivHouseType.setBottomText("产权年限");
            hivHouseArea.setTopText(shareBeanImpl.getEstateType());
            hivHouseArea.setBottomText("物业类型");
        }


    }

    /**
     * Three equal-weight cells with no dividers; the sale-time line is hidden because this row
     * carries no date.
     */
    private void setSecondHouseInfoView() {

        tvSaleTime.setVisibility(View.GONE);

        HouseInfoView hivHousePrice = new HouseInfoView(mContext);
        HouseInfoView hivHouseType = new HouseInfoView(mContext);
        HouseInfoView hivHouseArea = new HouseInfoView(mContext);


        // Rent posters use 元/月 with the label 租金; sale posters use 万 with 总价格.
        String priceUnit = isRent ? "元/月" : "万";
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        hivHousePrice.setLayoutParams(params);
        hivHousePrice.setTextSize(16, 11);
        hivHousePrice.setTopTextColor(Color.parseColor("#FF7000"));
        // Uses min_price when it is non-empty, else house_price, and truncates through intValue,
        // so "125.8" shows "125万". An empty or non-numeric house_price makes BigDecimal throw,
        // which aborts the build through the catch in the caller.
        hivHousePrice.setTopText(new BigDecimal(TextUtils.isEmpty(itemHouseData.getMin_price()) ? itemHouseData.getHouse_price() : itemHouseData.getMin_price()).intValue() + priceUnit);
        hivHousePrice.setBottomText(isRent ? "租金" : "总价格");

        houseInfoContainer.addView(hivHousePrice);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params3.weight = 1;
        params3.gravity = Gravity.CENTER;

        hivHouseType.setLayoutParams(params);
        hivHouseType.setTextSize(16, 11);
        // Built from the room and hall counts, e.g. 3 and 2 give "3室2厅".
        hivHouseType.setTopText(itemHouseData.getHouse_room() + "室" + itemHouseData.getHouse_hall() + "厅");
        hivHouseType.setBottomText("户型");

        houseInfoContainer.addView(hivHouseType);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.weight = 1;
        params2.gravity = Gravity.CENTER;

        hivHouseArea.setLayoutParams(params2);
        hivHouseArea.setTextSize(16, 11);
        // Area text ends with a m² suffix; "" is handed to LogicOlderUtil.isEmptyDefault as the
        // fallback.
        hivHouseArea.setTopText(LogicOlderUtil.isEmptyDefault(itemHouseData.getHouse_totalarea(), "") + "m²");
        hivHouseArea.setBottomText("建筑面积");

        houseInfoContainer.addView(hivHouseArea);

    }

}
