/*
 * Models the reply to a document upload: a code, a message, a run time, an untyped ext list and a
 * DataBean holding the result info text and the result URL. Fields are plain and have no defaults,
 * so data, message and ext stay null when not set.
 */
package com.zhuge.common.entity;

import java.util.List;

public class UpDocFileEntity {

    /**
     * code : 0
     * data : {"result_info":"","result_url":"https://upload.example/result"}
     * ext : []
     * message : 上传成功
     * totalRunTime : 4.347037672996521E9
     */

    private int code;
    private DataBean data;
    private String message;
    private double totalRunTime;
    /**
     * The element type is left open as List<?>, so nothing but null can be added through it, and
     * elements read from it are Objects.
     */
    private List<?> ext;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public double getTotalRunTime() {
        return totalRunTime;
    }

    public List<?> getExt() {
        return ext;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalRunTime(double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public void setExt(List<?> ext) {
        this.ext = ext;
    }

    public static class DataBean {
        /**
         * result_info :
         * result_url : https://upload.example/result
         */

        private String result_info;
        private String result_url;

        public String getResult_info() {
            return result_info;
        }

        public String getResult_url() {
            return result_url;
        }

        public void setResult_info(String result_info) {
            this.result_info = result_info;
        }

        public void setResult_url(String result_url) {
            this.result_url = result_url;
        }
    }
}
