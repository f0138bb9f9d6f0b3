/*
 * Loads and uploads data for the SolnoRel screen through the building and broker data repositories
 * and delivers results to the view held in mView. Each load picks between two endpoints by type,
 * where 1 means the single or detail one and any other value the list one. uploadImage sends one
 * file and echoes its type and file back to the view with the outcome. submitImages posts a
 * parameter map as a house record and closes the view on success. Every request registers its
 * disposable with the base presenter through addSubscription.
 */
package app.solnorel;

import app.house.BrokerDataRepository;
import app.house.BuildingRepository;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.ResourcesSolnoRelBean;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SolnoRelPresenter extends AbstractBasePresenter<SolnoRelView> {
  /**
   * Type 1 fetches the single parameter set and any other value fetches the list version. Failures
   * show the API display message as a toast.
   */
  public void loadCanUseParam(int type) {
    (type == 1 ? BuildingRepository.getInstance().fetchCanUseParam() : BuildingRepository.getInstance().fetchCanUseParamList()).subscribe(new ApiObserver<CanUseParamBean.DataBean>() {
          public void onError(ApiException apiException) {
            SolnoRelPresenter.this.mView.showToast(apiException.getDisplayMessage());
          }

          public void onNext(CanUseParamBean.DataBean dataBean) {
            SolnoRelPresenter.this.mView.showCanUseParam(dataBean);
          }

          public void onSubscribe(Disposable disposable) {
            SolnoRelPresenter.this.addSubscription(disposable);
          }
        });
  }

  /**
   * Queries by id, broker and city. Type 1 asks for the room detail and any other value asks for
   * the room list. Errors are ignored, so the view gets no callback on failure.
   */
  public void loadSolnoRelData(String id, int type) {
    Map<String, String> hashMap = new HashMap<String, String>();
    hashMap.put("id", id);
    hashMap.put("broker_id", UserSystemTool.getCurrentUserInfo().getBroker_info().getId());
    hashMap.put("city", UserSystemTool.getCityEn());
    (type == 1 ? BuildingRepository.getInstance().fetchResourceRoomDetail(hashMap) : BuildingRepository.getInstance().fetchResourceRoomList(hashMap)).subscribe(new ApiObserver<ResourcesSolnoRelBean.DataBean>() {
          public void onError(ApiException apiException) {}

          public void onNext(ResourcesSolnoRelBean.DataBean dataBean) {
            SolnoRelPresenter.this.mView.showSolnoRelData(dataBean);
          }

          public void onSubscribe(Disposable disposable) {
            SolnoRelPresenter.this.addSubscription(disposable);
          }
        });
  }

  public void reportImageUrl(String imageUrl) {
    Map<String, String> hashMap = new HashMap<String, String>();
    hashMap.put("image_url", imageUrl);
    UserInfoDataBean currentUserInfo = UserSystemTool.getCurrentUserInfo();
    // broker_id is sent only when user info exists; otherwise the request carries just image_url.
    if (currentUserInfo != null)
      hashMap.put("broker_id", currentUserInfo.getBroker_info().getId());
    // Both the result and any error are discarded, so the caller learns nothing about the outcome.
    BrokerDataRepository.getInstance().postHouseSync(hashMap).subscribe(new ApiObserver<Result>() {
          public void onError(ApiException apiException) {}

          public void onNext(Result result) {}

          public void onSubscribe(Disposable disposable) {
            SolnoRelPresenter.this.addSubscription(disposable);
          }
        });
  }

  public void submitImages(HashMap<String, String> params) {
    BrokerDataRepository.getInstance().postHouseRecord(params).subscribe(new ApiObserver<Result>() {
          public void onError(ApiException apiException) {
            SolnoRelPresenter.this.mView.hideProgress();
            SolnoRelPresenter.this.mView.showToast("上传失败,请重试");
          }

          public void onNext(Result result) {
            SolnoRelPresenter.this.mView.hideProgress();
            // Only a non-null result with code 200 shows success and finishes the view. Any other
            // code just hides progress and leaves the screen open.
            if (result != null && result.getCode() == 200) {
              SolnoRelPresenter.this.mView.showToast("上传成功");
              SolnoRelPresenter.this.mView.finishView();
            }
          }

          public void onSubscribe(Disposable disposable) {
            SolnoRelPresenter.this.addSubscription(disposable);
          }
        });
  }

  /**
   * type and imageFile are passed back on both outcomes, so each success or failure callback names
   * the image it concerns.
   */
  public void uploadImage(final File imageFile, final int type) {
    BrokerDataRepository.getInstance().uploadImage(imageFile).subscribe(new ApiObserver<UploadImageEntity.DataBean>() {
          public void onError(ApiException apiException) {
            SolnoRelPresenter.this.mView.hideProgress();
            SolnoRelPresenter.this.mView.showToast("上传失败");
            SolnoRelPresenter.this.mView.onImageUploadFailed(type, imageFile);
          }

          public void onNext( final UploadImageEntity.DataBean dataBean) {
            SolnoRelPresenter.this.mView.hideProgress();
            SolnoRelPresenter.this.mView.onImageUploaded(dataBean, type, imageFile);
          }

          public void onSubscribe(Disposable disposable) {
            SolnoRelPresenter.this.addSubscription(disposable);
          }
        });
  }
}
