/*
 * Callbacks from the SolnoRel presenter for per-image upload success or failure, with type and
 * file, and for the loaded CanUseParam and SolnoRel data.
 */
package app.solnorel;

import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.ResourcesSolnoRelBean;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.tools.base.BaseView;

import java.io.File;

public interface SolnoRelView extends BaseView {
  void onImageUploaded(UploadImageEntity.DataBean dataBean, int type, File imageFile);
  
  void onImageUploadFailed(int type, File imageFile);
  
  void showCanUseParam(CanUseParamBean.DataBean dataBean);
  
  void showSolnoRelData(ResourcesSolnoRelBean.DataBean dataBean);
}
