/*
 * Gathers the broker's house-related network calls into Observables on a lazily created singleton:
 * records and deletions, recommended and platform house lists, browsing and question history,
 * comments, image and video uploads, community data and law messages. Every method creates its
 * service when it is called. uploadVideo uses RetrofitVideoManager and the others use
 * RetrofitProvider's default instance. Typed replies go through RxSchedulers.transformData or
 * transformJson, while the Result and HourseListEntity calls set their schedulers directly. The
 * three image uploads share one multipart recipe and escape the file name through escapeUnicode,
 * so the part header gets only printable ASCII.
 */
package app.house;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import app.rx.ResultFunction;
import rx.RxSchedulers;

import com.google.gson.JsonObject;
import com.zhuge.common.bean.CommunityData;
import com.zhuge.common.entity.BrokerShopListEntity;
import com.zhuge.common.entity.HourseListEntity;
import com.zhuge.common.entity.HouseListEntity;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.entity.VideoEntity;
import com.zhuge.common.network.RetrofitVideoManager;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.net.bean.Result;
import com.galtavo.agent.secondhand.cloudchoose.bean.DelDownHouseBean;
import com.galtavo.agent.secondhand.cloudchoose.bean.RentBrokerConmmentList;
import com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.househistory.VisitorHouseWithUserEntity;
import com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.questionhistory.QuestionHistoryEntity;
import com.galtavo.agent.secondhand.usercenter.bean.BrokerReportBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;
import io.reactivex.Observable;

/**
 * @file: BrokerDataRepository.java
 * @description: 房源接口数据仓库
 */
public class BrokerDataRepository {
    /**
     * Volatile, so a thread that reads this field as non-null also sees the fully constructed
     * repository.
     */
    public static volatile BrokerDataRepository instance;

