/*
 * Holds a decoded response for borough label data. A code, message, time and traceId wrap a
 * DataBean whose list of ListBean rows feeds SearchCPTBoroughAdapter. Every field is a boxed
 * Integer or a String, so a value absent from the source stays null rather than zero. Only the
 * nested ListBean is Serializable, which lets single rows travel on their own, while the outer
 * entity and DataBean cannot be serialized that way.
 */
package com.galtavo.agent.secondhand.housing.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CPTBoroughEntity {

    private Integer code;
    private String message;
    private DataBean data;
    private Integer time;
    private String traceId;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public Integer getTime() {
        return time;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public static class DataBean {
        /**
         * The list is a concrete ArrayList and may be null when the response has none.
         * SearchCPTBoroughAdapter binds one row per element.
         */
        private ArrayList<ListBean> list;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        /**
         * ListBean's fields are all Integer or String, which are themselves serializable, so the
         * whole row serializes without extra handling.
         */
        public static class ListBean implements Serializable {

            private Integer bd_cpt; //百度图标状态（1代表有）
            /**
             * SearchCPTBoroughAdapter loads this image into iv_baidu, and only when bd_cpt is 1.
             */
            private String bd_label_img;
            private Integer geo_cpt; //高德图标状态（1代表有）
            /**
             * This image is loaded into iv_gao_de only when geo_cpt is 1.
             */
            private String geo_label_img;
            private String borough_id;
            /**
             * Shown as the row title by SearchCPTBoroughAdapter.
             */
            private String borough_name;
            /**
             * The four status fields pair each label slot, geo and bd, with rent and sale. They
             * are stored as received, without range checks.
             */
            private Integer geo_rent_status;
            private Integer geo_sale_status;
            private Integer bd_rent_status;
            private Integer bd_sale_status;

            /**
             * Returns the stored box unchanged. SearchCPTBoroughAdapter treats only a value equal
             * to 1 as present.
             */
            public Integer getBd_cpt() {
                return bd_cpt;
            }

            public String getBd_label_img() {
                return bd_label_img;
            }

            public Integer getGeo_cpt() {
                return geo_cpt;
            }

            public String getGeo_label_img() {
                return geo_label_img;
            }

            public void setBd_cpt(Integer bd_cpt) {
                this.bd_cpt = bd_cpt;
            }

            public void setBd_label_img(String bd_label_img) {
                this.bd_label_img = bd_label_img;
            }

            public void setGeo_cpt(Integer geo_cpt) {
                this.geo_cpt = geo_cpt;
            }

            public void setGeo_label_img(String geo_label_img) {
                this.geo_label_img = geo_label_img;
            }

            /**
             * The id is kept as text, and nothing here converts it to a number.
             */
            public String getBorough_id() {
                return borough_id;
            }

            public String getBorough_name() {
                return borough_name;
            }

            public Integer getGeo_rent_status() {
                return geo_rent_status;
            }

            public Integer getGeo_sale_status() {
                return geo_sale_status;
            }

            public Integer getBd_rent_status() {
                return bd_rent_status;
            }

            public Integer getBd_sale_status() {
                return bd_sale_status;
            }

            public void setBorough_id(String borough_id) {
                this.borough_id = borough_id;
            }

            public void setBorough_name(String borough_name) {
                this.borough_name = borough_name;
            }

            public void setGeo_rent_status(Integer geo_rent_status) {
                this.geo_rent_status = geo_rent_status;
            }

            public void setGeo_sale_status(Integer geo_sale_status) {
                this.geo_sale_status = geo_sale_status;
            }

            public void setBd_rent_status(Integer bd_rent_status) {
                this.bd_rent_status = bd_rent_status;
            }

            public void setBd_sale_status(Integer bd_sale_status) {
                this.bd_sale_status = bd_sale_status;
            }
        }

    }
}
