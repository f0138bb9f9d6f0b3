package app.house;

import app.rx.ResultFunction;
import app.rx.RxSchedulers;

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
import zd.h_2;

/**
 * @file: BrokerDataRepository.java
 * @description: 房源接口数据仓库
 */
public class BrokerDataRepository {
    /**
     * volatile makes sure a thread that skips the lock through the first null check sees a fully
     * built instance.
     */
    public static volatile BrokerDataRepository instance;

    public static BrokerDataRepository getInstance() {
        if (instance == null) {
            synchronized (BrokerDataRepository.class) {
                // Rechecked under the class lock so that racing threads create only one instance.
                if (instance == null) {
                    instance = new BrokerDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The Result calls in this class use three chains: ResultFunction then N, H and y; N, H and y
     * without ResultFunction; or only H and y. The latter two hand the Result on without
     * ResultFunction.
     */
    public h_2<Result> postHouseRecord(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .batchUploadSweepCode(map)
                .A(new ResultFunction<>())
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    /**
     * ResultFunction is not applied here, unlike postHouseRecord. The call goes to
     * deleteHouseImage.
     */
    public h_2<Result> postHouseSync(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .deleteHouseImage(map)
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    /**
     * Only H and y are applied to this call. N is not.
     */
    public h_2<Result> fetchRecommendHouses(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getBrokerRecommendHouseSource(map)
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    public h_2<BrokerReportBean.DataBean> fetchBrokerReport(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getBrokerReport(map)
                .f(RxSchedulers.transformData());
    }

    public h_2<BrokerShopListEntity.DataBean> fetchBrokerShopList(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getBrokerShopList(map)
                .f(RxSchedulers.transformData());
    }

    public h_2<HouseListEntity.DataEntity> fetchHouseList(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getBrokerClaimedHouses(map)
                .f(RxSchedulers.transformData());
    }

    public h_2<Result> postHouseDelete(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .cancelCollectionHouse(map)
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    /**
     * Only H and y are applied here. The HourseListEntity is returned whole, without an
     * RxSchedulers transformer.
     */
    public h_2<HourseListEntity> fetchHourseList(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getPlatformHouseList(map)
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    public h_2<QuestionHistoryEntity.DataBean> fetchQuestionHistory(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getAskHistoryWithUser(map)
                .f(RxSchedulers.transformData());
    }

    public h_2<Result> postCommentSubmit(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .addPlatformHouseImage(map)
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());

    }

    public h_2<RentBrokerConmmentList> fetchRentBrokerComments(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getRentCommentList(map)
                .f(RxSchedulers.transformData());
    }

    public h_2<HourseListEntity> fetchHourseListAlt(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getHourseList(map)
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    public h_2<List<VisitorHouseWithUserEntity.DataBean>> fetchVisitorHistory(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getVisitorHouseHistory(map)
                .f(RxSchedulers.transformData());
    }

    /**
     * A RequestBody built from a File reads the file when the body is written. The file must still
     * exist and be readable until the upload runs, not just when this method is called.
     */
    public h_2<UploadImageEntity.DataBean> uploadImage(File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", BrokerDataRepository.escapeUnicode(file.getName()), requestFile);
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .uploadFile(body)
                .f(RxSchedulers.transformData());

    }

    public h_2<UploadImageEntity.DataBean> uploadImageNew(File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", BrokerDataRepository.escapeUnicode(file.getName()), requestFile);
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .uploadFileNew(body)
                .f(RxSchedulers.transformData());

    }

    public h_2<UploadImageEntity.DataBean> uploadImageWithParams(File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", BrokerDataRepository.escapeUnicode(file.getName()), requestFile);
        // Same as uploadImage, plus a fixed form map with "type" set to "1".
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .uploadFileWithParams(body, map)
                .f(RxSchedulers.transformData());

    }

    public h_2<VideoEntity.DataBean> uploadVideo2(Map<String, String> params, MultipartBody.Part body) {
        // Uses RetrofitVideoManager instead of RetrofitProvider. Each call passes a new random
        // UUID with hyphens removed, which is 32 hex characters.
        return RetrofitVideoManager.getInstance().create(DefautService.class)
                .uploadVideo(body, params, UUID.randomUUID().toString().replace("-", ""))
                .f(RxSchedulers.transformData());
    }

    /**
     * The body map is Map<String, Object>, so values that are not strings can be sent.
     */
    public h_2<DelDownHouseBean.DataBean> fetchDelDownHouse(@Body Map<String, Object> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getDelHouseList(map)
                .f(RxSchedulers.transformData());
    }

    public h_2<CommunityData> fetchCommunityData(Map<String, String> paramMap) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getBoroughInfo(paramMap)
                .f(RxSchedulers.transformData());
    }

    public h_2<JsonObject> fetchDelHouseAll(@FieldMap Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getDelHouseAll(map)
                .f(RxSchedulers.transformJson());

    }

    /**
     * transformData produces a plain String here, not a bean.
     */
    public h_2<String> fetchLawMessage(@FieldMap Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getLawMessage(params)
                .f(RxSchedulers.transformData());
    }

    public static String escapeUnicode(String paramString) {

        StringBuffer strBuff = new StringBuffer();
        int length = paramString.length();
        for (int i = 0; i < length; i++) {
            char c = paramString.charAt(i);
            // Both bounds are exclusive, so 31 (a control char) and 127 (DEL) are escaped.
            if (c > 31 && c < 127) {
                strBuff.append(c);
            } else {
                // %04x pads to four digits. A char is at most 0xffff, so an escape is never longer
                // than four digits.
                strBuff.append(String.format("\\u%04x", (int) c));
            }
        }
        return strBuff.toString();
    }

}
