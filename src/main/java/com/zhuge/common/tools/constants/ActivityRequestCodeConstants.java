/*
 * Request codes shared by several pages that return a result. All listed codes are pairwise
 * distinct: the hex values equal 82, 83, 96 and 97 in decimal and do not repeat any decimal code,
 * so a returning result matches exactly one constant.
 */
package com.zhuge.common.tools.constants;

/**
 * @desc 在有回传并且多个界面分享的时候  需要 用到该常量
 */
public class ActivityRequestCodeConstants {
    public static final int COMMON_MEMBER_REQUEST = 17;
    public static final int REQUEST_IS_EDIT_AUTHENTICATION = 16;
    public static final int MEMBER_NO_RESPONSIBILITY_REQUEST = 18;
    public static final int MEMBER_DUE_REQUEST = 19;
    public static final int UN_AUTHENTICATION_REQUEST = 9;
    public static final int COLLECTION_REQUEST = 73;
    public static final int VIRTUAL_TELEPHONE_REQUEST = 81;
    /**
     * A separate code from VIRTUAL_TELEPHONE_REQUEST, so a handler can tell which start it
     * answers; CURRENT_LOGIN_PHONE1 pairs with CURRENT_LOGIN_PHONE the same way.
     */
    public static final int VIRTUAL_TELEPHONE_REQUEST1 = 1297;
    public static final int NO_TRADE_AREA_REQUEST = 80;
    public static final int CURRENT_LOGIN_PHONE = 84;
    public static final int CURRENT_LOGIN_PHONE1 = 1345;
    public static final int CURRENT_LOGIN_MESSAGE = 85;
    public static final int NH_CLOUD_SUPER_EXTEN = 86;


    /**
     * 新房 summary
     */
    public static final int RC_NHCOMPLEXFRAGMENT = 0x00000052;
    /**
     * 新房 添加通告
     */
    public static final int RC_NHCOMPLEXADDACTIVITY = 0x00000053;
    /**
     * 新房 选择公盘私盘
     */
    public static final int RC_NHSPMAINPUSHACTIVITY = 0x00000060;
    /**
     * 跟踪详情里面点击上传图标
     */
    public static final int RC_NHSPREALTEDPUSHACTIVITY = 0x00000061;
}
