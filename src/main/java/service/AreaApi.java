package service;

import com.zhuge.common.bean.Area;
import com.zhuge.net.bean.Result;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The city's areas (type 1 also gives each area's children).
 */
public interface AreaApi {
    @FormUrlEncoded
    @Headers({"Domain-Name: ymdauthentication"})
    @POST("/ymd-api/app/city/getArea")
    Observable<Result<ArrayList<Area>>> getAreas(@FieldMap Map<String, String> params);
}
