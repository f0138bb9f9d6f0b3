/*
 * Declares the app's HTTP endpoints for Retrofit. Retrofit builds the implementation from the
 * annotations, and each abstract method stands for one request. Every method returns an RxJava
 * Observable, so nothing is sent until something subscribes, and each new subscription sends the
 * request again. Most calls post form fields from a map the caller builds. A few send a JSON body,
 * query strings or multipart parts instead. Replies come in three forms: a Result<T> envelope, a
 * whole entity class, or a raw Gson JsonObject that the subscriber reads by key.
 */
package com.zhuge.common.network.services;

import com.google.gson.JsonObject;
import com.zhuge.common.bean.AccountBindBean;
import com.zhuge.common.bean.AccountBindMessageBean;
import com.zhuge.common.bean.AddBuildingCompareBean;
import com.zhuge.common.bean.AddVideoBean;
import com.zhuge.common.bean.BrokerBDEntity;
import com.zhuge.common.bean.CUserInfoEntity;
import com.zhuge.common.bean.ChatNotifyEntity;
import com.zhuge.common.bean.CheckKeyWordBean;
import com.zhuge.common.bean.CityAreaBean;
import com.zhuge.common.bean.ComparingBuildingBean;
import com.zhuge.common.bean.DetailsBoroughDataEntity;
import com.zhuge.common.bean.Disclaimer;
import com.zhuge.common.bean.FeaturedEventsEntity;
import com.zhuge.common.bean.FeedBack;
import com.zhuge.common.bean.FrBorough;
import com.zhuge.common.bean.HouseSourceInfoEntity;
import com.zhuge.common.bean.IdentityAuthInfoBean;
import com.zhuge.common.bean.InvitedRecordEntity;
import com.zhuge.common.bean.OpenCity;
import com.zhuge.common.bean.PushAgainBean;
import com.zhuge.common.bean.RewardShareEntity;
import com.zhuge.common.bean.ShareIdBean;
import com.zhuge.common.bean.ShareTimeBean;
import com.zhuge.common.bean.Subway;
import com.zhuge.common.bean.Tourists;
import com.zhuge.common.bean.UpdateEntity;
import com.zhuge.common.bean.VideoGetCustomerBannerBean;
import com.zhuge.common.bean.VideoListStatBean;
import com.zhuge.common.bean.VideoTotalStatBean;
import com.zhuge.common.entity.AgentVerifyEntity;
import com.zhuge.common.entity.ArticleDataDetailListStatBean;
import com.zhuge.common.entity.ArticleDataDetailTotalStatBean;
import com.zhuge.common.entity.BrokerBoroughInfoEntity;
import com.zhuge.common.entity.BrokerHouseCountEntity;
import com.zhuge.common.entity.BrokerInfoEntity;
import com.zhuge.common.entity.BrokerPackageListEntity;
import com.zhuge.common.entity.BrokerShopHouseIdsEntity;
import com.zhuge.common.entity.BrokerShopListEntity;
import com.zhuge.common.entity.BusinessCardEntity;
import com.zhuge.common.entity.CityAreaBusinessEntity;
import com.zhuge.common.entity.CityHotInfoEntity;
import com.zhuge.common.entity.ClientVirtualPhoneEntity;
import com.zhuge.common.entity.CommodityEntity;
import com.zhuge.common.entity.CommodityInfoEntity;
import com.zhuge.common.entity.DeleteFileEntity;
import com.zhuge.common.entity.DeleteMoreFileEntity;
import com.zhuge.common.entity.DetailsEntity;
import com.zhuge.common.entity.DetailsHousePriceReferenceEntity;
import com.zhuge.common.entity.DistinguishIDBean;
import com.zhuge.common.entity.DocumentListEntity;
import com.zhuge.common.entity.ExtensionCallEntity;
import com.zhuge.common.entity.FileRenameEntity;
import com.zhuge.common.entity.GetActivityInfoEntity;
import com.zhuge.common.entity.HistoryDeviceEntity;
import com.zhuge.common.entity.HomeTabEntity;
import com.zhuge.common.entity.HouseBrokerClaim;
import com.zhuge.common.entity.HouseDescriptionEntity;
import com.zhuge.common.entity.HouseListEntity;
import com.zhuge.common.entity.HouseManagerNumEntity;
import com.zhuge.common.entity.HouseTemplateEntity;
import com.zhuge.common.entity.HouseinfotimemachineEntity;
import com.zhuge.common.entity.IdCardInfoEntity;
import com.zhuge.common.entity.InputHouseVerifyFiles;
import com.zhuge.common.entity.InviteBrokerInfoEntity;
import com.zhuge.common.entity.LevelRightsEntity;
import com.zhuge.common.entity.LockUserEctity;
import com.zhuge.common.entity.MainAreaInfoEntity;
import com.zhuge.common.entity.MarketingDayEntity;
import com.zhuge.common.entity.NewUserCenterEntity;
import com.zhuge.common.entity.PromoteInfoEntity;
import com.zhuge.common.entity.ReceiveCoinEntity;
import com.zhuge.common.entity.RecommendHistoryEntity;
import com.zhuge.common.entity.RejectReasonEntity;
import com.zhuge.common.entity.RobcustomerEntity;
import com.zhuge.common.entity.RongyunEntity;
import com.zhuge.common.entity.SearchNumEntity;
import com.zhuge.common.entity.SelectAgentEntity;
import com.zhuge.common.entity.SignResultEntity;
import com.zhuge.common.entity.SignResultNewEntity;
import com.zhuge.common.entity.SmsCountEntity;
import com.zhuge.common.entity.SmsDescriptionEntity;
import com.zhuge.common.entity.SpecialCityEntity;
import com.zhuge.common.entity.SubmitAuthInfoBean;
import com.zhuge.common.entity.TaskActivity;
import com.zhuge.common.entity.TaskInfoNewEntity;
import com.zhuge.common.entity.TestingPhoneEntity;
import com.zhuge.common.entity.TouristsEntity;
import com.zhuge.common.entity.UpDocFileEntity;
import com.zhuge.common.entity.UpQiniuUrlEntity;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.entity.VerificationEntity;
import com.zhuge.common.entity.VerifyBrokerInfoEntity;
import com.zhuge.common.entity.VideoCategoryEntity;
import com.zhuge.common.entity.VideoEntity;
import com.zhuge.common.entity.ViewHouseListEntity;
import com.zhuge.common.entity.VirtualYouXinEntity;
import com.zhuge.common.entity.WXPayEntity;
import com.zhuge.common.entity.WechatGroupEntity;
import com.zhuge.common.entity.WxvisitListEntity;
import com.zhuge.common.entity.ZGHousePredictModel;
import com.zhuge.common.entity.ZfbPayEntity;
import com.zhuge.common.usersystem.model.UserInfoEntity;
import com.zhuge.net.bean.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Retrofit checks a method's annotations the first time that method is invoked, unless the
 * Retrofit builder turns on eager validation. A malformed declaration therefore fails at its first
 * call, not when the service object is created. Most methods carry a static Domain-Name header
 * naming a host key such as galtavo, ymdauthentication or newymd.
 */
