/*
 * Declares the broker app's HTTP endpoints as a Retrofit interface, one abstract method per call,
 * each returning an RxJava Observable. Every method's Domain-Name header names one of three
 * backends (ymdauthentication, newymd or galtavo), and the matching path starts with a slash, so
 * Retrofit resolves it against the host root. Parameters go out in one of three ways: @FieldMap or
 * @Field as a URL-encoded form with @FormUrlEncoded, @Body maps serialized by the configured
 * converter, or @Query and @QueryMap on the GET calls. Replies are parsed as Result wrappers, raw
 * JsonObject or entity classes. The same cityAreaList path is declared twice, as getCityarealist
 * and getBrokerCityAreas, with different result types, so a change to that path should be made in
 * both.
 */
package app.api.broker;

import com.google.gson.JsonObject;
import com.zhuge.common.bean.Area;
import com.zhuge.common.bean.BoroughVerifyEntity;
import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.CityAreaBean;
import com.zhuge.common.bean.CommunityData;
import com.zhuge.common.bean.DetailsBoroughDataEntity;
import com.zhuge.common.bean.FrBorough;
import com.zhuge.common.bean.HouseSourceInfoEntity;
import com.zhuge.common.bean.ResourcesSolnoRelBean;
import com.zhuge.common.bean.ToBeReleasedBean;
import com.zhuge.common.entity.BaiduCPTOffShelfEntity;
import com.zhuge.common.entity.BaiduCPTUpShelfEntity;
import com.zhuge.common.entity.BoroughCompletedHistoryEntity;
import com.zhuge.common.entity.BoroughNameEntity;
import com.zhuge.common.entity.BrokerFollowInfo;
import com.zhuge.common.entity.BrokerHistorylistEntity;
import com.zhuge.common.entity.BrokerShopListEntity;
import com.zhuge.common.entity.BusinessBuildingInfoEntity;
import com.zhuge.common.entity.BusinessTagEntity;
import com.zhuge.common.entity.ClientVirtualPhoneEntity;
import com.zhuge.common.entity.CommentInfoEntity;
import com.zhuge.common.entity.DetailsHousePriceReferenceEntity;
import com.zhuge.common.entity.EntrustHouseDetailEntity;
import com.zhuge.common.entity.EntrustHouseListEntity;
import com.zhuge.common.entity.FollowStatusEntity;
import com.zhuge.common.entity.GaodeCPTOffShelfEntity;
import com.zhuge.common.entity.GaodeCPTUpShelfEntity;
import com.zhuge.common.entity.GaodeEqulityOffShelfEntity;
import com.zhuge.common.entity.GaodeEqulityUpShelfEntity;
import com.zhuge.common.entity.GaodeOffShelfEntity;
import com.zhuge.common.entity.HourseListEntity;
import com.zhuge.common.entity.HouseBrokerClaim;
import com.zhuge.common.entity.HouseDescriptionEntity;
import com.zhuge.common.entity.HouseListEntity;
import com.zhuge.common.entity.HouseManagerEntity;
import com.zhuge.common.entity.HouseTagEntity;
import com.zhuge.common.entity.HouseinfotimemachineEntity;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.entity.ImwlListEntity;
import com.zhuge.common.entity.IncomeListEntity;
import com.zhuge.common.entity.LockRcUserIdEntity;
import com.zhuge.common.entity.NewBrokerHistorylistEntity;
import com.zhuge.common.entity.OrderEntity;
import com.zhuge.common.entity.ReleaseRentNum;
import com.zhuge.common.entity.RentHouseManagerEntity;
import com.zhuge.common.entity.SearchConditionBean;
import com.zhuge.common.entity.UnFollowHouseEntity;
import com.zhuge.common.entity.ZGHousePredictModel;
import com.zhuge.net.bean.Result;
import com.galtavo.agent.secondhand.cloudchoose.bean.BoroughCptAuthEntity;
import com.galtavo.agent.secondhand.cloudchoose.bean.DelDownHouseBean;
import com.galtavo.agent.secondhand.cloudchoose.bean.RentBrokerConmmentList;
import com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.househistory.VisitorHouseWithUserEntity;
import com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.questionhistory.QuestionHistoryEntity;
import com.galtavo.agent.secondhand.housing.bean.CPTBoroughEntity;
import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;
import com.galtavo.agent.secondhand.usercenter.bean.BrokerReportBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;

