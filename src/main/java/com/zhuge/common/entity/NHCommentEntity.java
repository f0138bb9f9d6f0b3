/*
 * Maps a JSON response onto plain beans through Gson: code, error and message at the top, and a
 * data object with a total and a list of entries, each made of five text fields. parseData turns
 * the text into that tree in one call and gives null when parsing throws. None of these beans
 * implements Parcelable.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

import java.util.List;

/**
 * 楼盘评论entity
 */

public class NHCommentEntity {

    private int code;
    private DataBean data;
    private int error;
    private String message;


    /**
     * One value shared by every instance. Gson skips static fields by default, so parseData never
     * reads or fills it.
     */
    public static String response;

    /**
     * Catches every Exception, not only syntax errors, then prints the trace and returns null.
     * Valid JSON with none of the expected keys gives an object with 0 codes and null data rather
     * than null.
     */
    public static NHCommentEntity parseData(String data){
        try {
            return new Gson().fromJson(data, NHCommentEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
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

    public static class DataBean {

        /**
         * Kept as text: a numeric total such as 25 in the JSON arrives as "25", so a caller that
         * needs a number must parse it and handle null.
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String comment_content;
            private String comment_showtime;
            private String comment_source;
            private String comment_url;
            private String comment_user;

            public String getComment_content() {
                return comment_content;
            }

            public void setComment_content(String comment_content) {
                this.comment_content = comment_content;
            }

            public String getComment_showtime() {
                return comment_showtime;
            }

            public void setComment_showtime(String comment_showtime) {
                this.comment_showtime = comment_showtime;
            }

            public String getComment_source() {
                return comment_source;
            }

            public void setComment_source(String comment_source) {
                this.comment_source = comment_source;
            }

            public String getComment_url() {
                return comment_url;
            }

            public void setComment_url(String comment_url) {
                this.comment_url = comment_url;
            }

            public String getComment_user() {
                return comment_user;
            }

            public void setComment_user(String comment_user) {
                this.comment_user = comment_user;
            }
        }
    }
}
