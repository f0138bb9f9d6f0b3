/*
 * Models a JSON reply made of a numeric code, an error number and a data block that carries a list
 * of entries plus one integer limit, and parseData turns the raw text into that model. Gson
 * matches JSON keys to the private field names by reflection, so the snake_case field names are
 * the wire names, and renaming one silently leaves it at its default. The nested types only hold
 * plain values; nothing here validates or links the entries.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 超级扩展entity
 */

public class NHSuperExtenEntity {
   
    private int code;
    private DataBean data;
    private int error;
    
    /**
     * On malformed text Gson throws JsonSyntaxException, which is caught here; the stack trace is
     * printed and null is returned, so callers must check for null. Other Gson exceptions are not
     * caught here and reach the caller.
     */
    public static NHSuperExtenEntity parseData(String jsonString) {
        try {
            return new Gson().fromJson(jsonString, NHSuperExtenEntity.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public int getCode() {
        return code;
    }
    
    public DataBean getData() {
        return data;
    }
    
    public int getError() {
        return error;
    }
    
    public void setCode(int code) {
        this.code = code;
    }
    
    public void setData(DataBean data) {
        this.data = data;
    }
    
    public void setError(int error) {
        this.error = error;
    }
    
    public static class DataBean {
        /**
         * Stays null when the reply has no list key, so read it with a null check.
         */
        private ArrayList<ListBean> list;
        private int port_max_count;
        
        public ArrayList<ListBean> getList() {
            return list;
        }
        
        public int getPort_max_count() {
            return port_max_count;
        }
        
        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }
        
        public void setPort_max_count(int port_max_count) {
            this.port_max_count = port_max_count;
        }
        
        /**
         * Serializable so a single entry can be passed on by Java serialization. The fixed
         * serialVersionUID keeps earlier serialized entries readable after compatible field
         * changes.
         */
        public static class ListBean implements Serializable {
    
            public static final long serialVersionUID = 42L;
    
            private String expire_day;
            private String pack_end_time;
            private String pack_start_time;
            /**
             * Kept as a String while port_type is an int, so a numeric JSON value lands here as
             * text and must be parsed before any arithmetic.
             */
            private String port_num;
            private int port_type;
            private String sort_time;
            
            public String getExpire_day() {
                return expire_day;
            }
            
            public String getPack_end_time() {
                return pack_end_time;
            }
            
            public String getPack_start_time() {
                return pack_start_time;
            }
            
            public String getPort_num() {
                return port_num;
            }
            
            public int getPort_type() {
                return port_type;
            }
            
            public String getSort_time() {
                return sort_time;
            }
            
            public void setExpire_day(String expire_day) {
                this.expire_day = expire_day;
            }
            
            public void setPack_end_time(String pack_end_time) {
                this.pack_end_time = pack_end_time;
            }
            
            public void setPack_start_time(String pack_start_time) {
                this.pack_start_time = pack_start_time;
            }
            
            public void setPort_num(String port_num) {
                this.port_num = port_num;
            }
            
            public void setPort_type(int port_type) {
                this.port_type = port_type;
            }
            
            public void setSort_time(String sort_time) {
                this.sort_time = sort_time;
            }
        }
    }
}