/**
 * @Description:app接口
 */
public interface BrokerApi {

    //批量删除家户
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/delHouseAll")
    Observable<JsonObject> getDelHouseAll(
            @FieldMap Map<String, String> map);

    //编辑用户信息
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/user/edit")
    Observable<Result> editUser(
            @FieldMap Map<String, String> map);

    //获取待发布租房列表
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/rentHouse/getRentList")
    Observable<Result<ToBeReleasedBean.DataBean>> getRentHouseList(
            @FieldMap Map<String, String> map);

    //浏览记录-用户提问历史
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/BrokerShop/getAskHistoryWithUser")
    Observable<Result<QuestionHistoryEntity.DataBean>> getAskHistoryWithUser(
            @FieldMap Map<String, String> map);
    //房源价格确认
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/house/priceConfirm")
    Observable<JsonObject> confirmHousePrice(
            @Body Map<String, Comparable> map);

    //添加公司房源
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/companyHouse/addHouse")
    Observable<JsonObject> addCompanyHouse(
            @FieldMap Map<String, String> map);

    //增加房源获客电话
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/addTelNum")
    Observable<JsonObject> getAddTelNum(
            @FieldMap Map<String, String> map);
    //经纪人店铺二手房列表
    @POST("/ymd-api/app/saleHouse/brokerShopList")
    @Headers({"Domain-Name: ymdauthentication"})
    @FormUrlEncoded
    Observable<Result<BrokerShopListEntity.DataBean>> getBrokerShopList(
            @FieldMap Map<String, String> map);
    //经纪人城区列表
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/broker/cityAreaList")
    Observable<Result<ArrayList<CityAreaBean>>> getCityarealist(
            @FieldMap Map<String, String> map);

    //获取虚拟号
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/Virtualphone/client_get_virtual_phone/addon/V2_2_9")
    Observable<Result<ClientVirtualPhoneEntity>> getClientVirtualPhone(
            @FieldMap Map<String, String> map);
    /**
     * 获取房源评议数据列表
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/saleHouse/getCommentListData")
    Observable<Result<HouseDescriptionEntity.DataBean>> getCommentListData(
            @FieldMap Map<String, String> map);

    //获取小区数据
    @GET("/API/House/getboroughdata/addon/V2_2_9")
    @Headers({"Domain-Name: galtavo"})
    Observable<Result<DetailsBoroughDataEntity.DataBean>> getDetailsBoroughData(
            @Query("token") String token,
            @Query("house_type") String house_type,
            @Query("city") String city,
            @Query("borough_id") String borough_id,
            @Query("borough_name") String borough_name);

    /**
     * 房价走势
     */
    @GET("/ymd-api/app/house/getCompare")
    @Headers({"Domain-Name: ymdauthentication"})
    Observable<Result<DetailsHousePriceReferenceEntity.DataBean>> getDetailsCompare(
            @Query("token") String token,
            @Query("house_type") String house_type,
            @Query("city") String city,
            @Query("borough_id") String borough_id);


    /**
     * 编辑保存房源
     */
    //编辑二手房
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/saleHouse/save")
    Observable<Result> saveSaleHouse(
            @FieldMap Map<String, String> map);


    //获取经纪人城区列表
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/broker/cityAreaList")
    Observable<Result<List<FrBorough>>> getBrokerCityAreas(@FieldMap Map<String, String> params);


