/*
 * Holds integer codes for jump targets, string action names and a pending-action key as public
 * static final constants, with no behaviour of their own.
 */
package com.zhuge.common.commonality.activity.splash;

public class PushConstants {

    /**
     * The int codes are declared out of numeric order, so scan the whole list before choosing a
     * new value; as declared, no two int codes share a value.
     */
    public static final int TARGET_TO_TEXT_PAGE = 1;  //文本
    public static final int TARGET_TO_PICTURE_PAGE = 2;  //图片
    public static final int TARGET_TO_URL_PAGE = 3;  //url
    public static final int TARGET_TO_CUSTOMER_LIST_2 = 16;  //客户列表
    public static final int TARGET_TO_SHARE_PAGE_HISTORY = 25;  //消息
    public static final int TARGET_TO_USER_CENTER_INFO_PAGE = 24;  //个人信息
    public static final int TARGET_TO_USER_CENTER = 19;  //用户中心
    public static final int TARGET_TO_CUSTOMER_LIST = 20;  //我的客户
    public static final int TARGET_TO_SERVICE_CONSULTANT_PAGE = 6;  //专员咨询
    public static final int TARGET_TO_QUESTION_HOME_PAGE = 7;  //问答首页
    public static final int TARGET_TO_HOME_PAGE = 22;  //开屏
    public static final int TARGET_TO_RED_COIN_MARKET_HISTORY = 8;  //红币流水(钱包)
    public static final int TARGET_TO_MESSAGE_LIST_PAGE = 13;  //消息列表
    public static final int TARGET_TO_HOUSE_DYNAMIC_LIST_PAGE_HISTORY = 14;  //我关注的房源
    public static final int TARGET_TO_QUESTION_DETAILS_PAGE = 30;  //问答详情
    public static final int TARGET_TO_QUESTION_LIST_PAGE = 29;  //问答回复
    public static final int TARGET_TO_ACCOUNT_SETTINGS = 28;  //账号设置页面
    public static final int TARGET_TO_HOUSE_MANAGE_PAGE = 31;  //房源管理
    //c端跳转app配置
    public static final int TARGET_TO_INFORMATION_SHARING = 101;  //信息分享(微信卡片)
    /**
     * 111 carries the same label as the code 14 above, but the two values differ, so a comparison
     * against one never matches the other.
     */
    public static final int TARGET_TO_HOUSE_DYNAMIC_LIST_PAGE = 111;  //我关注的房源
    public static final int TARGET_TO_COMMUNITY_DIRECT_ACCESS_PAGE = 102;  //小区直达
    public static final int TARGET_TO_SUPER_PUSH_PAGE = 103;  //超推营销
    public static final int TARGET_TO_RED_COIN_MARKET = 104;  //红币市场(钱包)
    public static final int TARGET_TO_MY_RECHARGE_PAGE = 105;  //我的充值(钱包)
    public static final int TARGET_TO_WAIT_ROB_CUSTOMER_PAGE = 106;  //待抢客户列表
    /**
     * 107 carries the same label as 101 declared just above it; they are still two separate
     * values.
     */
    public static final int TARGET_TO_SHARE_PAGE = 107;  //信息分享(微信卡片)
    public static final int TARGET_TO_HOUSE_PUBLISH_PAGE = 108; //发房
    public static final int TARGET_TO_HOUSE_MANAGEMENT_PAGE = 109;  //房源管理  (房源管理列表)
    public static final int TARGET_TO_PUSH_CUSTOMER_LIST_PAGE = 110; //我的客户


    /**
     * 112 and 113 continue the 10x/11x range after 111, and the 12x and 130 codes follow with gaps
     * at 114–119, 123 and 126–129.
     */
    public static final int TARGET_TO_CALL_LIST_PAGE = 112; //通话记录
    public static final int TARGET_TO_GAODE_CUSTOMER_DETAIL_PAGE = 113; //通话记录_客户详情
    public static final int TARGET_TO_TEL_HISTORY_PAGE = 120;//电话流水
    public static final int TARGET_TO_ID_CARD_AUTH_PAGE = 121;//实名认证
    public static final int TARGET_TO_QUESTION_ANSWER_DETAIL_PAGE = 122;
    public static final int TARGET_TO_GAODE_CALL_PAGE = 124;//打电话
    public static final int TARGET_TO_RESPONSIBLE_HOUSE_RADAR = 125;//是责任房雷达
    public static final int TARGET_TO_MAP_GET_GUEST = 130;//地图找客源

    /**
     * The action names are plain lowercase strings, a namespace separate from the int codes, so a
     * name may not be swapped for a number or the reverse.
     */
    public static final String ACTION_TO_CALL_LIST_FRAGMENT = "to_call_list_fragment";
    public static final String ACTION_TO_SEC_CUSTOMER_FRAGMENT = "to_sec_customer_fragment"; //我的客户
    public static final String ACTION_TO_SEC_HOME_FRAGMENT = "to_sec_home_fragment";//二手首页
    public static final String ACTION_TO_SEC_WAIT_ROB_FRAGMENT = "to_sec_wait_rob_fragment"; //待抢客户
    public static final String ACTION_TO_GET_CUSTOMER_SHARE_FRAGMENT = "to_get_customer_share_fragment"; //获客分享页
    public static final String ACTION_TO_NH_TOURIST_FRAGMENT = "to_nh_tourist_fragment";//无房模式 游客列表
    public static final String ACTION_TO_NH_WAIT_ROB_FRAGMENT = "to_nh_wait_rob_fragment";//无房模式 待抢列表

    /**
     * A string key, unlike the entries above, which are either int codes or action names.
     */
    public static final String PUSH_PENDING_ACTION = "push_pending_action";
    /**
     * 1010 and 1020 sit far above every other code and both carry the same label while holding
     * different values.
     */
    public static final int TARGET_TO_MultiPlatformCPACAllList = 1010;//多平台委托_资源员_房源列表
    public static final int TARGET_TO_MultiPlatformCPAIMList = 1020;//多平台委托_资源员_房源列表


}