public interface DefautService {

    /**
     * 检查系统版本
     */
    @Headers("Domain-Name: ymdVersion")
    @FormUrlEncoded
    @POST("/checkVersionUpgrade")
    Observable<UpdateEntity> getCheckUpdate(@FieldMap Map<String, String> params);


    /**
     * Posts form fields to the galtavo customer-profile path and unwraps the envelope into
     * TouristsEntity.DataBean. getAllCRList returns the same shape.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/UserProfile/getInquiryCustomList/addon/B3_3")
    Observable<Result<TouristsEntity.DataBean>> getInquiryCustomList(@FieldMap Map<String, String> params);

    /**
     * Each map entry becomes one URL-encoded form field, in the map's iteration order. For
     * example, {token=abc, id=7} is sent as token=abc&id=7. A null key or null value makes
     * Retrofit throw IllegalArgumentException while building the request, so callers must drop or
     * replace missing values first.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/getInquiryCustomerInfo/addon/B3_3")
    Observable<Result<CUserInfoEntity.DataBean>> getInquiryCustomerInfo(@FieldMap Map<String, String> params);

    /**
     * 获取经纪人邀请信息
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/getInviteBrokerInfo")
    Observable<Result<InviteBrokerInfoEntity.DataBean>> getInviteBrokerInfo(@FieldMap Map<String, String> params);

    /**
     * Wraps a plain ArrayList of Tourists in Result rather than a DataBean object, so no list
     * metadata comes back alongside the items.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/getCollertUserList/addon/B3_3")
    Observable<Result<ArrayList<Tourists>>> getCollectionUserList(@FieldMap Map<String, String> params);

    /**
     * getInquiryCustomerInfo, getGetCustomerInfo and getLockUserInfo share the reply type
     * CUserInfoEntity.DataBean, so one model class parses all four replies.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/getCollertUserInfo/addon/B3_3")
    Observable<Result<CUserInfoEntity.DataBean>> getCollertUserInfo(@FieldMap Map<String, String> params);

    /**
     * The path starts with a slash, so Retrofit keeps the base URL's scheme and host but replaces
     * its path. Any path segment in the base URL is not prefixed to this route.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/getCustomerInfo/addon/B3_3")
    Observable<Result<CUserInfoEntity.DataBean>> getGetCustomerInfo(@FieldMap Map<String, String> params);

    /**
     * 邀请记录列表
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/privateSphere/getInviteList")
    Observable<Result<InvitedRecordEntity.DataBean>> getInviteList(@FieldMap Map<String, String> params);

    /**
     * Returns the raw JsonObject with no envelope type. Any success-code check is therefore left
     * to the subscriber.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/Notice/getFrameContent")
    Observable<JsonObject> getFrameContent(@FieldMap Map<String, String> params);

    /**
     * 获取短信描述
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/Virtualphone/getSmsDescription/addon/B3_3")
    Observable<Result<SmsDescriptionEntity.SmsDescription>> getSmsDescription(@FieldMap Map<String, String> params);

    /**
     * 获取短信条数
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/Virtualphone/getSmsCount/addon/B3_3")
    Observable<Result<SmsCountEntity.SmsCount>> getSmsCount(@FieldMap Map<String, String> params);

    /**
     * Uses the raw Result type with no type argument. The converter is given no payload model, so
     * this form fits calls whose reply is only checked for success.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/Virtualphone/smsCallBack/addon/B3_3")
    Observable<Result> smsCallBack(@FieldMap Map<String, String> params);

    /**
     * 请求法律信息
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/getLawMessage")
    Observable<Result<String>> getLawMessage(@FieldMap Map<String, String> params);

    /**
     * 全部客户
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/UserProfile/getAllCRList/addon/B3_3")
    Observable<Result<TouristsEntity.DataBean>> getAllCRList(@FieldMap Map<String, String> params);

    /**
     * 抢客
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/robcustomer/addon/B3_3")
    Observable<Result<RobcustomerEntity.DataBean>> grabTourist(@FieldMap Map<String, String> params);

    /**
     * 微信群聊
     */
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/share/listWechatGroup")
    Observable<Result<WechatGroupEntity>> getWechatGroupList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/broker/boroughBuilding")
    Observable<Result<ArrayList<FrBorough>>> getBoroughBuildingList(@FieldMap Map<String, String> params);

