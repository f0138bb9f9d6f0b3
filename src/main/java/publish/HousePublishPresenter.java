package publish;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import observer.ApiObserver;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import com.gaodedk.agent.R;
import com.google.gson.JsonObject;
import com.idlefish.flutterboost.FlutterBoost;
import com.zhuge.common.bean.AreaAndPriceJudgeBean;
import com.zhuge.common.bean.BoroughVerifyEntity;
import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.CommunityData;
import com.zhuge.common.bean.ResourcesSolnoRelBean;
import com.zhuge.common.entity.BusinessBuildingInfoEntity;
import com.zhuge.common.entity.BusinessTagEntity;
import com.zhuge.common.entity.HouseTagEntity;
import com.zhuge.common.entity.InputHouseVerifyFiles;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;

import app.api.broker.BrokerApi;
import app.house.BrokerDataRepository;
import app.house.BuildingRepository;
import app.network.RetrofitProvider;

import toast.ToastHelper;
import borough.BoroughApi;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the listing publish form. Most loaders and submits pick one of two repository
 * endpoints by mode: mode == 1 takes the first, any other value the second.
 */
public class HousePublishPresenter extends AbstractBasePresenter<BusinessBuildingInfoView> {

    /**
     * Set by the constructor. It is read on every request to choose the endpoint, and it is sent
     * unchanged to getHouseTags.
     */
    public int mode = 0;

    /**
     * Submit gate shared by the three submit methods. It starts true, drops to false when a submit
     * goes out, and returns to true in both onNext and onError. Taps made while a request is in
     * flight are ignored.
     */
    public boolean submitting = true;

    /**
     * Public entry for reloading the parameter list. It does the same as loadCanUseParams.
     */
    public void refreshCanUseParams() {
        loadCanUseParams();
    }

