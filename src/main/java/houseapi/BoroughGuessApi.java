package houseapi;

import com.zhuge.common.entity.BoroughGuessEntity;

import java.util.List;
import java.util.Map;

import app.network.RetrofitProvider;
import app.user.UserApi;
import io.reactivex.Observable;
import rx.RxSchedulers;

/**
 * The boroughs (or areas, stations) guessed from a typed word (UserApi.getBoroughGuess), unwrapped
 * from the Result envelope on io and answered on the main thread.
 */
public class BoroughGuessApi {
    private static final BoroughGuessApi INSTANCE = new BoroughGuessApi();

    public static BoroughGuessApi getInstance() {
        return INSTANCE;
    }

    public Observable<List<BoroughGuessEntity.DataBean>> getBoroughGuess(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(UserApi.class)
                .getBoroughGuess(params)
                .compose(RxSchedulers.<List<BoroughGuessEntity.DataBean>>applySchedulers());
    }
}
