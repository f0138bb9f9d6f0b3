package com.zhuge.net.bean;

import java.io.Serializable;

/**
 * The servers' envelope: {"code":200,"error":0,"message":"...","data":...}. A call succeeded when
 * code is 200.
 */
public class Result<T> implements Serializable {
    private int code;
    private int error;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
