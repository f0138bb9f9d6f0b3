package brokerapi;

import java.util.Map;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;
import io.reactivex.Observable;
import rx.RxSchedulers;

/**
 * Adds a borough to the broker's followed ones (BrokerApi.getAddFocusMessage): the message to show,
 * unwrapped from the Result envelope on io and answered on the main thread.
 */
public class BrokerFocusApi {
    private static final BrokerFocusApi INSTANCE = new BrokerFocusApi();

    public static BrokerFocusApi getInstance() {
        return INSTANCE;
    }

    public Observable<String> addFocus(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getAddFocusMessage(params)
                .compose(RxSchedulers.<String>applySchedulers());
    }
}
