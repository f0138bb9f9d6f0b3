/*
 * Wraps one response holding a status code, message, time value and trace id around a DataBean.
 * The DataBean carries two verification state codes and the submitted document content. Gson fills
 * it; DataBean.toString prints its three fields for logging.
 */
package com.zhuge.common.entity;

public class CPTAuthEntity {

    /**
     * code : 200
     * data : {"cpt_auth":1,"bd_cpt_auth":1,"cpt_img":"..."}
     * message : success
     */

    private int code;
    /**
     * Null when the response has no data object, so callers should check it before reading the
     * state codes.
     */
    private DataBean data;
    private String message;
    /**
     * A primitive int, so it reads as 0 when absent. A JSON number beyond the int range fails to
     * parse.
     */
    private int time;
    private String traceId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

  public static class DataBean {

        /**
         * 经纪人是否已进行传帖实名证件审核(0待审核/1审核成功/2审核失败)
         */
        private int cpt_auth;
        /**
         * 专员是否已进行传帖实名证件审核(0待审核/1审核成功/2审核失败)
         */
        private int bd_cpt_auth;
        /**
         * 传帖实名证件内容
         */
        private String cpt_img;

        public int getCpt_auth() {
            return cpt_auth;
        }

        public void setCpt_auth(int cpt_auth) {
            this.cpt_auth = cpt_auth;
        }

        public int getBd_cpt_auth() {
            return bd_cpt_auth;
        }

        public void setBd_cpt_auth(int bd_cpt_auth) {
            this.bd_cpt_auth = bd_cpt_auth;
        }

        public String getCpt_img() {
            return cpt_img;
        }

        public void setCpt_img(String cpt_img) {
            this.cpt_img = cpt_img;
        }

        /**
         * cpt_img is printed in full between single quotes, and as null when absent.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "cpt_auth=" + cpt_auth +
                    ", bd_cpt_auth=" + bd_cpt_auth +
                    ", cpt_img='" + cpt_img + '\'' +
                    '}';
        }
    }
}
