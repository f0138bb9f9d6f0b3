/*
 * Collects the relative paths of the app's backend endpoints as string constants, grouped by the
 * module segment that follows "/ymd-api/app/". Every value has the form
 * "/ymd-api/app/<module>/<action>" and has no scheme, host or query, so it becomes a full address
 * only once a base is put in front of it. The fields share no mutable state and need no call
 * order; they are read directly by name. Each is a compile-time constant String, so the Java
 * compiler copies its value into every class that reads it, and an edited path reaches a caller
 * only when that caller is recompiled.
 */
package com.zhuge.common.API;

/**
 * Has no instance state and declares no constructor, so the implicit public constructor exists but
 * an instance carries nothing; the fields are read statically as YmdAPIPath.name. Almost every
 * field name is the module segment followed by the action in camel case, for example
 * boroughGetTerm holds borough/getTerm, so a new path that keeps this pattern can be found from
 * either its name or its value.
 */
public class YmdAPIPath {


    //版本控制接口
    //二维码链接
    public static final String versionGetQRCodeUrl = "/ymd-api/app/version/getQRCodeUrl";

    //百度接口
    public static final String baiDuCptSetHouse = "/ymd-api/app/baiDu/cptSetHouse";
    /**
     * Forms a pair with baiDuCptSetHouse under the same baiDu segment; the two strings differ only
     * in the cptSet and cptDel action words.
     */
    public static final String baiDuCptDelHouse = "/ymd-api/app/baiDu/cptDelHouse";

    //楼盘接口
    //楼盘列表
    public static final String boroughCptList = "/ymd-api/app/borough/cptList";
    //楼盘信息确认
    public static final String boroughFinish = "/ymd-api/app/borough/finish";
    //楼盘详情
    public static final String boroughGetData = "/ymd-api/app/borough/getData";
    //获取楼盘信息
    public static final String boroughGetInfo = "/ymd-api/app/borough/getInfo";
    //楼盘筛选条件
    public static final String boroughGetTerm = "/ymd-api/app/borough/getTerm";
    //楼盘数据列表
    public static final String boroughGetDataList = "/ymd-api/app/borough/getDataList";
    //审核列表
    public static final String boroughReviewList = "/ymd-api/app/borough/reviewList";
    //楼盘信息维护
    public static final String boroughCptAuth = "/ymd-api/app/borough/cptAuth";


    //房源接口
    //房源列表
    public static final String houseSearchList = "/ymd-api/app/house/searchList";
    //房源对比
    public static final String houseGetCompare = "/ymd-api/app/house/getCompare";
    //转为非独家
    public static final String houseDesCollectionHouse = "/ymd-api/app/house/desCollectionHouse";
    //房源图片
    public static final String houseGetHouseImg = "/ymd-api/app/house/getHouseImg";
    //获取来源列表
    public static final String sourceGetList = "/ymd-api/app/source/getList";

    //提交房源点击量
    public static final String cpaSetHouse = "/ymd-api/app/cpa/setHouse";

    //房源审核
    public static final String houseGetVerifyFiles = "/ymd-api/app/house/getVerifyFiles";

    //发布房源
    public static final String houseBrokerSetPortHouse = "/ymd-api/app/house/brokerSetPortHouse";
    //获取电话号码可用虚拟号
    public static final String houseAddTelNum = "/ymd-api/app/house/addTelNum";
    //房源发布--获取房源数量
    public static final String houseGetHouseNum = "/ymd-api/app/house/getHouseNum";
    //房源标签
    public static final String houseGetHouseTag = "/ymd-api/app/house/getHouseTag";