    /**
     * 经纪人被认领房源列表
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/house/brokerClaimList")
    Observable<Result<HouseBrokerClaim.OuterDataBean>> getHouseRokerclaim(@FieldMap Map<String, String> params);

    //    房源数量接口
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/house/getBrokerHouseCount")
    Observable<Result<BrokerHouseCountEntity.DataBean>> getBrokerHouseCount(@FieldMap Map<String, String> params);

    //房源管理
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/house/brokerHouseList")
    Observable<Result<HouseListEntity.DataEntity>> getBrokerHouseList(@FieldMap Map<String, String> params);

    /**
     * Despite the get prefix, this is a form POST whose reply is a raw JsonObject. The Observable
     * is cold, so a retry or a second subscription sends the same add request again.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/house/addTelNum")
    Observable<JsonObject> getAddTelNum(@FieldMap Map<String, String> params);

    /**
     * Reply is BrokerShopHouseIdsEntity.DataBean inside the Result envelope. The ids to query are
     * passed only through the map, because no named fields are declared.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/house/getHouseIds")
    Observable<Result<BrokerShopHouseIdsEntity.DataBean>> getBrokerShopHouseIds(@FieldMap Map<String, String> params);

    /**
     * A bulk delete sent as a form POST. Because the Observable is cold, any upstream retry
     * operator posts the delete again with the same fields.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/house/delHouseAll")
    Observable<JsonObject> getDelHouseAll(@FieldMap Map<String, String> params);

    /**
     * The envelope's payload is mapped straight onto Disclaimer, with no inner DataBean level.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/house/getDisclaimer")
    Observable<Result<Disclaimer>> getDisclaimer(@FieldMap Map<String, String> params);

    /**
     * HouseTemplateEntity is the whole reply body, not wrapped in Result. That class must
     * therefore hold any status fields the server returns alongside the template list.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/house/getTemplateList")
    Observable<HouseTemplateEntity> getHouseTemplateList(@FieldMap Map<String, String> params);

    /**
     * Reply data is mapped to HouseinfotimemachineEntity.DataBean inside the envelope.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/house/infoTimeMachine")
    Observable<Result<HouseinfotimemachineEntity.DataBean>> getHouseinfotimemachine(@FieldMap Map<String, String> params);

    /**
     * 获取战绩数据
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/thirdParty/count")
    Observable<VideoTotalStatBean> getVideoTotalStatData(@FieldMap Map<String, String> params);

    /**
     * Same path, same form encoding and same reply type as getVideoTotalStatData. For the same
     * map, the two methods send identical requests.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/thirdParty/count")
    Observable<VideoTotalStatBean> getVideoTotalStatData1(@FieldMap Map<String, String> params);

    /**
     * 根据视频获取战绩数据
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/thirdParty/list")
    Observable<VideoListStatBean> getVideoStatDetailData(@FieldMap Map<String, String> params);

    /**
     * 获取上传视频banner信息
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/thirdParty/banner")
    Observable<VideoGetCustomerBannerBean> getVideoGetCustomerBannerList(@FieldMap Map<String, String> params);

    /**
     * The whole reply body is ArticleDataDetailTotalStatBean, on the newymd host's news path.
     */
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/news/importDetailNum")
    Observable<ArticleDataDetailTotalStatBean> getArticleTotalStatData(@FieldMap Map<String, String> params);

    /**
     * List counterpart of getArticleTotalStatData under the same /v1/news/ prefix. Here too the
     * bean is the entire reply.
     */
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/news/importDetailList")
    Observable<ArticleDataDetailListStatBean> getArticleVisitorListData(@FieldMap Map<String, String> params);

    /**
     * Paths under /ymd-api/app/packageOrder/ cover this file's purchase calls: commodity list and
     * info, beforeAddOrder, the weiXinPay calls, order info, the goods list and the broker BD
     * lookups.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/packageOrder/getCommodityList")
    Observable<Result<CommodityEntity.DataBean>> getCommoditList(@FieldMap Map<String, String> params);

    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/packageOrder/getCommodityInfo")
    Observable<Result<CommodityInfoEntity.DataBean>> getCommodityInfo(@FieldMap Map<String, String> params);

    /**
     * Reply is a raw JsonObject. Whatever the server returns before an order is created has to be
     * read by key in the subscriber.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/packageOrder/beforeAddOrder")
    Observable<JsonObject> beforeAddOrder(@FieldMap Map<String, String> params);

    /**
     * Posts to the same weiXinPay path as getWeixinPay and getCbPay. Only the declared reply type
     * differs, so for the same map all three send identical requests, and ZfbPayEntity.WXPay must
     * match the fields that reply carries.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/packageOrder/weiXinPay")
    Observable<Result<ZfbPayEntity.WXPay>> getZhifubaoPay(@FieldMap Map<String, String> params);

    /**
     * Same weiXinPay request, with the envelope's payload read as WXPayEntity.WXPay.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/packageOrder/weiXinPay")
    Observable<Result<WXPayEntity.WXPay>> getWeixinPay(@FieldMap Map<String, String> params);

    /**
     * A GET whose four query parameters are appended in declaration order, and Retrofit leaves out
     * any that are null. For example, token=t, house_type=1, city=null, borough_id=9 produces
     * ?token=t&house_type=1&borough_id=9.
     */
    @Headers("Domain-Name: ymdauthentication")
    @GET("/ymd-api/app/house/getCompare")
    Observable<Result<DetailsHousePriceReferenceEntity.DataBean>> getDetailsCompare(@Query("token") String token,
            @Query("house_type") String house_type, @Query("city") String city, @Query("borough_id") String borough_id);

    /**
     * Order details come back as DetailsEntity.DataBean inside the envelope.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/packageOrder/getOrderInfo")
    Observable<Result<DetailsEntity.DataBean>> getOrderInfo(@FieldMap Map<String, String> params);

    /**
     * Despite the get prefix, this posts to /v1/share/houseAdd on newymd. The envelope's payload
     * is read as ShareTimeBean.
     */
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/share/houseAdd")
    Observable<Result<ShareTimeBean>> getShareTime(@FieldMap Map<String, String> params);

