/*
 * Hosts the package purchase screen. On creation it places an NHMyRechargeFragment, built from the
 * routed bundle, into the container and wires the back image. It closes itself when an app event
 * of type RECHARGE_SUCCESS arrives. On a new intent it asks the fragment to reset its cooperation
 * state unless the fragment reports that it is finished.
 */
package com.galtavo.agent.secondhand.usercenter.activity.renew;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.app.App;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.fragment.NHMyRechargeFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.Router;

/**
 * 端口购买
 * 设置套餐购买
 */
@Route(path = "/app/renew")
public class NHMyRechargeActivity extends BaseActivity {


    public NHMyRechargeFragment rechargeFragment;

    @Autowired(name = "bundle")
    public Bundle bundle = new Bundle();

    @Autowired(name = "refresh")
    public boolean refresh = true;

    /**
     * 默认值0
     */
    @Autowired(name = "sel_position")
    public int selPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_meal_to_buy;
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finish is called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onApphandle(AppEvent appEvent) {
        super.onApphandle(appEvent);
        // 收到类型为 281 的事件时关闭页面
        if (appEvent.getType() == AppEvent.Type.RECHARGE_SUCCESS) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // leftImg may be null, in which case the base class's back handling is left untouched.
        if (leftImg != null) {
            leftImg.setOnClickListener(v -> {
                // When forceGoMainActivity is set and the app reports the main screen as not open,
                // the home route is started before this screen finishes.
                if (forceGoMainActivity && !App.getApp().isOpenMain()) {
                    Router.getInstance().build("/second_house/home").navigation();
                }
                finish();
            });
        }
        // Runs on every onCreate, including recreation, so any fragment already in the container
        // is replaced with a new one built from bundle.
        setupFragment();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (rechargeFragment != null) {
            // The new intent itself is not read here, so bundle and the other routed fields keep
            // the values they had at creation.
            if (!rechargeFragment.isFinish()) rechargeFragment.resetCooperation();
        }
    }

    public final void setupFragment() {
        rechargeFragment = NHMyRechargeFragment.newInstance(bundle);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.bug_fragment_container, rechargeFragment);
        // commit only schedules the transaction, so the fragment is not yet attached when this
        // method returns.
        transaction.commit();
    }

    @Override
    public String getTitleString() {
        return "端口购买套餐";
    }
}
