/*
 * Fetches house-search reference data and sends it either to the local database or to a
 * BrokerHouseView. Subway, area and filter results replace the rows already stored in their DAO
 * tables. Shop house ids and borough lists go straight to the view. Each request passes its
 * Disposable to addSubscription when subscribed. Requests do not depend on one another and can be
 * made in any order, but callbacks that reach the view read mView when they run, so a view should
 * be set before results arrive.
 */
package app.filter;

import androidx.annotation.NonNull;

import observer.ApiObserver;
import rx.RxSchedulers;

import houseapi.HouseDataApi;

import io.reactivex.disposables.Disposable;

import com.google.gson.JsonObject;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.Area;
import com.zhuge.common.bean.FilterEntity;
import com.zhuge.common.bean.MoreFilterInfo;
import com.zhuge.common.bean.Subway;
import com.zhuge.common.entity.BaseEntity;
import com.zhuge.common.entity.BrokerShopHouseIdsEntity;
import com.zhuge.common.network.SmallTalkApi;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.secondhand.housing.bean.CPTBoroughEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.RetrofitProvider;

import io.reactivex.Observable;

public class HouseFilterPresenter extends AbstractBasePresenter<BrokerHouseView>{

	/**
	 * 获取地铁数据
	 */
	public void loadSubways(final String city) {
		Map<String, String> params = new HashMap<>();
		params.put("city",city);

		RetrofitProvider.getDefaultInstance().createService(DefautService.class)
				.getSubwayRequest(params)
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new ApiObserver<List<Subway>>() {
					@Override
					public void onSubscribe(Disposable t) {
						addSubscription(t);
					}

					@Override
					public void onError(ApiException e) {

					}

					@Override
					public void onNext(final List<Subway> subways) {
						// A null or empty list returns before the transaction, so the subways
						// stored earlier stay in place instead of being wiped.
						if(subways == null || subways.isEmpty()){
							return;
						}

						// Deleting and re-inserting inside one transaction means the table is
						// replaced as a whole; every row is stamped with the city that was
						// requested.
						App.getApp().getDaoSession().runInTx(new Runnable(){
							public void run(){
								App.getApp().getDaoSession().getSubwayDao().deleteAll();
								for (Subway subway : subways) {
									subway.setCity(city);
                                            			App.getApp().getDaoSession().insertOrReplace(subway);
								}
							}
						});

					}
				});
	}


	/**
	 * 获取区域数据
	 * @param city
	 */
	public void loadAreas(final String city) {
		Map<String, String> params = new HashMap<>();
		params.put("city",city);
		params.put("type","1");

		HouseDataApi.getInstance().getAreaList(params)
				.subscribe(new ApiObserver<ArrayList<Area>>() {
					@Override
					public void onSubscribe(Disposable t) {
						addSubscription(t);
					}

					@Override
					public void onError(ApiException e) {

					}

					@Override
					public void onNext(final ArrayList<Area> areas) {
						if(areas == null || areas.isEmpty()){
							return;
						}

						// Same replace-all pattern as the subway cache: the whole area table is
						// cleared and refilled with rows tagged by city, in one transaction.
						App.getApp().getDaoSession().runInTx(new Runnable(){
							public void run(){
								App.getApp().getDaoSession().getAreaDao().deleteAll();
								for (Area area : areas) {
									area.setCity(city);
									App.getApp().getDaoSession().insertOrReplace(area);
								}
							}
						});

					}
				});
	}

	/**
	 * Broker id, city and username are read from UserSystemTool at call time, so the request uses
	 * whoever is logged in when it is made.
	 */
	public void loadBrokerShopHouseIds() {
		HashMap<String, String> requestParam = new HashMap<>();
		requestParam.put("broker_id", UserSystemTool.getUserId());
		requestParam.put("city", UserSystemTool.getCityEn());
		requestParam.put("username", UserSystemTool.getUserName());
		SmallTalkApi.getInstance().getBrokerShopHouseIds(requestParam).subscribe(new ApiObserver<BrokerShopHouseIdsEntity.DataBean>() {
			@Override
			public void onSubscribe(Disposable t) {
				addSubscription(t);
			}

			@Override
			public void onError(ApiException e) {
				// On failure the view is still called, with null, so showBrokerShopHouseIds must
				// treat null as the no-data case.
				mView.showBrokerShopHouseIds(null);
			}

			@Override
			public void onNext(BrokerShopHouseIdsEntity.DataBean bean) {
				mView.showBrokerShopHouseIds(bean);
			}
		});
	}



	/**
	 * 获取筛选条件
	 * @param city
	 */
	public void loadMoreFilters(final String city, final int filterType,boolean isrent,
								boolean isBasicModelFilter,final String type){

		Map<String, String> params = new HashMap<>();
		Observable<JsonObject> observable = null;
		// Picks one of three requests. The basic-model filter sends only house_type and ignores
		// city and isrent. Otherwise filterType 1 calls getFilter with city, plus sourceType "5"
		// when isrent is true, and any other filterType calls getCityFilter(city) and leaves
		// params unused. For example, filterType 2 with isrent true sends only the city.
		if (isBasicModelFilter){
			params.put("house_type", type);
			observable = HouseDataApi.getInstance().getBasicFilter(params);
		}else {
			params.put("city", city);
			if(isrent){
				params.put("sourceType", "5");
			}
            if (filterType==1){
                observable = HouseDataApi.getInstance().getFilter(params);
            }else {
                observable = HouseDataApi.getInstance().getCityFilter(city);
            }
        }

		observable.subscribe(new ApiObserver<JsonObject>() {
					@Override
					public void onSubscribe(Disposable t) {
						addSubscription(t);
					}

					@Override
					public void onError(ApiException e) {
						// onFilterLoaded runs on the error path here and on the success path
						// through finally, so the view is told the load has ended whatever the
						// outcome.
						mView.onFilterLoaded(filterType);
					}

					@Override
					public void onNext(@NonNull final JsonObject jsonObject) {
						try {
							BaseEntity baseEntity = FilterEntity.parseJson(jsonObject.toString());

						   // The cache is cleared only after the code and error check passes. A
						   // failed response or a parse exception leaves the cache untouched.

							if(baseEntity != null && baseEntity.getCode() == 200 && baseEntity.getError() == 0) {
								// deleteAll removes every stored filter record, not just those for
								// this city or type, so the table ends up holding only the record
								// written here.
								App.getApp().getDaoSession().getMoreFilterInfoDao().deleteAll();
								MoreFilterInfo moreFilterInfo = new MoreFilterInfo();
								moreFilterInfo.setCity(city);
								moreFilterInfo.setData(jsonObject.toString());
								moreFilterInfo.setType(filterType);
								// The id is the new object's hashCode widened to long;
								// insertOrReplace overwrites any row that already has that id.
								moreFilterInfo.setId((long) moreFilterInfo.hashCode());

									App.getApp().getDaoSession().getMoreFilterInfoDao().insertOrReplace(moreFilterInfo);

							}

						} catch (Exception e1) {
							e1.printStackTrace();
						} finally {
							mView.onFilterLoaded(filterType);
						}
					}
				});
	}


	/**
	 * 获取楼盘数据
	 * @param houseType
	 */
	public void loadBoroughs(final int houseType) {
		Map<String, Object> param = new HashMap<>();
		// Integer.parseInt throws NumberFormatException before any request is made if the stored
		// user id is not a plain integer; broker_id and house_type are sent as numbers, not
		// strings.
		param.put("broker_id", Integer.parseInt(UserSystemTool.getUserId()));
		param.put("city", UserSystemTool.getCityEn());
		param.put("house_type", houseType);

		HouseDataApi.getInstance().getBoroughList(param).subscribe(new ApiObserver<CPTBoroughEntity.DataBean>() {
			@Override
			public void onSubscribe(Disposable t) {
				addSubscription(t);
			}

			@Override
			public void onError(ApiException e) {

			}

			@Override
			public void onNext(CPTBoroughEntity.DataBean dataBean) {
				// Only the list inside the response reaches the view; errors make no view call, so
				// the view keeps what it last showed.
				mView.showBoroughs(dataBean.getList());
			}
		});
	}

}
