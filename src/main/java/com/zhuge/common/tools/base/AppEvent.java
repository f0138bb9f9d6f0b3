/*
 * Event object carrying an int type code. The nested Type interface lists the codes, each a
 * distinct hex constant, for login, logout, city change, QR code loading and similar app-wide
 * events.
 */
package com.zhuge.common.tools.base;

public class AppEvent {
    /**
     * Leaves type at 0, which matches none of the Type codes until setType is called.
     */
    public AppEvent() {

    }


    /**
     * Takes any int; nothing checks that it is one of the Type constants.
     */
    public AppEvent(int type) {
        this.type = type;


    }

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * 事件类型
     */
    public interface Type {
        /**
         * 退出
         */
        int EXIT = 0x102;

        /**
         * 登录
         */
        int LOGIN = 0x100;

        /**
         * 退出登录
         */
        int LOGOUT = 0x1001;
        /**
         * 有新的消息
         */
        int UN_READ_NEWS = 0x110;
        /**
         * 打开推送消息
         */
        int OPEN_PUSH_NEWS = 0x111;


        /**
         * 切换城市
         */
        int CHANGE_CITY = 0x117;
        /**
         * 推荐房源
         */
        int RECOMMEND_HOUSE = 0x118;
        /**
         * 充值成功
         */
        int RECHARGE_SUCCESS = 0x119;
        /**
         * 二手房接单
         */
        int SECOND_HOUSE_CALL = 0x114;
        /**
         * 接单 状态变化
         */
        int USER_STATUS_CHANGE = 0x113;


        /**
         * 您的账号已于其他设备登录
         */
        int SAME_THE_LOGIN = 0x123;
        /**
         * 新房更新
         */
        int HOUSE_REFRESH = 0x125;

        /**
         * 加载渠道二维码失败
         */
        int QRCODE_LOAD_FAILED = 0x126;
        /**
         * 加载渠道二维码成功
         */
        int QRCODE_LOAD_SUCCESS = 0x127;
        /**
         * 加载渠道二维码失效
         */
        int QRCODE_LOAD_DESTRUCTION = 0x128;

        /**
         * 网络授权失败，重新登录
         */
        int AUTH_FAIL_HTTP = 0x129;


        /**
         * 请验证身份
         */
        int ID_CARD_TIPS = 0x121;

        /**
         * 账号停用
         */
        int USER_STATUS_DENY = 0x122;
    }
}
