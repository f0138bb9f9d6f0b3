/*
 * Handles house photo work for a PhotoUploadView: uploading one image file, posting a house
 * verification with its image URLs, and binding an image URL to a house. Every call goes through
 * BrokerDataRepository and registers its Disposable with addSubscription. uploadImage passes the
 * caller's code and file back in both its success and failure callbacks so the view can match
 * replies to requests. publishVerification reads upload URLs from the ImageUpLoadInfo entries it
 * is given and leaves out entries without one.
 */
package upload;

import android.widget.CheckBox;

import observer.ApiObserver;

import app.house.BrokerDataRepository;

import com.google.gson.Gson;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.event.CloudShopEvent;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PhotoUploadPresenter extends AbstractBasePresenter<PhotoUploadView> {

    /**
     * code is a tag chosen by the caller; it is not sent anywhere and is only passed back to the
     * view together with the file.
     */
    public void uploadImage(final File file, final int code) {
        BrokerDataRepository.getInstance().uploadImage(file)
                .subscribe(new ApiObserver<UploadImageEntity.DataBean>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onNext(UploadImageEntity.DataBean upLoadFile) {
                        // Progress is hidden before the null check, so a null result leaves the
                        // view with neither a success nor a failure callback.
                        mView.hideProgress();
                        if (upLoadFile!=null) {
                            mView.onUploadSuccess(code, file, upLoadFile);
                        }
                    }

                    @Override
                    public void onError(ApiException ex) {
                        // Progress is not hidden on this path; onUploadFailed gets the exception
                        // along with the same code and file.
                        mView.onUploadFailed(ex,code,file);
                    }

                });
    }

    /**
     * 发布房屋认证
     */
    public void publishVerification(ArrayList<String> house_type_img, String house_id, int status, ArrayList<ImageUpLoadInfo> imgs, final CheckBox cbCommentPublishPost) {


        // Gathers the image groups that are serialised together into one JSON string and sent as
        // the imgs form field.
        Map<String, Object> mapVerifyImgs = new HashMap<>();

        // When null, house_type_img is left out of the JSON entirely, whereas house_room_imgs is
        // always present, possibly as an empty array.
        if (house_type_img != null) {
            mapVerifyImgs.put("house_type_img", house_type_img);
        }

        List<String> list = new ArrayList<>();
        for (ImageUpLoadInfo imageUpLoadInfo : imgs) {
            String img = imageUpLoadInfo.getUpLoadUrl();

            // Entries whose upload URL LogicOlderUtil treats as empty are skipped; for example,
            // three images where one has no URL yield a two-element house_room_imgs list.
            if (LogicOlderUtil.isEmptyValue(img)) {
                continue;
            }

            list.add(img);
        }

        mapVerifyImgs.put("house_room_imgs", list);
        Gson gson = new Gson();
        String imgsJson = gson.toJson(mapVerifyImgs);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("broker_id", UserSystemTool.getUserId());
        mapParams.put("house_id", house_id);
        // The status is sent as its decimal string, so 1 becomes "1".
        mapParams.put("is_verify", status + "");
        mapParams.put("imgs", imgsJson);

        BrokerDataRepository.getInstance().postCommentSubmit(mapParams)
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        addSubscription(disposable);
                        // The progress dialog appears at subscription time, before the request
                        // goes out.
                        mView.showProgress("\u8bf7\u7a0d\u5019\u3002\u3002\u3002");
                    }

                    @Override
                    public void onNext(Result result) {

                        // Transport success is not enough: only a result code of 200 counts as
                        // published, and any other code shows the server's message instead.
                        if (result.getCode() == 200) {
                            mView.showToast("\u8ba4\u8bc1\u53d1\u5e03\u6210\u529f");
                            // The checkbox is read when the response arrives, not when the call
                            // was made, so toggling it in the meantime changes which path is
                            // taken.
                            if (cbCommentPublishPost.isChecked()) {
                                mView.onPublishDone();
                            } else {
                                mView.finishView();
                            }
                            // Posts a Verify_House event on the default EventBus so that other
                            // subscribers can refresh after a successful verification.
                            CloudShopEvent refreshEvent = new CloudShopEvent();
                            refreshEvent.setType(CloudShopEvent.TYPE.Verify_House);
                            EventBus.getDefault().post(refreshEvent);
                        }else{
                            mView.showToast(result.getMessage());
                        }
                        mView.hideProgress();
                    }

                    @Override
                    public void onError(ApiException ex) {
                        mView.hideProgress();
                    }

                });
    }

    /**
     * 发布房源照片
     */
    public void bindHouseImage(String image,String house_id){
        Map<String,String> params=new HashMap<>();
        params.put("image_url",image);
        // broker_id is added only when a current user exists; otherwise the request goes out
        // without it.
        UserInfoDataBean info = UserSystemTool.getCurrentUserInfo();
        if(info != null){
            params.put("broker_id",info.getBroker_info().getId());
        }
        // The key here is houseId in camel case, unlike the house_id key that publishVerification
        // sends.
        params.put("houseId",house_id);
        BrokerDataRepository.getInstance().postHouseSync(params)
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        addSubscription(disposable);
                    }

                    // Both the response and any error are ignored, so the caller gets no feedback
                    // from this call.
                    @Override
                    public void onNext(Result result) {
                    }

                    @Override
                    public void onError(ApiException ex) {

                    }
                });
    }


}
