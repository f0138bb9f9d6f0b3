/*
 * Builds Observables for the open-city list, for changing the broker's city and for choosing the
 * broker's role, reached through the getInstance singleton. Each call creates a DefautService on
 * RetrofitProvider's default instance and passes its reply through an RxSchedulers transformer.
 */
package app.broker;

import rx.RxSchedulers;

import com.google.gson.JsonObject;
import com.zhuge.common.bean.OpenCity;
import com.zhuge.common.network.services.DefautService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.RetrofitProvider;
import io.reactivex.Observable;

/**
* @description: 城市接口数据
*/
public class CityRepository {
    public static volatile CityRepository instance;

    public static CityRepository getInstance() {
        if (instance == null) {
            synchronized (CityRepository.class) {
                if (instance == null) {
                    instance = new CityRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 获取开通城市信息
     */
    public Observable<List<OpenCity>> fetchCities() {
        // A fresh, empty map goes out on every call, so the city list request carries no caller
        // parameters.
        Map<String, String> params = new HashMap<>();
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getCitys(params)
                .compose(RxSchedulers.transformData());
    }

    /**
     * 修改城市接口
     */
    public Observable<JsonObject> modifyBrokerCity(Map<String, String> map) {
        // The caller's map is forwarded unchanged, and transformJson hands the reply on as a
        // JsonObject.
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getModifyBrokerCity(map)
                .compose(RxSchedulers.transformJson());
    }

    /**
     * 选择角色接口
     */
    public Observable<JsonObject> selectBrokerRole(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .selectBrokeRole(map)
                .compose(RxSchedulers.transformJson());
    }


}
