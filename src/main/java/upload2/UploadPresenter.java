/*
 * Uploads a video as a multipart part with live progress, or an image file, through the broker
 * data repository, and reports the results to the view. Video progress flows from the request
 * body's callbacks straight to the view, while results and errors arrive through the Observable.
 * Each request's Disposable is registered with addSubscription so it can be cleaned up with the
 * presenter.
 */
package upload2;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.entity.VideoEntity;
import com.zhuge.common.network.ProgressRequestBody;
import com.zhuge.common.network.UploadCallbacks;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.net.exception.ApiException;

import app.house.BrokerDataRepository;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;

public class UploadPresenter extends AbstractBasePresenter<UploadView> {

    public void uploadVideo(final String key, String originFileName, String filePath, File file) {
        // 创建 RequestBody，用于封装构建RequestBody
        ProgressRequestBody requestFile = new ProgressRequestBody(file, "multipart/form-data", new UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                mView.onProgressUpdate(percentage);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
            }

        });

        // MultipartBody.Part 的字段名为 file_stream
        MultipartBody.Part body = MultipartBody.Part.createFormData("file_stream", file.getName(), requestFile);

        HashMap<String, String> fileMap = new HashMap<>();
        // The only extra form value sent with the video is type=mp4.
        fileMap.put("type", "mp4");
        BrokerDataRepository
                .getInstance()
                .uploadVideo(fileMap, body)
                .subscribe(new ApiObserver<VideoEntity.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(VideoEntity.DataBean responseBody) {
                        // The video callbacks leave progress handling to the view, whereas
                        // uploadImage hides progress itself.
                        mView.onVideoUploaded(responseBody);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.onVideoUploadError();
                    }
                });
    }

    public void uploadImage(File file) {
        // Both callbacks hide progress, which pairs with any progress the caller showed before
        // calling; nothing here shows it.
        BrokerDataRepository.getInstance().uploadImage(file).subscribe(new ApiObserver<UploadImageEntity.DataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(UploadImageEntity.DataBean dataBean) {
                mView.hideProgress();
                mView.onImageUploaded(dataBean);
            }

            @Override
            public void onError(ApiException e) {
                mView.hideProgress();
                // The server's error message from the ApiException is shown as a toast.
                mView.showToast(e.getErrorMessage());
            }
        });
    }
}
