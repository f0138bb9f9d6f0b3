package app.api;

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
 * Adds a house to the broker's houses from an agency's house source.
 */
public class HouseService {
    private static volatile HouseService instance;

    public static HouseService getInstance() {
        if (instance == null) {
            synchronized (HouseService.class) {
                if (instance == null) {
                    instance = new HouseService();
                }
            }
        }
        return instance;
    }

    private HouseService() {
    }

    public interface Service {
        @FormUrlEncoded
        @Headers({"Domain-Name: ymdauthentication"})
        @POST("/ymd-api/app/house/addHouse")
        Observable<JsonObject> addHouse(@FieldMap Map<String, String> params);
    }

    public Observable<JsonObject> addHouse(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(Service.class)
                .addHouse(params).compose(RxSchedulers.transformJson());
    }
}