    public HousePublishPresenter(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * 上传图片到服务器
     */
    public void uploadImage(final File file, final int type, String id) {
        // Type 4 goes through uploadImageNew and every other type through uploadImageWithParams.
        // Both paths hand type and file back to the view, so it can match the result to the upload
        // that started it.
        if (4 == type) {
            BrokerDataRepository.getInstance().uploadImageNew(file)
                    .subscribe(new ApiObserver<UploadImageEntity.DataBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addSubscription(d);
                        }

                        @Override
                        public void onNext(UploadImageEntity.DataBean data) {
                            // Progress is hidden first in both success and error.
                            mView.hideProgress();
                            mView.onUploadSuccess(data, type, file);
                        }

                        @Override
                        public void onError(ApiException e) {
                            mView.hideProgress();
                            mView.showToast("上传失败");
                            mView.onUploadFailed(type, file);
                        }
                    });
        } else {
            BrokerDataRepository.getInstance().uploadImageWithParams(file)
                    .subscribe(new ApiObserver<UploadImageEntity.DataBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addSubscription(d);
                        }

                        @Override
                        public void onNext(UploadImageEntity.DataBean data) {
                            mView.hideProgress();
                            mView.onUploadSuccess(data, type, file);
                        }

                        @Override
                        public void onError(ApiException e) {
                            mView.hideProgress();
                            mView.showToast("上传失败");
                            mView.onUploadFailed(type, file);
                        }
                    });
        }
    }

    /**
     * 上传图片 地址
     */
    public void uploadImageUrl(String imagePath) {
        Map<String, String> params = new HashMap<>();
        params.put("image_url", imagePath);
        // broker_id is added only when a current user exists. The response is ignored either way.
        UserInfoDataBean user = UserSystemTool.getCurrentUserInfo();
        if (user != null)
            params.put("broker_id", user.getBroker_info().getId());
        BrokerDataRepository.getInstance().postHouseSync(params).subscribe(new ApiObserver<Result>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(Result value) {

            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 发布 或暂存
     *
     * @param action 2:暂存
     */
    public void submitRentListing(final int action, Map<String, String> params) {
        // Validation runs before the gate, so an invalid form neither clears submitting nor
        // disables the button.
        if (mView.validateInput()) {
            if (submitting) {
                // Cleared before the request starts. Each result path below sets it back to true
                // together with re-enabling the button.
                submitting = false;
                mView.showProgress("加载中...");
                mView.setSubmitEnabled(false);
                (mode == 1
                        ? BuildingRepository.getInstance().postBuildingPublish(params)
                        : BuildingRepository.getInstance().postBuildingReject(params))
                        .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(Result value) {
                        mView.hideProgress();
                        // Only code 200 counts as success; it posts AppEvent(293) and closes the
                        // screen. Any other code shows the server message, or a fixed failure text
                        // when the result is null.
                        if (value != null && value.getCode() == 200) {
                            // Here action 2 is the stash case; in submitHouseListing and
                            // submitSaleListing it is 1.
                            if (2 == action)
                                mView.showToast("暂存成功");
                            else
                                mView.showToast("发布成功");
                            EventBus.getDefault().post(new AppEvent(AppEvent.Type.HOUSE_REFRESH));
                            mView.finishView();
                        } else {
                            if (2 == action) {
                                if (value != null) {
                                    mView.showToast(value.getMessage());
                                } else {
                                    mView.showToast("暂存失败");
                                }
                            } else {
                                if (value != null) {
                                    mView.showToast(value.getMessage());
                                } else {
                                    mView.showToast("发布失败");
                                }
                            }
                        }
                        // Also runs after success, once finishView has been requested.
                        mView.setSubmitEnabled(true);
                        submitting = true;
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.hideProgress();
                        // Errors are reported through ToastUtils rather than the view.
                        ToastUtils.show(e.getErrorMessage());
                        mView.setSubmitEnabled(true);
                        submitting = true;
                    }
                });
            }
        }
    }

    //检查房源是否在CPT内
    public void checkCptAuth(int boroughId, int housetype, String cid, Context context, Map<String, String> params, String housid, Date startDate, Date endDate, String pageEntrance, String pageTag) {
        // Precheck before submitHouseListing. The result goes to CptAuthCallback, which either
        // shows a confirmation dialog or submits directly with the same params map.
        Map<String, Object> param = new HashMap<>();
        // Integer.parseInt throws NumberFormatException if the user id is not numeric. The same
        // applies to cid, which is sent only when non-null.
        param.put("broker_id", Integer.parseInt(UserSystemTool.getUserId()));
        param.put("city", UserSystemTool.getCityEn());
        param.put("borough_id", boroughId);
        param.put("house_type", housetype);
        if(cid!=null)param.put("cid",Integer.valueOf(cid));
        BuildingRepository.getInstance()
                .fetchBoroughCptAuth(param)
                .subscribe(new CptAuthCallback(this,context,params,housid,startDate,endDate,pageEntrance,pageTag));

    }

    /**
     * 发布 或暂存
     *
     * @param action 1:暂存
     */
    public void submitHouseListing(int action, Map<String, String> params, String id, Date start, Date end, String pageEntrance, String pageTag) {
        // Same gate as the other submits: validation first, then submitting.
        if (mView.validateInput() && submitting) {
            submitting = false;
            mView.showProgress("加载中...");
            mView.setSubmitEnabled(false);
            // These puts write into the caller's map, so the added keys stay in it afterwards.
            // is_release carries action as given: 1 means stash here, and the CPT flow always
            // passes 2.
            params.put("is_release", String.valueOf(action));
            params.put("broker_id", UserSystemTool.getUserId());
            if (!TextUtils.isEmpty(id)) params.put("id", id);
            // event_duration is sent only when both dates are set.
            if (start != null && end != null) {
                params.put("event_duration", String.valueOf(TimeUtils.getTimeSpan(end, start, 1000)));
            }
            if (!TextUtils.isEmpty(pageEntrance)) {
                params.put("pageEntrance", pageEntrance);
            }
            params.put("username", UserSystemTool.getUserName());
            // The current user and its broker info are dereferenced without checks, so a logged-in
            // user is required here.
            params.put("source_id", UserSystemTool.getCurrentUserInfo().getBroker_info().getSource());
            (mode == 1 ?
                    BuildingRepository.getInstance().postBuildingSubmit(params)
                    : BuildingRepository.getInstance().postBuildingRemove(params))
                    .subscribe(new ApiObserver<Result>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addSubscription(d);
                }

                @Override
                public void onNext(Result value) {
                    mView.hideProgress();
                    // Only code 200 counts as success. A null result falls back to the fixed stash
                    // or publish failure text.
                    if (value != null && value.getCode() == 200) {
                        if (1 == action)
                            mView.showToast("暂存成功");
                        else {
                            mView.showToast("发布成功");
                            // Only a publish from the setCPTHousePage entry notifies Flutter with
                            // "updateSetCPT", and the event carries an empty map.
                            if (pageTag != null && pageTag.equals("setCPTHousePage")) {
                                HashMap<String, Object> emptyParams = new HashMap<String, Object>();
                                FlutterBoost.instance().sendEventToFlutter("updateSetCPT", emptyParams);
                            }
                        }
                        EventBus.getDefault().post(new AppEvent(AppEvent.Type.HOUSE_REFRESH));
                        mView.finishView();
                    } else {
                        if (1 == action) {

                            if (value != null) {
                                mView.showToast(value.getMessage());
                            } else {
                                mView.showToast("暂存失败");
                            }
                        } else {

                            if (value != null) {
                                mView.showToast(value.getMessage());
                            } else {
                                mView.showToast("发布失败");
                            }
                        }

                    }
                    mView.setSubmitEnabled(true);
                    submitting = true;
                }

                @Override
                public void onError(ApiException e) {
                    mView.hideProgress();
                    ToastUtils.show(e.getErrorMessage());
                    mView.setSubmitEnabled(true);
                    submitting = true;
                }
            });
        }
    }

    /**
     * 发布 ，暂存
     *
     * @param action 1:暂存
     */
    public void submitSaleListing(int action, Map<String, String> params) {
        // Same gate and result handling as submitRentListing, except that action 1 is the stash
        // case.
        if (mView.validateInput()) {
            if (submitting) {
                submitting = false;
                mView.showProgress("加载中...");
                mView.setSubmitEnabled(false);
                (mode == 1
                        ? BuildingRepository.getInstance().postBuildingUpdate(params)
                        : BuildingRepository.getInstance().postBuildingRecord(params))
                        .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(Result value) {
                        mView.hideProgress();
                        if (value != null && value.getCode() == 200) {
                            if (1 == action)
                                mView.showToast("暂存成功");
                            else
                                mView.showToast("发布成功");
                            // Success posts the same AppEvent(293) as the other submits before
                            // closing the screen.
                            EventBus.getDefault().post(new AppEvent(AppEvent.Type.HOUSE_REFRESH));
                            mView.finishView();
                        } else {
                            if (1 == action) {

                                if (value != null) {
                                    mView.showToast(value.getMessage());
                                } else {
                                    mView.showToast("暂存失败");
                                }
                            } else {

                                if (value != null) {
                                    mView.showToast(value.getMessage());
                                } else {
                                    mView.showToast("发布失败");
                                }
                            }
                        }
                        mView.setSubmitEnabled(true);
                        submitting = true;
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.hideProgress();
                        ToastUtils.show(e.getErrorMessage());
                        mView.setSubmitEnabled(true);
                        submitting = true;
                    }
                });
            }
        }
    }

    /**
     * 获取可使用参数列表
     */
    public final void loadCanUseParams() {
        (mode == 1
                ? BuildingRepository.getInstance().fetchCanUseParam()
                : BuildingRepository.getInstance().fetchCanUseParamList())
                .subscribe(new ApiObserver<CanUseParamBean.DataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(CanUseParamBean.DataBean value) {
                // The value is passed through unchecked. Failures show only the generic
                // server_exception text.
                mView.showCanUseParams(value);
            }

            @Override
            public void onError(ApiException e) {
                mView.showToast(R.string.server_exception);
            }
        });
    }

    /**
     * 按房源类型获取标签列表
     */
    public void loadBusinessTags(int houseType, final String rId) {

        Map<String, String> params = new HashMap<>();
        params.put("house_type", String.valueOf(houseType));
        // A null or empty rId goes out as an empty string, so r_id is always present.
        params.put("r_id", TextUtils.isEmpty(rId) ? "" : rId);
        BrokerApi service = RetrofitProvider.getDefaultInstance().createService(BrokerApi.class);
        service.getOfficeTagLists(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BusinessTagEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BusinessTagEntity value) {
                        mView.showBusinessTags(value);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are toasted with the view's context rather than through the view.
                        ToastHelper.show(mView.getContext(), e.getErrorMessage(), true);
                    }
                });
    }

    /**
     * 获取房源标签
     */
    public void loadHouseTags(String tagId) {

        BrokerApi brokerApi = RetrofitProvider.getDefaultInstance().createService(BrokerApi.class);

        // Passes mode itself as the first argument.
        brokerApi.getHouseTags(mode, tagId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<HouseTagEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HouseTagEntity value) {
                        mView.showHouseTags(value);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * 获取上传附件
     */
    public void loadVerifyFiles(Map<String, Object> param) {
        RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .verifyFiles(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<List<InputHouseVerifyFiles>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(List<InputHouseVerifyFiles> value) {
                        // The list goes to the view as received. Errors show the server's message.
                        mView.showVerifyFiles(value);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showToast(e.getErrorMessage());
                    }
                });
    }

    /**
     * 获取房源编辑信息
     */
    public void loadSolnoRelData(String houseId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", houseId);
        // getBroker_info() is called without a check, so a current user with broker info is
        // required.
        params.put("broker_id", UserSystemTool.getCurrentUserInfo().getBroker_info().getId());
        params.put("city", UserSystemTool.getCityEn());
        (mode == 1
                ? BuildingRepository.getInstance().fetchResourceRoomDetail(params)
                : BuildingRepository.getInstance().fetchResourceRoomList(params))
                .subscribe(new ApiObserver<ResourcesSolnoRelBean.DataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(ResourcesSolnoRelBean.DataBean value) {
                // This path binds with 2; loadHouseRoomData binds the same bean type with 1
                // instead.
                mView.bindSolnoRelData(value, 2);
                mView.onSolnoRelDataLoaded(value);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 获取房源信息
     */
    public void loadHouseRoomData(String houseId, String houseType) {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        // The company_id value comes from the current user's source, so a logged-in user is
        // required.
        params.put("company_id", UserSystemTool.getCurrentUserInfo().getBroker_info().getSource());
        // House types "10" and "11" add type=1. A null houseType leaves it out.
        if(houseType!=null&&(houseType.equals("10")||houseType.equals("11"))){
            params.put("type","1");
        }

        RetrofitProvider.getDefaultInstance()
                .createService(BrokerApi.class)
                .getSaleSellDetail(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ResourcesSolnoRelBean.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(ResourcesSolnoRelBean.DataBean value) {
                        mView.bindSolnoRelData(value, 1);
                        mView.onSolnoRelDataLoaded(value);
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.show(e.getErrorMessage());
                    }
                });
    }

    /**
     * 获取小区数据
     */
    public void loadCommunityData(String city, String borough_id) {
        Map<String, String> params = new HashMap<>();
        // The city sent is always the current user's, whatever the arguments hold.
        params.put("city", UserSystemTool.getCityEn());
        params.put("borough_id", city);
        params.put("borough_name", borough_id);
        BrokerDataRepository.getInstance().fetchCommunityData(params)
                .subscribe(new ApiObserver<CommunityData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(CommunityData value) {
                        // A null body is reported with a toast instead of reaching
                        // showCommunityData.
                        if (value != null) {
                            mView.showCommunityData(value);
                        } else {
                            mView.showToast("获取数据失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The view is notified before the toast is shown.
                        mView.onCommunityDataFailed();
                        mView.showToast(R.string.server_exception);

                    }
                });
    }

    /**
     * 获取楼盘信息
     */
    public void loadBuildingInfo(String id) {
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        ((mode == 1)
                ? BuildingRepository.getInstance().fetchBusinessBuildingList(param)
                : BuildingRepository.getInstance().fetchBusinessBuildingInfo(param))
                .subscribe(new ApiObserver<Result<BusinessBuildingInfoEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(@NonNull Result<BusinessBuildingInfoEntity> buildingInfoEntityResult) {
                // getData() may be null. Both callbacks receive the same value,
                // onBuildingInfoLoaded first.
                mView.onBuildingInfoLoaded(buildingInfoEntityResult.getData());
                mView.updateBuildingInfo(buildingInfoEntityResult.getData());
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.show(e.getErrorMessage());
            }
        });

    }

    /**
     * 校验房源价格与面积
     */
    public void checkPriceArea(String houseType, String communityId, String priceOrRentPrice, int areaCoveredOrHouseArea) {
        // The Comparable value type lets Integer, Float and String share one map. Integer.parseInt
        // and Float.parseFloat throw NumberFormatException on non-numeric input before any request
        // goes out.
        Map<String,Comparable> params = new HashMap<>();
        params.put("borough_id", Integer.parseInt(houseType));//小区id
        params.put("house_price", Float.parseFloat(communityId));//总价
        params.put("house_area", Float.parseFloat(priceOrRentPrice));//面积
        params.put("house_type", areaCoveredOrHouseArea);
        params.put("city", UserSystemTool.getCityEn());
        RetrofitProvider.getDefaultInstance()
                .createService(BrokerApi.class)
                .confirmHousePrice(params)
                .compose(RxSchedulers.applyRawSchedulers())
                .subscribe(new ApiObserver<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(JsonObject value) {
                        // Parse failures are swallowed. A toast appears only for code 200 with a
                        // non-empty message, and nothing here blocks submission.
                        try {
                            AreaAndPriceJudgeBean areaAndPriceJudgeBean = AreaAndPriceJudgeBean.parseData(value.toString());
                            if (areaAndPriceJudgeBean.getCode() == 200) {
                                if (!TextUtils.isEmpty(areaAndPriceJudgeBean.getMessage()))
                                    ToastUtils.show(areaAndPriceJudgeBean.getMessage());
                            }
                        } catch (Exception e) {
                        }

                        // Logged whether or not parsing succeeded.
                        Log.d("heLan", value.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.d("heLan", e.toString());
                    }
                });
    }

    /**
     * 楼盘校验
     */
    public void verifyBorough(String boroughId, String boroughName, String name, int houseType) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", boroughId);
        params.put("name", boroughName);
        // type and platformType are always "1"; the city key takes the name argument.
        params.put("type", "1");
        params.put("house_type", houseType);
        params.put("city", name);
        params.put("platformType", "1");
        BoroughApi.getInstance().verifyBorough(params)
                .subscribe(new ApiObserver<BoroughVerifyEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(BoroughVerifyEntity boroughVerifyEntity) {
                        // Exceptions thrown while the view renders the result are caught and shown
                        // as net_bad.
                        try {
                            mView.showBoroughVerifyResult(boroughVerifyEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show(R.string.net_bad);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Request errors show a fixed text, not the server message.
                        ToastUtils.show("数据加载失败");
                    }
                });
    }

}