    //房源提交入公盘
    public static final String houseSetPortHouse = "/ymd-api/app/house/setPortHouse";
    //房源趋势--首页
    public static final String houseTrends = "/ymd-api/app/house/trends";
    //房源趋势数
    public static final String houseGetBrokerHouseCount = "/ymd-api/app/house/getBrokerHouseCount";
    //房源时光机接口
    public static final String houseInfoTimeMachine = "/ymd-api/app/house/infoTimeMachine";
    //房源批量删除图片
    public static final String houseDelAll = "/ymd-api/app/house/delAll";
    /**
     * A separate string from houseDelAll above: house/delImage and house/delAll are different
     * paths, so a caller that uses one reaches a different endpoint from a caller that uses the
     * other.
     */
    public static final String houseDelImage = "/ymd-api/app/house/delImage";
    //经纪人房源列表
    public static final String houseBrokerHouseList = "/ymd-api/app/house/brokerHouseList";
    //经纪人已认领房源
    public static final String houseBrokerClaimed = "/ymd-api/app/house/brokerClaimed";
    //经纪人认领列表
    public static final String houseBrokerClaimList = "/ymd-api/app/house/brokerClaimList";
    //模板列表
    public static final String houseGetTemplateList = "/ymd-api/app/house/getTemplateList";

    //合启接口
    //房源合启列表
    public static final String houseControlBroker = "/ymd-api/app/house/controlBroker";
    /**
     * Reuses the controlBroker action with an OfCity suffix, so houseControlBroker is a string
     * prefix of this path and a startsWith test could not tell the two apart.
     */
    public static final String houseControlBrokerOfCity = "/ymd-api/app/house/controlBrokerOfCity";
    //房源一键合启
    public static final String houseBatchClaim = "/ymd-api/app/house/batchClaim";

    //高德接口
    //高德联盟调用
    public static final String gaoDeCptSetHouse = "/ymd-api/app/gaoDe/cptSetHouse";
    /**
     * Delete counterpart of gaoDeCptSetHouse; it mirrors baiDuCptDelHouse, with the gaoDe segment
     * in place of baiDu.
     */
    public static final String gaoDeCptDelHouse = "/ymd-api/app/gaoDe/cptDelHouse";
    //高德联盟权益接口
    public static final String gaoDeEquitySetHouse = "/ymd-api/app/gaoDe/equitySetHouse";
    /**
     * Delete counterpart of gaoDeEquitySetHouse; the equity pair and the cpt pair share the gaoDe
     * segment and differ only in the first part of the action.
     */
    public static final String gaoDeEquityDelHouse = "/ymd-api/app/gaoDe/equityDelHouse";
    //房源删除
    public static final String houseDelHouseAll = "/ymd-api/app/house/delHouseAll";
    /**
     * The label above describes houseDelHouseAll; this path and the next one use get actions on
     * the same house segment.
     */
    public static final String houseGetHouseIds = "/ymd-api/app/house/getHouseIds";
    /**
     * Like every field here, this is a fixed literal with no placeholder, so the string itself has
     * no slot for a house identifier.
     */
    public static final String houseGetDisclaimer = "/ymd-api/app/house/getDisclaimer";
    //房源视频分享
    public static final String houseVideoShare = "/ymd-api/app/houseVideo/share";

    //经纪人接口
    //刷新token
    public static final String brokerGetRefreshToken = "/ymd-api/app/broker/getRefreshToken";
    //登录
    public static final String brokerLogin = "/ymd-api/app/broker/login";
    //退出
    public static final String brokerLogout = "/ymd-api/app/broker/logout";
    //获取验证码
    public static final String brokerGetDynamicPassword = "/ymd-api/app/broker/getDynamicPassword";
    //获取经纪人信息(经纪人管理)
    public static final String brokerGetByUserinfo = "/ymd-api/app/broker/getByUserinfo";
    //修改城市
    public static final String brokerModifyCity = "/ymd-api/app/broker/modifyCity";
    //保存名片
    public static final String brokerCardSave = "/ymd-api/app/broker/cardSave";
    /**
     * Differs from brokerCardSave above only in the order of the action's words, cardSave against
     * saveCard; these are two distinct paths, so using one in place of the other changes which
     * endpoint is addressed.
     */
    public static final String brokerSaveCard = "/ymd-api/app/broker/saveCard";
    //名片信息
    public static final String brokerUsersCardInfo = "/ymd-api/app/broker/usersCardInfo";
    //设置头像
    public static final String brokerSetHeadPic = "/ymd-api/app/broker/setHeadPic";
    //发送设备编号
    public static final String brokerSetDevices = "/ymd-api/app/broker/setDevices";
    /**
     * Shares the broker segment with brokerSetDevices just above; setDevices and
     * updateDeviceStatus are separate actions, and each is a complete path by itself.
     */
    public static final String brokerUpdateDeviceStatus = "/ymd-api/app/broker/updateDeviceStatus";
    //切换经纪人角色
    public static final String brokerSwitchBrokerRole = "/ymd-api/app/broker/switchBrokerRole";

