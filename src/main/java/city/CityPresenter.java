/*
 * Drives city selection for the broker: it loads the open-city list into the local database,
 * changes the broker's city on the server, and then refreshes the broker's role info. Each
 * request's Disposable is registered with addSubscription, and the view callbacks return early
 * once isFinish reports the view is gone. updateBrokerCity moves on to refreshBrokerInfo only
 * after a successful change for a city with a non-empty open type. That call then navigates onward
 * when the role type is "1".
 */
package city;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import com.gaodedk.agent.R;
import com.google.gson.JsonObject;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.OpenCity;
import com.zhuge.common.entity.BrokerInfoEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.exception.ApiException;

import app.broker.CityRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import router.Router;

public class CityPresenter extends AbstractBasePresenter<CityListView> {
    /**
     * 加载
     */
    public void loadCities() {
        // The progress shown here is hidden in both onNext and onError, unless the view has
        // already finished.
        mView.showProgress("正在加载城市信息...", true);
        CityRepository.getInstance().fetchCities()
                .subscribe(new ApiObserver<List<OpenCity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(List<OpenCity> openCities) {
                        if (mView.isFinish()) {
                            return;
                        }
                        mView.hideProgress();
                        // A null or empty list leaves the stored cities untouched, so a blank
                        // response never wipes the cached list; the view is told to refresh either
                        // way.
                        if (openCities != null && !openCities.isEmpty()) {
                            // runInTx runs the delete-and-reinsert in saveCities inside one
                            // greenDAO database transaction.
                            App.getApp().getDaoSession().runInTx(() -> saveCities(openCities));
                        }
                        mView.onCitiesUpdated();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (mView.isFinish()) {
                            return;
                        }
                        mView.hideProgress();
                        // On failure the view still refreshes, so it can fall back to whatever
                        // cities are already stored.
                        mView.onCitiesUpdated();
                    }

                    private void saveCities(List<OpenCity> cities) {
                        // Clearing first makes the table hold exactly the new list, and
                        // insertOrReplace lets a repeated key in the response overwrite rather
                        // than fail.
                        App.getApp().getDaoSession().getOpenCityDao().deleteAll();
                        for (OpenCity city : cities) {
                            App.getApp().getDaoSession().getOpenCityDao()
                                    .insertOrReplace(city);
                        }
                    }
                });
    }

    /**
     * cityId goes to the server, while cityId, cityEn and cityName are written into the cached
     * broker info only after the server accepts the change; openCity decides whether the role
     * refresh follows.
     */
    public void updateBrokerCity(final String cityId, final String cityEn, final String cityName, final OpenCity openCity) {
        mView.showProgress("正在修改信息...", true);
        Map<String, String> map = new HashMap<>();
        map.put("city_id", cityId);
        // The same user id is sent as both user_id and broker_id.
        map.put("user_id", UserSystemTool.getUserId());
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("token", "");
        CityRepository.getInstance()
                .modifyBrokerCity(map)
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (mView.isFinish()) {
                            return;
                        }
                        mView.hideProgress();
                        mView.showToast(R.string.server_exception);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (mView.isFinish()) {
                            return;
                        }
                        mView.hideProgress();
                        // The cached user info is edited and saved back so the new city persists
                        // locally; with no cached user or broker info, nothing local changes and
                        // no role refresh happens.
                        final UserInfoDataBean userInfoDataBean = UserSystemTool.getCurrentUserInfo();
                        if (userInfoDataBean != null && userInfoDataBean.getBroker_info() != null) {
                            userInfoDataBean.getBroker_info().setCity_en(cityEn);
                            userInfoDataBean.getBroker_info().setCity(cityId);
                            userInfoDataBean.getBroker_info().setCity_name(cityName);
                            UserSystemTool.setCurrentUserInfo(userInfoDataBean);
                            // The role refresh runs only when an open city is given and its open
                            // type is non-empty, and it always passes role type "1", which makes
                            // refreshBrokerInfo navigate.
                            if (openCity != null && !LogicOlderUtil.isEmpty(openCity.getOpen_type())) {
                                openCity.getOpen_type();
                                refreshBrokerInfo("1", cityId, cityEn, cityName);
                            }
                        }

                    }
                });
    }

    /**
     * Asks the server for the broker's role in city cityEn with role type roleType; errors are
     * dropped silently, and no progress is shown or hidden here.
     */
    public void refreshBrokerInfo(String roleType, final String cityId, final String cityEn, final String cityName) {
        Map<String, String> param = new HashMap<>();
        param.put("broker_id", UserSystemTool.getUserId());
        param.put("city", cityEn);
        param.put("role_type", roleType);
        CityRepository.getInstance()
                .selectBrokerRole(param)
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        BrokerInfoEntity infoEntity = BrokerInfoEntity.parseJson(jsonObject.toString());
                        // Only a response with code 200 and error 0 replaces the cached user info;
                        // otherwise the previous cache stays.
                        if (infoEntity != null && infoEntity.getCode() == 200 && infoEntity.getError() == 0) {
                            UserInfoDataBean userInfoDataBean = infoEntity.getData();
                            UserSystemTool.setCurrentUserInfo(userInfoDataBean);
                        }

                        // The chosen city is then reapplied to whatever user info is cached, so it
                        // wins even if the fresh server data names a different city.
                        final UserInfoDataBean userInfoDataBean = UserSystemTool.getCurrentUserInfo();
                        if (userInfoDataBean != null && userInfoDataBean.getBroker_info() != null) {
                            userInfoDataBean.getBroker_info().setCity_en(cityEn);
                            userInfoDataBean.getBroker_info().setCity(cityId);
                            userInfoDataBean.getBroker_info().setCity_name(cityName);
                        }

                        // This runs for every delivered response, including one that failed the
                        // code check above.
                        if ("1".equals(roleType)) {
                            Router.getInstance().build("/app/consultant_sele").navigation();
                        }
                    }
                });
    }
}
