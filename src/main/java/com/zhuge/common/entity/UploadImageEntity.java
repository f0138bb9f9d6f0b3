/*
 * Wraps a reply whose DataBean describes a card image: city, source and company fields, the card
 * URL, lists of company names, person names and mobile numbers, and the image width and height.
 * DataBean acts as an IPosterImage by routing getImageUrl, getImageWidth and getImageHeight
 * through its own card_url and image size getters.
 */
package com.zhuge.common.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;

import java.util.List;

public class UploadImageEntity extends BaseEntity {

    /**
     * Null until setData is called; the code, error and message fields come from BaseEntity.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @SuppressLint("ParcelCreator")
    public static class DataBean implements IPosterImage{

        private String card_city_id;
        private String card_city_name;
        private String card_source_name;
        private String card_source_id;
        private String card_comp_name;
        private String card_url;
        /**
         * The three lists are separate, with no index link enforced between them, and each stays
         * null when not set.
         */
        private List<String> card_comp;
        private List<String> card_name;
        private List<String> card_mobile;
        /**
         * imgWidth and imgHeight are ints that start at 0, and they are the values that
         * getImageWidth and getImageHeight report.
         */
        private int imgWidth;
        private int imgHeight;

        public int getImgWidth() {
            return imgWidth;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }

        public String getCard_city_id() {
            return card_city_id;
        }

        public void setCard_city_id(String card_city_id) {
            this.card_city_id = card_city_id;
        }

        public String getCard_city_name() {
            return card_city_name;
        }

        public void setCard_city_name(String card_city_name) {
            this.card_city_name = card_city_name;
        }

        public String getCard_source_name() {
            return card_source_name;
        }

        public void setCard_source_name(String card_source_name) {
            this.card_source_name = card_source_name;
        }

        public String getCard_source_id() {
            return card_source_id;
        }

        public void setCard_source_id(String card_source_id) {
            this.card_source_id = card_source_id;
        }

        public String getCard_comp_name() {
            return card_comp_name;
        }

        public void setCard_comp_name(String card_comp_name) {
            this.card_comp_name = card_comp_name;
        }

        public String getCard_url() {
            return card_url;
        }

        public void setCard_url(String card_url) {
            this.card_url = card_url;
        }

        public List<String> getCard_comp() {
            return card_comp;
        }

        public void setCard_comp(List<String> card_comp) {
            this.card_comp = card_comp;
        }

        public List<String> getCard_name() {
            return card_name;
        }

        public void setCard_name(List<String> card_name) {
            this.card_name = card_name;
        }

        public List<String> getCard_mobile() {
            return card_mobile;
        }

        public void setCard_mobile(List<String> card_mobile) {
            this.card_mobile = card_mobile;
        }

        @Override
        public String getImageUrl() {
            // Goes through getCard_url rather than the field, so a subclass that overrides that
            // getter also changes the poster URL.
            return getCard_url();
        }

        @Override
        public int getImageWidth() {
            return getImgWidth();
        }

        @Override
        public int getImageHeight() {
            return getImgHeight();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }


        @Override
        public int describeContents() {
            return 0;
        }
    }
}