    //经纪人信息
    public static final String brokerGetBrokerInfo = "/ymd-api/app/broker/getBrokerInfo";
    //校验编码
    public static final String brokerCodeVerification = "/ymd-api/app/broker/codeVerification";
    //代客绑定手机号
    public static final String brokerBindMobile = "/ymd-api/app/broker/bindMobile";
    //新建编码
    public static final String newBrokerCreateNewCode = "/ymd-api/app/newBroker/createNewCode";
    /**
     * Stays under the broker segment, while newBrokerCreateNewCode above uses a newBroker segment;
     * the first part of each field name matches its segment, and that is how the two are told
     * apart.
     */
    public static final String brokerCreateCode = "/ymd-api/app/broker/createCode";

    //经纪人审核
    public static final String brokerGetVerifyBrokerInfo = "/ymd-api/app/broker/getVerifyBrokerInfo";
    /**
     * Matches brokerGetVerifyBrokerInfo above: both use the broker segment and differ only in the
     * get or set verb at the start of the action.
     */
    public static final String brokerSetVerifyBroker = "/ymd-api/app/broker/setVerifyBroker";
    //获取经纪人驳回原因
    public static final String brokerGetBrokerRejectReason = "/ymd-api/app/broker/getBrokerRejectReason";
    /**
     * Broker appears twice in the name because the action itself is brokerVerify, which follows
     * the segment-plus-action rule: broker + BrokerVerify.
     */
    public static final String brokerBrokerVerify = "/ymd-api/app/broker/brokerVerify";
    /**
     * Keeps the broker segment even though its action starts with newBroker, whereas
     * newBrokerCreateNewCode uses a separate newBroker segment.
     */
    public static final String brokerNewBrokerVerify = "/ymd-api/app/broker/newBrokerVerify";
    //黑名单手机号
    public static final String brokerGetBlackPhoneList="/ymd-api/app/broker/getBlackPhoneList";
    //经纪人认证
    public static final String brokerCptAuth = "/ymd-api/app/broker/cptAuth";
    //添加公司
    public static final String brokerAddCompany = "/ymd-api/app/broker/addCompany";

    //经纪人区域
    public static final String brokerCityAreaList = "/ymd-api/app/broker/cityAreaList";
    /**
     * Together with brokerCityAreaList above and brokerDelCityArea below, this makes a list, add
     * and delete set of cityArea actions, all under broker.
     */
    public static final String brokerAddCityArea = "/ymd-api/app/broker/addCityArea";
    /**
     * The delete member of the cityArea set; it differs from brokerAddCityArea only in the del and
     * add verbs.
     */
    public static final String brokerDelCityArea = "/ymd-api/app/broker/delCityArea";

    //经纪人楼盘
    public static final String brokerGetBoroughInfo = "/ymd-api/app/broker/getBoroughInfo";
    /**
     * Like brokerGetBoroughInfo above, these building paths use the broker segment, not borough,
     * so they are not among the borough constants near the top of the class.
     */
    public static final String brokerBoroughBuilding = "/ymd-api/app/broker/boroughBuilding";
    /**
     * Adds a Details suffix to the boroughBuilding action, which makes brokerBoroughBuilding a
     * string prefix of this path.
     */
    public static final String brokerBoroughBuildingDetails = "/ymd-api/app/broker/boroughBuildingDetails";
    /**
     * Adds a building to the focus actions under broker; it has a different action from
     * brokerDelFocus further down, which has no Building suffix.
     */
    public static final String brokerAddFocusBuilding = "/ymd-api/app/broker/addFocusBuilding";
    /**
     * The delete partner of brokerAddFocusBuilding; the two differ only in the add and del verbs.
     */
    public static final String brokerDelFocusBuilding = "/ymd-api/app/broker/delFocusBuilding";

