/*
 * Builds a share payload whose only state is an Ext object holding broker_id, city, other_id and
 * content. Values are collected on Builder through chained setters, and build passes the builder
 * to the constructor, which copies them into a fresh Ext. Any value that was never set stays null.
 * Content is a separate title and image pair.
 */
package com.zhuge.common.bean;

public class ShareContent {

    private Ext ext;

    /**
     * Copies the builder's values at construction, so later changes to the builder do not alter
     * this ShareContent, though its Ext can still be replaced through setExt.
     */
    public ShareContent(Builder builder) {
        Ext ext = new Ext();
        ext.setBroker_id(builder.broker_id);
        ext.setCity(builder.city);
        ext.setOther_id(builder.other_id);
        ext.setContent(builder.content);
        setExt(ext);
    }

    public Ext getExt() {
        return ext;
    }

    public void setExt(Ext ext) {
        this.ext = ext;
    }

    public static class Ext {
        private String broker_id;
        private String city;
        /**
         * Integer rather than int, so an unset other_id stays null instead of becoming 0.
         */
        private Integer other_id;
        private String content;

        public String getBroker_id() {
            return broker_id;
        }

        public void setBroker_id(String broker_id) {
            this.broker_id = broker_id;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setOther_id(Integer other_id) {
            this.other_id = other_id;
        }
    }

    public static class Content {
        private String title;
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Each setter returns this so calls can chain. build may be called more than once, and each
     * call makes a new ShareContent with its own Ext.
     */
    public static class Builder {
        private String broker_id;
        private String city;
        private Integer other_id;
        private String content;


        public ShareContent build() {
            return new ShareContent(this);
        }

        public Builder setBroker_id(String broker_id) {
            this.broker_id = broker_id;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setOther_id(Integer other_id) {
            this.other_id = other_id;
            return this;
        }
    }
}
