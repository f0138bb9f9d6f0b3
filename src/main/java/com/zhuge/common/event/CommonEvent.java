/*
 * Generic event pairing a String tag with an optional payload of type T; the one-argument
 * constructor leaves data null, and both fields are public besides their accessors.
 */
package com.zhuge.common.event;

public class CommonEvent<T> {
    public T data;
    public String Tag;

    public CommonEvent(String tag) {
        this.Tag = tag;
    }

    public CommonEvent(String tag, T data) {
        this.Tag = tag;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public String getTag() {
        return Tag;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTag(String tag) {
        this.Tag = tag;
    }
}
