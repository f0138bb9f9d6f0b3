/*
 * Defines what the user-center presenter needs from its screen: the host activity, a place to show
 * a fetched virtual number, and loaded user data.
 */
package com.galtavo.agent.newhouse.activity.usercenterinfo;

import android.app.Activity;

import com.zhuge.common.entity.NewUserCenterEntity;
import com.zhuge.common.tools.base.BaseView;

public class NHNewUserCenterContract {

    public interface View extends BaseView {

        Activity getActivity();

        void setVirtualPhone(String virtualPhone);

        void getLockUserInfo(NewUserCenterEntity.DataBean dataBean);
    }
}
