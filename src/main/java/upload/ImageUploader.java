package upload;

import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.network.services.DefautService;

import java.io.File;

import app.network.RetrofitProvider;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.RxSchedulers;

/** Uploads one picture (form field "file") and answers with its stored URL, on the main thread. */
public class ImageUploader {
    private static final ImageUploader INSTANCE = new ImageUploader();

    public static ImageUploader getInstance() {
        return INSTANCE;
    }

    public Observable<UploadImageEntity.DataBean> uploadImage(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .uploadFile(part)
                .compose(RxSchedulers.<UploadImageEntity.DataBean>applySchedulers());
    }
}