    /**
     * A third declaration on the weiXinPay path. It returns the raw JsonObject, for callers that
     * read the reply by key rather than through a pay entity.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/packageOrder/weiXinPay")
    Observable<JsonObject> getCbPay(@FieldMap Map<String, String> params);

    /**
     * The goods list reply is left as a raw JsonObject, with no envelope type.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/packageOrder/getGoodsList")
    Observable<JsonObject> getGoodsList(@FieldMap Map<String, String> params);

    /**
     * Java overload resolution picks this version when the argument's static type is HashMap,
     * because HashMap is more specific than Map. For example, a variable declared
     * HashMap<String,String> gets BrokerBDEntity as the whole body. The same map held in a
     * Map<String,String> variable gets the Result-wrapped overload below.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/packageOrder/getBrokerBd")
    Observable<BrokerBDEntity> getBrokerBD(@FieldMap HashMap<String, String> params);

    /**
     * The Map overload of getBrokerBD sends the same POST, but reads the body as a Result envelope
     * around BrokerBDEntity.DataBean.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/packageOrder/getBrokerBd")
    Observable<Result<BrokerBDEntity.DataBean>> getBrokerBD(@FieldMap Map<String, String> params);

    /**
     * List form of the BD lookup, returning an ArrayList of the same BrokerBDEntity.DataBean
     * inside the envelope.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/packageOrder/getBrokerBdList")
    Observable<Result<ArrayList<BrokerBDEntity.DataBean>>> getBrokerBdlist(@FieldMap Map<String, String> params);

    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/saleHouse/brokerShopList")
    Observable<Result<BrokerShopListEntity.DataBean>> getBrokerShopList(@Path("AGENT_WEB_SERVICE_VERSION") String version,
            @FieldMap Map<String, String> params);

    /**
     * Form POST to saleHouse/brokerShopList, with the reply unwrapped to
     * BrokerShopListEntity.DataBean.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/saleHouse/brokerShopList")
    Observable<Result<BrokerShopListEntity.DataBean>> getBrokerShopList(@FieldMap Map<String, String> params);

    //独家商圈
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/city/areaBusiness")
    Observable<CityAreaBusinessEntity> getCityAreaBusiness(@FieldMap Map<String, String> params);

    /**
     * Declared with HashMap, not Map. A caller holding only a Map reference must copy it into a
     * HashMap or cast it before calling.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/city/hotInfo")
    Observable<Result<CityHotInfoEntity>> getCityHotInfo(@FieldMap HashMap<String, String> params);

    /**
     * The only method here with no parameters: a GET with no query string. Every subscription
     * sends an identical request, and the whole reply is SpecialCityEntity.
     */
    @Headers("Domain-Name: ymdauthentication")
    @GET("/ymd-api/app/city/getSpecialCity")
    Observable<SpecialCityEntity> getSpecialCity();

    /**
     * Reward activities come back as RewardShareEntity.DataBean inside the envelope.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/activity/getRewardList")
    Observable<Result<RewardShareEntity.DataBean>> getRewardActivityList(@FieldMap Map<String, String> params);

    /**
     * Raw Result reply: the share record is posted and only the outcome is checked.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/privateSphere/shareAdd")
    Observable<Result> getShareAdd(@FieldMap Map<String, String> params);

    /**
     * Has no Domain-Name header, unlike most calls here. Both values are query strings, and a null
     * city or complex_id is left out of the URL instead of being sent empty.
     */
    @GET("/newhouse/api/v1/house/getCityHouseNewId")
    Observable<JsonObject> getCityHouseNewId(@Query("city") String city, @Query("complex_id") String complex_id);

    /**
     * Also has no Domain-Name header, as do all the /ask/v1 calls below. Result<JsonObject> keeps
     * the envelope but leaves the payload as a Gson tree to be read by key.
     */
    @FormUrlEncoded
    @POST("/ask/v1/Askterms/getTerms")
    Observable<Result<JsonObject>> getSearchFactor(@FieldMap Map<String, String> params);


    //  意见反馈模块
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/FeedBack/feedbackAllContent/addon/B3_3")
    Observable<Result<List<FeedBack>>> getFeedbackAllContent(@FieldMap Map<String, String> params);

    //    ----------------------- 问答模块 ---------------------------
    //当前问题
    @FormUrlEncoded
    @POST("/ask/v1/Question/askList")
    Observable<Result<JsonObject>> askList(@FieldMap Map<String, String> params);

    //回答列表
    @FormUrlEncoded
    @POST("/ask/v1/Answer/userAnswerlist")
    Observable<Result<JsonObject>> answerList(@FieldMap Map<String, String> params);

    //回答问题
    @FormUrlEncoded
    @POST("/ask/v1/Answer/addAnswer")
    Observable<JsonObject> addAnswer(@FieldMap Map<String, String> params);

    //提问问题
    @FormUrlEncoded
    @POST("/ask/v1/Question/askQuestion")
    Observable<JsonObject> askQuestion(@FieldMap Map<String, String> params);

    //分享问题
    @FormUrlEncoded
    @POST("/ask/v1/User/shareAsk")
    Observable<JsonObject> shareAsk(@FieldMap Map<String, String> params);

    /**
     * The last /ask/v1 call; it too is sent without a Domain-Name header and returns a raw
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("/ask/v1/User/getPayFaq")
    Observable<JsonObject> getPayFaq(@FieldMap Map<String, String> params);

    /**
     * The only call in this file on the zhuge Domain-Name key. The raw Result reply means only
     * success is checked.
     */
    @Headers("Domain-Name: zhuge")
    @FormUrlEncoded
    @POST("/n_oldhouse/v1/userLog/downStat")
    Observable<Result> reportDownStat(@FieldMap Map<String, String> params);

    /**
     * QR-code login on the galtavo key. qrVerification below posts to the ymdauthentication key
     * instead, with a separate form map.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/Broker/scan")
    Observable<Result<JsonObject>> getLoginByQr(@FieldMap Map<String, String> params);

    /**
     * Verification reply kept as a JsonObject inside the Result envelope.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/codeVerification")
    Observable<Result<JsonObject>> qrVerification(@FieldMap Map<String, String> params);

    //  经纪人服务列表
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/packageOrder/brokerPackageList")
    Observable<Result<BrokerPackageListEntity.DataBean>> brokerPackageList(@Body Map<String, Object> params);

    /**
     * The whole reply is HouseManagerNumEntity. getBrokerHouseCount, by contrast, unwraps a Result
     * envelope around its DataBean.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/house/getHouseNum")
    Observable<HouseManagerNumEntity> getHouseManagerNum(@FieldMap Map<String, String> params);

    //    经纪人绑定账号信息
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/thirdParty/accountInfo")
    Observable<AccountBindMessageBean> getAccountBindMessage(@FieldMap Map<String, String> params);

    /**
     * Raw Result reply; only the success of the binding is read.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/bindMobile")
    Observable<Result> bindShowPhone(@FieldMap Map<String, String> params);

    //    提交授权码
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/thirdParty/add")
    Observable<AccountBindBean> deliverAuthCodeToServer(@FieldMap Map<String, String> params);

    /**
     * The whole reply is AddVideoBean, posted to the thirdParty addPhoto path as form fields.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/thirdParty/addPhoto")
    Observable<AddVideoBean> addVideo(@FieldMap Map<String, String> params);

    //  取下分享H5页面
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/privateSphere/shareHouse")
    Observable<JsonObject> getShareHouse(@FieldMap Map<String, String> params);

    //  分享后提交接口地址
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/privateSphere/shareNum")
    Observable<JsonObject> getShareNum(@FieldMap Map<String, String> params);

    /**
     * Raw JsonObject reply from the city group, read by key in the subscriber.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/city/getSourceColor")
    Observable<JsonObject> getSourceColor(@FieldMap Map<String, String> params);

    /**
     * Galtavo call whose reply is left as a JsonObject, with no envelope parsing.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/broker/setBackTel")
    Observable<JsonObject> getBrokerTelState(@FieldMap Map<String, String> params);

    /**
     * Sends the caller-built RequestBody unchanged as the POST body. The caller therefore chooses
     * its media type and encoding; no form or multipart annotation applies.
     */
    @Headers("Domain-Name: newymd")
    @POST("/v1/broker/idCardFaceOcr")
    Observable<Result<DistinguishIDBean>> distinguishID(@Body RequestBody params);

