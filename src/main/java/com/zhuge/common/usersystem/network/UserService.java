package com.zhuge.common.usersystem.network;

import com.google.gson.JsonObject;
import com.zhuge.common.usersystem.model.UserInfoEntity;
import com.zhuge.net.bean.Result;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The user system's calls: the licence entrances and the user's status, each in the Result
 * envelope.
 */
public interface UserService {

    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/house/controlBroker")
    Observable<Result<JsonObject>> getUserLicencesInfo(@FieldMap Map<String, String> params);

    @Headers("Domain-Name: ymdauthentication")
    @FormUrlEncoded
    @POST("/ymd-api/app/user/getByUserinfo")
    Observable<Result<UserInfoEntity>> getGetByUserInfo(@FieldMap Map<String, String> params);
}
