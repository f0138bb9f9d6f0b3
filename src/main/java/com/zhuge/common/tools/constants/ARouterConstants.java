/*
 * Groups page route paths as string constants, with one nested interface per area. Interface
 * fields are implicitly public static final, so each value is a compile-time constant copied into
 * the code that uses it, and a changed value reaches other modules only after they are recompiled.
 * Every path has the form /group/name, and the group segment follows the nested interface:
 * WeTalker uses /wetalker, Common /common, SecondHouse /second_house, NewHouse /nh, App /app and
 * Mine /mine. Callers should refer to the fields rather than spell out paths, since stored values
 * do not always match field names.
 */
package com.zhuge.common.tools.constants;

/**
 * @DESC: 这里放的是跟着module走的路由路径
 */
public interface ARouterConstants {


    /**
     * Paths in the /wetalker group; here each value is its field name in lower case.
     */
    interface WeTalker {
        String SELECT_HOUSE = "/wetalker/select_house";

        String CONVERSATION = "/wetalker/conversation";

        String NOTICE_LIST = "/wetalker/notice_list";

        String COMMON_LANGUAGE = "/wetalker/common_language";

    }

    /**
     * Paths in the /common group; several values here differ from their field names, so the field,
     * not its spelling, is the reliable reference.
     */
    interface Common {
        /**
         * The value of LOGON ends in login; it is a different route from PHONE_LOGIN below.
         */
        String LOGON = "/common/login";

        String SPLASH = "/common/splash";

        /**
         * This user-centre page lives in /common, apart from the user-centre pages in the /app
         * group and /mine/sec_user_center.
         */
        String CUSER_CENTER = "/common/cuser_center";

        /**
         * The value ends in app_guide although the field is GUIDE.
         */
        String GUIDE = "/common/app_guide";

        String UPLOAD_LICENCE = "/common/upload_licence";

        /**
         * The value keeps an _activity suffix, unlike most paths in this group.
         */
        String SWITCH_PATH = "/common/switch_path_activity";

        /**
         * The value ends in addmark, not add_remark, so a path typed by hand from the field name
         * would not match.
         */
        String ADDREMARK = "/common/addmark";

        String EDIT_REMARK = "/common/edit_remark";

        String JOB_SETTING = "/common/job_setting";
        /**
         * A /common route, separate from the camera page App.CAMEAR.
         */
        String SCAN = "/common/scan";

        String JOBHOLDER_INFO = "/common/jobholder_info";

        /**
         * Mixed-case field whose value ends in current_log_dialg; use the constant, because the
         * spelling cannot be rebuilt from the name.
         */
        String CurrentLoginDialog = "/common/current_log_dialg";
        String PHONE_LOGIN = "/common/phone_login";//电话登录

    }

    /**
     * Paths in the /second_house group, all lower case with underscores.
     */
    interface SecondHouse {
        String MAIN_HOME = "/second_house/home";

        String FILE_RENAME = "/second_house/file_rename";

        String LATENT_CUSTOMERS = "/second_house/latent_customers";

        String SELECT_AREA = "/second_house/select_area";

        String DOCUMENT_FOR_ARTICLE = "/second_house/document_for_article";


    }

    /**
     * The only route in the /nh group; ARouterParams.NewHouse.NEWHOUSEMAIN holds the same string,
     * so changing one without the other makes them diverge.
     */
    interface NewHouse {
        String MAIN = "/nh/main";
    }


    /**
     * The largest group, all under /app. It mixes areas, including pages whose names start with NH
     * and rental pages, so membership follows the prefix rather than the business area. Most
     * values are lower snake case, but NHJobInfoAddNameActivity, addComments, NHSearchActivity and
     * ComplexShowIVActivity keep mixed case, and Java string equality is case-sensitive.
     */
    interface App {


        //视频播放
        String VIDEO = "/app/video";

        //图片浏览
        String SHOW_IMAGE_VIEW = "/app/show_image_view";