    /**
     * The whole reply body is IdentityAuthInfoBean, not a Result envelope.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/usersCardInfo")
    Observable<IdentityAuthInfoBean> getAuthInfo(@FieldMap Map<String, String> params);

    //    提交认证信息
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/cardSave")
    Observable<SubmitAuthInfoBean> submitAuthInfo(@FieldMap Map<String, String> params);

    /**
     * Form fields come from a Map<String, Object>. Each value is turned into text by Retrofit's
     * string converter, which by default calls toString, so an Integer 3 is sent as 3. A null
     * value still makes the call throw.
     */
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/card/add")
    Observable<Result<Object>> addBusinessCardPic(@FieldMap Map<String, Object> params);

    /**
     * Uses the same Object-valued form map as addBusinessCardPic. The envelope's payload is read
     * as BusinessCardEntity.
     */
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/card/list")
    Observable<Result<BusinessCardEntity>> getBusinessCardList(@FieldMap Map<String, Object> params);

    /**
     * Selling and renting are released through separate /v1/office/ paths that take the same map
     * shape and both return a raw Result.
     */
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/office/sellRelease")
    Observable<Result> releaseBuinessBuildingSell(@FieldMap Map<String, String> params);

    /**
     * Rent counterpart of releaseBuinessBuildingSell on the newymd host.
     */
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/office/rentRelease")
    Observable<Result> releaseBuinessBuildingRent(@FieldMap Map<String, String> params);

    /**
     * Raw Result reply on /v1/manual/changeState; only success is checked.
     */
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/manual/changeState")
    Observable<Result> suspensionManualClose(@FieldMap Map<String, String> params);

    /**
     * Collect and cancel-collect are paired galtavo calls, each returning a raw JsonObject.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/brokerCollectUser/addon/B3_3")
    Observable<JsonObject> getBrokerCollectUser(@FieldMap Map<String, String> params);

    /**
     * Reverse of getBrokerCollectUser, posted with the same kind of map.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/brokerCancelCollectUser/addon/B3_3")
    Observable<JsonObject> getBrokerCancelCollectUser(@FieldMap Map<String, String> params);

    /**
     * Call-status report under the B3_3 addon path, reply read as a JsonObject.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/calluserRecord/addon/B3_3")
    Observable<JsonObject> callStatus(@FieldMap Map<String, String> params);

    /**
     * Unlike its neighbours, this path has no /addon/B3_3 suffix.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/callbacRecord")
    Observable<JsonObject> getCallbacRecord(@FieldMap Map<String, String> params);

    /**
     * Raw Result reply; only whether the recommendation succeeded is read.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/brokerRecommendHouseSource/addon/B3_3")
    Observable<Result> getBrokerRecommendHouseSource(@FieldMap Map<String, String> params);

    /**
     * Also has no addon suffix. The envelope holds a List of RecommendHistoryDataBean.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/getRecommendHistoryList")
    Observable<Result<List<RecommendHistoryEntity.RecommendHistoryDataBean>>> getGetRecommendHistoryList(@FieldMap Map<String, String> params);

    /**
     * getLockUser and getLockUserInfo post to the same path and differ only in reply type. This
     * one maps the data to NewUserCenterEntity.DataBean; the next maps it to
     * CUserInfoEntity.DataBean.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/getLockUserInfo/addon/B3_3")
    Observable<Result<NewUserCenterEntity.DataBean>> getLockUser(@FieldMap Map<String, String> params);

    /**
     * Same request as getLockUser, with the data parsed as CUserInfoEntity.DataBean.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/getLockUserInfo/addon/B3_3")
    Observable<Result<CUserInfoEntity.DataBean>> getLockUserInfo(@FieldMap Map<String, String> params);

    /**
     * The whole reply is ViewHouseListEntity, with no Result envelope.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/getCustomerViewHouseList/addon/B3_3")
    Observable<ViewHouseListEntity> loadViewHouseList(@FieldMap Map<String, String> params);

    /**
     * The whole reply is LockUserEctity, from the BrokerShop lock-user list path.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/BrokerShop/getLockUserListNew/addon/B3_3")
    Observable<LockUserEctity> wxLockUserList(@FieldMap Map<String, String> params);

    /**
     * Raw JsonObject reply from the BrokerShop group.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/BrokerShop/addRecodingAction/addon/B3_3")
    Observable<JsonObject> addRecodingAction(@FieldMap Map<String, String> params);

    /**
     * Raw JsonObject reply. Each subscription posts the delete request again.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/BrokerShop/delHouseByFreeUser/addon/B3_3")
    Observable<JsonObject> delHouseByFreeUser(@FieldMap Map<String, String> params);

    /**
     * The envelope's payload is a String, read from the NewBrokerShop addShare path.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/NewBrokerShop/addShare/addon/B3_3")
    Observable<Result<String>> addShare(@FieldMap Map<String, String> params);

    //   有信直拨接口
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/Virtualphone/youXinUnicomAxBBind/addon/B3_3")
    Observable<VirtualYouXinEntity> youXinUnicomAxBBind(@FieldMap Map<String, String> params);

    /**
     * Returns VirtualYouXinEntity.DataBean inside the envelope, whereas youXinUnicomAxBBind above
     * returns the whole VirtualYouXinEntity.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/BrokerShop/countTryContact/addon/B3_3")
    Observable<Result<VirtualYouXinEntity.DataBean>> tel(@FieldMap Map<String, String> params);

    /**
     * No Domain-Name header, and the addon suffix is V2_2_9 rather than B3_3.
     * getDetailsBoroughData is the only other call with that suffix.
     */
    @FormUrlEncoded
    @POST("/API/Virtualphone/client_get_virtual_phone/addon/V2_2_9")
    Observable<Result<ClientVirtualPhoneEntity>> getClientVirtualPhone(@FieldMap Map<String, String> params);

