/*
 * Builds a house poster whose content block is sized from the screen width, showing the price, the
 * borough name, the base class's person info and a QR code, then snapshots it to a bitmap. The
 * view is built once and cached in posterView, and it is discarded if the build fails; each
 * subscription reapplies only the QR code.
 */
package com.zhuge.common.share.house_poster.template.second_house;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhuge.common.bean.IHouseShareBean;
import com.zhuge.common.share.house_poster.HousePosterTemplate;
import com.zhuge.common.tools.utils.ScreenShotUtil;
import com.zhuge.common.tools.utils.ScreenUtils;
import com.zhuge.commonuitools.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * <p>
 * 带背景图的房源海报模板
 */
public class SecondHouseWithBgTemplate extends HousePosterTemplate {

    /**
     * Defaults isShowDefaultRadius to false.
     */
    public SecondHouseWithBgTemplate(IHouseShareBean itemData) {
        this(itemData, false);
    }

    public SecondHouseWithBgTemplate(IHouseShareBean itemData, boolean isShowDefaultRadius) {
        super(itemData, isShowDefaultRadius);
    }

    @Override
    public Observable<Bitmap> getPosterImgObservable(boolean isAddShell) {
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                if (posterView == null) {
                    posterView = View.inflate(mContext, R.layout.layout_house_poster_type2, null);
                    try {
                    LinearLayout infoBg = posterView.findViewById(R.id.layout_content);

                    // Height is the screen width divided by 0.7460212: a 1080px-wide screen gives
                    // about 1447.7, which the cast cuts to 1447.
                    int layoutHeight = (int) (ScreenUtils.getScreenWidth() / 0.7460212F);// 屏幕宽度/ 比例
                    infoBg.getLayoutParams().height = layoutHeight;
                    String priceUnit = isRent ? "元/月" : "万";

                    TextView tvPrice = posterView.findViewById(R.id.tv_price);
                    // min_price wins when non-empty. The value is rounded half-up to two places,
                    // then printed as a float, so "123.456" shows "123.46万" and "120" shows
                    // "120.0万".
                    tvPrice.setText(new BigDecimal(TextUtils.isEmpty(itemHouseData.getMin_price()) ? itemHouseData.getHouse_price() : itemHouseData.getMin_price()).setScale(2, RoundingMode.HALF_UP).floatValue() + priceUnit);

                    TextView tvHouseName = posterView.findViewById(R.id.tv_house_name);
                    tvHouseName.setText(itemHouseData.getBorough_name());

                    setPersonInfoView(posterView);

                    } catch (Exception e) {
                        // Reset so a failed build is never reused by the next subscription.
                        posterView = null;
                        throw e;
                    }
                }
                // QR code at size 80, reapplied on every subscription with the current isAddShell
                // before the snapshot.
                setErCodeInfo(posterView.findViewById(R.id.iv_er_code), 80, isAddShell);

                emitter.onNext(ScreenShotUtil.getViewCache(posterView));
                emitter.onComplete();
            }
        });
    }
}
