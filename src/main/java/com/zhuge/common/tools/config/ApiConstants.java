/*
 * Holds fixed address strings: a few complete addresses and many path fragments that begin with a
 * slash. The fragments carry no host, so each becomes a usable address only after a base is put in
 * front of it. SA_URL with SA_SERVER_URL, and TEST_SA_URL with TEST_SA_SERVER_URL, pair a host
 * with its path.
 */
package com.zhuge.common.tools.config;

/**
 * 存放不会改变的api 包含用户协议 版本信息 等等
 */
public class ApiConstants {

    /**
     * sa地址 生产
     */
    public final static String SA_URL = "https://sc.example:8006";

    /**
     * Already holds its query string after the question mark, so any added parameter must be
     * joined with an ampersand.
     */
    public final static String SA_SERVER_URL = "/sa?project=YOUR_SA_PROJECT";

    public final static String SA_CONFIGURE_URL = "/config/?project=YOUR_SA_PROJECT";
    /**
     * sa地址 测试
     */
    public final static String TEST_SA_URL = "http://sc.example:8106";

    /**
     * Unlike SA_SERVER_URL, this test path sends a token parameter ahead of the project.
     */
    public final static String TEST_SA_SERVER_URL = "/sa?token=YOUR_SA_TOKEN&project=YOUR_SA_TEST_PROJECT";

    public final static String version = "/addon/V2_2_9";

    public final static String config = "https://file.example/app/config/config_android_jjr.json";

    public static final String USER_PROTOCOL = "/mobileSingle/vipagreement/vipagreement.html";

    public static final String MOBILE_PAY = "/mobileSingle/pay/index.html";

    public static final String ZHUGE_SERVICE_AGREEMENT = "https://static.example/static/app/assure.html";

    public static final String ZHUGE_RED_COIN_RULE = "https://static.example/static/app/cb_law.html";

    public static final String KEFU_EMAIL = "service@mail.example";

    /**
     * Everything after the # is a fragment, which stays in the client and is not sent in the
     * request.
     */
    public static final String HOUSE_WAP = "/spa/view/#details";

    public static final String DETAILS = "/details";

    public static final String SHARE_HOUSE_SHOP = "/cloud.html";
    public static final String SHARE_HOUSE_INFO = "/house";
    public static final String SHARE_NEW_HOUSE_INFO = "/newhouse";
    public static final String SHARE_NEW_HOUSE_SHOP = "/newCloud.html";
    public static final String AGREEMENT_PROTOCOL = "/spa/agreement/agreement.html";
    public static final String NO_CARD = "https://static.example/static/app/B_agreement/qust3.html";
    public static final String USUAL_QUESTION = "https://static.example/static/app/B_agreement/questionAll.html";
}