    //    等级权益
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/record/centerInfo")
    Observable<Result<LevelRightsEntity>> getLevelRights(@FieldMap Map<String, String> params);

    /**
     * The whole reply is HomeTabEntity, from the navigation list path.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/navigation/list")
    Observable<HomeTabEntity> navigationList(@FieldMap Map<String, String> params);

    //    智能定价
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/saleHouse/houseValuePrediction")
    Observable<Result<ZGHousePredictModel.DataBean>> getHousePricePredictData(@Body Map<String, Object> params);

    //    被精选记录列表
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/activity/getActivityList")
    Observable<Result<FeaturedEventsEntity>> getActivityList(@FieldMap Map<String, String> params);

    /**
     * Reply from the controlBroker path kept as a JsonObject inside the envelope.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/house/controlBroker")
    Observable<Result<JsonObject>> getUserLicencesInfo(@FieldMap Map<String, String> params);

    @Headers("Domain-Name: newymd")
    @POST("/v1/brokerNewShop/releaseHouse")
    Observable<Result> releaseNewHouse(@Body Map<String, Object> params);

    /**
     * getCustomerCall and getExtensionCall both post to leaveCall paths and return the whole
     * ExtensionCallEntity.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/leaveCall/getCall")
    Observable<ExtensionCallEntity> getCustomerCall(@FieldMap Map<String, String> params);

    /**
     * Same reply type as getCustomerCall, from the getExtensionCall path.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/leaveCall/getExtensionCall")
    Observable<ExtensionCallEntity> getExtensionCall(@FieldMap Map<String, String> params);

    //    主营楼盘
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/boroughBuildingDetails")
    Observable<MainAreaInfoEntity> getCustomerMainAreaList(@FieldMap Map<String, String> params);

    //    搜索关键字有没有经纪人
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/search/checkKeyWord")
    Observable<CheckKeyWordBean> checkKeyWord(@FieldMap Map<String, String> params);

    /**
     * The first of three /activity/ calls. This one unwraps the reply to TaskActivity.DataBean.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/activity/cherryPickDetail")
    Observable<Result<TaskActivity.DataBean>> getActivity(@FieldMap Map<String, String> params);

    /**
     * The envelope's payload is read as GetActivityInfoEntity.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/activity/getActivityInfo")
    Observable<Result<GetActivityInfoEntity>> getActivityInfo(@FieldMap Map<String, String> params);

    /**
     * The same activity group, but the whole reply is left as a raw JsonObject.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/activity/getActivity")
    Observable<JsonObject> getGetActivity(@FieldMap Map<String, String> params);

    //---------------------任务中心 start --------------------------------------------

    //    领取红包币
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/BrokerShopTask/ReceiveRedCoin/addon/B3_3")
    Observable<Result<ReceiveCoinEntity.ReceiveCoin>> receiveCoin(@FieldMap Map<String, String> params);

    //    签到
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/BrokerShopTask/sign/addon/B3_3")
    Observable<Result<SignResultEntity.DataBean>> taskSign(@FieldMap Map<String, String> params);

    //    签到
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/record/subSign")
    Observable<Result<SignResultNewEntity>> taskSignNew(@FieldMap Map<String, String> params);

    //    获取每日任务的信息
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/record/dailyTask")
    Observable<Result<TaskInfoNewEntity>> taskListNew(@FieldMap Map<String, String> params);

    //再次推送
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/thirdParty/shareAgain")
    Observable<PushAgainBean> pushAgain(@FieldMap Map<String, String> parmas);

    //---------------------任务中心 end ----------------------------------------------

    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/article/list")
    Observable<Result<ArrayList<DocumentListEntity.DataBean>>> getDocumentList(@FieldMap Map<String, String> parmas);

    /**
     * The whole reply is FileRenameEntity, posted to the article/up path.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/article/up")
    Observable<FileRenameEntity> getRename(@FieldMap Map<String, String> parmas);

    /**
     * Single-item delete whose reply is the whole DeleteFileEntity. getDeleteMoreFile handles the
     * bulk case.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/article/del")
    Observable<DeleteFileEntity> getDeleteFile(@FieldMap Map<String, String> parmas);

    /**
     * 新文件上传
     */
    @Headers({"Domain-Name: ymdUploadFile", "Authorization: APPCODE YOUR_APP_CODE",
            "App-Name: up_android"})
    @POST("/v1/upload/file")
    @Multipart
    Observable<Result<VideoEntity.DataBean>> uploadVideo(@Part MultipartBody.Part file, @PartMap Map<String, String> mapTag, @Header("traceId") String traceId);

    /**
     * 上传视频（使用七牛）
     */
    @Headers({"Domain-Name: ymdUploadFile", "Authorization: APPCODE YOUR_APP_CODE",
            "App-Name: up_android"})
    @POST("/v1/upload/file")
    @Multipart
    Observable<Result<VideoEntity.DataBean>> uploadVideoWithQiniu(@Part MultipartBody.Part file, @PartMap Map<String, String> mapTag, @Header("traceId") String traceId, @Header("Vender") String qiniu);

    /**
     * 上传文件
     */
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/file/uploadImg")
    @Multipart
    Observable<Result<UploadImageEntity.DataBean>> uploadFileNew(@Part MultipartBody.Part file);