    /*获取小区信息*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/borough/getInfo")
    Observable<Result<CommunityData>> getBoroughInfo(
            @FieldMap Map<String, String> map);

    //批量抢房
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/batchClaim")
    Observable<JsonObject> batchClaimHouses(
            @Body Map<String, Object> params);


    //写字楼抢房
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/office/claim")
    Observable<JsonObject> claimOffice(@FieldMap Map<String, String> params);

    //经纪人已抢房源
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/brokerClaimed")
    Observable<Result<HouseListEntity.DataEntity>> getBrokerClaimedHouses(
            @FieldMap Map<String, String> params);


    //添加经纪公司
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/broker/addCompany")
    Observable<Result<String>> addBrokerCompany(@FieldMap Map<String, String> params);


    //获取房源评论内容
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/comment/list")
    Observable<CommentInfoEntity> getCommentList(
            @FieldMap Map<String, String> params);

    /**
     * Reads the follow-up log through the "galtavo" domain with the B3_3 addon path. Its write
     * counterpart, addUserFollowLog, uses the same domain and addon suffix, so a change to one
     * path or header should be checked against the other. Every map entry is sent as a URL-encoded
     * form field. Retrofit rejects a null map, key or value with IllegalArgumentException before
     * any request goes out. An empty map is allowed and posts an empty form body.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/BrokerShop/getUserFollowLog/addon/B3_3")
    Observable<Result<FollowStatusEntity.DataBean>> getUserFollowLog(
            @FieldMap Map<String, String> params);

    //获取要写跟进的信息
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/broker/getAddFocusMessage")
    Observable<Result<String>> getAddFocusMessage(
            @FieldMap Map<String, String> params);

    //保存房源跟进信息
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/BrokerShop/addUserFollowLog/addon/B3_3")
    Observable<Result> addUserFollowLog(
            @FieldMap Map<String, String> params);

    //获取委托出售房源列表
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/entrust/sellList")
    Observable<Result<EntrustHouseListEntity>> getEntrustSellList(
            @FieldMap Map<String, Object> map);

    //发布委托出售房源
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/entrust/publishSell")
    Observable<Result<Object>> publishEntrustSell(
            @FieldMap Map<String, Object> map);

    //委托房源写跟进
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/entrust/addFollow")
    Observable<Result<Object>> addEntrustFollow(
            @FieldMap Map<String, Object> map);

    //写字楼出租编辑接口
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/office/editRent")
    Observable<Result> editOfficeRent(
            @FieldMap Map<String, String> map);

    //获取未跟进委托房源
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/entrust/getDial")
    Observable<Result<UnFollowHouseEntity>> getEntrustDial(
            @FieldMap Map<String, Object> map);

    //获取委托房源详情
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/entrust/getHouseInfo")
    Observable<Result<EntrustHouseDetailEntity>> getEntrustHouseInfo(
            @FieldMap HashMap<String, Object> map);

    //获取个人中心信息
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/user/info")
    Observable<Result<BrokerFollowInfo.DataBean>> getUserInfo(
            @FieldMap Map<String, String> map);

    //租房发布
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/entrust/publishRent")
    Observable<Result<Object>> publishEntrustRent(
            @FieldMap Map<String, Object> map);


    //更新委托房源拨打信息
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/entrust/updateDial")
    Observable<Result<EntrustHouseListEntity>> updateEntrustDial(
            @FieldMap HashMap<String, Object> map);


    //微信访客操作列表
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/wxvisit/wxOperationList")
    Observable<NewBrokerHistorylistEntity> getWxVisitList(
            @FieldMap Map<String, String> params);

    //获取Imwl列表
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/imwl/list")
    Observable<ImwlListEntity> getImwlList(
            @FieldMap Map<String, String> params);

    /**
     * 获取小区审核数据
     */
    @Headers({"Domain-Name: ymdauthentication"})
    @GET("/ymd-api/app/borough/getData")
    Observable<Result<BoroughVerifyEntity>> getBoroughData(
            @QueryMap Map<String, Object> params);

    /*浏览记录-经纪人房源历史*/
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/CustomerResource/getBrokerHistorylist/addon/B3_3")
    Observable<Result<BrokerHistorylistEntity.DataBean>> getZenneLioList(
            @FieldMap Map<String, String> map);

    /*租房房源管理*/
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/rentHouse/List")
    Observable<Result<RentHouseManagerEntity.DataBean>> getRentHouseManagerList(
            @Body Map<String, Object> params);

    /*出售房源管理*/
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/saleHouse/list")
    Observable<Result<HouseManagerEntity.DataBean>> getSaleHouseList(
            @Body Map<String, Object> params);

    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/saleHouse/houseValuePrediction")
    Observable<Result<ZGHousePredictModel.DataBean>> getHousePricePredictData(
            @Body Map<String, Object> params);

