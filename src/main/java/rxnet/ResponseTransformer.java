package rxnet;

import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ServerException;

import io.reactivex.functions.Function;

/**
 * Passes a Result on when its code is 200; any other code fails the stream with ServerException,
 * like the envelope unwrapping in rx.RxSchedulers.
 */
public class ResponseTransformer<T extends Result> implements Function<T, T> {
    @Override
    public T apply(T result) throws Exception {
        if (result.getCode() != 200) {
            throw new ServerException(result.getCode(), result.getMessage());
        }
        return result;
    }
}
