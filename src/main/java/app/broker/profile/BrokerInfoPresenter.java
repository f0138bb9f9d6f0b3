/*
 * Handles a broker's profile screen: reloading the cached user info, uploading a new avatar, and
 * fetching the reason a submission was rejected. All results reach the screen through the
 * RejectReasonView held in the view field. An avatar change is a chain started by uploadAvatar. On
 * a successful upload it writes the new URL into the cached user info, posts an UpDataPhotoEvent,
 * calls saveAvatar to record the URL, sends a statistics event and shows toasts. Every request
 * disposable is handed to the base presenter except the one in loadBrokerInfo.
 */
package app.broker.profile;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import observer.ApiObserver;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import app.network.RetrofitProvider;

import com.google.gson.JsonObject;
import com.zhuge.common.entity.BrokerInfoEntity;
import com.zhuge.common.entity.RejectReasonEntity;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.event.UpDataPhotoEvent;
import com.zhuge.common.network.LoginApi;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class BrokerInfoPresenter extends AbstractBasePresenter {

    /**
     * Set once by the constructor; every callback reports through it, and reportAvatarUpdate takes
     * its Activity for the statistics call.
     */
    public RejectReasonView view;

    public BrokerInfoPresenter(RejectReasonView view) {
        this.view = view;
    }

    /**
     * Fetches the profile for the logged-in phone number and replaces the cached user info only
     * when the parsed body has code 200 and error 0. With no user status, no request is sent.
     */
    public void loadBrokerInfo() {
        UserStatus userStatus = UserSystemTool.getUserStatus();
        if (userStatus == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("username", userStatus.getPhone());
        LoginApi.getInstance().getBrokerInfo(params).subscribe(new ApiObserver<JsonObject>() {

            // Failures leave both the cached info and the view unchanged.
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull JsonObject jsonObject) {
                // The JSON object is serialized back to text and parsed into the entity; a null
                // parse result ends handling.
                BrokerInfoEntity entity = BrokerInfoEntity.parseJson(jsonObject.toString());
                if(entity == null){
                    return;
                }
                try {
                    if (entity.getCode() == 200 && entity.getError() == 0) {
                        // The cache is written before onInfoUpdated, so a view that reads the
                        // cached info sees the new data.
                        UserSystemTool.setCurrentUserInfo(entity.getData());
                        view.onInfoUpdated();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Records an uploaded picture URL as the broker's avatar. It expects a non-null user status
     * because it reads the role type from it, and its result and errors produce no visible effect.
     */
    public void saveAvatar(String url){
        Map<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("pic_url", url);
        map.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        RetrofitProvider.getDefaultInstance().createService(DefautService.class).saveUserAvator(map)
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(Result result) {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Sends one statistics event with fixed name and page labels, using the view's Activity as
     * context.
     */
    public final void reportAvatarUpdate(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", "更换头像");
        map.put("pageName", "个人中心");
        StatisticsUtils.statisticsSensorsData(view.getActivity(), map);
    }

    /**
     * Uploads the file at filePath as a multipart part named "file", with two fixed form fields. A
     * missing file only shows a toast and sends nothing.
     */
    public void uploadAvatar(String filePath) {
        File pFile = new File(filePath);
        if (!pFile.exists()) {
            view.showToast("图片不存在");
            return;
        }
        // Progress is shown only after the existence check, so the early return never leaves an
        // indicator open.
        view.showProgress("上传中...", false);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), pFile);
        MultipartBody.Part pictureFile = MultipartBody.Part.createFormData("file", pFile.getName(), fileBody);
        HashMap<String, String> params = new HashMap<>();
        params.put("add_mark", "2");
        params.put("type", "1");
        RetrofitProvider.getDefaultInstance().createService(DefautService.class).uploadFile(pictureFile, params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<UploadImageEntity.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(UploadImageEntity.DataBean mImgDataBean) {
                        // Progress is hidden first, even when the returned data is null; in that
                        // case nothing else happens.
                        view.hideProgress();
                        if (mImgDataBean != null) {
                            String imageUrl = mImgDataBean.getCard_url();
                            UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
                            if (userInfo != null && userInfo.getBroker_info() != null) {
                                // The new URL goes into the header_pic_approval field with status
                                // "1". The event is posted only after the cache is written, so
                                // subscribers that read the cache see the new URL.
                                userInfo.getBroker_info().setHeader_pic_approval(imageUrl);
                                userInfo.getBroker_info().setHeader_pic_status("1");
                                UserSystemTool.setCurrentUserInfo(userInfo);
                                EventBus.getDefault().post(new UpDataPhotoEvent());
                            }
                            // Runs even when no cached broker info exists; only the cache and
                            // event step is skipped in that case.
                            saveAvatar(imageUrl);
                            reportAvatarUpdate();
                            view.showRejectToast(imageUrl);
                            view.showToast("上传成功");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The error path also hides progress, so the indicator shown before the
                        // upload is always closed.
                        e.printStackTrace();
                        view.showToast("上传失败");
                        view.hideProgress();
                    }

                });
    }

    /**
     * Requests the rejection reason for the cached broker id. It expects cached user info with
     * broker info present, since both are dereferenced directly.
     */
    public void getRejectReason() {
        Map<String, String> params = new HashMap<>();
        params.put("broker_id", UserSystemTool.getCurrentUserInfo().getBroker_info().getId());
        RetrofitProvider.getDefaultInstance().createService(DefautService.class).getRejectReason(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<RejectReasonEntity.RejectReason>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(RejectReasonEntity.RejectReason reason) {
                        // Responses that arrive after the view has finished are dropped, so
                        // nothing is shown on a closed screen; the error path below does the same.
                        if (view.isFinish()) {
                            return;
                        }
                        view.showRejectReason(reason);
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (view.isFinish()) {
                            return;
                        }
                       view.showToast("服务器连接异常");
                    }
                });
    }

}
