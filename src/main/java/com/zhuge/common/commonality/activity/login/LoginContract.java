/*
 * Pairs a login screen with its presenter. The presenter checks input, requests text or voice
 * codes and logs in, then reports back through the view's callbacks.
 */
package com.zhuge.common.commonality.activity.login;

import com.zhuge.common.tools.base.BaseView;

public class LoginContract {
    public interface View extends BaseView {
        void loginSuccess();

        void updateTips(String info, int code);

        void reset();

        void requestFocus();
    }

    public interface Presenter {
        void getVerificationRequest(String phone);

        void getVoiceVerificationRequest(String phone);

        void loginRequest(String username, String password);

        boolean verification(String phone);

        boolean verification(String username, String password);
    }

}
