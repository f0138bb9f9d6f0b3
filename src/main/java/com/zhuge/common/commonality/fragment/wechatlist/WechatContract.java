/*
 * Declares the callbacks WechatPresenter uses to hand its screen list results, lock-user results,
 * errors, a virtual phone number and the group list, plus the Activity it needs for navigation and
 * dialing.
 */
package com.zhuge.common.commonality.fragment.wechatlist;

import android.app.Activity;

import com.zhuge.common.entity.LockUserEctity;
import com.zhuge.common.entity.WechatGroupEntity;
import com.zhuge.common.entity.WxvisitListEntity;
import com.zhuge.common.tools.base.BaseView;

public class WechatContract {
    public interface View extends BaseView {
        void getWechatList(WxvisitListEntity listEctity);
        Activity getActivity();
        void setVirtualPhone(String virtualPhone);
        void getWechatPhoneList(WxvisitListEntity listEctity);
        void getUserError();
        void getLockError();
        void getWechatLockList(LockUserEctity lockUserEntity);
        /**
         * 查询微信群列表信息
         */
        void showWechatGroupList(WechatGroupEntity groupEntity);
    }
}
