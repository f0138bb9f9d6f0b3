package request;

import com.zhuge.common.entity.GuesswordEntity;

import java.util.List;
import java.util.Map;

import app.network.RetrofitProvider;
import app.user.UserApi;
import io.reactivex.Observable;
import rx.RxSchedulers;

/**
 * New-home search requests (UserApi), unwrapped from the Result envelope on io and answered on the
 * main thread.
 */
public class NewHouseRequest {
    private static final NewHouseRequest INSTANCE = new NewHouseRequest();

    public static NewHouseRequest getInstance() {
        return INSTANCE;
    }

    /** The guessed keywords for what was typed into the new-home search. */
    public Observable<List<GuesswordEntity.KeywordBean>> getGuessWords(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(UserApi.class)
                .getKeywords(params)
                .compose(RxSchedulers.<List<GuesswordEntity.KeywordBean>>applySchedulers());
    }
}
