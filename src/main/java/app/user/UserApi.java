/*
 * Retrofit service declaring form-encoded POST calls for user profile, broker shops, orders,
 * suggestion words, visitor lists and keywords, each returning an RxJava Observable of a
 * Result-wrapped entity.
 */
package app.user;

import com.zhuge.common.entity.BoroughGuessEntity;
import com.zhuge.common.entity.GuesswordEntity;
import com.zhuge.common.entity.NHBrokerShopListEntity;
import com.zhuge.common.entity.NewUserCenterEntity;
import com.zhuge.common.entity.OrderEntity;
import com.zhuge.common.entity.TouristsEntity;
import com.zhuge.net.bean.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface UserApi {

    /**
     * Every map entry becomes one url-encoded form field in the POST body; with Retrofit's RxJava
     * adapter the request is sent only when the Observable is subscribed.
     */
    @POST("/v1/newhouse/getUserProfileInfo")
    @Headers("Domain-Name: newymd")
    @FormUrlEncoded
    Observable<Result<NewUserCenterEntity.DataBean>> getLockUser(@FieldMap Map<String, String> params);




    @POST("/API/NewBrokerShop/NewBrokerShopList/addon/B3_3")
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    Observable<Result<NHBrokerShopListEntity.DataBean>> getBrokerShopList(@FieldMap Map<String, String> params);


    /**
     * Declares the concrete ArrayList type for the order list rather than List.
     */
    @POST("/ymd-api/app/packageOrder/getComplexOrderList")
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    Observable<Result<ArrayList<OrderEntity>>> getComplexOrderList(@FieldMap Map<String, String> params);

    /**
     * Same response type as getSearchGuess below, but served from the office path rather than the
     * search path.
     */
    @POST("/ymd-api/app/office/guessWord")
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    Observable<Result<List<BoroughGuessEntity.DataBean>>> getBoroughGuess(@FieldMap Map<String, String> params);

    @POST("/API/UserProfile/getNewHouseInquiryCustomList/addon/B3_3")
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    Observable<Result<TouristsEntity.DataBean>> getTouristList(@FieldMap Map<String, String> params);


    @POST("/ymd-api/app/search/guessWord")
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    Observable<Result<List<BoroughGuessEntity.DataBean>>> getSearchGuess(@FieldMap Map<String, String> params);


    /**
     * Returns a single OrderEntity inside Result, unlike the list from getComplexOrderList.
     */
    @POST("/ymd-api/app/packageOrder/addNewHouseOrder")
    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    Observable<Result<OrderEntity>> addNewHouseOrder(@FieldMap Map<String, String> params);


    /**
     * Uses the galtavo Domain-Name like getBrokerShopList and getTouristList, unlike the
     * ymdauthentication calls.
     */
    @POST("/API/NewHouseSearch/getsswrod")
    @Headers("Domain-Name: galtavo")
    @FormUrlEncoded
    Observable<Result<List<GuesswordEntity.KeywordBean>>> getKeywords(@FieldMap Map<String, String> params);

}
