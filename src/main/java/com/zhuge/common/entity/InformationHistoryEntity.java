/*
 * Holds a paged result of items: a total count, a nested KoldataBean with its own count and two
 * untyped lists, and a list of ListBean items. Each ListBean carries string fields, three lists
 * and a nested SourceInfoBean. Every class here is a plain mutable holder with a no-argument
 * constructor and getter/setter pairs, so an instance is filled through setters (or by a mapper
 * that uses them or the fields) and then read back through getters. No setter validates or copies
 * its argument, and nothing ties any count to the size of the list beside it.
 */
package com.zhuge.common.entity;

import java.util.List;

public class InformationHistoryEntity {

    /**
     * Primitive int, so it reads 0 when never set rather than null; it is stored independently of
     * list and may differ from list.size().
     */
    private int count;
    private KoldataBean koldata;
    /**
     * Holds the caller's list reference as given, so changes made to that list afterwards are
     * visible through getList().
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public KoldataBean getKoldata() {
        return koldata;
    }

    /**
     * Returns the stored reference itself, or null if setList was never called, so callers
     * iterating it should check for null first.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setKoldata(KoldataBean koldata) {
        this.koldata = koldata;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Reachable only through getKoldata(); its count and two lists are independent of the outer
     * count and list.
     */
    public static class KoldataBean {

        private int count;
        /**
         * Declared with a wildcard element type, so readers see elements only as Object and can
         * add nothing but null through this reference.
         */
        private List<?> list;
        private List<?> data;

        public int getCount() {
            return count;
        }

        public List<?> getList() {
            return list;
        }

        public List<?> getData() {
            return data;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Accepts a list of any element type and stores the reference directly.
         */
        public void setList(List<?> list) {
            this.list = list;
        }

        public void setData(List<?> data) {
            this.data = data;
        }
    }

    /**
     * One element of the outer list; every scalar value, including is_ad, is_top and inputtime, is
     * kept as a String, so any numeric or boolean meaning has to be parsed by the reader.
     */
    public static class ListBean {

        private String source;
        private String city_id;
        private String title;
        /**
         * Null until setSource_info is called; toString prints it through the Object.toString that
         * SourceInfoBean inherits.
         */
        private SourceInfoBean source_info;
        private String is_ad;
        private String n_id;
        private String p_url;
        private String source_id;
        private String is_top;
        private String inputtime;
        private String pic;
        private String newsimgtype;
        private String news_label;
        private String ad_abstract;
        private String ad_title;
        private String c_id;
        private String m_url;
        private String jump_url;
        private String c_pinyin;
        private String c_name;
        private String author;
        private String description;
        private String xfymd_url;
        /**
         * Untyped list like the ones in KoldataBean; its elements come back as Object.
         */
        private List<?> labels;
        private List<String> news_c_name;
        private List<String> thumb;

        /**
         * Builds a one-line dump of every field except xfymd_url, quoting strings and printing
         * lists through their own toString. A null string is concatenated as the text null inside
         * the quotes, so an unset title gives title='null', which cannot be told apart from a
         * title holding that text. Because SourceInfoBean has no toString override, source_info
         * prints as its class name, an @ sign and a hex hash code.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "source='" + source + '\'' +
                    ", city_id='" + city_id + '\'' +
                    ", title='" + title + '\'' +
                    ", source_info=" + source_info +
                    ", is_ad='" + is_ad + '\'' +
                    ", n_id='" + n_id + '\'' +
                    ", p_url='" + p_url + '\'' +
                    ", source_id='" + source_id + '\'' +
                    ", is_top='" + is_top + '\'' +
                    ", inputtime='" + inputtime + '\'' +
                    ", pic='" + pic + '\'' +
                    ", newsimgtype='" + newsimgtype + '\'' +
                    ", news_label='" + news_label + '\'' +
                    ", ad_abstract='" + ad_abstract + '\'' +
                    ", ad_title='" + ad_title + '\'' +
                    ", c_id='" + c_id + '\'' +
                    ", m_url='" + m_url + '\'' +
                    ", jump_url='" + jump_url + '\'' +
                    ", c_pinyin='" + c_pinyin + '\'' +
                    ", c_name='" + c_name + '\'' +
                    ", author='" + author + '\'' +
                    ", description='" + description + '\'' +
                    ", labels=" + labels +
                    ", news_c_name=" + news_c_name +
                    ", thumb=" + thumb +
                    '}';
        }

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

        /**
         * Returns the wildcard list as stored; casting its elements is left to the caller.
         */
        public List<?> getLabels() {
            return labels;
        }

        public String getM_url() {
            return m_url;
        }

        public String getN_id() {
            return n_id;
        }

        public List<String> getNews_c_name() {
            return news_c_name;
        }

        public String getNews_label() {
            return news_label;
        }

        public String getNewsimgtype() {
            return newsimgtype;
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

        public String getSource_id() {
            return source_id;
        }

        public SourceInfoBean getSource_info() {
            return source_info;
        }

        /**
         * Returns the stored list of strings or null; it is not copied, so modifying it changes
         * this item's state.
         */
        public List<String> getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getXfymd_url() {
            return xfymd_url;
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

        public void setLabels(List<?> labels) {
            this.labels = labels;
        }

        public void setM_url(String m_url) {
            this.m_url = m_url;
        }

        public void setN_id(String n_id) {
            this.n_id = n_id;
        }

        public void setNews_c_name(List<String> news_c_name) {
            this.news_c_name = news_c_name;
        }

        public void setNews_label(String news_label) {
            this.news_label = news_label;
        }

        public void setNewsimgtype(String newsimgtype) {
            this.newsimgtype = newsimgtype;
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

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }

        public void setSource_info(SourceInfoBean source_info) {
            this.source_info = source_info;
        }

        public void setThumb(List<String> thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setXfymd_url(String xfymd_url) {
            this.xfymd_url = xfymd_url;
        }

        /**
         * Nested inside ListBean, so outside code refers to it as ListBean.SourceInfoBean; it
         * holds four strings and has no toString of its own.
         */
        public static class SourceInfoBean {

            private String source_title;
            private String source_type;
            private String source_name;
            private String source_img;

            public String getSource_img() {
                return source_img;
            }

            public String getSource_name() {
                return source_name;
            }

            public String getSource_title() {
                return source_title;
            }

            public String getSource_type() {
                return source_type;
            }

            public void setSource_img(String source_img) {
                this.source_img = source_img;
            }

            public void setSource_name(String source_name) {
                this.source_name = source_name;
            }

            public void setSource_title(String source_title) {
                this.source_title = source_title;
            }

            public void setSource_type(String source_type) {
                this.source_type = source_type;
            }
        }
    }
}
