/*
 * Holds a response made of an integer code, a message and a data wrapper whose only content is a
 * list of item records. Each item record carries text fields (titles, ids, names, times, flags,
 * several URLs, image and source) plus a list of thumbnail strings. No parsing, conversion or
 * validation happens here: every field is written only by its setter and read back by its getter.
 * A caller therefore reads the outer object, then getData(), then getList(), checking each step
 * for null, since nothing guarantees any level was filled.
 */
package com.zhuge.common.entity;

import java.util.List;

/**
 * Until setters run, code reads as 0 and data and message read as null, so callers can't tell an
 * unset code from a real 0.
 */
public class RecommendEntity {
    private int code;
    /**
     * Nested holder instead of a direct list; getData() returns null when nothing was set, so
     * getData().getList() needs a null check on both calls.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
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

    /**
     * Has exactly one field, the item list, and no logic; an empty list and a null list are both
     * possible and mean different things to callers.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every scalar field is kept as a String, including the flag-like and id-like ones, so any
         * numeric or boolean meaning must be worked out by the caller.
         */
        public static class ListBean {
            private String ad_abstract;
            private String ad_title;
            private String author;
            private String c_id;
            private String c_name;
            private String c_pinyin;
            private String city_id;
            private String description;
            private String inputtime;
            /**
             * Stored as text with no defined set of values in this class; compare it as a string,
             * and expect null when it was never set.
             */
            private String is_ad;
            private String is_top;
            private String jump_url;
            private String m_url;
            private String n_id;
            private String newsimgtype;
            private String nm_url;
            private String p_url;
            private String pic;
            private String source;
            /**
             * The only list-valued field of an item; it may hold any number of strings, including
             * zero, or be null.
             */
            private List<String> thumb;
            private String title;

            public String getAd_abstract() {
                return ad_abstract;
            }

            public String getAd_title() {
                return ad_title;
            }

            public String getAuthor() {
                return author;
            }

            public String getC_id() {
                return c_id;
            }

            public String getC_name() {
                return c_name;
            }

            public String getC_pinyin() {
                return c_pinyin;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getDescription() {
                return description;
            }

            public String getInputtime() {
                return inputtime;
            }

            public String getIs_ad() {
                return is_ad;
            }

            public String getIs_top() {
                return is_top;
            }

            public String getJump_url() {
                return jump_url;
            }

            public String getM_url() {
                return m_url;
            }

            public String getN_id() {
                return n_id;
            }

            public String getNewsimgtype() {
                return newsimgtype;
            }

            public String getNm_url() {
                return nm_url;
            }

            public String getP_url() {
                return p_url;
            }

            public String getPic() {
                return pic;
            }

            public String getSource() {
                return source;
            }

            /**
             * Returns the stored list reference itself, so changes made through it are visible to
             * every holder of this item.
             */
            public List<String> getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setAd_abstract(String ad_abstract) {
                this.ad_abstract = ad_abstract;
            }

            public void setAd_title(String ad_title) {
                this.ad_title = ad_title;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public void setC_pinyin(String c_pinyin) {
                this.c_pinyin = c_pinyin;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setInputtime(String inputtime) {
                this.inputtime = inputtime;
            }

            public void setIs_ad(String is_ad) {
                this.is_ad = is_ad;
            }

            public void setIs_top(String is_top) {
                this.is_top = is_top;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public void setM_url(String m_url) {
                this.m_url = m_url;
            }

            public void setN_id(String n_id) {
                this.n_id = n_id;
            }

            public void setNewsimgtype(String newsimgtype) {
                this.newsimgtype = newsimgtype;
            }

            public void setNm_url(String nm_url) {
                this.nm_url = nm_url;
            }

            public void setP_url(String p_url) {
                this.p_url = p_url;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setSource(String source) {
                this.source = source;
            }

            /**
             * Stores the given reference without copying it; later changes to the caller's list
             * show up here too.
             */
            public void setThumb(List<String> thumb) {
                this.thumb = thumb;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