        //我的关注
        String Attention = "/app/attention";
        //委托管理
        String HOUSE_MANAGER = "/app/house_manager";
        //评论
        String COMENT = "/app/comment";
        //日志
        String LOGCAT = "/app/logcat";
        //app管理app
        String appMANAGEMENT = "/app/app_management";
        //房屋管理
        String HOUSINGMANAGEMENT = "/app/housing_management";
        //修改房屋资源
        String INPUTHOUSINGRESOURCES = "/app/input_housing_resources";
        //输入房屋类型
        String INPUT_HOUSING_TYPE = "/app/input_housing_type";
        //二维码上传
        String INPUT_QRCODE_UPLOAD = "/app/input_qrcode_upload";
        //输入app类型
        String INPUT_app_TYPE = "/app/input_app_type";
        //修改app资料
        String INPUTappRESOURCES = "/app/input_app_resources";
        //通话记录
        String CALL_TRACE = "/app/call_trace";
        //成交记录
        String TRANSACTION_RECORDS = "/app/transaction_records";
        //其他业务管理
        String ALLEXCLU_SERVICE = "/app/allexclu_service";
        //复式添加页面【复式】
        String COMPLEXADD = "/app/complexadd";
        //新房职位信息添加名称
        String NHJOB_INFO_ADD_NAME_ACTIVITY = "/app/NHJobInfoAddNameActivity";
        //职位信息添加名称
        String JOBINFO_ADDNAME = "/app/jobinfo_addname";
        //复式保存预览相册页面
        String COMPLEXALBUM = "/app/album";
        //选择公盘、私盘
        String CHOOSE_HOUSE = "/app/choose_house";
        //房态
        String TABLEPLAQUE = "/app/table_plaque";
        //VIP房态
        String VIP_TABLE_PLAQUE = "/app/vip_table_plaque";
        //充值页面
        String SUBMIT_ORDER = "/app/submit_order";
        //账单
        String INVOICE = "/app/invoice";
        //个人中心
        String USER_CENTER_INFO = "/app/user_center_info";
        //编辑个人中心
        String USER_CENTER_INFO_EDIT = "/app/user_center_info_edit";
        //个人中心跟进
        String USER_CENTER_INFO_FOLLOW = "/app/user_center_info_follow";
        //新房个人中心
        String USER_NH_CENTER_INFO = "/app/user_nh_center_info";
        //新房编辑个人中心
        String USER_NH_CENTER_INFO_EDIT = "/app/user_nh_center_info_edit";
        //新房个人中心跟进
        String USER_NH_CENTER_INFO_FOLLOW = "/app/user_nh_center_info_follow";
        //商业物业类型选择
        String BUSINESS_PROPERTY_TYPE_SELECT = "/app/business_property_type_select";
        //房源板块
        String HOUSE_LIST = "/app/house_list";
        //房源详情
        String HOUSEDETAILS = "/app/house_details";
        //房源动态
        String HOUSE_DYNAMIC = "/app/house_dynamic";
        //房源模板选择
        String HOUSE_TEMPLATE_SELECT = "/app/house_template_select";
        //二维码
        String CAMEAR = "/app/camera";
        //网页
        String WEBVIEW = "/app/webview";
        //订单记录
        String ORDER_HISTORY = "/app/order_history";
        //进账/充值记录
        String EARNINGS_HISTORY = "/app/earnings_history";
        //办理房源更新
        String RENEW = "/app/renew";
        //版本更新
        String UPDATE = "/app/update";
        //上传视频
        String UPLOAD_VIDEO = "/app/upload_video";
        //上传照片
        String UPLOAD_IMAGE = "/app/upload_image";
        //身份证认证
        String IDCARD_AUTH = "/app/idcard_auth";
        //修改身份证Edit
        String IDCARD_AUTH_EDIT = "/app/idcard_auth_edit";
        //修改身份证认证头像
        String IDCARD_AUTH_PIC = "/app/idcard_auth_pic";
        //提示页
        String IDCARD_TIPS = "/app/idcard_tips";
        //意见反馈
        String FEED_BACK = "/app/feedback";
        //楼盘详情页
        String NEWHOUSEDETAIL = "/app/detail";
        //添加公司
        String Add_COMPANY = "/app/add_company";
        //选择顾问
        String Consultant_Sele = "/app/consultant_sele";
        //vip添加评论
        String ADD_COMMENTS = "/app/addComments";
        //房源描述
        String HOUSE_DESCRIPTION = "/app/house_description";
        //支付宝支付结果
        String ZFB_PAY_RESULT = "/app/zfb_pay_result";
        //每日任务
        String EVERY_DAY_TASK = "/app/every_day_task";
        //中介名片
        String UPLOAD_BUSINESS_CARD = "/app/upload_business_card";

