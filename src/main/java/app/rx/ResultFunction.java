package app.rx;

import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ServerException;

import io.reactivex.functions.Function;

/**
 * Passes a successful Result (code 200) on unchanged and turns any other into a ServerException
 * with the server's code and message, for chains that keep the whole Result.
 */
public class ResultFunction<T extends Result> implements Function<T, T> {
    @Override
    public T apply(T result) throws Exception {
        if (result.getCode() != 200) {
            throw new ServerException(result.getCode(), result.getMessage());
        }
        return result;
    }
}