    /**
     * Form POST to article/add; the whole reply is UpQiniuUrlEntity.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/article/add")
    Observable<UpQiniuUrlEntity> upQiniuUrl(@FieldMap Map<String, String> parmas);

    /**
     * Bulk delete on article/delAll, with DeleteMoreFileEntity as the whole reply.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/article/delAll")
    Observable<DeleteMoreFileEntity> getDeleteMoreFile(@FieldMap Map<String, String> parmas);

    /**
     * 上传文件到服务器
     */
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/file/uploadImage")
    @Multipart
    Observable<Result<UploadImageEntity.DataBean>> uploadFile(@Part MultipartBody.Part file, @PartMap Map<String, String> mapTag);

    /**
     * 上传文件到服务器
     */
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/file/uploadImage")
    @Multipart
    Observable<Result<UploadImageEntity.DataBean>> uploadFileWithParams(@Part MultipartBody.Part file, @PartMap Map<String, String> params);

    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/file/uploadImage")
    @Multipart
    Observable<Result<UploadImageEntity.DataBean>> uploadFile(@Part MultipartBody.Part file);

    /**
     * Result<Object> leaves the payload untyped, so callers that need its fields must cast.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/addLicense")
    Observable<Result<Object>> uploadLicencesInfo(@FieldMap Map<String, String> parmas);

    /**
     * Same untyped Result<Object> reply as uploadLicencesInfo.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/setVerifyBroker")
    Observable<Result<Object>> verifyBroker(@FieldMap Map<String, String> parmas);

    //    获取视频类型id和名称
    @Headers("Domain-Name: newymd")
    @POST("/v1/houseVideo/videoType")
    @FormUrlEncoded
    Observable<VideoCategoryEntity> getVideoCategory(@FieldMap Map<String, String> parmas);

    /**
     * The envelope's payload is read as RejectReasonEntity.RejectReason.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/broker/getBrokerRejectReason")
    Observable<Result<RejectReasonEntity.RejectReason>> getRejectReason(@FieldMap Map<String, String> parmas);

    /**
     * Raw JsonObject reply from the broker saveCard path.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/saveCard")
    Observable<JsonObject> getBrokerCard(@FieldMap Map<String, String> parmas);

    /**
     * The whole reply is HistoryDeviceEntity. checkIDFA shares the CheckIDFA path prefix.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CheckIDFA/getHistoryDevice")
    Observable<HistoryDeviceEntity> getHistoryDevice(@FieldMap Map<String, String> params);

    //評論列表
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/saleHouse/getCommentListData")
    Observable<Result<HouseDescriptionEntity.DataBean>> getCommentListData(@FieldMap Map<String, String> parmas);

    //添加评论
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/comment/add")
    Observable<Result> addCommentContent(@FieldMap Map<String, String> parmas);

    /**
     * changeReadStatus and isReadStatus are paired comment calls, both returning
     * Result<JsonObject>.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/comment/changeReadStatus")
    Observable<Result<JsonObject>> changeReadStatus(@FieldMap Map<String, String> params);

    /**
     * Reads the current read state; the reply shape matches changeReadStatus.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/comment/isReadStatus")
    Observable<Result<JsonObject>> isReadStatus(@FieldMap Map<String, String> params);

    /**
     * Reply unwrapped to MarketingDayEntity.DataBean.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/saleHouse/getTimeintervalWithWeek")
    Observable<Result<MarketingDayEntity.DataBean>> getTimeintervalWithWeek(@FieldMap Map<String, String> parmas);

    /**
     * The whole reply is SearchNumEntity, from the comment search path.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/comment/ymdGoodSearch")
    Observable<SearchNumEntity> searchCommentNum(@FieldMap Map<String, String> params);

    /**
     * The whole reply is BrokerInfoEntity, with no Result envelope.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/brokerVerify")
    Observable<BrokerInfoEntity> getBrokerVerify(@FieldMap Map<String, String> params);

    /**
     * The envelope holds a List of OpenCity.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/city/getList")
    Observable<Result<List<OpenCity>>> getCitys(@FieldMap Map<String, String> params);

    /**
     * Object-valued form map: values are sent as their toString text. The reply is
     * AgentVerifyEntity inside the envelope.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/house/controlBrokerOfCity")
    Observable<Result<AgentVerifyEntity>> controlBrokerOfCity(@FieldMap Map<String, Object> params);

    /**
     * Reply read as TestingPhoneEntity.TestingPhone inside the envelope.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/broker/getBlackPhoneList")
    Observable<Result<TestingPhoneEntity.TestingPhone>> getTestingPhoneList(@FieldMap Map<String, String> parmas);

    //    获取房源信息
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/saleHouse/getInfo")
    Observable<Result<HouseSourceInfoEntity.DataBean>> getHouseSourceInfo(@FieldMap Map<String, String> parmas);

    /**
     * 根据房源id获得所有的资质审核信息列表
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/house/getVerifyFiles")
    Observable<Result<List<InputHouseVerifyFiles>>> verifyFiles(@FieldMap Map<String, Object> params);

    /**
     * Raw Result; only success is checked after the device status update.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/updateDeviceStatus")
    Observable<Result> updateDeviceStatus(@FieldMap Map<String, String> parmas);

    /**
     * The four /v1/wxvisit/ calls all return the whole WxvisitListEntity, so that one class must
     * hold the fields of every list variant.
     */
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/wxvisit/list")
    Observable<WxvisitListEntity> wxvisitList(@FieldMap Map<String, String> parmas);

    /**
     * Phone-count variant of the wxvisit lists.
     */
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/wxvisit/phonecountlist")
    Observable<WxvisitListEntity> wxvisitPhoneCountList(@FieldMap Map<String, String> params);

    /**
     * Phone list variant, with the same reply class.
     */
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/wxvisit/phonelist")
    Observable<WxvisitListEntity> wxvisitPhoneList(@FieldMap Map<String, String> params);

    /**
     * Count list variant, with the same reply class.
     */
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    @POST("/v1/wxvisit/countlist")
    Observable<WxvisitListEntity> wxvisitcountList(@FieldMap Map<String, String> params);

