/*
 * Holds the keys and integer codes passed along with route calls, grouped like ARouterConstants;
 * the SecondHouse group is empty.
 */
package com.zhuge.common.tools.constants;

/**
 * @desc: 这里放的是跟着module走的路由参数
 */
public interface ARouterParams {






    interface SecondHouse {


    }


    interface NewHouse {
        String NEWHOUSEMAIN = "/nh/main";
    }

    interface Common {

        /**
         * Same key string as UPLOAD_LICENCE_KEY_TYPE, so one set of extras cannot hold both values
         * separately.
         */
        String KEY_SWITCH_IDENTITY_TYPE = "type";

        int IDENTITY_SECOND_HOUSE = 1;

        int IDENTITY_NEW_HOUSE = 2;

        String IDENTITY_SWITCHED_TARGET_PAGE_TYPE = "identity_switched_target_page";

        /**
         * Target codes 1 to 3 overlap the identity and licence codes, so a number has meaning only
         * together with its key.
         */
        int TARGET_COMMUNITY_GET_CUSTOMER_PAGE = 1;

        int TARGET_HOUSE_MANAGEMENT_PAGE = 2;
        int TARGET_REWARD_SHARE_PAGE = 3;

        String UPLOAD_LICENCE_KEY_TYPE = "type";

        String UPLOAD_LICENCE_KEY_URL = "url";

        String UPLOAD_LICENCE_KEY_NUMBER = "number";

        int UPLOAD_LICENCE_TYPE_BUSINESS = 1;

        int UPLOAD_LICENCE_TYPE_AGENT = 2;

        int UPLOAD_LICENCE_TYPE_COMPANY_INFO = 3;


    }
}
