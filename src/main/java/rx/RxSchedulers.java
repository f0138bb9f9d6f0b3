package rx;

import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ServerException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the services' observables. The "result" ones unwrap the Result envelope (a
 * code other than 200 fails with ServerException; no data completes without a value); the others
 * only move the request to io and the answer to the main thread.
 */
public final class RxSchedulers {
    private RxSchedulers() {
    }

    public static <T> ObservableTransformer<Result<T>, T> applySchedulers() {
        return upstream -> upstream.flatMap(RxSchedulers::<T>unwrap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static <T> Observable<T> unwrap(Result<T> result) {
        if (result.getCode() != 200) {
            return Observable.error(new ServerException(result.getCode(), result.getMessage()));
        }
        return result.getData() == null ? Observable.<T>empty() : Observable.just(result.getData());
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<Result<T>, T> handleResult() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<Result<T>, T> transformData() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<Result<T>, T> resultTransformer() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<Result<T>, T> dataTransformer() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<Result<T>, T> schedulers() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<Result<T>, T> io() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<Result<T>, T> ioToMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> applyRawSchedulers() {
        return ioMain();
    }

    public static <T> ObservableTransformer<T, T> rawTransformer() {
        return ioMain();
    }

    public static <T> ObservableTransformer<T, T> transformer() {
        return ioMain();
    }

    public static <T> ObservableTransformer<T, T> handleJson() {
        return ioMain();
    }

    public static <T> ObservableTransformer<T, T> transformJson() {
        return ioMain();
    }

    public static <T> ObservableTransformer<T, T> jsonTransformer() {
        return ioMain();
    }

    public static <T> ObservableTransformer<T, T> jsonSchedulers() {
        return ioMain();
    }

    public static Scheduler ioScheduler() {
        return Schedulers.io();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
