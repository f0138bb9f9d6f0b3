/*
 * Shows the about screen: the launcher icon, the installed version name and an about text fetched
 * for the current user's token, shown in a text view that scrolls. onAfterInitView drives all of
 * it. It starts the network load and wires a tap on the logo to a rapid-tap check, which keeps its
 * tap times in clickTimes across calls.
 */
package com.galtavo.mine.common;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.InfoZheGeBean;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.mine.R;

import broker.BrokerInfoRepository;

import observer.ApiObserver;

import router.Router;

@Route(path = "/mine/about",name = "关于高德")
public class AboutActivity extends BaseActivity {

    @BindView(R.id.about_img)
    public ImageView imageView;

    @BindView(R.id.tv_version)
    public TextView tvVersion;

    @BindView(R.id.content)
    public TextView mContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public String getTitleString() {
        return "关于高德";
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);

        // The icon comes from the app's own mipmap resource, so the image needs no network.
        Glide.with(this).load(R.mipmap.ic_launcher).into(imageView);
        loadAboutContent();

        imageView.setOnClickListener(v -> checkRapidClicks());
        tvVersion.setText("版本号:v" + App.getApp().getVersionName());

        // Scrolling movement lets a long fetched text scroll inside the TextView itself, with no
        // scroll container around it.
        mContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Sliding window of the last five tap times in uptime milliseconds; index 0 holds the oldest,
     * and slots not yet filled stay zero.
     */
    public long[] clickTimes = new long[5];

    // Opens the logcat page when the logo is tapped five times within two seconds.
    public final void checkRapidClicks() {
        int count = clickTimes.length;
        // Shifts every entry one slot toward index 0 and drops the oldest, freeing the last slot
        // for this tap. Example: taps at 1000, 1300, 1600, 1900 and 2200 leave index 0 at 1000,
        // and 1000 > 2200 - 5 * 400 = 200, so the logcat route opens.
        System.arraycopy(clickTimes, 1, clickTimes, 0, count - 1);
        clickTimes[count - 1] = SystemClock.uptimeMillis();

        if (clickTimes[0] > SystemClock.uptimeMillis() - count * 400) {
            Router.getInstance().build("/app/logcat").navigation();
        }
    }

    public final void loadAboutContent(){
        BrokerInfoRepository.getInstance()
                .fetchInfo(UserSystemTool.getInstance().getCurrentUserToken())
                .subscribe(new ApiObserver<InfoZheGeBean>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InfoZheGeBean infoZheGeBean) {
                        // A 200 code with null data changes nothing and shows no toast. Any other
                        // code, or a null bean, shows the failure toast. Transport failures go to
                        // onError instead.
                        if(infoZheGeBean != null && infoZheGeBean.getCode() == 200 ){
                            if(infoZheGeBean.getData() != null){
                                mContent.setText(infoZheGeBean.getData().getAboutzhuge());
                            }
                        }else{
                            showToast("获取数据失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(R.string.server_exception);
                    }
                });
    }
}
