package com.zhuge.common.entity;

import java.util.List;

/**
 * Holds a borough search result: a status code, an error flag, a message, an overall borough
 * count, and a list of DataBean entries with one entry per borough. Each DataBean carries names,
 * ids, district fields, counts, a price, a picture string and three string lists. It also carries
 * an isAdd flag that sits apart from the other fields. No parsing happens here. The class only
 * stores and hands back what is set, and every field keeps its Java default until a setter or a
 * mapper fills it.
 */
public class FindBoroughEntity {

    /**
     * code and error are separate ints, and nothing here ties one to the other.
     */
    private int code;
    private int count_borough;
    private int error;
    private String message;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Accessor names drop the underscore, so getCountBorough reads count_borough, and a search by
     * field name will not find these methods.
     */
    public int getCountBorough() {
        return count_borough;
    }

    public void setCountBorough(int count_borough) {
        this.count_borough = count_borough;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so entries can be created without an outer FindBoroughEntity.
     */
    public static class DataBean {

        private String borough_address;
        private String borough_completion;
        private int borough_id;
        private String borough_name;
        /**
         * Typed Object, so it holds whatever value was assigned, and callers must check its type
         * before casting.
         */
        private Object borough_staus;
        private String cityarea2_id;
        private String cityarea2_name_pc;
        private String cityarea2_name_py;
        private int cityarea_id;
        private String cityarea_name;
        private String cityarea_name_pc;
        private String cityarea_pc_py;
        /**
         * Separate from the outer count_borough; each entry keeps its own value.
         */
        private int count_borough;
        private int house_count;
        private String pic;
        private int price;
        /**
         * Typed Object like borough_staus, so a value of any kind may arrive here.
         */
        private Object price_rate;
        /**
         * These three lists stay null unless set, so an absent list differs from an empty one.
         */
        private List<String> company_arr;
        private List<String> source_arr;
        private List<String> subway_arr;
        /**
         * Defaults to false. The accessor pair isAdd and setAdd follows the JavaBean boolean
         * pattern rather than the underscore names used elsewhere.
         */
        private boolean isAdd;


        public boolean isAdd() {
            return isAdd;
        }

        public void setAdd(boolean add) {
            isAdd = add;
        }

        /**
         * The accessor names join the words of each field without separators, for example
         * getBoroughaddress and getCityarea2namepy.
         */
        public String getBoroughaddress() {
            return borough_address;
        }

        public void setBoroughaddress(String borough_address) {
            this.borough_address = borough_address;
        }

        public String getBoroughcompletion() {
            return borough_completion;
        }

        public void setBoroughcompletion(String borough_completion) {
            this.borough_completion = borough_completion;
        }

        /**
         * borough_id is an int while cityarea2_id is a String, so ids at different levels arrive
         * in different types.
         */
        public int getBoroughid() {
            return borough_id;
        }

        public void setBoroughid(int borough_id) {
            this.borough_id = borough_id;
        }

        public String getBoroughname() {
            return borough_name;
        }

        public void setBoroughname(String borough_name) {
            this.borough_name = borough_name;
        }

        public Object getBoroughstaus() {
            return borough_staus;
        }

        public void setBoroughstaus(Object borough_staus) {
            this.borough_staus = borough_staus;
        }

        public String getCityarea2id() {
            return cityarea2_id;
        }

        public void setCityarea2id(String cityarea2_id) {
            this.cityarea2_id = cityarea2_id;
        }

        public String getCityarea2namepc() {
            return cityarea2_name_pc;
        }

        public void setCityarea2namepc(String cityarea2_name_pc) {
            this.cityarea2_name_pc = cityarea2_name_pc;
        }

        public String getCityarea2namepy() {
            return cityarea2_name_py;
        }

        public void setCityarea2namepy(String cityarea2_name_py) {
            this.cityarea2_name_py = cityarea2_name_py;
        }

        public int getCityareaid() {
            return cityarea_id;
        }

        public void setCityareaid(int cityarea_id) {
            this.cityarea_id = cityarea_id;
        }

        public String getCityareaname() {
            return cityarea_name;
        }

        public void setCityareaname(String cityarea_name) {
            this.cityarea_name = cityarea_name;
        }

        public String getCityareanamepc() {
            return cityarea_name_pc;
        }

        public void setCityareanamepc(String cityarea_name_pc) {
            this.cityarea_name_pc = cityarea_name_pc;
        }

        public String getCityareapcpy() {
            return cityarea_pc_py;
        }

        public void setCityareapcpy(String cityarea_pc_py) {
            this.cityarea_pc_py = cityarea_pc_py;
        }

        public int getCountborough() {
            return count_borough;
        }

        public void setCountborough(int count_borough) {
            this.count_borough = count_borough;
        }

        public int getHousecount() {
            return house_count;
        }

        public void setHousecount(int house_count) {
            this.house_count = house_count;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        /**
         * price is an int, so a fractional value cannot be held here.
         */
        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public Object getPricerate() {
            return price_rate;
        }

        public void setPricerate(Object price_rate) {
            this.price_rate = price_rate;
        }

        public List<String> getCompanyarr() {
            return company_arr;
        }

        public void setCompanyarr(List<String> company_arr) {
            this.company_arr = company_arr;
        }

        public List<String> getSourcearr() {
            return source_arr;
        }

        public void setSourcearr(List<String> source_arr) {
            this.source_arr = source_arr;
        }

        public List<String> getSubwayarr() {
            return subway_arr;
        }

        public void setSubwayarr(List<String> subway_arr) {
            this.subway_arr = subway_arr;
        }
    }
}
