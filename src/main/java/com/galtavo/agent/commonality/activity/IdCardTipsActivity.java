/*
 * Shows a dialog-style screen, routed at /app/idcard_tips, that sizes its window to 80% of the
 * display width and 60% of its height over a dimmed background. Touches outside the window and
 * every key press are ignored. The ok_text button opens /app/idcard_auth and leaves this screen
 * open. The screen closes itself when an AppEvent of type ID_CARD_TIPS reaches onApphandle on the
 * main thread.
 */
package com.galtavo.agent.commonality.activity;

import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.galtavo.agent.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.Router;

@Route(name = "身份证认证弹框提醒", path = "/app/idcard_tips")
public class IdCardTipsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_card_tips;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onApphandle(AppEvent appEvent) {
        super.onApphandle(appEvent);
        // Only ID_CARD_TIPS closes the screen here; other types get just the base handling above.
        if (appEvent.getType() == AppEvent.Type.ID_CARD_TIPS) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //若activity(窗口)想要充满全屏，只要获取屏幕的宽、高，再把布局参数设置为此大小即可，如果窗口长宽不设置，那么默认大小就是内容大小
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Example: on a 1080×1920 display the window becomes 864×1152, with the int casts dropping
        // any fraction.
        p.width = (int) (d.getWidth() * 0.8);
        p.height = (int) (d.getHeight() * 0.6);
        p.gravity = 285212672;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The changed attributes take effect only once they are written back, together with the
        // dim flag added above.
        getWindow().setAttributes(p);

        // Keeps a tap outside the shrunken window from finishing the screen.
        setFinishOnTouchOutside(false);
    }

    /**
     * Returning true consumes every key, back included, so no key can dismiss the screen, and
     * super never sees key presses.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽掉返回键的时间
        return true;
    }
    @OnClick(R.id.ok_text)
    public void onViewClicked() {
        // The tips screen stays underneath the auth screen until the ID_CARD_TIPS event arrives.
        Router.getInstance()
                .build("/app/idcard_auth")
                .navigation();
    }
}
