/*
 * Declares the two halves of a presenter and view pair for the user center screen. Presenter
 * methods start work: loading a profile, paging a viewed-house list, placing calls, collecting,
 * and fetching SMS data. View methods receive the results and show them.
 */
package com.zhuge.common.commonality.activity.cusercenter;

import android.app.Activity;

import com.zhuge.common.bean.CUserInfoEntity;
import com.zhuge.common.entity.SmsCountEntity;
import com.zhuge.common.entity.ViewHouseListEntity;
import com.zhuge.common.tools.base.BaseView;

import java.util.Map;

public interface CUserCenterContract {

    interface View extends BaseView {

        /**
         * isMore matches the flag given to loadViewHouseList, separating a further-page result
         * from a first load; the error callback carries the same flag.
         */
        void loadViewHouseListSuccess(boolean isMore, ViewHouseListEntity info);

        void loadViewHouseListError(boolean isMore);

        void swipeRefresh(boolean isRefresh);

        void showUserInfo(CUserInfoEntity.DataBean info);

        void updateProfileView();

        void updateCollectionStatus(boolean isCollection);

        void setVirtualPhone(String mVirtualPhone);

        void updateChatStatus(int roomId, String roomNumber);

        void getSmsCountSuccess(SmsCountEntity.SmsCount info);

        /**
         * Lets the presenter reach the hosting Activity.
         */
        Activity getActivity();

        void showUserNohave();

    }

    interface Presenter {

        /**
         * isPullDown is passed as a String, not a boolean.
         */
        void loadUserProfileInfo(String isPullDown, String touristId);

        void loadViewHouseList(boolean isMore, String touristId, String chatId);

        void tel(String hideNumber, int modelType, String chatId, long houseId, String callSource);

        void addCollection(boolean isFav, int type);

        /**
         * Request parameters arrive as string key-value pairs alongside the phone number.
         */
        void callStatus(Map<String,String> map,String phone,boolean isCall);

        void getCallbacRecord(String chatId);

        void getSmsCount();

        void grabTourist(String phoneNum, String chatId);

        void getSmsDescription(String type);
    }
}
