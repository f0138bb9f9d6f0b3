package api;

import app.network.RetrofitProvider;
import app.user.UserApi;

import rx.RxSchedulers;

import com.google.gson.JsonObject;
import com.zhuge.common.bean.DetailsBoroughDataEntity;
import com.zhuge.common.bean.Disclaimer;
import com.zhuge.common.bean.HouseSourceInfoEntity;
import com.zhuge.common.entity.BoroughGuessEntity;
import com.zhuge.common.entity.ClientVirtualPhoneEntity;
import com.zhuge.common.entity.DetailsHousePriceReferenceEntity;
import com.zhuge.common.entity.HouseBrokerClaim;
import com.zhuge.common.entity.HouseDescriptionEntity;
import com.zhuge.common.entity.HouseinfotimemachineEntity;
import com.zhuge.common.entity.ZGHousePredictModel;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.net.bean.Result;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The house details' calls: each builds its service from RetrofitProvider's default instance and
 * hands the caller the unwrapped data on the main thread.
 */
public class ApiService {
    private static volatile ApiService instance;

    public static ApiService getInstance() {
        if (instance == null) {
            synchronized (ApiService.class) {
                if (instance == null) {
                    instance = new ApiService();
                }
            }
        }
        return instance;
    }

    private ApiService() {
    }

    public interface HouseDetailService {
        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/getDetail")
        Observable<Result<HouseSourceInfoEntity.DataBean>> getHouseDetail(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @Headers({"Domain-Name: galtavo"})
        @POST("/API/Borough/getBoroughInfo/addon/B3_3")
        Observable<Result<DetailsBoroughDataEntity.DataBean>> getBoroughInfo(@Field("token") String token, @Field("type") String type,
                                                                             @Field("city") String city, @Field("borough_id") String boroughId,
                                                                             @Field("borough_name") String boroughName);

        @FormUrlEncoded
        @Headers({"Domain-Name: galtavo"})
        @POST("/API/Borough/getBoroughPrice/addon/B3_3")
        Observable<Result<DetailsHousePriceReferenceEntity.DataBean>> getBoroughPrice(@Field("token") String token, @Field("type") String type,
                                                                                      @Field("city") String city, @Field("borough_id") String boroughId);

        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/timeMachine")
        Observable<Result<HouseinfotimemachineEntity.DataBean>> getHouseTimeMachine(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/priceHistory")
        Observable<Result<HouseinfotimemachineEntity.DataBean>> getPriceHistory(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/predict")
        Observable<Result<ZGHousePredictModel.DataBean>> getHousePredict(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/brokerClaims")
        Observable<Result<HouseBrokerClaim.OuterDataBean>> getBrokerClaims(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/getVirtualPhone")
        Observable<ClientVirtualPhoneEntity> getVirtualPhone(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/saveVirtualPhoneRecord")
        Observable<JsonObject> saveVirtualPhoneRecord(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/commentList")
        Observable<Result<HouseDescriptionEntity.DataBean>> getCommentList(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/commentList")
        Observable<Result<HouseDescriptionEntity.DataBean>> getHouseComments(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/brokerClaims")
        Observable<Result<HouseBrokerClaim.OuterDataBean>> getHouseBrokers(@FieldMap Map<String, Object> params);
    }

    private HouseDetailService service() {
        return RetrofitProvider.getDefaultInstance().createService(HouseDetailService.class);
    }

    public Observable<HouseSourceInfoEntity.DataBean> getHouseSourceInfo(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getHouseSourceInfo(params).compose(RxSchedulers.transformData());
    }

    public Observable<Disclaimer> getDisclaimer(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getDisclaimer(params).compose(RxSchedulers.transformData());
    }

    public Observable<HouseSourceInfoEntity.DataBean> getHouseDetail(Map<String, String> params) {
        return service().getHouseDetail(params).compose(RxSchedulers.transformData());
    }

    public Observable<DetailsBoroughDataEntity.DataBean> getBoroughInfo(String token, String type, String city, String boroughId, String boroughName) {
        return service().getBoroughInfo(token, type, city, boroughId, boroughName).compose(RxSchedulers.transformData());
    }

    public Observable<DetailsHousePriceReferenceEntity.DataBean> getBoroughPrice(String token, String type, String city, String boroughId) {
        return service().getBoroughPrice(token, type, city, boroughId).compose(RxSchedulers.transformData());
    }

    public Observable<HouseinfotimemachineEntity.DataBean> getHouseTimeMachine(Map<String, String> params) {
        return service().getHouseTimeMachine(params).compose(RxSchedulers.transformData());
    }

    public Observable<HouseinfotimemachineEntity.DataBean> getPriceHistory(Map<String, String> params) {
        return service().getPriceHistory(params).compose(RxSchedulers.transformData());
    }

    public Observable<ZGHousePredictModel.DataBean> getHousePredict(Map<String, Object> params) {
        return service().getHousePredict(params).compose(RxSchedulers.transformData());
    }

    public Observable<HouseBrokerClaim.OuterDataBean> getBrokerClaims(Map<String, String> params) {
        return service().getBrokerClaims(params).compose(RxSchedulers.transformData());
    }

    public Observable<ClientVirtualPhoneEntity> getVirtualPhone(Map<String, String> params) {
        return service().getVirtualPhone(params).compose(RxSchedulers.transformJson());
    }

    public Observable<JsonObject> saveVirtualPhoneRecord(Map<String, String> params) {
        return service().saveVirtualPhoneRecord(params).compose(RxSchedulers.transformJson());
    }

    public Observable<HouseDescriptionEntity.DataBean> getCommentList(Map<String, String> params) {
        return service().getCommentList(params).compose(RxSchedulers.transformData());
    }

    public Observable<HouseDescriptionEntity.DataBean> getHouseComments(Map<String, Object> params) {
        return service().getHouseComments(params).compose(RxSchedulers.transformData());
    }

    public Observable<HouseBrokerClaim.OuterDataBean> getHouseBrokers(Map<String, Object> params) {
        return service().getHouseBrokers(params).compose(RxSchedulers.transformData());
    }

    /** The search's guesses among business buildings (offices). */
    public Observable<List<BoroughGuessEntity.DataBean>> getBusinessBuildingGuess(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(UserApi.class)
                .getBoroughGuess(params).compose(RxSchedulers.transformData());
    }

    /** The search's guesses among boroughs. */
    public Observable<List<BoroughGuessEntity.DataBean>> getBoroughGuess(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(UserApi.class)
                .getSearchGuess(params).compose(RxSchedulers.transformData());
    }
}