    //获取城市列表
    public static final String cityGetList = "/ymd-api/app/city/getList";
    //城市获取热点城市地图接口
    public static final String cityHotInfo = "/ymd-api/app/city/hotInfo";
    //根据城市区域获取经济圈
    public static final String cityAreaBusiness = "/ymd-api/app/city/areaBusiness";
    //获取城市区域
    public static final String cityGetArea = "/ymd-api/app/city/getArea";
    /**
     * No comment labels this or the next two entries, but all three use the city segment, like
     * cityGetArea above.
     */
    public static final String cityGetSpecialCity = "/ymd-api/app/city/getSpecialCity";
    public static final String cityGetSourceColor = "/ymd-api/app/city/getSourceColor";
    /**
     * The last of the unlabelled city paths; like the others, it has no query string, so any
     * filter has to be sent outside the path.
     */
    public static final String cityGetStations = "/ymd-api/app/city/getStations";

    //上传文件
    public static final String fileUploadImage = "/ymd-api/app/file/uploadImage";
    /**
     * A separate path from fileUploadImage above: uploadImage and uploadImg are different action
     * strings under the same file segment.
     */
    public static final String fileUploadImg = "/ymd-api/app/file/uploadImg";
    /**
     * The third upload action under the file segment; nothing in this class shows which one a
     * given upload uses.
     */
    public static final String fileUploadFile = "/ymd-api/app/file/uploadFile";

    //我的
    public static final String brokerGetFocusList ="/ymd-api/app/broker/getFocusList";
    /**
     * This group mixes segments: the broker entries here sit with the complex entries at the end
     * of the group, so the group label does not match any single module.
     */
    public static final String brokerGetFocusIsAdd ="/ymd-api/app/broker/getFocusIsAdd";
    public static final String brokerDelFocus ="/ymd-api/app/broker/delFocus";
    public static final String brokerGetAddFocusMessage ="/ymd-api/app/broker/getAddFocusMessage";
    public static final String brokerGetLawMessage ="/ymd-api/app/broker/getLawMessage";
    public static final String brokerAddLicense ="/ymd-api/app/broker/addLicense";
    public static final String brokerGetLicense ="/ymd-api/app/broker/getLicense";
    /**
     * Uses the complex segment although it is listed in the broker-focused group; the field-name
     * prefix, not its position in the file, shows its module.
     */
    public static final String complexGetBorough ="/ymd-api/app/complex/getBorough";
    public static final String complexHouseCompareHistory ="/ymd-api/app/complex/houseCompareHistory";

    //房源对比
    public static final String complexAddHouseCompareCart = "/ymd-api/app/complex/addHouseCompareCart";
    /**
     * Like complexHouseCompareHistory above, the compare-cart paths use the complex segment, while
     * houseGetCompare near the top uses house.
     */
    public static final String complexGetHouseCompareCart = "/ymd-api/app/complex/getHouseCompareCart";
    public static final String complexCompareHouse = "/ymd-api/app/complex/compareHouse";
    public static final String complexGetHouseTerm = "/ymd-api/app/complex/getHouseTerm";
    /**
     * Closes the complex group; getRecommendHouse here and indexGetYmdRecommendList further down
     * are under different segments.
     */
    public static final String complexGetRecommendHouse = "/ymd-api/app/complex/getRecommendHouse";


