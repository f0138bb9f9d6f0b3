package com.zhuge.common.network.services;

import com.zhuge.common.entity.PosterClassifyEntity;
import com.zhuge.common.entity.PosterPicEntity;
import com.zhuge.common.entity.PosterTextEntity;
import com.zhuge.net.bean.Result;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The poster calls of PosterApi: the picture and text folders of a city, the agent's own posters
 * (list, add, delete) and the poster texts.
 */
public interface PosterService {

    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/poster/delMyPoster")
    Observable<Result> delMyPoster(@FieldMap Map<String, String> params);

    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/poster/getPicClassify")
    Observable<Result<PosterClassifyEntity>> getPicClassify(@Query("city") String city);

    @Headers("Domain-Name: ymdauthentication")
    @POST("/ymd-api/app/poster/getTextClassify")
    Observable<Result<PosterClassifyEntity>> getTextClassify(@Query("city") String city);

    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/poster/addPosterPic")
    Observable<Result<Object>> addPosterPic(@FieldMap Map<String, Object> params);

    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/poster/getPosterPicList")
    Observable<Result<PosterPicEntity>> getPosterPicList(@FieldMap Map<String, Object> params);

    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/poster/getPosterTextList")
    Observable<Result<PosterTextEntity>> getPosterTextList(@FieldMap Map<String, Object> params);
}
