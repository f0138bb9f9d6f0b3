package houseapi;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;

import rx.RxSchedulers;

import com.google.gson.JsonObject;
import com.zhuge.common.bean.Area;
import com.galtavo.agent.secondhand.housing.bean.CPTBoroughEntity;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The house list's filter data: areas, the filter conditions (basic model, by params, by city)
 * and the CPT boroughs.
 */
public class HouseDataApi {
    private static volatile HouseDataApi instance;

    public static HouseDataApi getInstance() {
        if (instance == null) {
            synchronized (HouseDataApi.class) {
                if (instance == null) {
                    instance = new HouseDataApi();
                }
            }
        }
        return instance;
    }

    private HouseDataApi() {
    }

    public interface FilterService {
        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/basicFilter")
        Observable<JsonObject> getBasicFilter(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/filter")
        Observable<JsonObject> getFilter(@FieldMap Map<String, String> params);

        @GET("/ymd-api/app/city/filter")
        @Headers({"Domain-Name: ymdauthentication"})
        Observable<JsonObject> getCityFilter(@Query("city") String city);
    }

    private FilterService filters() {
        return RetrofitProvider.getDefaultInstance().createService(FilterService.class);
    }

    public Observable<ArrayList<Area>> getAreaList(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getAreaList(params).compose(RxSchedulers.transformData());
    }

    public Observable<JsonObject> getBasicFilter(Map<String, String> params) {
        return filters().getBasicFilter(params).compose(RxSchedulers.transformJson());
    }

    public Observable<JsonObject> getFilter(Map<String, String> params) {
        return filters().getFilter(params).compose(RxSchedulers.transformJson());
    }

    public Observable<JsonObject> getCityFilter(String city) {
        return filters().getCityFilter(city).compose(RxSchedulers.transformJson());
    }

    public Observable<CPTBoroughEntity.DataBean> getBoroughList(Map<String, Object> params) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getCptBoroughList(params).compose(RxSchedulers.transformData());
    }
}
