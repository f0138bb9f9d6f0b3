package com.zhuge.common.commonality.activity.splash;

import com.zhuge.common.entity.ExerciseEntity;
import com.zhuge.common.tools.base.BaseView;

/**
 * 闪屏页: the splash screen and its advertisement.
 */
public interface SplashContract {
    interface View extends BaseView {
        /**
         * The ad to show, told again each second with the seconds left; 0 ends it.
         */
        void onGetSuccess(ExerciseEntity.ActivityBean response, int countDown);

        /**
         * No ad could be had.
         */
        void onGetFail();

        void showGuide();
    }
}
