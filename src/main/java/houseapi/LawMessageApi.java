package houseapi;

import com.zhuge.common.network.services.DefautService;

import java.util.Map;

import app.network.RetrofitProvider;
import io.reactivex.Observable;
import rx.RxSchedulers;

/**
 * The legal notice shown before a borough is taken (DefautService.getLawMessage): the reason text,
 * unwrapped from the Result envelope on io and answered on the main thread.
 */
public class LawMessageApi {
    private static final LawMessageApi INSTANCE = new LawMessageApi();

    public static LawMessageApi getInstance() {
        return INSTANCE;
    }

    public Observable<String> getLawMessage(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getLawMessage(params)
                .compose(RxSchedulers.<String>applySchedulers());
    }
}
