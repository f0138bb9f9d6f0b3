package observer;

import com.zhuge.net.exception.ApiException;

import io.reactivex.Observer;

/**
 * An Observer whose errors arrive as ApiException.
 */
public abstract class ApiObserver<T> implements Observer<T> {

    @Override
    public final void onError(Throwable e) {
        onError(ApiException.from(e));
    }

    public abstract void onError(ApiException e);

    @Override
    public void onComplete() {
    }
}