    /**
     * From here to brokerJjrZgZfDevice, no group comment labels the entries, and they mix the
     * broker, comment and article segments.
     */
    public static final String brokerGetInviteBrokerInfo = "/ymd-api/app/broker/getInviteBrokerInfo";
    public static final String commentAdd = "/ymd-api/app/comment/add";
    /**
     * goodOn and goodOff below form a pair under the comment segment that differs only in the
     * final On or Off.
     */
    public static final String commentGoodOn = "/ymd-api/app/comment/goodOn";
    public static final String commentGoodOff = "/ymd-api/app/comment/goodOff";
    public static final String commentList = "/ymd-api/app/comment/list";
    /**
     * changeReadStatus and isReadStatus below share the ReadStatus part of the action but are
     * separate paths.
     */
    public static final String commentChangeReadStatus = "/ymd-api/app/comment/changeReadStatus";
    public static final String commentIsReadStatus = "/ymd-api/app/comment/isReadStatus";
    /**
     * Under the comment segment despite the ymd prefix in its action; the field is still segment
     * plus action.
     */
    public static final String commentYmdGoodSearch = "/ymd-api/app/comment/ymdGoodSearch";
    public static final String articleList = "/ymd-api/app/article/list";
    public static final String articleAdd = "/ymd-api/app/article/add";
    public static final String articleDel = "/ymd-api/app/article/del";
    /**
     * articleDel is a string prefix of this path, article/delAll, so the two can only be matched
     * as whole strings.
     */
    public static final String articleDelAll = "/ymd-api/app/article/delAll";
    public static final String articleShare = "/ymd-api/app/article/share";
    public static final String articleUp = "/ymd-api/app/article/up";
    /**
     * Goes back to the broker segment after the comment and article entries; the field name is
     * broker plus the action as written.
     */
    public static final String brokerJjrZgZfDevice="/ymd-api/app/broker/jjrZgZfDevice";

    //活动
    public static final String activityGetActivity = "/ymd-api/app/activity/getActivity";
    /**
     * getActivity is a string prefix of getActivityInfo and getActivityList below, all under the
     * activity segment.
     */
    public static final String activityGetActivityInfo = "/ymd-api/app/activity/getActivityInfo";
    public static final String activityGetActivityList = "/ymd-api/app/activity/getActivityList";
    public static final String activityGetRewardList = "/ymd-api/app/activity/getRewardList";
    public static final String activityCherryPickDetail = "/ymd-api/app/activity/cherryPickDetail";

    //文案
    public static final String copyWritingPutForwardExplain = "/ymd-api/app/copyWriting/putForwardExplain";

    //IM
    public static final String imCardJump = "/ymd-api/app/im/cardJump";

    //留电
    public static final String leaveCallAddBalance = "/ymd-api/app/leaveCall/addBalance";
    /**
     * The leaveCall group has both Extension and Balance actions; getExtensionCall below is a
     * prefix of getExtensionCallInfoByMobile.
     */
    public static final String leaveCallExtensionCallRemarks = "/ymd-api/app/leaveCall/extensionCallRemarks";
    public static final String leaveCallGetBalanceInfo = "/ymd-api/app/leaveCall/getBalanceInfo";
    public static final String leaveCallGetBalanceList = "/ymd-api/app/leaveCall/getBalanceList";
    public static final String leaveCallGetBrokerTelStatus = "/ymd-api/app/leaveCall/getBrokerTelStatus";
    public static final String leaveCallGetCall = "/ymd-api/app/leaveCall/getCall";
    public static final String leaveCallGetExtensionCall = "/ymd-api/app/leaveCall/getExtensionCall";
    /**
     * The longest action in the leaveCall group; getExtensionCall two lines up is a prefix of it.
     */
    public static final String leaveCallGetExtensionCallInfoByMobile = "/ymd-api/app/leaveCall/getExtensionCallInfoByMobile";
    public static final String leaveCallGetUserCallList = "/ymd-api/app/leaveCall/getUserCallList";

    //菜单与导航
    public static final String menuCustomersList = "/ymd-api/app/menu/customersList";
    /**
     * Uses the navigation segment, not menu like menuCustomersList above, although both sit under
     * the same label.
     */
    public static final String navigationAdvertList = "/ymd-api/app/navigation/advertList";
    public static final String navigationList = "/ymd-api/app/navigation/list";

