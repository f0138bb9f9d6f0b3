/*
 * Drives the entrust-house detail screen: it loads house details and unfollowed houses, posts an
 * entrust list update, and obtains a number for calling a client. Results and errors go to
 * EntrustHouseDetailView or to toasts. The two loads show progress on subscribe and hide it on
 * error or completion. While a bind request is pending, the phoneRequesting flag makes tel ignore
 * repeated calls. The bind response decides whether to open the attention page or dial directly.
 */
package app.presenter.entrust;

import router.Router;

import android.content.ActivityNotFoundException;
import android.text.TextUtils;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;

import observer.ApiObserver;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import com.gaodedk.agent.R;
import com.zhuge.common.commonality.api.CUserCenterApi;
import com.zhuge.common.entity.EntrustHouseDetailEntity;
import com.zhuge.common.entity.EntrustHouseListEntity;
import com.zhuge.common.entity.UnFollowHouseEntity;
import com.zhuge.common.entity.VirtualYouXinEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.utils.ActivityManager;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import contract.EntrustHouseDetailView;

public class EntrustHousePresenter extends AbstractBasePresenter<EntrustHouseDetailView>{
	/**
	 * True from the start of tel until the bind request reports success or error; while it is
	 * true, further tel calls do nothing.
	 */
	public boolean phoneRequesting;
	/**
	 * Last number returned by a bind request; every successful response overwrites it, even one
	 * with an empty number.
	 */
	public String virtualPhone;


	public EntrustHousePresenter(EntrustHouseDetailView view){
		super();
		setView(view);
	}

	public void loadEntrustHouseDetail(HashMap<String, Object> params){
		RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
				.getEntrustHouseInfo(params)
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new ApiObserver<EntrustHouseDetailEntity>(){

					@Override
					public void onSubscribe(Disposable t){
						addSubscription(t);
						mView.showProgress("请稍候...");
					}

					@Override
					public void onError(ApiException e){
						mView.showToast(e.getErrorMessage());
						// Progress is hidden here and in onComplete but not in onNext, because an
						// observable ends with either an error or completion, not both.
						mView.hideProgress();
					}

					@Override
					public void onNext(EntrustHouseDetailEntity entity){
						mView.onHouseDetailLoaded(entity);
					}

					@Override
					public void onComplete(){
						super.onComplete();
						mView.hideProgress();
					}
				});
	}

	public void loadUnfollowHouses(){
		Map<String, Object> params = new HashMap<>();
		params.put("city", UserSystemTool.getCityEn());
		params.put("broker_id", UserSystemTool.getUserId());
		RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
				.getEntrustDial(params)
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new ApiObserver<UnFollowHouseEntity>(){

					@Override
					public void onSubscribe(Disposable t){
						addSubscription(t);
						mView.showProgress("请稍候...");
					}

					@Override
					public void onError(ApiException e){
						mView.showToast(e.getErrorMessage());
						mView.hideProgress();
					}

					@Override
					public void onNext(UnFollowHouseEntity entity){
						mView.onUnfollowResult(entity);
					}

					@Override
					public void onComplete(){
						super.onComplete();
						mView.hideProgress();
					}
				});
	}
	/**
	 * Sends the updateEntrustDial request; a successful response is dropped, and only an error
	 * reaches the view, as a toast.
	 */
	public void loadEntrustHouseList(HashMap<String, Object> requestParam) {
		RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
				.updateEntrustDial(requestParam)
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new ApiObserver<EntrustHouseListEntity>() {
					@Override
					public void onSubscribe(Disposable t) {
						addSubscription(t);
					}

					@Override
					public void onError(ApiException e) {
						mView.showToast(e.getErrorMessage());
					}

					@Override
					public void onNext(EntrustHouseListEntity entrustHouseListEntity) {

					}

					@Override
					public void onComplete() {

					}
				});
	}


	/**
	 * 获取虚拟号 不监听打电话状态
	 *
	 **/
	public void tel(String cur_account, String calledUsername, long descId){
		// 是否正在获取号码
		if(!phoneRequesting){
			ToastUtils.show("手机号获取中...");
			phoneRequesting = true;
			// 绑定号码
			final HashMap<String, String> params = new HashMap<>();
			params.put("city", UserSystemTool.getCityEn());
			params.put("broker_username", UserSystemTool.getUserName());
			params.put("called_username", calledUsername);
			params.put("caller_username", cur_account);
			params.put("broker_id", UserSystemTool.getUserId());
			params.put("role_type", UserSystemTool.getUserStatus().getRole_type());
			params.put("spread", "1");

			// The result and errors of this first request are ignored; only the bind request that
			// follows clears phoneRequesting and leads to a call.
			CUserCenterApi.getInstance().tel(params)
					.subscribe(new ApiObserver<VirtualYouXinEntity.DataBean>() {
						@Override
						public void onSubscribe(Disposable t) {
							addSubscription(t);
						}

						@Override
						public void onError(ApiException e) {

						}

						@Override
						public void onNext(VirtualYouXinEntity.DataBean dataBean) {

						}
					});
			CUserCenterApi.getInstance().youXinUnicomAxBBind(params)
					.subscribe(new ApiObserver<VirtualYouXinEntity>() {
						@Override
						public void onSubscribe(Disposable t){
							addSubscription(t);
						}

						@Override
						public void onError(ApiException e){
							// Clearing the flag on error lets the user try again; otherwise every
							// later tel call would be ignored.
							phoneRequesting = false;
							ToastUtils.show("服务器忙，请稍后重试");
						}

						@Override
						public void onNext(VirtualYouXinEntity bindEntity){
							phoneRequesting = false;
							if(bindEntity != null){
								virtualPhone = bindEntity.getData().getVirtualPhone();
								// The literal text "null" counts as no number, just like an empty
								// string.
								if(TextUtils.isEmpty(virtualPhone) || "null".equals(virtualPhone)){
									ToastUtils.show("手机号获取失败");
									return;
								}

								mView.setVirtualPhone(virtualPhone);
								// 是虚拟号：跳转 /app/attention 页面；否则直接拨打号码
								if("1".equals(bindEntity.getData().getIsVirtualPhone())){
									// The attention page gets type 565, the number as its title
									// and descId as text, and is opened from the current activity
									// for a result with request code 81.
									Router.getInstance()
											.build("/app/attention")
											.withInt("type", 565)
											.withString("title", virtualPhone)
											.withString("desc", String.valueOf(descId))
											.navigation(ActivityManager.getInstance().currentActivity(), 81);
								}else{
									try{
										if(!TextUtils.isEmpty(virtualPhone)){
											PhoneCallUtil.callPhoneCompetence(ActivityManager.getInstance().currentActivity(), virtualPhone);
										}else{
											ToastUtils.show("获取联系方式失败");
										}
									}catch(ActivityNotFoundException e){
										// If no activity can handle the dial request, the user
										// sees a toast instead.
										ToastUtils.show(R.string.no_found_tel);
									}
								}
							}else{
								ToastUtils.show("服务器忙，请稍后重试");
							}
						}
					});
		}
	}

}
