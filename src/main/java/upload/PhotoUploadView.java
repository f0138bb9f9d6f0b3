/*
 * Callbacks that PhotoUploadPresenter uses to report upload results, each tagged with the caller's
 * code and file, and the completion of a verification publish.
 */
package upload;

import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.tools.base.BaseView;
import com.zhuge.net.exception.ApiException;

import java.io.File;

public interface PhotoUploadView extends BaseView {
    void onUploadSuccess(int code,File file,UploadImageEntity.DataBean dataBean);
    void onUploadFailed(ApiException exception,int code,File file);
    void onPublishDone();
}