        /**
         * SEARCH and NHSEARCH_ACTIVITY are two distinct routes; the second keeps a mixed-case
         * value.
         */
        String SEARCH = "/app/search";

        String NHSEARCH_ACTIVITY = "/app/NHSearchActivity";
        //为了客户筛选
        String SEL_WL_CUSTOMERS = "/app/sel_wl_customers";
        //客户全部评论
        String CUSTOMER_ALL_COMMENT = "/app/customer_all_comment";
        //选择经纪人模式
        String NEW_HOUSE_MANAGER = "/app/new_house_manager";

        //云盘
        String CLOUDSELECTHOUSE = "/app/cloud_select_house";
        /**
         * A second route under the same cloud heading, distinct from CLOUDSELECTHOUSE.
         */
        String CLOUDSHOPADDHOUSE = "/app/cloud_shop_add_house";
        //身份证验证
        String IDENTITY_CARD_AUTH = "/app/identity_card_auth";

        //渠道页面
        String SOURCE_DIALOG = "/app/source_dialog";
        //复式图片浏览
        String COMPLEX_SHOWIV_ACTIVITY = "/app/ComplexShowIVActivity";
        //通告选经纪人
        String SELECT_AGENT = "/app/select_agent";
        //录入商圈
        String SEARCH_BOROUGH = "/app/search_borough";
        //办公楼信息录入
        String OFFICE_BUILDING_INFO_INPUT = "/app/office_building_info_input";
        //租房门店详情页
        String RENT_HOUSE_DETAILS = "/app/rent_house_details";
        //中介列表选择
        String MEDIUM_LIST = "/app/medium_list";
        //城市选择
        String SELECT_CITY = "/app/select_city";
        //城市弹窗
        String SELECT_CITY_DIALOG = "/app/select_city_dialog";
        //支付页面
        String SELECT_PAY = "/app/select_pay";
        //owner competitor 业主竞争 / 渠道 /
        String OWNER_COMPETITOR = "/app/owner_competitor";

        // 租房经纪人云盘管理门店信息发布
        String CLOUDSHOPADDOWNERCOMPETITOR = "/app/cloud_shop_add_owner_competitor";

        //租房结算
        String SETTLEMENT = "/app/settlement";
        /**
         * The value shop_verify splits the words that the field name joins.
         */
        String SHOPVERIFY = "/app/shop_verify";
        //租房门店品论列表
        String RENT_HOUSE_BROKER_CONMMENT = "/app/broker_conmment";
        //租房分享
        String THIRD_PLATFORM = "/app/third_platform";
        //文字输入
        String TEXT_ACTIVITY = "/app/text_activity";
        //管理添加房源列表
        String MANAGER_ADD_LIST = "/app/manager_add_house_list";

    }

    /**
     * Paths in the /mine group; each value uses that prefix.
     */
    interface Mine {

        /**
         * The value shortens the SECOND_HAND in the field name to sec.
         */
        String SECOND_HAND_USER_CENTER = "/mine/sec_user_center";

        String SERVICE_CONSULTANT = "/mine/service_consultant";

        String MY_PLAN = "/mine/my_plan";

        String ACCOUNT_SETTING = "/mine/account_setting";

        String ABOUT = "/mine/about";

        String SETTINGS = "/mine/settings";

        String NOTIFICATION_SETTING = "/mine/notification_setting";

        /**
         * The value is plural, permission_settings, while the field name is singular.
         */
        String PERMISSION_SETTING = "/mine/permission_settings";
    }
}
