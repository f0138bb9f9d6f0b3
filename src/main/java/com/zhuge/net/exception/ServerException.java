package com.zhuge.net.exception;

/**
 * A call that reached the server and came back with a failed code.
 */
public class ServerException extends RuntimeException {
    private final int code;
    private final String serverMessage;

    public ServerException(int code, String serverMessage) {
        super(serverMessage);
        this.code = code;
        this.serverMessage = serverMessage;
    }

    public int getCode() {
        return code;
    }

    public String getServerMessage() {
        return serverMessage;
    }
}
