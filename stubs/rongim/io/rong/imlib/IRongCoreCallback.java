package io.rong.imlib;

/**
 * Stand-in for Rong IM's IRongCoreCallback: the result callback of RongCoreClient queries.
 */
public interface IRongCoreCallback {
    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }
}
