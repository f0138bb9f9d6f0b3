package io.rong.imlib;

/**
 * Stand-in for Rong IM's IRongCoreEnum: the error codes reported by RongCoreClient.
 */
public interface IRongCoreEnum {
    enum CoreErrorCode {
        PARAMETER_ERROR
    }
}