    /*经纪人抢房列表*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/brokerClaimList")
    Observable<Result<HouseBrokerClaim.OuterDataBean>> getHouseRokerclaim(
            @FieldMap Map<String, String> params);

    //删除出售房源
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/saleHouse/delReleaseHouse")
    Observable<Result> deleteSaleReleaseHouse(
            @FieldMap Map<String, String> params);


    /*发布出售房源*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/saleHouse/releaseHouse")
    Observable<Result> releaseSaleHouse(
            @FieldMap Map<String, String> params);


    //租房房源详情
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/rentHouse/getInfoV2")
    Observable<Result<HouseSourceInfoEntity.DataBean>> getRentHouseInfoV2(
            @FieldMap Map<String, String> params);


    /*写字楼出租详情*/
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/office/rentInfo")
    Observable<Result<BusinessBuildingInfoEntity>> getOfficeRentInfo(
            @FieldMap Map<String, String> params);

    /*获取租房编辑信息*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/rentHouse/info")
    Observable<Result<ResourcesSolnoRelBean.DataBean>> getRentHouseEditInfo(
            @FieldMap Map<String, String> params);

    /*出售房源接口详情*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/saleHouse/getInfo")
    Observable<Result<HouseSourceInfoEntity.DataBean>> getHouseSourceInfo(
            @FieldMap Map<String, String> params);

    /*IM卡片跳转规则*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/im/cardJump")
    Observable<Result<ImCardJumpRuleEntity.DataBean>> getImCardJumpRule(
            @FieldMap Map<String, String> params);

    /*获取出售房源条件*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/saleHouse/getHouseTerm")
    Observable<JsonObject> getSaleHouseTerm(
            @FieldMap Map<String, String> params);

    //房源时光机
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/infoTimeMachine")
    Observable<Result<HouseinfotimemachineEntity.DataBean>> getHouseinfotimemachine(
            @FieldMap Map<String, String> params);

    //保存出租房源
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/rentHouse/save")
    Observable<Result> saveRentHouse(
            @FieldMap Map<String, String> params);

    //获取房源标签
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/getHouseTag")
    Observable<Result<HouseTagEntity>> getHouseTags(@Field("house_type")int houseType, @Field("house_id")String houseId);

    /*获取出售房源编辑详情*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/saleHouse/sellDetail")
    Observable<Result<ResourcesSolnoRelBean.DataBean>> getSaleSellDetail(
            @FieldMap Map<String, String> params);

    /*出售小区列表*/
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/saleHouse/boroughList")
    Observable<Result<BoroughNameEntity.DataBean>> getSaleBoroughList(
            @Body Map<String, Object> params);

    /*出租小区列表*/
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/rentHouse/boroughList")
    Observable<Result<BoroughNameEntity.DataBean>> getRentBoroughList(
            @Body Map<String, Object> params);

    /*删除图片*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/delImage")
    Observable<Result> deleteHouseImage(
            @FieldMap Map<String, String> params);

    //发布出租房源
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/BrokerShopRent/relaseRent/addon/B3_3")
    Observable<Result> releaseRentHouse(
            @FieldMap Map<String, String> params);


    /*出售二手房搜索条件*/
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/saleHouse/searchCondition")
    Observable<Result<SearchConditionBean.DataBean>> getSaleSearchCondition(
            @Body Map<String, Object> params);
    /*出租房源搜索条件*/

    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/rentHouse/searchCondition")
    Observable<Result<SearchConditionBean.DataBean>> getRentSearchCondition(
            @Body Map<String, Object> params);

    /*删除出租房源*/
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/BrokerShopRent/delReleaseHouse/addon/B3_3")
    Observable<Result> deleteRentReleaseHouse(
            @FieldMap Map<String, String> params);

    /*获取房源数量*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/getHouseNum")
    Observable<Result<ReleaseRentNum.DataBean>> getReleaseHouseNum(
            @FieldMap Map<String, String> params);

    /*经纪人报告*/
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/brokerShop/getBrokerReport/addon/B3_3")
    Observable<Result<BrokerReportBean.DataBean>> getBrokerReport(
            @FieldMap Map<String, String> params);

