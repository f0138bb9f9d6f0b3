package com.zhuge.common.entity;

/**
 * The status part of every server reply, {"code":200,"error":0,"message":...,"data":...}. A call
 * succeeded when code is 200 and error is 0; message is the server's text for the user. Subclasses
 * add their own data field, and some read the fields directly.
 */
public class BaseEntity {
    protected int code;
    protected int error;
    protected String message;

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
}
