/*
 * Drives an agent home screen: each load method builds a request map with the current user's ID,
 * subscribes to a BoroughApi call and forwards the outcome to the AgentHomeView given to the
 * constructor. Each subscription's Disposable is handed to addSubscription in the base presenter,
 * which ties its lifetime to the presenter. City areas and dynamics load independently, and
 * neither method needs the other to have run first.
 */
package agent;

import observer.ApiObserver;

import borough.BoroughApi;

import io.reactivex.disposables.Disposable;

import com.zhuge.common.bean.CityAreaBean;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AgentHomePresenter extends AbstractBasePresenter{
	/**
	 * Set once at construction and used from every observer callback below; it is never cleared
	 * here.
	 */
	private AgentHomeView view;

	public AgentHomePresenter(AgentHomeView view) {
		this.view=view;
	}

	/**
	 * 加载城区
	 */
	public void loadCityAreas(final int type){
		// type is not sent to the server; the closure only carries it back to showCityAreas so the
		// view can tell which request a list answers.
		Map<String, String> param = new HashMap<>();
		param.put("broker_id", UserSystemTool.getUserId());
		BoroughApi.getInstance().getCityAreas(param).subscribe(new ApiObserver<ArrayList<CityAreaBean>>() {
			@Override
			public void onSubscribe(Disposable disposable) {
				addSubscription(disposable);
			}

			@Override
			public void onNext(ArrayList<CityAreaBean> cityAreaBeen) {
				// Progress is hidden on both success and error, so a spinner the caller showed
				// before this call is dismissed either way.
				view.hideProgress();
				view.showCityAreas(cityAreaBeen,type);
			}

			@Override
			public void onError(ApiException e) {
				view.hideProgress();
			}
		});
	}

	/**
	 * 最新动态
	 */
	public void loadDynamics(){
		HashMap<String,String> params=new HashMap<String,String>();
		params.put("broker_id", UserSystemTool.getUserId());
        params.put("city", UserSystemTool.getCityEn());
        // Fixed to the first page of ten entries; the presenter keeps no paging state.
        params.put("page", "1");
        params.put("num", "10");
		BoroughApi.getInstance().getDynamics(params).subscribe(new ApiObserver<ArrayList<DynamicEntity> >() {
			@Override
			public void onSubscribe(Disposable disposable) {
				addSubscription(disposable);
			}

			@Override
			public void onNext(ArrayList<DynamicEntity> dynamicEntities) {
				view.showDynamics(dynamicEntities);
			}

			@Override
			public void onError(ApiException e) {
				// On failure the view only gets showLoadError; the exception itself is not passed
				// on.
				view.showLoadError();
			}
		});

	}

}