    /*添加平台房源图片*/
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/BrokerShop/addPlatfromHouseImg/addon/B3_3")
    Observable<Result> addPlatformHouseImg(
            @FieldMap Map<String, String> params);

    /*收藏房源*/
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/BrokerShop/collectionHouse/addon/B3_3")
    Observable<JsonObject> addCollectionHouse(
            @FieldMap Map<String, String> params);


    /*套餐收益列表*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/packageOrder/incomeList")
    Observable<Result<List<IncomeListEntity.DataBean>>> getPackageIncomeList(@FieldMap Map<String, String> params);

    /*套餐订单列表*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/packageOrder/getPackOrderList")
    Observable<Result<ArrayList<OrderEntity>>> getPackageOrderList(@FieldMap Map<String, String> params);


    /*套餐下单*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/packageOrder/addOrder")
    Observable<Result<OrderEntity>> addPackageOrder(@FieldMap Map<String, String> params);


    /*获取待发布出售房源列表*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/saleHouse/getReleaseList")
    Observable<Result<ToBeReleasedBean.DataBean>> getSaleReleaseList(@FieldMap Map<String, String> params);


    /**
     * 推百度
     */
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/baiDu/cptSetHouse")
    Observable<BaiduCPTUpShelfEntity> uploadBrokerBaiduHouses(
            @Body Map<String, Object> map);

    /**
     * 下架百度
     */
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/baiDu/cptDelHouse")
    Observable<BaiduCPTOffShelfEntity> deleteBaiduCptHouse(
            @Body Map<String, Object> params);

    //小区CPT权限
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/borough/cptAuth")
    Observable<Result<BoroughCptAuthEntity.DataBean>> authBoroughCpt(
            @Body Map<String, Object> map);

    //推端口
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/setPortHouse")
    Observable<BaiduCPTUpShelfEntity> uploadBaiduPortHouse(
            @Body Map<String, Object> map);

    //写字楼标签
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/office/tagLists")
    Observable<Result<BusinessTagEntity>> getOfficeTagLists(
            @FieldMap Map<String, String> map);

    /*租房经纪人评论*/
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/rentHouse/getCommentList")
    Observable<Result<RentBrokerConmmentList>> getRentCommentList(
            @FieldMap Map<String, String> map);

    //新增写字楼出售
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/office/addSell")
    Observable<Result> addOfficeSell(
            @FieldMap Map<String, String> params);

    //修改写字楼出售
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/office/updateSell")
    Observable<Result> updateOfficeSell(
            @FieldMap Map<String, String> params);

    /*写字楼出售详情*/
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/office/getSellInfo")
    Observable<Result<BusinessBuildingInfoEntity>> getOfficeSellInfo(
            @FieldMap Map<String, String> params);


    /**
     * 高德出售下架
     */
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/gaoDe/cptDelHouse")
    Observable<GaodeCPTOffShelfEntity> deleteGaodeCptHouse(
            @Body Map<String, Object> params);

    /**
     * 高德出售上架
     */
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/gaoDe/cptSetHouse")
    Observable<GaodeCPTUpShelfEntity> uploadGaodeCptHouse(
            @Body Map<String, Object> params);


    /**
     * 高德权益上架
     */
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/gaoDe/equitySetHouse")
    Observable<GaodeEqulityUpShelfEntity> uploadGaodeEquityHouses(
            @Body Map<String, Object> params);

    /**
     * 高德权益下架
     */
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/gaoDe/equityDelHouse")
    Observable<GaodeEqulityOffShelfEntity> deleteGaodeEquityHouse(
            @Body Map<String, Object> params);
    /**
     * CPA上架
     */
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/cpa/setHouse")
    Observable<GaodeOffShelfEntity> uploadCpaHouse(
            @Body Map<String, Object> params);
    /*批量删除*/
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/delAll")
    Observable<Result<DelDownHouseBean.DataBean>> delAll(
            @Body Map<String, Object> params);

    //小区成交记录
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/borough/finish")
    Observable<Result<ArrayList<BoroughCompletedHistoryEntity>>> getFinishBorough(
            @FieldMap Map<String, String> params);

