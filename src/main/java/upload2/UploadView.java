/*
 * Receives upload feedback: video upload percentages, video success with its returned data or
 * failure, and image success with its returned data.
 */
package upload2;

import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.entity.VideoEntity;
import com.zhuge.common.tools.base.BaseView;

public interface UploadView extends BaseView {
    void onProgressUpdate(int progress);
    void onVideoUploadError();
    void onVideoUploaded(VideoEntity.DataBean vedioBean);
    void onImageUploaded(UploadImageEntity.DataBean dataBean);

}
