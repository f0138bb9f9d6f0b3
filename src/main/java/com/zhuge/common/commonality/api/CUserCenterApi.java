/*
 * Gathers the network calls for the user-centre screens behind one lazily created shared instance.
 * Every method creates a DefautService from RetrofitProvider's default instance, passes the
 * caller's parameter map to the endpoint of the same name and returns the resulting Observable.
 * Each applies one of three treatments: RxSchedulers.handleResult() for typed data,
 * RxSchedulers.handleJson() for JsonObject replies, or explicit schedulers that subscribe on the
 * IO scheduler and deliver on the main thread.
 */
package com.zhuge.common.commonality.api;

import rxutils.ResultFunc;
import rx.RxSchedulers;

import com.google.gson.JsonObject;
import com.zhuge.common.bean.CUserInfoEntity;
import com.zhuge.common.entity.NewUserCenterEntity;
import com.zhuge.common.entity.RobcustomerEntity;
import com.zhuge.common.entity.SmsCountEntity;
import com.zhuge.common.entity.SmsDescriptionEntity;
import com.zhuge.common.entity.ViewHouseListEntity;
import com.zhuge.common.entity.VirtualYouXinEntity;
import com.zhuge.common.entity.WechatGroupEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.net.bean.Result;

import java.util.Map;

import app.network.RetrofitProvider;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import io.reactivex.Observable;

/**
 * @desc: TODO<个人中心>
 */
public class CUserCenterApi {
    /**
     * Marked volatile so that a thread reading a non-null value also sees the constructor's
     * writes. Without it, the double-checked lock in getInstance could hand out a partly built
     * object.
     */
    private static volatile CUserCenterApi mInstance;

    public static CUserCenterApi getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (CUserCenterApi.class) {
                if (mInstance == null) {
                    mInstance = new CUserCenterApi();
                }
            }
        }
        return mInstance;
    }

    public Observable<CUserInfoEntity.DataBean> getCollertUserInfo(Map<String, String> map) {
        // A new service object is created on every call, and this class keeps no per-service state
        // between calls.
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getCollertUserInfo(map)
                .compose(RxSchedulers.handleResult());
    }

    public Observable<CUserInfoEntity.DataBean> getInquiryCustomerInfo(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getInquiryCustomerInfo(map)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * @param map 参数
     */
    public Observable<VirtualYouXinEntity> youXinUnicomAxBBind(Map<String, String> map) {
        // Unlike the handleResult methods, this one gives the caller the whole VirtualYouXinEntity
        // with only threading applied: the request is subscribed on IoSchedulers.io() and its
        // results are observed on the main thread.
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .youXinUnicomAxBBind(map)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * 获取平台客户资料弹窗信息
     *
     * @param map 参数
     */
    public Observable<SmsCountEntity.SmsCount> getSmsCount(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getSmsCount(map)
                .compose(RxSchedulers.handleResult());
    }


    /**
     * 平台客户资料弹窗信息说明
     *
     * @param map 参数
     */

    public Observable<SmsDescriptionEntity.SmsDescription> getSmsDescription(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getSmsDescription(map)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 获取平台客户资料
     *
     * @param map 参数
     */
    public Observable<RobcustomerEntity.DataBean> grabTourist(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .grabTourist(map)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 加载带看房源
     *
     * @param map 参数
     */
    public Observable<ViewHouseListEntity> loadViewHouseList(Map<String, String> map) {
        // unsubscribeOn moves disposal work to the IO scheduler as well. Its position relative to
        // subscribeOn does not change which thread the request runs on, but observeOn must come
        // last so that callbacks land on the main thread.
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .loadViewHouseList(map)
                .unsubscribeOn(IoSchedulers.io())
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * 发布商铺出租
     *
     * @param map 参数
     */
    public Observable<Result> releaseBuinessBuildingRent(Map<String, String> map) {
        // The ResultFunc map sits upstream of observeOn, so the conversion runs on the IO thread
        // that emitted the reply, not on the main thread.
        return RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .releaseBuinessBuildingRent(map)
                .map(new ResultFunc<Result>())
                .unsubscribeOn(IoSchedulers.io())
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * 发布商铺出售
     *
     * @param map 参数
     */
    public Observable<Result> releaseBuinessBuildingSell(Map<String, String> map) {
        // Same chain as releaseBuinessBuildingRent; only the endpoint differs.
        return RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .releaseBuinessBuildingSell(map)
                .map(new ResultFunc<Result>())
                .unsubscribeOn(IoSchedulers.io())
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * 发布新房
     *
     * @param map 参数
     */
    public Observable<Result> releaseNewHouse(Map<String, Object> map) {
        // The only method that takes Map<String, Object>, so its values need not be strings.
        // Otherwise the chain matches the two shop release calls.
        return RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .releaseNewHouse(map)
                .map(new ResultFunc<Result>())
                .unsubscribeOn(IoSchedulers.io())
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * @param map 参数
     */
    public Observable<VirtualYouXinEntity.DataBean> tel(Map<String, String> map) {
        // Emits the DataBean through handleResult, whereas youXinUnicomAxBBind returns the whole
        // VirtualYouXinEntity without it.
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .tel(map)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 获取我的客户列表
     *
     * @param map 参数
     */
    public Observable<NewUserCenterEntity.DataBean> getLockUser(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .getLockUser(map)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * @param map 参数
     */
    public Observable<CUserInfoEntity.DataBean> getGetCustomerInfo(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .getGetCustomerInfo(map)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 获取我的客户详情
     *
     * @param map 参数
     */
    public Observable<CUserInfoEntity.DataBean> getLockUserInfo(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getLockUserInfo(map)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 获取微信群列表
     *
     * @param map
     */
    public Observable<WechatGroupEntity> getWechatGroupList(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .getWechatGroupList(map)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * 拨打通话状态记录
     *
     * @param map
     */
    public Observable<JsonObject> callStatus(Map<String, String> map) {
        // Endpoints whose reply is handled as a generic JsonObject use handleJson instead of
        // handleResult, so the caller reads fields from the object itself.
        return RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .callStatus(map)
                .compose(RxSchedulers.handleJson());
    }

    /**
     * 获取拨打记录列表
     *
     * @param map
     */
    public Observable<JsonObject> getCallbacRecord(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .getCallbacRecord(map)
                .compose(RxSchedulers.handleJson());
    }


    /**
     * 经纪人收藏用户列表
     *
     * @param map
     */
    public Observable<JsonObject> getBrokerCollectUser(Map<String, String> map) {
        // This method and getBrokerCancelCollectUser share the same handleJson chain and differ
        // only in the endpoint called.
        return RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .getBrokerCollectUser(map)
                .compose(RxSchedulers.handleJson());
    }

    /**
     * 经纪人取消收藏用户
     *
     * @param map
     */
    public Observable<JsonObject> getBrokerCancelCollectUser(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .getBrokerCancelCollectUser(map)
                .compose(RxSchedulers.handleJson());
    }


}