    /**
     * The outer null check avoids locking after the first call. The inner one stops two racing
     * threads that both saw null from each creating an instance.
     */
    public static BrokerDataRepository getInstance() {
        if (instance == null) {
            synchronized (BrokerDataRepository.class) {
                if (instance == null) {
                    instance = new BrokerDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The Result calls in this class use three chains: ResultFunction then subscribeOn, unsubscribeOn
     * and observeOn; those three without ResultFunction; or only unsubscribeOn and observeOn. The
     * latter two hand the Result on without ResultFunction.
     */
    public Observable<Result> postHouseRecord(@FieldMap Map<String, String> map) {
        // ResultFunction is applied before observeOn, so it runs on the thread that emits the
        // response, and only its output moves to MainThreadScheduler.mainThread().
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .batchSaveUpload(map)
                .map(new ResultFunction<>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    public Observable<Result> postHouseSync(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .deleteHouseImage(map)
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Only unsubscribeOn and observeOn are applied to this call. subscribeOn is not.
     */
    public Observable<Result> fetchRecommendHouses(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getBrokerRecommendHouseSource(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * compose hands the chain to RxSchedulers.transformData, and that transformer's output is what
     * becomes the BrokerReportBean.DataBean stream returned here.
     */
    public Observable<BrokerReportBean.DataBean> fetchBrokerReport(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getBrokerReport(map)
                .compose(RxSchedulers.transformData());
    }

    public Observable<BrokerShopListEntity.DataBean> fetchBrokerShopList(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getBrokerShopList(map)
                .compose(RxSchedulers.transformData());
    }

    public Observable<HouseListEntity.DataEntity> fetchHouseList(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getBrokerClaimedHouses(map)
                .compose(RxSchedulers.transformData());
    }

    public Observable<Result> postHouseDelete(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .cancelCollectionHouse(map)
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Only unsubscribeOn and observeOn are applied here. The HourseListEntity is returned whole,
     * without an RxSchedulers transformer.
     */
    public Observable<HourseListEntity> fetchHourseList(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getPlatformHouseList(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    public Observable<QuestionHistoryEntity.DataBean> fetchQuestionHistory(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getAskHistoryWithUser(map)
                .compose(RxSchedulers.transformData());
    }

    public Observable<Result> postCommentSubmit(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .addPlatformHouseImg(map)
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());

    }

    public Observable<RentBrokerConmmentList> fetchRentBrokerComments(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getRentCommentList(map)
                .compose(RxSchedulers.transformData());
    }

    /**
     * Same two-step chain as fetchHourseList, but the map goes to searchHouseList instead of
     * getPlatformHouseList.
     */
    public Observable<HourseListEntity> fetchHourseListAlt(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .searchHouseList(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    public Observable<List<VisitorHouseWithUserEntity.DataBean>> fetchVisitorHistory(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getHouseHistoryWithUser(map)
                .compose(RxSchedulers.transformData());
    }

    public Observable<UploadImageEntity.DataBean> uploadImage(File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", BrokerDataRepository.escapeUnicode(file.getName()), requestFile);
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .uploadFile(body)
                .compose(RxSchedulers.transformData());

    }

    /**
     * Builds the same escaped "file" part as uploadImage but sends it to uploadFileNew.
     */
    public Observable<UploadImageEntity.DataBean> uploadImageNew(File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", BrokerDataRepository.escapeUnicode(file.getName()), requestFile);
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .uploadFileNew(body)
                .compose(RxSchedulers.transformData());

    }

    /**
     * Sends the part together with a new map that holds only type=1. Callers cannot add other
     * fields to this upload.
     */
    public Observable<UploadImageEntity.DataBean> uploadImageWithParams(File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", BrokerDataRepository.escapeUnicode(file.getName()), requestFile);
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .uploadFileWithParams(body, map)
                .compose(RxSchedulers.transformData());

    }

    /**
     * The extra argument is a random UUID with its dashes removed, e.g.
     * 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000 (32 hex
     * characters). It is made once per uploadVideo call, so resubscribing to the returned
     * Observable reuses the same value.
     */
    public Observable<VideoEntity.DataBean> uploadVideo(Map<String, String> params, MultipartBody.Part body) {
        return RetrofitVideoManager.getInstance().create(DefautService.class)
                .uploadVideo(body, params, UUID.randomUUID().toString().replace("-", ""))
                .compose(RxSchedulers.transformData());
    }

    /**
     * Takes an Object-valued map, unlike the string maps elsewhere in this class, and passes it to
     * delAll unchanged.
     */
    public Observable<DelDownHouseBean.DataBean> fetchDelDownHouse(@Body Map<String, Object> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .delAll(map)
                .compose(RxSchedulers.transformData());
    }

    public Observable<CommunityData> fetchCommunityData(Map<String, String> paramMap) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getBoroughInfo(paramMap)
                .compose(RxSchedulers.transformData());
    }

    /**
     * transformJson returns the bulk-delete reply as a raw JsonObject rather than a typed bean.
     */
    public Observable<JsonObject> fetchDelHouseAll(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getDelHouseAll(map)
                .compose(RxSchedulers.transformJson());

    }

    /**
     * Here transformData is typed to emit the law message as a String.
     */
    public Observable<String> fetchLawMessage(@FieldMap Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getLawMessage(params)
                .compose(RxSchedulers.transformData());
    }

    /**
     * Works one UTF-16 char at a time, so a character outside the Basic Multilingual Plane becomes
     * two escapes, one for each half of its surrogate pair. Empty input gives an empty string, and
     * null throws NullPointerException at text.length().
     */
    public static String escapeUnicode(String text) {

        StringBuffer strBuff = new StringBuffer();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            // Keeps 32 (space) through 126 ('~') as they are. Control chars below 32 and
            // everything from 127 up are escaped.
            if (c > 31 && c < 127) {
                strBuff.append(c);
            } else {
                strBuff.append(String.format("\\u%04x", (int) c));
            }
        }
        return strBuff.toString();
    }

}