    //资讯
    public static final String newsExcellent = "/ymd-api/app/news/excellent";

    //写字楼
    public static final String officeClaim = "/ymd-api/app/office/claim";
    /**
     * claim is a string prefix of claimList, and both are under the office segment.
     */
    public static final String officeClaimList = "/ymd-api/app/office/claimList";
    /**
     * Has the same guessWord action as searchGuessWord further down, but under the office segment,
     * so the two are different paths.
     */
    public static final String officeGuessWord = "/ymd-api/app/office/guessWord";
    public static final String officeMenuList = "/ymd-api/app/office/menuList";
    /**
     * Office appears twice because the action itself is officeCondition: office + OfficeCondition.
     */
    public static final String officeOfficeCondition = "/ymd-api/app/office/officeCondition";
    public static final String officeTagLists = "/ymd-api/app/office/tagLists";

    //套餐订单
    public static final String packageOrderAddNewHouseOrder = "/ymd-api/app/packageOrder/addNewHouseOrder";
    /**
     * The packageOrder group has several add-order actions, addNewHouseOrder, addOrder,
     * beforeAddOrder and brokerAddOrder, and each is a distinct path.
     */
    public static final String packageOrderAddOrder = "/ymd-api/app/packageOrder/addOrder";
    public static final String packageOrderBeforeAddOrder = "/ymd-api/app/packageOrder/beforeAddOrder";
    public static final String packageOrderBrokerAddOrder = "/ymd-api/app/packageOrder/brokerAddOrder";
    public static final String packageOrderBrokerPackageList = "/ymd-api/app/packageOrder/brokerPackageList";
    public static final String packageOrderCancelOrder = "/ymd-api/app/packageOrder/cancelOrder";
    public static final String packageOrderDiscountPrice = "/ymd-api/app/packageOrder/discountPrice";
    /**
     * getBrokerBd is a string prefix of getBrokerBdList on the next line.
     */
    public static final String packageOrderGetBrokerBd = "/ymd-api/app/packageOrder/getBrokerBd";
    public static final String packageOrderGetBrokerBdList = "/ymd-api/app/packageOrder/getBrokerBdList";
    /**
     * getCommodityInfo and getCommodityList below follow the same Info and List split used
     * elsewhere in the group.
     */
    public static final String packageOrderGetCommodityInfo = "/ymd-api/app/packageOrder/getCommodityInfo";
    public static final String packageOrderGetCommodityList = "/ymd-api/app/packageOrder/getCommodityList";
    public static final String packageOrderGetComplexOrderList = "/ymd-api/app/packageOrder/getComplexOrderList";
    public static final String packageOrderGetGoodInfo = "/ymd-api/app/packageOrder/getGoodInfo";
    /**
     * getGoodList and getGoodsList on the next line differ by one letter, so the two constants
     * address different paths.
     */
    public static final String packageOrderGetGoodList = "/ymd-api/app/packageOrder/getGoodList";
    public static final String packageOrderGetGoodsList = "/ymd-api/app/packageOrder/getGoodsList";
    public static final String packageOrderGetNewBrokerPackList = "/ymd-api/app/packageOrder/getNewBrokerPackList";
    public static final String packageOrderGetNewPushHouseClickNum = "/ymd-api/app/packageOrder/getNewPushHouseClickNum";
    public static final String packageOrderGetOrderInfo = "/ymd-api/app/packageOrder/getOrderInfo";
    public static final String packageOrderGetOrderList = "/ymd-api/app/packageOrder/getOrderList";
    /**
     * getOrderList, getPackOrderList and getComplexOrderList above are three separate list actions
     * under packageOrder.
     */
    public static final String packageOrderGetPackOrderList = "/ymd-api/app/packageOrder/getPackOrderList";
    public static final String packageOrderGetUpgradePackagesList = "/ymd-api/app/packageOrder/getUpgradePackagesList";
    public static final String packageOrderGetXcBoroughSearch = "/ymd-api/app/packageOrder/getXcBoroughSearch";
    public static final String packageOrderGetXcCityAreaList = "/ymd-api/app/packageOrder/getXcCityAreaList";
    public static final String packageOrderIncomeList = "/ymd-api/app/packageOrder/incomeList";
    public static final String packageOrderMarketCodeVerify = "/ymd-api/app/packageOrder/marketCodeVerify";
    public static final String packageOrderMealList = "/ymd-api/app/packageOrder/mealList";
    public static final String packageOrderRedCoinRecordList = "/ymd-api/app/packageOrder/redCoinRecordList";
    public static final String packageOrderShareGroup = "/ymd-api/app/packageOrder/shareGroup";
    public static final String packageOrderTransferCityAreaRange = "/ymd-api/app/packageOrder/transferCityAreaRange";
    public static final String packageOrderUpOrder = "/ymd-api/app/packageOrder/upOrder";
    /**
     * Like every packageOrder entry, this is a path only; it holds no payment parameters.
     */
    public static final String packageOrderWeiXinPay = "/ymd-api/app/packageOrder/weiXinPay";
    public static final String packageOrderXcTemplateList = "/ymd-api/app/packageOrder/xcTemplateList";

