/*
 * Models a JSON response carrying a house price prediction: code and message wrap a DataBean with
 * a status, current, maximum and minimum prices, share and prediction texts, a disclaimers link
 * and a list of ListBean points over time. Every class here only stores values; no method computes
 * anything. Field names follow the snake_case of JSON keys with no annotations, so a
 * reflection-based mapper needs each name to stay identical to its key.
 */
package com.zhuge.common.entity;

import java.util.List;

public class ZGHousePredictModel {

    private int code;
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

    public static class DataBean {

        private int status;
        /**
         * Prices are held as Strings, not numbers, so comparing or summing house_price,
         * max_house_price and min_house_price needs parsing first, and nothing here checks that
         * min is below max.
         */
        private String house_price;
        private String share_describe;
        private String share_text;
        private String disclaimers_url;
        private String max_house_price;
        private String min_house_price;
        private String prediction_describe;
        /**
         * Null until set or filled; getList hands back this same reference.
         */
        private List<ListBean> list;

        public int getStatus() {
            return status;
        }

        public String getHouse_price() {
            return house_price;
        }

        public String getShare_describe() {
            return share_describe;
        }

        public String getShare_text() {
            return share_text;
        }

        public String getDisclaimers_url() {
            return disclaimers_url;
        }

        public String getMax_house_price() {
            return max_house_price;
        }

        public String getMin_house_price() {
            return min_house_price;
        }

        public String getPrediction_describe() {
            return prediction_describe;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setHouse_price(String house_price) {
            this.house_price = house_price;
        }

        public void setShare_describe(String share_describe) {
            this.share_describe = share_describe;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public void setDisclaimers_url(String disclaimers_url) {
            this.disclaimers_url = disclaimers_url;
        }

        public void setMax_house_price(String max_house_price) {
            this.max_house_price = max_house_price;
        }

        public void setMin_house_price(String min_house_price) {
            this.min_house_price = min_house_price;
        }

        public void setPrediction_describe(String prediction_describe) {
            this.prediction_describe = prediction_describe;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One dated point in the prediction series: the date as year, full date and date_moon
         * strings, a price string, and a price_type int paired with its display text
         * price_type_text.
         */
        public static class ListBean {

            private String date_year;
            private String date;
            private String date_moon;
            private String house_price;
            /**
             * Stored as given; nothing here ties this int to price_type_text, so the two match
             * only if the source sends them so.
             */
            private int price_type;
            private String price_type_text;

            public String getDate_year() {
                return date_year;
            }

            public String getDate() {
                return date;
            }

            public String getDate_moon() {
                return date_moon;
            }

            public String getHouse_price() {
                return house_price;
            }

            public int getPrice_type() {
                return price_type;
            }

            public String getPrice_type_text() {
                return price_type_text;
            }

            public void setDate_year(String date_year) {
                this.date_year = date_year;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDate_moon(String date_moon) {
                this.date_moon = date_moon;
            }

            public void setHouse_price(String house_price) {
                this.house_price = house_price;
            }

            public void setPrice_type(int price_type) {
                this.price_type = price_type;
            }

            public void setPrice_type_text(String price_type_text) {
                this.price_type_text = price_type_text;
            }
        }
    }
}
