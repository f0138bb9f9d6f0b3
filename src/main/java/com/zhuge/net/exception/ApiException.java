package com.zhuge.net.exception;

/**
 * What an observer's onError receives: the code and message to show, and the raw error behind them
 * (a ServerException for a failed code, else the network or parse error).
 */
public class ApiException extends Exception {
    /** Code of a failure that never reached the server or could not be read. */
    public static final int UNKNOWN = -1;

    private final int code;
    private final String displayMessage;
    private final Throwable rawError;

    public ApiException(Throwable rawError, int code, String displayMessage) {
        super(displayMessage, rawError);
        this.rawError = rawError;
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public static ApiException from(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof ServerException) {
            ServerException server = (ServerException) e;
            return new ApiException(e, server.getCode(), server.getServerMessage());
        }
        return new ApiException(e, UNKNOWN, "网络异常，请稍后重试");
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getErrorMessage() {
        return displayMessage;
    }

    public String getErrorMsg() {
        return displayMessage;
    }

    public Throwable getThrowable() {
        return rawError;
    }

    public Throwable getError() {
        return rawError;
    }

    public Throwable getRawError() {
        return rawError;
    }
}
