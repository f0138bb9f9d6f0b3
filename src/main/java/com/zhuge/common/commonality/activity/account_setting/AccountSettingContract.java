/*
 * Declares the presenter and view pair for an account-settings screen. The presenter side lists
 * the requests the screen can start: phone binding, the broker's verification state, rejection
 * reason, reward share, WeiXin auth info, head image upload and invited records. The view side
 * lists the callbacks that carry each result back, and it also inherits everything from BaseView.
 */
package com.zhuge.common.commonality.activity.account_setting;

import com.zhuge.common.bean.RewardShareEntity;
import com.zhuge.common.entity.AgentVerifyEntity;
import com.zhuge.common.tools.base.BaseView;

import java.util.Map;

public interface AccountSettingContract {
    interface Presenter {
        void bindPhone(String phone);

        void controlBrokerOfCity();

        void getRejectReason();

        void loadRewardShare(String city, String brokerId, String platformType, String token, String username);

        void saveWeiXinAuthInfo(Map<String, String> map);

        void uploadHeadImage(String path);

        void loadInvitedRecord(String city, String systemType, String from, String kind, String pagesize);
    }

    interface View extends BaseView {
        void onBindPhoneSuccess(String phone);

        void setAgentVerifyEntity(AgentVerifyEntity data);

        void getAgentVerifyError();

        void getRejectReasonSuccess(String rejectReason);

        void showRewardShare(RewardShareEntity.DataBean data);

        void saveWeiXinAuthInfoSuccess();

        void uploadHeadImageSuccess(String cardUrl);

        void showInvitedRecord(String data);
    }
}
