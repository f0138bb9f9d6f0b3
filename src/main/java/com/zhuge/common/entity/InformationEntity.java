/*
 * Holds a news-style response: an int code, a message, and a DataBean wrapping a list of ListBean
 * items. Each item holds String fields plus a thumb list of Strings. The classes only store and
 * return values through getters and setters, with no parsing, validation or link between fields.
 */
package com.zhuge.common.entity;

import java.util.List;

public class InformationEntity {

    /**
     * A primitive int, so it reads 0 until set and a missing value cannot be told apart from 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called. Callers walking getData().getList() must check both levels for
     * null.
     */
    private DataBean data;


    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The list is returned and stored by reference, with no copy and no empty-list default, so
         * null and empty are different states.
         */
        private List<ListBean> list;


        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every value except thumb is a String, including is_top, is_ad, inputtime and city_id.
         * Callers must compare or parse these as text, for example with equals rather than numeric
         * tests.
         */
        public static class ListBean {

            private String title;
            private String n_id;
            /**
             * jump_url, nm_url, p_url and m_url are four separate fields; no getter falls back
             * from one to another when a value is null.
             */
            private String jump_url;
            private String nm_url;
            private String p_url;
            private String description;
            private String pic;
            private String c_id;
            private String c_name;
            private String c_pinyin;
            private String source;
            private String inputtime;
            private String city_id;
            /**
             * is_top and is_ad are Strings rather than booleans, so checks must compare the text,
             * and null is possible.
             */
            private String is_top;
            private String is_ad;
            private String ad_title;
            private String ad_abstract;
            private String author;
            private String newsimgtype;
            private String m_url;
            /**
             * A List of Strings, separate from the single-String pic field; getThumb returns the
             * stored list or null.
             */
            private List<String> thumb;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getN_id() {
                return n_id;
            }

            public void setN_id(String n_id) {
                this.n_id = n_id;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public String getNm_url() {
                return nm_url;
            }

            public void setNm_url(String nm_url) {
                this.nm_url = nm_url;
            }

            public String getP_url() {
                return p_url;
            }

            public void setP_url(String p_url) {
                this.p_url = p_url;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public String getC_pinyin() {
                return c_pinyin;
            }

            public void setC_pinyin(String c_pinyin) {
                this.c_pinyin = c_pinyin;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getInputtime() {
                return inputtime;
            }

            public void setInputtime(String inputtime) {
                this.inputtime = inputtime;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getIs_top() {
                return is_top;
            }

            public void setIs_top(String is_top) {
                this.is_top = is_top;
            }

            public String getIs_ad() {
                return is_ad;
            }

            public void setIs_ad(String is_ad) {
                this.is_ad = is_ad;
            }

            public String getAd_title() {
                return ad_title;
            }

            public void setAd_title(String ad_title) {
                this.ad_title = ad_title;
            }

            public String getAd_abstract() {
                return ad_abstract;
            }

            public void setAd_abstract(String ad_abstract) {
                this.ad_abstract = ad_abstract;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getNewsimgtype() {
                return newsimgtype;
            }

            public void setNewsimgtype(String newsimgtype) {
                this.newsimgtype = newsimgtype;
            }

            public String getM_url() {
                return m_url;
            }

            public void setM_url(String m_url) {
                this.m_url = m_url;
            }

            /**
             * Returns the stored reference, so edits by a caller change this item's list directly.
             */
            public List<String> getThumb() {
                return thumb;
            }

            public void setThumb(List<String> thumb) {
                this.thumb = thumb;
            }
        }
    }
}
