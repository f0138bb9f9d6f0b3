/*
 * Shows a VIP prompt as a dimmed, fixed-size window that does not close on outside touches. Either
 * of its two buttons closes it, and the open button first navigates to the renewal route.
 */
package com.galtavo.agent.commonality.activity;

import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.BaseActivity;
import com.galtavo.agent.R;

import router.Router;

@Route(path = "/app/vip_table_plaque", name = "VIP弹窗")
public class VipTablePlaqueActivity extends BaseActivity {

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        //设置对话框的宽度，高度
        Display display = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window takes 80% of the display height and 90% of its width, truncated to int: a
        // 1080×2340 display gives 2340×0.8=1872 and 1080×0.9=972.
        layoutParams.height = (int) (display.getHeight() * 0.8);
        layoutParams.width = (int) (display.getWidth() * 0.9);
        layoutParams.gravity = 285212672;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);
        // Touches outside the window do not finish the activity, so only the two buttons close it.
        setFinishOnTouchOutside(false);
    }

    @OnClick({R.id.tv_vip_open, R.id.table_plaque_delete})
    public void onClick(View v){
        if(v.getId() == R.id.tv_vip_open) {
            Bundle bundle = new Bundle();
            // Opens "/app/renew" with an empty bundle and refresh set to true; the prompt then
            // finishes on both paths.
            Router.getInstance().build("/app/renew").withBundle("bundle", bundle)
                    .withBoolean("refresh", true)
                    .navigation();
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_table_plaque;
    }
}
