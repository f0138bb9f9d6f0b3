/*
 * Holds a response envelope: a status code, message, run time, trace id and a list of DataBean
 * records, each with salary, age, area, company, position, hr and location fields plus nested
 * FilterBean and LocationBean objects. Every numeric member is boxed (Integer or Double), so a
 * value that was never set stays null instead of defaulting to 0. The classes only store and
 * return references; they compute and validate nothing. Any link between fields, such as the
 * salary text and salary_min/salary_max, has to be kept by whoever fills them.
 */
package com.zhuge.common.entity;

import java.util.List;

public class JobInfoEntity {

    /**
     * Boxed so an absent code stays null; unboxing getCode() into an int, as in int c = getCode(),
     * throws NullPointerException when it was never set.
     */
    private Integer code;
    private String message;
    /**
     * Double, so it can be null, and comparing two Double values with == compares references; use
     * equals, or unbox after a null check.
     */
    private Double totalRunTime;
    private String traceid;
    /**
     * Stored by reference without copying; null until setData is called.
     */
    private List<DataBean> data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Double getTotalRunTime() {
        return totalRunTime;
    }

    public String getTraceid() {
        return traceid;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalRunTime(Double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public void setTraceid(String traceid) {
        this.traceid = traceid;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in data. Strings and boxed numbers sit side by side: age_min and age_max are
     * strings while salary_min and salary_max are Integers, so range checks on age need parsing
     * first.
     */
    public static class DataBean {

        private String city;
        private String age_min;
        private String age_max;
        private String date;
        /**
         * Held as text next to the numeric salary_min, salary_max, salary_num and salary_type;
         * nothing derives one from the others.
         */
        private String salary;
        /**
         * Integer, with a separate string work_years_ext beside it; the two are set independently
         * and may disagree.
         */
        private Integer work_years;
        private Integer education;
        private String company_name;
        private Integer cityarea2_id;
        private Integer position_id;
        /**
         * The record id is a String while position_id, company_id and the other ids are Integers,
         * so comparing across them needs a conversion.
         */
        private String id;
        private String education_ext;
        private String full_text;
        private Integer salary_max;
        private String position_header;
        private Integer salary_min;
        private Integer cityarea_id;
        private FilterBean filter;
        private String cityarea_name;
        private String title;
        private Integer company_id;
        private String work_years_ext;
        /**
         * Integer, so only values up to 2147483647 fit; it is null when unset.
         */
        private Integer push_time;
        private Integer salary_num;
        private Integer user_status;
        private Integer from_type;
        private Integer status;
        private String cityarea2_name;
        private String address;
        private Integer recruit_num;
        private Integer borough_id;
        private String hr_header;
        private String ry_id;
        private Integer salary_type;
        private LocationBean location;
        private String user_key_word;
        private String hr_name;
        private Integer hr_auth;
        private Integer hr_id;
        private String hr_phone;
        private Integer channel;
        private String position_mail;
        private String position_name;
        /**
         * Typed list of strings, unlike the two wildcard lists below, whose elements can be read
         * only as Object.
         */
        private List<String> tag;
        private List<?> focus_borough_id;
        private List<?> focus_borough_list;
        /**
         * Declared as Object, so its shape is unknown to this class; readers must check its
         * runtime type, for example with instanceof, before casting.
         */
        private Object highlight;

        public List<?> getFocus_borough_list() {
            return focus_borough_list;
        }

        public Object getHighlight() {
            return highlight;
        }

        /**
         * Stores any list as given; the wildcard type means no element type is checked.
         */
        public void setFocus_borough_list(List<?> focus_borough_list) {
            this.focus_borough_list = focus_borough_list;
        }

        public void setHighlight(Object highlight) {
            this.highlight = highlight;
        }

        public String getCity() {
            return city;
        }

        public String getAge_min() {
            return age_min;
        }

        public String getAge_max() {
            return age_max;
        }

        public String getDate() {
            return date;
        }

        public String getSalary() {
            return salary;
        }

        public Integer getWork_years() {
            return work_years;
        }

        public Integer getEducation() {
            return education;
        }

        public String getCompany_name() {
            return company_name;
        }

        public Integer getCityarea2_id() {
            return cityarea2_id;
        }

        public Integer getPosition_id() {
            return position_id;
        }

        public String getId() {
            return id;
        }

        public String getEducation_ext() {
            return education_ext;
        }

        public String getFull_text() {
            return full_text;
        }

        public Integer getSalary_max() {
            return salary_max;
        }

        public String getPosition_header() {
            return position_header;
        }

        public Integer getSalary_min() {
            return salary_min;
        }

        public Integer getCityarea_id() {
            return cityarea_id;
        }

        /**
         * Returns the nested FilterBean or null; a chained call such as getFilter().getId() throws
         * NullPointerException when filter was never set.
         */
        public FilterBean getFilter() {
            return filter;
        }

        public String getCityarea_name() {
            return cityarea_name;
        }

        public String getTitle() {
            return title;
        }

        public Integer getCompany_id() {
            return company_id;
        }

        public String getWork_years_ext() {
            return work_years_ext;
        }

        public Integer getPush_time() {
            return push_time;
        }

        public Integer getSalary_num() {
            return salary_num;
        }

        public Integer getUser_status() {
            return user_status;
        }

        public Integer getFrom_type() {
            return from_type;
        }

        public Integer getStatus() {
            return status;
        }

        public String getCityarea2_name() {
            return cityarea2_name;
        }

        public String getAddress() {
            return address;
        }

        public Integer getRecruit_num() {
            return recruit_num;
        }

        public Integer getBorough_id() {
            return borough_id;
        }

        public String getHr_header() {
            return hr_header;
        }

        public String getRy_id() {
            return ry_id;
        }

        public Integer getSalary_type() {
            return salary_type;
        }

        /**
         * Returns the nested LocationBean or null; check it before calling getLon() or getLat().
         */
        public LocationBean getLocation() {
            return location;
        }

        public String getUser_key_word() {
            return user_key_word;
        }

        public String getHr_name() {
            return hr_name;
        }

        public Integer getHr_auth() {
            return hr_auth;
        }

        public Integer getHr_id() {
            return hr_id;
        }

        public String getHr_phone() {
            return hr_phone;
        }

        public Integer getChannel() {
            return channel;
        }

        public String getPosition_mail() {
            return position_mail;
        }

        public String getPosition_name() {
            return position_name;
        }

        public List<String> getTag() {
            return tag;
        }

        /**
         * Wildcard list whose elements are seen as Object.
         */
        public List<?> getFocus_borough_id() {
            return focus_borough_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setAge_min(String age_min) {
            this.age_min = age_min;
        }

        public void setAge_max(String age_max) {
            this.age_max = age_max;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public void setWork_years(Integer work_years) {
            this.work_years = work_years;
        }

        public void setEducation(Integer education) {
            this.education = education;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setCityarea2_id(Integer cityarea2_id) {
            this.cityarea2_id = cityarea2_id;
        }

        public void setPosition_id(Integer position_id) {
            this.position_id = position_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setEducation_ext(String education_ext) {
            this.education_ext = education_ext;
        }

        public void setFull_text(String full_text) {
            this.full_text = full_text;
        }

        /**
         * No check keeps salary_max at or above salary_min, and either may be null on its own.
         */
        public void setSalary_max(Integer salary_max) {
            this.salary_max = salary_max;
        }

        public void setPosition_header(String position_header) {
            this.position_header = position_header;
        }

        public void setSalary_min(Integer salary_min) {
            this.salary_min = salary_min;
        }

        public void setCityarea_id(Integer cityarea_id) {
            this.cityarea_id = cityarea_id;
        }

        public void setFilter(FilterBean filter) {
            this.filter = filter;
        }

        public void setCityarea_name(String cityarea_name) {
            this.cityarea_name = cityarea_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCompany_id(Integer company_id) {
            this.company_id = company_id;
        }

        public void setWork_years_ext(String work_years_ext) {
            this.work_years_ext = work_years_ext;
        }

        public void setPush_time(Integer push_time) {
            this.push_time = push_time;
        }

        public void setSalary_num(Integer salary_num) {
            this.salary_num = salary_num;
        }

        public void setUser_status(Integer user_status) {
            this.user_status = user_status;
        }

        public void setFrom_type(Integer from_type) {
            this.from_type = from_type;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setCityarea2_name(String cityarea2_name) {
            this.cityarea2_name = cityarea2_name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setRecruit_num(Integer recruit_num) {
            this.recruit_num = recruit_num;
        }

        public void setBorough_id(Integer borough_id) {
            this.borough_id = borough_id;
        }

        public void setHr_header(String hr_header) {
            this.hr_header = hr_header;
        }

        public void setRy_id(String ry_id) {
            this.ry_id = ry_id;
        }

        public void setSalary_type(Integer salary_type) {
            this.salary_type = salary_type;
        }

        /**
         * Stores the reference, so later changes made to that LocationBean through another
         * reference show up here.
         */
        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public void setUser_key_word(String user_key_word) {
            this.user_key_word = user_key_word;
        }

        public void setHr_name(String hr_name) {
            this.hr_name = hr_name;
        }

        public void setHr_auth(Integer hr_auth) {
            this.hr_auth = hr_auth;
        }

        public void setHr_id(Integer hr_id) {
            this.hr_id = hr_id;
        }

        public void setHr_phone(String hr_phone) {
            this.hr_phone = hr_phone;
        }

        public void setChannel(Integer channel) {
            this.channel = channel;
        }

        public void setPosition_mail(String position_mail) {
            this.position_mail = position_mail;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public void setFocus_borough_id(List<?> focus_borough_id) {
            this.focus_borough_id = focus_borough_id;
        }

        /**
         * Holds only an Integer id and is referred to from outside as DataBean.FilterBean.
         */
        public static class FilterBean {

            private Integer id;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }
        }

        /**
         * Two Double coordinates with no range enforced; either may be null on its own, so both
         * need checking before they are used as a point.
         */
        public static class LocationBean {

            private Double lon;
            private Double lat;

            public Double getLon() {
                return lon;
            }

            public Double getLat() {
                return lat;
            }

            public void setLon(Double lon) {
                this.lon = lon;
            }

            public void setLat(Double lat) {
                this.lat = lat;
            }
        }
    }
}
