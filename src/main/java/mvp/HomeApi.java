package mvp;

import com.zhuge.common.entity.AdvertListEntity;
import com.zhuge.common.entity.CPTAuthEntity;
import com.zhuge.common.entity.HomeStatisticsEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The home tab's own calls: its banner adverts, today's counters and the map entrance.
 */
public interface HomeApi {

    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/advert/list")
    Observable<AdvertListEntity> advertList(@FieldMap Map<String, String> params);

    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/homeStatistics")
    Observable<HomeStatisticsEntity> homeStatistics(@FieldMap Map<String, String> params);

    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/broker/cptAuth")
    Observable<CPTAuthEntity> cptAuth(@FieldMap Map<String, String> params);
}
