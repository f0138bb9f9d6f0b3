/*
 * Renders a new-house poster over a caller-chosen background drawable and emits it as a one-shot
 * bitmap Observable. The first subscription inflates the layout, sizes the content area to a fixed
 * aspect ratio of the screen width, and formats the average price, name and address from
 * itemHouseData. The built view is kept in posterView and layoutContent. Each subscription then
 * reapplies the background resource and QR code, snapshots the view, emits it and completes.
 */
package com.zhuge.common.share.house_poster.template.new_house;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhuge.common.bean.IHouseShareBean;
import com.zhuge.common.entity.NhShareBeanImpl;
import com.zhuge.common.share.house_poster.HousePosterTemplate;
import com.zhuge.common.tools.utils.ScreenShotUtil;
import com.zhuge.common.tools.utils.ScreenUtils;
import com.zhuge.common.tools.utils.StringUtils;
import com.zhuge.commonuitools.R;

import java.math.BigDecimal;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class NewHouseWithBgTemplate extends HousePosterTemplate {

    /**
     * Kept as a field because the background is set on every subscription. That includes
     * subscriptions that skip the build block and never look the view up again.
     */
    private LinearLayout layoutContent;

    /**
     * Drawable resource id applied as the content background, fixed at construction.
     */
    private int resourceId;

    public NewHouseWithBgTemplate(IHouseShareBean resource, int resourceId) {
        // Always built as a sale poster, since this constructor passes false for isRent.
        super(resource, false);

        this.resourceId = resourceId;

    }


    @Override
    public Observable<Bitmap> getPosterImgObservable(final boolean isAddShell) {

        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                if (null == posterView) {
                    posterView =
                            View.inflate(mContext, R.layout.layout_new_house_poster_type2, null);


                    layoutContent = posterView.findViewById(R.id.layout_content);
                    //宽高比
                    float ratio = 0.7460212f;
                    // Height is the screen width divided by the width-to-height ratio. On a
                    // 1080-pixel-wide screen, 1080 / 0.7460212 ≈ 1447.7, which truncates to 1447.
                    layoutContent.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth() / ratio);

                    TextView tv_price = posterView.findViewById(R.id.tv_price);
                    String unitPrice = itemHouseData.getUnit_price();
                    if (!TextUtils.isEmpty(unitPrice)) {
                        // Integer prices become the label, then the number, then the unit. The
                        // styled span runs from index 2, just past the two-character label, to
                        // length - 5, just before the five-character unit suffix. For 35000 the
                        // text has 12 characters, and indices 2 to 7 cover exactly the digits,
                        // which are coloured and doubled in size.
                        if (StringUtils.isInteger(unitPrice)) {
                            String def = "均价" + new BigDecimal(itemHouseData.getUnit_price()).intValue() + " 元/m²";
                            SpannableString pricess = new SpannableString(def);    //创建SpannableString对象
                            pricess.setSpan(new ForegroundColorSpan(Color.parseColor("#1A66FF")), 2, def.length() - 5,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            pricess.setSpan(new RelativeSizeSpan(2.0f), 2, def.length() - 5,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                            tv_price.setText(pricess);    //用这篇变色的文章取代原来的TextView中的文章
                        } else if (StringUtils.isChinese(unitPrice)) {
                            tv_price.setText(unitPrice);
                        } else {

                            if (itemHouseData instanceof NhShareBeanImpl) {

                                // Splitting on non-digits leaves the leading digit run in
                                // results[0], so only that run is highlighted. For example,
                                // 35000元/m² gets the label prepended and indices 2 to 7 styled. A
                                // value that starts with a non-digit gives an empty results[0] and
                                // styles nothing. A value with no digits yields an empty array,
                                // which leaves the text as inflated.
                                String[] results = unitPrice.split("\\D");

                                if (results.length > 0) {
                                    unitPrice = "均价" + unitPrice;
                                    SpannableString pricess = new SpannableString(unitPrice);    //创建SpannableString对象
                                    pricess.setSpan(new ForegroundColorSpan(Color.parseColor("#1A66FF")), 2, results[0].length() + 2,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    pricess.setSpan(new RelativeSizeSpan(2.0f), 2, results[0].length() + 2,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);



                                    tv_price.setText(pricess);    //用这篇变色的文章取代原来的TextView中的文章

                                }

                            } else {
                                tv_price.setText(unitPrice);
                            }

                        }

                    } else {
                        // A null or empty price shows a fixed placeholder instead.
                        tv_price.setText("待定");
                    }


                    TextView tv_house_name = posterView.findViewById(R.id.tv_house_name);
                    tv_house_name.setText(itemHouseData.getHouse_title());

                    TextView tv_address = posterView.findViewById(R.id.tv_address);
                    String houseAddress = "地址:" + itemHouseData.getBorough_address();
                    tv_address.setText(houseAddress);

                    setPersonInfoView(posterView);
                }

                // This runs outside the build block, so the background is applied on every
                // subscription, not just the first.
                layoutContent.setBackgroundResource(resourceId);

                ImageView iv_er_code = posterView.findViewById(R.id.iv_er_code);
                setErCodeInfo(iv_er_code, 80, isAddShell);


                // Emits one snapshot, then completes.
                emitter.onNext(ScreenShotUtil.getViewCache(posterView));
                emitter.onComplete();


            }
        });

    }


}