    /**
     * Raw JsonObject reply looked up from the leaveCall group.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/leaveCall/getExtensionCallInfoByMobile")
    Observable<JsonObject> getCallTrace(@FieldMap Map<String, String> parmas);

    /**
     * Raw Result; only success of the remark edit is read.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/leaveCall/extensionCallRemarks")
    Observable<Result> editCallRemark(@FieldMap Map<String, String> parmas);

    /**
     * Raw JsonObject reply from the broker setDevices path.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/setDevices")
    Observable<JsonObject> getSetDevices(@FieldMap Map<String, String> parmas);

    /**
     * Raw JsonObject reply after the broker city change.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/modifyCity")
    Observable<JsonObject> getModifyBrokerCity(@FieldMap Map<String, String> parmas);

    /**
     * The envelope holds a List of Subway.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/city/getStations")
    Observable<Result<List<Subway>>> getSubwayRequest(@FieldMap Map<String, String> parmas);

    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/packageOrder/marketCodeVerify")
    Observable<JsonObject> marketCodeVerifyWithParam(@Body Map<String, String> params);

    //    经纪人认证经纪人信息
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/getVerifyBrokerInfo")
    Observable<Result<VerifyBrokerInfoEntity>> getVerifyBrokerInfo(@FieldMap Map<String, Object> params);

    /**
     * The envelope holds an ArrayList of CityAreaBean.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/broker/cityAreaList")
    Observable<Result<ArrayList<CityAreaBean>>> getCityarealist(@FieldMap Map<String, String> params);

    //经纪人主营楼盘获取楼盘信息
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/getBoroughInfo")
    Observable<Result<BrokerBoroughInfoEntity.DataBean>> getBrokerBoroughInfo(@FieldMap Map<String, String> params);

    /**
     * Raw JsonObject reply from the broker device path.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/jjrZgZfDevice")
    Observable<JsonObject> getJjrZgzfrzgzfdevice(@FieldMap Map<String, String> params);

    /**
     * The whole reply is PromoteInfoEntity, from the BrokerShop updateException path.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/BrokerShop/updateException/addon/B3_3")
    Observable<PromoteInfoEntity> promoteHouses(@FieldMap Map<String, String> params);

    /**
     * Raw JsonObject reply after the WeChat binding post.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/BrokerShop/bandWx/addon/B3_3")
    Observable<JsonObject> saveWeiXinAuthInfo(@FieldMap Map<String, String> params);

    /**
     * 设置简介
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/broker/setBorkerContent/addon/B3_3")
    Observable<Result> addMotto(@FieldMap Map<String, String> params);

    /**
     * 添加备注
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CustomerResource/addNotes/addon/B3_3")
    Observable<Result> addNotes(@FieldMap Map<String, String> params);

    /**
     * CheckIDFA/getinfo has no addon suffix. The reply is IdCardInfoEntity.DataBean inside the
     * envelope.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/CheckIDFA/getinfo")
    Observable<Result<IdCardInfoEntity.DataBean>> checkIDFA(@FieldMap Map<String, String> parmas);

    /**
     * 获取楼盘动态等
     */
    @GET("/API/House/getboroughdata/addon/V2_2_9")
    Observable<Result<DetailsBoroughDataEntity.DataBean>> getDetailsBoroughData(
            @Query("token") String token,
            @Query("house_type") String house_type,
            @Query("city") String city,
            @Query("borough_id") String borough_id,
            @Query("borough_name") String borough_name);

    //上传到服务器
    @Headers("Domain-Name: ymdauthentication")
    @Multipart
    @POST("/ymd-api/app/file/uploadFile")
    Observable<UpDocFileEntity> upDocFile(@Part MultipartBody.Part file);

    //快速登录
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/login")
    Observable<JsonObject> doLogin(@FieldMap Map<String, String> params);

    /**
     * The whole reply is VerificationEntity, on the ymdauthentication key.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/getDynamicPassword")
    Observable<VerificationEntity> getGetDynamicPassword(@FieldMap Map<String, String> params);

    /**
     * Voice code is posted to the galtavo key, while getGetDynamicPassword uses ymdauthentication.
     * The reply is a raw JsonObject.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/Sendmail/getVoiceCode")
    Observable<JsonObject> getGetVoiceCode(@FieldMap Map<String, String> params);

    /**
     * The whole reply is UserInfoEntity, from the user system model package.
     */
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/getByUserinfo")
    Observable<UserInfoEntity> getGetByUserInfo(@FieldMap Map<String, String> params);

    //获取经纪人信息
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/getBrokerInfo")
    Observable<JsonObject> getBrokerInfo(@FieldMap Map<String, String> params);

    /**
     * The whole reply is ChatNotifyEntity, from the galtavo notice list path.
     */
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    @POST("/API/Notice/getNoticeList/addon/B3_3")
    Observable<ChatNotifyEntity> getNotifyEntity(@FieldMap Map<String, String> params);

    /**
     * 切换角色
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/broker/switchBrokerRole")
    Observable<JsonObject> selectBrokeRole(@FieldMap Map<String, String> params);

    /**
     * The envelope holds a List of SelectAgentEntity.DataBean.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/source/getList")
    Observable<Result<List<SelectAgentEntity.DataBean>>> getGetHouseSourceList(@FieldMap Map<String, String> params);

    /**
     * Declared with HashMap, not Map. The whole reply is RongyunEntity.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/broker/getRefreshToken")
    Observable<RongyunEntity> getRefreshtoken(@FieldMap HashMap<String, String> params);

    /**
     * 加入对比列表
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/complex/addHouseCompareCart")
    Observable<AddBuildingCompareBean> addBuildingCompare(@FieldMap Map<String, String> params);

    /**
     * 获取对比列表
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/complex/getHouseCompareCart")
    Observable<ComparingBuildingBean> getComparingBuildingList(@FieldMap Map<String,String> params);

    /**
     * Raw Result; only success of the avatar update is read.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/broker/setHeadPic")
    Observable<Result> saveUserAvator(@FieldMap Map<String, String> params);

    /**
     * 文件转发接口
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/article/share")
    Observable<JsonObject> share(@FieldMap Map<String, String> params);

    /**
     * The whole reply is ShareIdBean, from the thirdParty getShareId path.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/thirdParty/getShareId")
    Observable<ShareIdBean> getShareId(@FieldMap Map<String, String> params);

}