    //私域
    public static final String privateSphereCountListDetail = "/ymd-api/app/privateSphere/countListDetail";
    /**
     * The privateSphere group covers list, share and statistics actions under one segment.
     */
    public static final String privateSphereGetInviteList = "/ymd-api/app/privateSphere/getInviteList";
    public static final String privateSphereListDetail = "/ymd-api/app/privateSphere/listDetail";
    public static final String privateSphereShareAdd = "/ymd-api/app/privateSphere/shareAdd";
    /**
     * shareAdd, shareHouse and shareNum around this line share the share prefix but are separate
     * actions.
     */
    public static final String privateSphereShareHouse = "/ymd-api/app/privateSphere/shareHouse";
    public static final String privateSphereShareNum = "/ymd-api/app/privateSphere/shareNum";
    public static final String privateSphereWxStatistics = "/ymd-api/app/privateSphere/wxStatistics";

    //每日任务
    public static final String recordDailyTask = "/ymd-api/app/record/dailyTask";
    //招聘
    public static final String recruitSelfPosition = "/ymd-api/app/recruit/selfPosition";

    //搜索
    public static final String searchCheckKeyWord = "/ymd-api/app/search/checkKeyWord";
    /**
     * Has the same guessWord action as officeGuessWord, but under the search segment.
     */
    public static final String searchGuessWord = "/ymd-api/app/search/guessWord";

    //第三方
    public static final String thirdPartyAccountInfo = "/ymd-api/app/thirdParty/accountInfo";
    /**
     * add is a string prefix of addPhoto on the next line, both under thirdParty.
     */
    public static final String thirdPartyAdd = "/ymd-api/app/thirdParty/add";
    public static final String thirdPartyAddPhoto = "/ymd-api/app/thirdParty/addPhoto";
    public static final String thirdPartyBanner = "/ymd-api/app/thirdParty/banner";
    public static final String thirdPartyCount = "/ymd-api/app/thirdParty/count";
    public static final String thirdPartyGetShareId = "/ymd-api/app/thirdParty/getShareId";
    public static final String thirdPartyList = "/ymd-api/app/thirdParty/list";
    /**
     * shareAgain and getShareId above use different share actions under the thirdParty segment.
     */
    public static final String thirdPartyShareAgain = "/ymd-api/app/thirdParty/shareAgain";

