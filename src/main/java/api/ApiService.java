package api;

import com.zhuge.common.entity.BoroughGuessEntity;
import com.zhuge.common.entity.HouseBrokerClaim;
import com.zhuge.common.entity.HouseDescriptionEntity;

import java.util.HashMap;

import java.util.List;
import java.util.Map;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;
import app.user.UserApi;
import io.reactivex.Observable;
import rx.RxSchedulers;

/** The house side's calls, unwrapped from their Result and answered on the main thread. */
public class ApiService {
    private static final ApiService INSTANCE = new ApiService();

    public static ApiService getInstance() {
        return INSTANCE;
    }

    /** Complexes whose name matches the typed word (search/guessWord). */
    public Observable<List<BoroughGuessEntity.DataBean>> getBoroughGuess(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(UserApi.class)
                .getSearchGuess(params)
                .compose(RxSchedulers.<List<BoroughGuessEntity.DataBean>>applySchedulers());
    }

    /** Office buildings whose name matches the typed word (office/guessWord). */
    public Observable<List<BoroughGuessEntity.DataBean>> getBusinessBuildingGuess(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(UserApi.class)
                .getBoroughGuess(params)
                .compose(RxSchedulers.<List<BoroughGuessEntity.DataBean>>applySchedulers());
    }

    /** The agencies that list the house (house_id), with their prices (经纪人抢房列表). */
    public Observable<HouseBrokerClaim.OuterDataBean> getHouseBrokers(Map<String, Object> params) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getHouseRokerclaim(form(params))
                .compose(RxSchedulers.<HouseBrokerClaim.OuterDataBean>applySchedulers());
    }

    /** One page of the house's comments from the agencies (房源评议). */
    public Observable<HouseDescriptionEntity.DataBean> getHouseComments(Map<String, Object> params) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getCommentListData(form(params))
                .compose(RxSchedulers.<HouseDescriptionEntity.DataBean>applySchedulers());
    }

    private static Map<String, String> form(Map<String, Object> params) {
        Map<String, String> form = new HashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            form.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return form;
    }
}
