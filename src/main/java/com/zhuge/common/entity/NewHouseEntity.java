/*
 * Models a house-list reply: a code, an error number and a message around a data block that holds
 * a filter summary and a list of items, and parseData turns raw JSON text into it with Gson. Field
 * names double as JSON keys, matched by reflection, so renaming a field silently drops that value.
 * Besides reply data, each item has two boolean flags and a layout int with setters, and several
 * item fields can be reached through two accessor names that share one field.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class NewHouseEntity {

    private int code;
    private DataBean data;
    private int error;
    /**
     * message is the only text field at the top level; code and error are ints that default to 0.
     */
    private String message;

    /**
     * Catches every Exception, not only JSON syntax errors, prints it and returns null. A null
     * result therefore covers both bad input and any mapping failure, and callers must check it
     * before calling getData.
     */
    public static NewHouseEntity parseData(String strResult){
        try {
            return new Gson().fromJson(strResult, NewHouseEntity.class);
        } catch (Exception e) {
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

    public String getMessage() {
        return message;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        /**
         * Summary object decoded from the housefilter key; its counts are kept as strings.
         */
        private ComplexFilter housefilter;
        /**
         * Null when the reply has no list key; an empty JSON array gives an empty list instead.
         */
        private List<ListBean> list;

        public ComplexFilter getHousefilter() {
            return housefilter;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setHousefilter(ComplexFilter housefilter) {
            this.housefilter = housefilter;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The explicit no-argument constructor lets reflection-based mappers such as Gson create
         * it through the normal constructor path.
         */
        public static class ComplexFilter {
            private String agent;
            private String count_complex;

            public ComplexFilter() {
            }

            public String getAgent() {
                return agent;
            }

            public String getCount_complex() {
                return count_complex;
            }

            public void setAgent(String agent) {
                this.agent = agent;
            }

            public void setCount_complex(String count_complex) {
                this.count_complex = count_complex;
            }
        }

        /**
         * Serializable without a declared serialVersionUID, so the JVM derives one from the class
         * shape. Adding or removing a field changes it and makes previously serialized items
         * unreadable. Every field serialized with it must itself be serializable, which is why
         * Cityarea2Bean implements Serializable too.
         */
        public static class ListBean implements Serializable{
    
            /**
             * List of sub-areas for the item, each with an id, a name and a py string. It is
             * separate from the single cityarea2_name string below.
             */
            private List<Cityarea2Bean> cityarea2;
            private String cityarea2_name;
            private String cityarea_id;
            private String cityarea_name;
            private String complex_address;
            /**
             * Ints such as complex_code and license_code default to 0 when absent, so 0 cannot be
             * told apart from a missing key.
             */
            private int complex_code;
            private String complex_id;
            private String complex_name;
            /**
             * Tags as a list of strings; null, not empty, when the key is missing.
             */
            private List<String> complex_tag;
            /**
             * Text, not a number: a JSON number is stored as its string form, so parse it before
             * counting.
             */
            private String count;
            private String developer_offer;
            /**
             * The price value and its unit are separate strings; neither is parsed or combined
             * here.
             */
            private String developer_offer_price;
            private String developer_offer_unit;
            private String domain_pinyin;
            private String first_logic_saletime;
            private String from_type;
            /**
             * Typed Object so any JSON shape is accepted. Gson fills it with a map for an object,
             * a list for an array, a String, a Double for a number, or a Boolean, so readers must
             * check the runtime type before casting.
             */
            private Object housevideo;
            /**
             * Gson matches isAdded and isChecked under these exact names, while their accessors
             * follow the bean style isAdded()/setAdded(). The JSON key would therefore need the is
             * prefix.
             */
            private boolean isAdded;
            private boolean isChecked;
            private int itemLayoutType;
            private int license_code;
            private String periodDesc;
            private String pic_url;
            /**
             * Extra picture addresses as a list, alongside the single pic_url string; null when
             * the key is absent.
             */
            private List<String> pic_url_more;
            private String read_time;
            /**
             * Also an untyped Object; read it the same way as housevideo.
             */
            private Object renzheng;
            private String sale_status;
            private String source_names;
            /**
             * An int, unlike read_time, which is a String, so the two time values cannot be
             * compared without converting one.
             */
            private int watch_time;

            public List<Cityarea2Bean> getCityarea2() {
                return cityarea2;
            }

            public String getCityarea2_name() {
                return cityarea2_name;
            }

            public String getCityarea_id() {
                return cityarea_id;
            }

            public String getCityarea_name() {
                return cityarea_name;
            }

            /**
             * Alias of getCityarea_id: both read the one cityarea_id field, and setCityareaid
             * writes it too, so each name sees the other's changes.
             */
            public String getCityareaid() {
                return cityarea_id;
            }

            public String getComplex_address() {
                return complex_address;
            }

            public int getComplex_code() {
                return complex_code;
            }

            public String getComplex_id() {
                return complex_id;
            }

            public String getComplex_name() {
                return complex_name;
            }

            public List<String> getComplex_tag() {
                return complex_tag;
            }

            /**
             * Second name for complex_address; it returns the same field as getComplex_address.
             */
            public String getComplexaddress() {
                return complex_address;
            }

            public String getCount() {
                return count;
            }

            public String getDeveloper_offer() {
                return developer_offer;
            }

            public String getDeveloper_offer_price() {
                return developer_offer_price;
            }

            public String getDeveloper_offer_unit() {
                return developer_offer_unit;
            }

            public String getDomain_pinyin() {
                return domain_pinyin;
            }

            public String getFirst_logic_saletime() {
                return first_logic_saletime;
            }

            public String getFrom_type() {
                return from_type;
            }

            /**
             * Second name for from_type. For example, after setFromtype("2"), getFrom_type() also
             * returns "2".
             */
            public String getFromtype() {
                return from_type;
            }

            public Object getHousevideo() {
                return housevideo;
            }

            public int getItemLayoutType() {
                return itemLayoutType;
            }

            public int getLicense_code() {
                return license_code;
            }

            public String getPeriodDesc() {
                return periodDesc;
            }

            public String getPic_url() {
                return pic_url;
            }

            public List<String> getPic_url_more() {
                return pic_url_more;
            }

            public String getRead_time() {
                return read_time;
            }

            public Object getRenzheng() {
                return renzheng;
            }

            public String getSale_status() {
                return sale_status;
            }

            public String getSource_names() {
                return source_names;
            }

            public int getWatch_time() {
                return watch_time;
            }

            /**
             * Reads the same watch_time int as getWatch_time; setWatchtime and setWatch_time both
             * write it.
             */
            public int getWatchtime() {
                return watch_time;
            }

            public boolean isAdded() {
                return isAdded;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setAdded(boolean added) {
                isAdded = added;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setCityarea2(List<Cityarea2Bean> cityarea2) {
                this.cityarea2 = cityarea2;
            }

            public void setCityarea2_name(String cityarea2_name) {
                this.cityarea2_name = cityarea2_name;
            }

            public void setCityarea_id(String cityarea_id) {
                this.cityarea_id = cityarea_id;
            }

            public void setCityarea_name(String cityarea_name) {
                this.cityarea_name = cityarea_name;
            }

            /**
             * Writes the same cityarea_id field as setCityarea_id, so whichever setter runs last
             * wins.
             */
            public void setCityareaid(String cityarea_id) {
                this.cityarea_id = cityarea_id;
            }

            public void setComplex_address(String complex_address) {
                this.complex_address = complex_address;
            }

            public void setComplex_code(int complex_code) {
                this.complex_code = complex_code;
            }

            public void setComplex_id(String complex_id) {
                this.complex_id = complex_id;
            }

            public void setComplex_name(String complex_name) {
                this.complex_name = complex_name;
            }

            public void setComplex_tag(List<String> complex_tag) {
                this.complex_tag = complex_tag;
            }

            public void setComplexaddress(String complex_address) {
                this.complex_address = complex_address;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setDeveloper_offer(String developer_offer) {
                this.developer_offer = developer_offer;
            }

            public void setDeveloper_offer_price(String developer_offer_price) {
                this.developer_offer_price = developer_offer_price;
            }

            public void setDeveloper_offer_unit(String developer_offer_unit) {
                this.developer_offer_unit = developer_offer_unit;
            }

            public void setDomain_pinyin(String domain_pinyin) {
                this.domain_pinyin = domain_pinyin;
            }

            public void setFirst_logic_saletime(String first_logic_saletime) {
                this.first_logic_saletime = first_logic_saletime;
            }

            public void setFrom_type(String from_type) {
                this.from_type = from_type;
            }

            /**
             * Same field as setFrom_type, so the two setters overwrite each other.
             */
            public void setFromtype(String from_type) {
                this.from_type = from_type;
            }

            public void setHousevideo(Object housevideo) {
                this.housevideo = housevideo;
            }

            public void setItemLayoutType(int itemLayoutType) {
                this.itemLayoutType = itemLayoutType;
            }

            public void setLicense_code(int license_code) {
                this.license_code = license_code;
            }

            public void setPeriodDesc(String periodDesc) {
                this.periodDesc = periodDesc;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public void setPic_url_more(List<String> pic_url_more) {
                this.pic_url_more = pic_url_more;
            }

            public void setRead_time(String read_time) {
                this.read_time = read_time;
            }

            public void setRenzheng(Object renzheng) {
                this.renzheng = renzheng;
            }

            public void setSale_status(String sale_status) {
                this.sale_status = sale_status;
            }

            public void setSource_names(String source_names) {
                this.source_names = source_names;
            }

            public void setWatch_time(int watch_time) {
                this.watch_time = watch_time;
            }

            /**
             * Writes the same watch_time field as setWatch_time.
             */
            public void setWatchtime(int watch_time) {
                this.watch_time = watch_time;
            }

            /**
             * Serializable because each ListBean holds a list of these, and serializing the item
             * walks into them. A non-serializable element here would make the whole item fail with
             * NotSerializableException.
             */
            public static class Cityarea2Bean implements Serializable {
    
                private String cityarea2_id;
                private String cityarea2_name;
                private String cityarea2_py;
    
                public String getCityarea2_id() {
                    return cityarea2_id;
                }

                public String getCityarea2_name() {
                    return cityarea2_name;
                }

                public String getCityarea2_py() {
                    return cityarea2_py;
                }

                public void setCityarea2_id(String cityarea2_id) {
                    this.cityarea2_id = cityarea2_id;
                }

                public void setCityarea2_name(String cityarea2_name) {
                    this.cityarea2_name = cityarea2_name;
                }

                public void setCityarea2_py(String cityarea2_py) {
                    this.cityarea2_py = cityarea2_py;
                }
            }

            /**
             * A tag name and URL pair. Unlike its sibling it is not Serializable, so serializing
             * any object that holds one fails.
             */
            public static class IconBean {
                private String tags_name;
                private String tags_url;

                public String getTags_name() {
                    return tags_name;
                }

                public String getTags_url() {
                    return tags_url;
                }

                public void setTags_name(String tags_name) {
                    this.tags_name = tags_name;
                }

                public void setTags_url(String tags_url) {
                    this.tags_url = tags_url;
                }
            }
        }
    }

}