    //租房搜索条件
    public static final String rentHouseSearchCondition = "/ymd-api/app/rentHouse/searchCondition";
    //租房可用参数
    public static final String rentHouseCanUseParamRent = "/ymd-api/app/rentHouse/canUseParamRent";
    //租房列表
    public static final String rentHouseList = "/ymd-api/app/rentHouse/List";
    /**
     * rentHouseList above ends in a capitalised List, unlike saleHouse/list; URL paths are
     * case-sensitive, so that casing is part of the value, and this getRentList path is a separate
     * action again.
     */
    public static final String rentHouseGetRentList = "/ymd-api/app/rentHouse/getRentList";
    //租房小区列表
    public static final String rentHouseBoroughList = "/ymd-api/app/rentHouse/boroughList";
    //租房详情
    public static final String rentHouseInfo = "/ymd-api/app/rentHouse/info";
    /**
     * rentHouse/info above and getInfoV2 here are two distinct paths; the V2 is part of the action
     * string itself.
     */
    public static final String rentHouseGetInfoV2 = "/ymd-api/app/rentHouse/getInfoV2";
    //租房评论列表
    public static final String rentHouseGetCommentList = "/ymd-api/app/rentHouse/getCommentList";
    //租房筛选条件
    public static final String rentHouseGetTerm = "/ymd-api/app/rentHouse/getTerm";
    //租房发布
    public static final String rentHouseSave = "/ymd-api/app/rentHouse/save";

    /**
     * No comment labels these three entries; they share the index segment.
     */
    public static final String indexGetYmdRecommendList = "/ymd-api/app/index/getYmdRecommendList";
    /**
     * homeStatistics is under the index segment, while houseTrends near the top serves a home-page
     * use under house.
     */
    public static final String indexHomeStatistics = "/ymd-api/app/index/homeStatistics";
    /**
     * The last index entry; it has the same segment-plus-action form as its two neighbours.
     */
    public static final String indexMemberOperList = "/ymd-api/app/index/memberOperList";


    //二手房

    //二手房小区列表
    public static final String saleHouseBoroughList = "/ymd-api/app/saleHouse/boroughList";
    //二手房搜索
    public static final String saleHouseSearchCondition = "/ymd-api/app/saleHouse/searchCondition";
    //二手房列表
    public static final String saleHouseList = "/ymd-api/app/saleHouse/list";
    //二手房发布.
    public static final String saleHouseSave = "/ymd-api/app/saleHouse/save";
    //二手房类型
    public static final String saleHouseGetHouseTerm = "/ymd-api/app/saleHouse/getHouseTerm";
    //二手房是否可用
    public static final String saleHouseCanUseParam = "/ymd-api/app/saleHouse/canUseParam";
    //二手房经纪人发布列表
    public static final String saleHouseGetReleaseList = "/ymd-api/app/saleHouse/getReleaseList";
    //二手房--我的发布，取消发布
    public static final String saleHouseDelReleaseHouse = "/ymd-api/app/saleHouse/delReleaseHouse";
    //二手房--我的发布，重新发布
    public static final String saleHouseReleaseHouse = "/ymd-api/app/saleHouse/releaseHouse";
    //二手房交易报告
    public static final String saleHouseSellDetail = "/ymd-api/app/saleHouse/sellDetail";
    //特价房源房源列表
    public static final String saleHouseGetExtensionHouse = "/ymd-api/app/saleHouse/getExtensionHouse";
    //房源详情
    public static final String saleHouseInfo = "/ymd-api/app/saleHouse/info";
    //房屋估值
    public static final String saleHouseHouseValuePrediction = "/ymd-api/app/saleHouse/houseValuePrediction";

    //同品牌门店列表
    public static final String saleHouseBrokerShopList = "/ymd-api/app/saleHouse/brokerShopList";

    //获取当前时间所属时间段
    public static final String saleHouseGetTimeintervalWithWeek = "/ymd-api/app/saleHouse/getTimeintervalWithWeek";

    /**
     * A separate path from saleHouseInfo above: saleHouse/getInfo and saleHouse/info differ in the
     * get prefix.
     */
    public static final String saleHouseGetInfo = "/ymd-api/app/saleHouse/getInfo";
    /**
     * Ends in Data, unlike rentHouseGetCommentList, so the sale and rent comment-list paths do not
     * share an action name.
     */
    public static final String saleHouseGetCommentListData = "/ymd-api/app/saleHouse/getCommentListData";

}
