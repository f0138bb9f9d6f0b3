/*
 * Models a borough detail response. parseJson uses Gson to turn a JSON string into this object,
 * and Gson fills the private fields by matching JSON keys to field names, so the snake_case names
 * must stay exactly as the keys are spelled. The payload nests DataBean, which carries address,
 * station, line and range text plus a BoroughInfoBean of descriptive borough fields, all held as
 * strings. Every class in the tree implements Serializable, so the whole response can be passed as
 * one serialized object.
 */
package com.zhuge.common.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class DetailsBoroughDataEntity implements Serializable {

    /**
     * code and error are primitive ints. When their JSON keys are missing, Gson leaves them at 0,
     * so a missing key cannot be told apart from a real 0.
     */
    private int code;
    private int error;
    /**
     * message stays null when the JSON has no message key or it is null.
     */
    private String message;
    /**
     * data is null when the JSON has no data key or its value is null. Callers must check getData
     * before reaching into DataBean.
     */
    private DataBean data;

    /**
     * Any exception Gson throws, such as for malformed JSON or a type mismatch, is printed and
     * turned into a null return. Gson also returns null for a null or empty string, so every
     * caller has to null-check the result before use.
     */
    public static DetailsBoroughDataEntity parseJson(String result) {
        try {
            return new Gson().fromJson(result, DetailsBoroughDataEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean mirrors the nested data object and is filled only when that object is present. Its
     * fields are Strings, and Gson's string handling also accepts a JSON number or boolean for
     * such a field, converting it to its text form. It must stay Serializable, because serializing
     * the outer entity also writes this field, and a non-serializable nested type would make that
     * throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String addr;
        private String layout_map;
        private String borough_name;
        private String station_name;
        /**
         * borough_info is the only field here that holds an object. It is null when the JSON lacks
         * that key, so check getBorough_info before reading any of its fields.
         */
        private BoroughInfoBean borough_info;
        private String line_name;
        private String ranges;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getLayout_map() {
            return layout_map;
        }

        public void setLayout_map(String layout_map) {
            this.layout_map = layout_map;
        }

        public String getBorough_name() {
            return borough_name;
        }

        public void setBorough_name(String borough_name) {
            this.borough_name = borough_name;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public BoroughInfoBean getBorough_info() {
            return borough_info;
        }

        public void setBorough_info(BoroughInfoBean borough_info) {
            this.borough_info = borough_info;
        }

        public String getLine_name() {
            return line_name;
        }

        public void setLine_name(String line_name) {
            this.line_name = line_name;
        }

        public String getRanges() {
            return ranges;
        }

        public void setRanges(String ranges) {
            this.ranges = ranges;
        }

        /**
         * BoroughInfoBean holds the nested borough_info object. Each field is filled from the JSON
         * key with the same name, and there are no SerializedName annotations, so renaming a field
         * breaks its mapping and leaves it null after parsing. Like DataBean, it must stay
         * Serializable for the outer entity to serialize.
         */
        public static class BoroughInfoBean implements Serializable {

            /**
             * Every borough value here is kept as a String, including fields that look numeric
             * such as number, volume, area and costs. Any arithmetic or comparison needs parsing
             * first, and a value that doesn't parse has to be handled by the caller.
             */
            private String borough_number;
            private String borough_volume;
            private String borough_completion;
            private String borough_green;
            private String borough_area;
            private String borough_park;
            private String borough_totalnumber;
            private String borough_address;
            private String borough_company_phone;
            private String borough_company;
            private String borough_property_right;
            private String borough_content;
            private String borough_costs;
            private String borough_construct;
            private String borough_developer;
            private String borough_totalarea;
            private String huanxian;

            public String getBorough_number() {
                return borough_number;
            }

            public void setBorough_number(String borough_number) {
                this.borough_number = borough_number;
            }

            public String getBorough_volume() {
                return borough_volume;
            }

            public void setBorough_volume(String borough_volume) {
                this.borough_volume = borough_volume;
            }

            public String getBorough_completion() {
                return borough_completion;
            }

            public void setBorough_completion(String borough_completion) {
                this.borough_completion = borough_completion;
            }

            public String getBorough_green() {
                return borough_green;
            }

            public void setBorough_green(String borough_green) {
                this.borough_green = borough_green;
            }

            public String getBorough_area() {
                return borough_area;
            }

            public void setBorough_area(String borough_area) {
                this.borough_area = borough_area;
            }

            public String getBorough_park() {
                return borough_park;
            }

            public void setBorough_park(String borough_park) {
                this.borough_park = borough_park;
            }

            public String getBorough_totalnumber() {
                return borough_totalnumber;
            }

            public void setBorough_totalnumber(String borough_totalnumber) {
                this.borough_totalnumber = borough_totalnumber;
            }

            public String getBorough_address() {
                return borough_address;
            }

            public void setBorough_address(String borough_address) {
                this.borough_address = borough_address;
            }

            public String getBorough_company_phone() {
                return borough_company_phone;
            }

            public void setBorough_company_phone(String borough_company_phone) {
                this.borough_company_phone = borough_company_phone;
            }

            public String getBorough_company() {
                return borough_company;
            }

            public void setBorough_company(String borough_company) {
                this.borough_company = borough_company;
            }

            public String getBorough_property_right() {
                return borough_property_right;
            }

            public void setBorough_property_right(String borough_property_right) {
                this.borough_property_right = borough_property_right;
            }

            public String getBorough_content() {
                return borough_content;
            }

            public void setBorough_content(String borough_content) {
                this.borough_content = borough_content;
            }

            public String getBorough_costs() {
                return borough_costs;
            }

            public void setBorough_costs(String borough_costs) {
                this.borough_costs = borough_costs;
            }

            public String getBorough_construct() {
                return borough_construct;
            }

            public void setBorough_construct(String borough_construct) {
                this.borough_construct = borough_construct;
            }

            public String getBorough_developer() {
                return borough_developer;
            }

            public void setBorough_developer(String borough_developer) {
                this.borough_developer = borough_developer;
            }

            public String getBorough_totalarea() {
                return borough_totalarea;
            }

            public void setBorough_totalarea(String borough_totalarea) {
                this.borough_totalarea = borough_totalarea;
            }

            public String getHuanxian() {
                return huanxian;
            }

            public void setHuanxian(String huanxian) {
                this.huanxian = huanxian;
            }
        }
    }
}
