package app.broker;

import app.network.RetrofitProvider;

import rx.RxSchedulers;

import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The broker's house adds: a plain add, and the adds with or without the agencies chosen.
 */
public class BrokerApi {
    private static volatile BrokerApi instance;

    public static BrokerApi getInstance() {
        if (instance == null) {
            synchronized (BrokerApi.class) {
                if (instance == null) {
                    instance = new BrokerApi();
                }
            }
        }
        return instance;
    }

    private BrokerApi() {
    }

    public interface Service {
        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/addHouse")
        Observable<JsonObject> addHouse(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/addHouseWithAgency")
        Observable<JsonObject> addHouseWithAgency(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/addHouseWithoutAgency")
        Observable<JsonObject> addHouseWithoutAgency(@FieldMap Map<String, String> params);
    }

    private Service service() {
        return RetrofitProvider.getDefaultInstance().createService(Service.class);
    }

    public Observable<JsonObject> addHouse(Map<String, String> params) {
        return service().addHouse(params).compose(RxSchedulers.transformJson());
    }

    public Observable<JsonObject> addHouseWithAgency(Map<String, String> params) {
        return service().addHouseWithAgency(params).compose(RxSchedulers.transformJson());
    }

    public Observable<JsonObject> addHouseWithoutAgency(Map<String, String> params) {
        return service().addHouseWithoutAgency(params).compose(RxSchedulers.transformJson());
    }
}
