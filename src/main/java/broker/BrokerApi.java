/*
 * Declares two Retrofit endpoints that return RxJava Observables: a GET that sends a token as a
 * query parameter, and a form-encoded POST whose fields all come from the caller's map, each
 * sending a Domain-Name header.
 */
package broker;

import com.zhuge.common.bean.InfoZheGeBean;
import com.zhuge.common.entity.BaseEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface BrokerApi {

    @GET("/API/Information/infoZhuGe")
    @Headers("Domain-Name: galtavo")
    Observable<InfoZheGeBean> fetchInfo(@Query("token") String token);


    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/logout")
    Observable<BaseEntity> logoutBroker(@FieldMap Map<String, String> map);

}