    //CPT小区列表
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/borough/cptList")
    Observable<Result<CPTBoroughEntity.DataBean>> getCptBoroughList(
            @Body Map<String, Object> params);

    //写字楼搜索条件
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/office/officeCondition")
    Observable<JsonObject> getOfficeCondition(
            @FieldMap Map<String, String> params);

    //经纪人推端口
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/brokerSetPortHouse")
    Observable<BaiduCPTUpShelfEntity> uploadBrokerPortHouse(
            @Body Map<String, Object> map);

    //房源动态
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/trends")
    Observable<Result<ArrayList<DynamicEntity>>> getHouseTrends(
            @FieldMap Map<String, String> params);

    //出租房源可用参数
    @GET("/ymd-api/app/rentHouse/canUseParamRent")
    @Headers({"Domain-Name: ymdauthentication"})
    Observable<Result<CanUseParamBean.DataBean>> getRentCanUseParam();

    //扫码批量保存上传
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/SweepCode/batchSaveUpload")
    Observable<Result> batchSaveUpload(
            @FieldMap Map<String, String> params);

    //出售房源可用参数
    @GET("/ymd-api/app/saleHouse/canUseParam")
    @Headers({"Domain-Name: ymdauthentication"})
    Observable<Result<CanUseParamBean.DataBean>> getSaleCanUseParam();

    //获取锁定的融云用户id
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/BrokerShop/getLockRcUserId/addon/B3_3")
    Observable<Result<LockRcUserIdEntity.DataBean>> getLockRcUserId(
            @FieldMap Map<String, String> params);

    //获取出租房源条件
    @GET("/ymd-api/app/rentHouse/getTerm")
    @Headers({"Domain-Name: ymdauthentication"})
    Observable<JsonObject> getRentHouseTerm(
            @Query("city") String city);

    //获取区域
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/city/getArea")
    Observable<Result<ArrayList<Area>>> getAreaList(
            @FieldMap Map<String, String> params);

    //添加评论
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/comment/add")
    Observable<Result> addCommentContent(
            @FieldMap Map<String, String> params);

    //平台房源列表
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/PlatfromHouse/getPlatfromList/addon/B3_3")
    Observable<HourseListEntity> getPlatformHouseList(
            @FieldMap Map<String, String> params);

    //写字楼抢房列表
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/office/claimList")
    Observable<HourseListEntity> getOfficeClaimList(
            @FieldMap Map<String, String> params);

    //评论点赞
    @GET("/ymd-api/app/comment/goodOn")
    @Headers({"Domain-Name: ymdauthentication"})
    Observable<Result> commentGoodOn(
            @QueryMap Map<String, String> params);

    //业主房源列表
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/CompetingHouse/ownerhouselist/addon/B3_3")
    Observable<Result<HourseListEntity.DataEntity>> getOwnerHouseList(
            @FieldMap Map<String, String> params);

    //竞品房源列表
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/CompetingHouse/competinghouselist/addon/B3_3")
    Observable<Result<HourseListEntity.DataEntity>> getCompetingHouseList(
            @FieldMap Map<String, String> params);

    //取消收藏房源
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/desCollectionHouse")
    Observable<Result> cancelCollectionHouse(
            @FieldMap Map<String, String> params);

    //取消评论点赞
    @GET("/ymd-api/app/comment/goodOff")
    @Headers({"Domain-Name: ymdauthentication"})
    Observable<Result> commentGoodOff(
            @QueryMap Map<String, String> params);

    //搜索房源列表
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/house/searchList")
    Observable<HourseListEntity> searchHouseList(
            @FieldMap Map<String, String> params);

    //浏览记录-用户房源历史
    @FormUrlEncoded
    @Headers({"Domain-Name: galtavo"})
    @POST("/API/BrokerShop/getHouseHistoryWithUser/addon/B3_3")
    Observable<Result<List<VisitorHouseWithUserEntity.DataBean>>> getHouseHistoryWithUser(
            @FieldMap Map<String, String> params);

    //新增写字楼出租
    @FormUrlEncoded
    @Headers({"Domain-Name: newymd"})
    @POST("/v1/office/addRent")
    Observable<Result> addOfficeRent(
            @FieldMap Map<String, String> params);

}
