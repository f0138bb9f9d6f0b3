/*
 * Maps the JSON of a report listing onto plain Gson beans: a total count plus a list of ListBean
 * entries, each holding report text fields and nested objects for education, location, price,
 * scores and traffic. Gson fills the fields by reflection, matching each field name to a JSON key,
 * or the @SerializedName value where the key begins with a digit; the getters and setters are not
 * called while parsing. Each getter returns its field and each setter overwrites it, so values are
 * exactly what the JSON held, with absent keys left at 0, 0.0 or null. Further static nested beans
 * describe support, surrounding-complex, property, info, house-type, hospital and analysis
 * sections, and station and bus details under the traffic bean.
 */
package com.zhuge.common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CmsComplexReportEntity {

    /**
     * Count read directly from the total key and held apart from list. Nothing here derives one
     * from the other, so total 40 with 10 list entries parses without complaint. Being an int, a
     * value above 2147483647 or with a fractional part such as 40.5 makes Gson throw during
     * parsing instead of truncating.
     */
    private int total;

    /**
     * Entries of the report. Stays null, not empty, when the key is absent or holds JSON null, so
     * code that iterates it needs a null check first.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the held list itself, so any change made through the result is seen by this object
     * as well.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference as is: later changes to the caller's list show through getList,
     * and passing null returns the object to the absent-key state.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One report entry. Field declarations are interleaved with the accessors, which makes no
     * difference to Gson: it finds fields by reflection wherever they are declared and matches
     * them to JSON keys by name, not position. Declared static so Gson can create it without an
     * enclosing CmsComplexReportEntity instance.
     */
    public static class ListBean {

        /**
         * Nested object from the complex_education key; see ComplexEducationBean for its school
         * counts and school list.
         */
        private ComplexEducationBean complex_education;

        /**
         * Identifier as an int. Gson's number reading also accepts a quoted string such as "12",
         * but a value like 12.5 fails the parse rather than rounding.
         */
        private int complex_id;

        /**
         * Null when the entry has no complex_education object, so chained calls such as
         * getComplex_education().getSchool_list() need a null check at each level.
         */
        public ComplexEducationBean getComplex_education() {
            return complex_education;
        }

        public void setComplex_education(ComplexEducationBean complex_education) {
            this.complex_education = complex_education;
        }

        public int getComplex_id() {
            return complex_id;
        }

        public void setComplex_id(int complex_id) {
            this.complex_id = complex_id;
        }

        public ComplexLocationBean getComplex_location() {
            return complex_location;
        }

        public void setComplex_location(ComplexLocationBean complex_location) {
            this.complex_location = complex_location;
        }

        /**
         * Declared here between accessors. Its JSON key is complex_location, taken from the field
         * name, so renaming the field changes which key is read even if the getter keeps its name.
         */
        private ComplexLocationBean complex_location;

        public ComplexPriceBean getComplex_price() {
            return complex_price;
        }

        public void setComplex_price(ComplexPriceBean complex_price) {
            this.complex_price = complex_price;
        }

        /**
         * Holds an object, unlike the double fields of the same name inside ComplexPriceBean and
         * Complex3kmListBean; Gson resolves each against its own declaring class, so the shared
         * name causes no clash.
         */
        private ComplexPriceBean complex_price;

        public ComplexScoreInfoBean getComplex_score_info() {
            return complex_score_info;
        }

        public void setComplex_score_info(ComplexScoreInfoBean complex_score_info) {
            this.complex_score_info = complex_score_info;
        }

        public ComplexTrafficBean getComplex_traffic() {
            return complex_traffic;
        }

        public void setComplex_traffic(ComplexTrafficBean complex_traffic) {
            this.complex_traffic = complex_traffic;
        }

        /**
         * Returns 0 both when the JSON held 0 and when ctime was absent; the primitive type cannot
         * tell these two cases apart.
         */
        public int getCtime() {
            return ctime;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public String getDomain_pinyin() {
            return domain_pinyin;
        }

        public void setDomain_pinyin(String domain_pinyin) {
            this.domain_pinyin = domain_pinyin;
        }

        public String getReport_subtitle() {
            return report_subtitle;
        }

        public void setReport_subtitle(String report_subtitle) {
            this.report_subtitle = report_subtitle;
        }

        /**
         * Returns the held tag list, or null if absent; element order is the order of the JSON
         * array.
         */
        public List<String> getReport_tag() {
            return report_tag;
        }

        public void setReport_tag(List<String> report_tag) {
            this.report_tag = report_tag;
        }

        public String getReport_title() {
            return report_title;
        }

        public void setReport_title(String report_title) {
            this.report_title = report_title;
        }

        public String getReport_url() {
            return report_url;
        }

        public void setReport_url(String report_url) {
            this.report_url = report_url;
        }

        /**
         * Object from complex_score_info. Its category scores sit beside the score fields inside
         * this entry's education and traffic beans, and no code here keeps those values in step
         * with each other.
         */
        private ComplexScoreInfoBean complex_score_info;

        private ComplexTrafficBean complex_traffic;
        /**
         * Read from the ctime key as an int, so a number above 2147483647 makes Gson throw instead
         * of wrapping to a negative value.
         */
        private int ctime;
        /**
         * A JSON number under this key still arrives as its text, because Gson's string reading
         * accepts numbers; a nested object or array here makes the parse fail.
         */
        private String domain_pinyin;
        private String report_subtitle;
        /**
         * Tag strings in JSON array order; duplicates are kept exactly as they appear.
         */
        private List<String> report_tag;
        private String report_title;
        /**
         * Text of the report_url key, held as a String; no URL parsing or checking happens in this
         * bean.
         */
        private String report_url;

        /**
         * Education section: paired counts under 3km_ prefixed keys and area_ prefixed keys, a
         * text content, a double score, an int school_max and a list of individual schools. Every
         * count is a primitive int, so an absent key reads as 0.
         */
        public static class ComplexEducationBean {
            @SerializedName("3km_school_es")
            private int _$3km_school_es;
            /**
             * Same mapping pattern as above. Each annotated name must differ from every other key
             * in this class, because Gson refuses a class that declares two fields with one JSON
             * name.
             */
            @SerializedName("3km_school_ks")
            private int _$3km_school_ks;
            @SerializedName("3km_school_ms")
            private int _$3km_school_ms;
            /**
             * Bound to 3km_school_num. The class holds this total beside the separate es, ks, ms
             * and us counts but never sums or compares them, so a caller must not assume they add
             * up.
             */
            @SerializedName("3km_school_num")
            private int _$3km_school_num;
            @SerializedName("3km_school_us")
            private int _$3km_school_us;
            /**
             * No annotation is needed here: the name does not begin with a digit, so Gson uses the
             * field name area_school_es itself as the key.
             */
            private int area_school_es;
            private int area_school_ks;
            private int area_school_ms;
            /**
             * area_school_num sits beside its per-kind counts just as the 3km_ group does; nothing
             * here derives it from them.
             */
            private int area_school_num;
            private int area_school_us;
            /**
             * Free text from the content key. The location, price and traffic beans each hold
             * their own content field, read from their own object.
             */
            private String content;
            /**
             * Read inside the education object, separate from ComplexScoreInfoBean.education_score
             * in the sibling complex_score_info object; the two can differ and nothing here
             * reconciles them.
             */
            private double education_score;
            /**
             * An int, whereas education_score is a double. An integral JSON value such as 10 fits,
             * but 10.5 under this key makes Gson fail the parse.
             */
            private int school_max;

            public int get_$3km_school_es() {
                return _$3km_school_es;
            }

            /**
             * Setters only assign. Gson writes fields directly by reflection, so any check added
             * to a setter would not run for parsed data.
             */
            public void set_$3km_school_es(int _$3km_school_es) {
                this._$3km_school_es = _$3km_school_es;
            }

            public int get_$3km_school_ks() {
                return _$3km_school_ks;
            }

            public void set_$3km_school_ks(int _$3km_school_ks) {
                this._$3km_school_ks = _$3km_school_ks;
            }

            public int get_$3km_school_ms() {
                return _$3km_school_ms;
            }

            public void set_$3km_school_ms(int _$3km_school_ms) {
                this._$3km_school_ms = _$3km_school_ms;
            }

            public int get_$3km_school_num() {
                return _$3km_school_num;
            }

            public void set_$3km_school_num(int _$3km_school_num) {
                this._$3km_school_num = _$3km_school_num;
            }

            public int get_$3km_school_us() {
                return _$3km_school_us;
            }

            public void set_$3km_school_us(int _$3km_school_us) {
                this._$3km_school_us = _$3km_school_us;
            }

            public int getArea_school_es() {
                return area_school_es;
            }

            public void setArea_school_es(int area_school_es) {
                this.area_school_es = area_school_es;
            }

            public int getArea_school_ks() {
                return area_school_ks;
            }

            public void setArea_school_ks(int area_school_ks) {
                this.area_school_ks = area_school_ks;
            }

            public int getArea_school_ms() {
                return area_school_ms;
            }

            public void setArea_school_ms(int area_school_ms) {
                this.area_school_ms = area_school_ms;
            }

            public int getArea_school_num() {
                return area_school_num;
            }

            public void setArea_school_num(int area_school_num) {
                this.area_school_num = area_school_num;
            }

            public int getArea_school_us() {
                return area_school_us;
            }

            public void setArea_school_us(int area_school_us) {
                this.area_school_us = area_school_us;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public double getEducation_score() {
                return education_score;
            }

            public void setEducation_score(double education_score) {
                this.education_score = education_score;
            }

            public int getSchool_max() {
                return school_max;
            }

            public void setSchool_max(int school_max) {
                this.school_max = school_max;
            }

            /**
             * School entries from school_list, or null when the key is absent. The list's length
             * is not tied to any of the count fields above.
             */
            private List<SchoolListBean> school_list;

            /**
             * Returns the parsed list itself in JSON array order; sorting the result in place also
             * reorders this bean's data.
             */
            public List<SchoolListBean> getSchool_list() {
                return school_list;
            }

            public void setSchool_list(List<SchoolListBean> school_list) {
                this.school_list = school_list;
            }

            /**
             * One school entry: three descriptive strings and a distance. Static, so Gson can
             * build it without an enclosing instance.
             */
            public static class SchoolListBean {
                private String school_level;
                private String school_name;
                private String school_type;
                /**
                 * Double copied from the JSON number with no unit conversion or rounding. An
                 * absent key reads as 0.0, which cannot be told apart from a real zero distance.
                 */
                private double straight_distance;

                public String getSchool_level() {
                    return school_level;
                }

                public void setSchool_level(String school_level) {
                    this.school_level = school_level;
                }

                public String getSchool_name() {
                    return school_name;
                }

                public void setSchool_name(String school_name) {
                    this.school_name = school_name;
                }

                public String getSchool_type() {
                    return school_type;
                }

                public void setSchool_type(String school_type) {
                    this.school_type = school_type;
                }

                public double getStraight_distance() {
                    return straight_distance;
                }

                public void setStraight_distance(double straight_distance) {
                    this.straight_distance = straight_distance;
                }
            }
        }

        /**
         * Location section: each rate appears twice, once for the complex (greening_rate,
         * volume_rate) and once with an area_ prefix, plus a score and text. All numbers are
         * doubles, so both integer and fractional JSON values parse.
         */
        public static class ComplexLocationBean {
            /**
             * Comparison counterpart of greening_rate; the bean stores both values but computes no
             * difference or ratio between them.
             */
            private double area_greening_rate;
            private double area_volume_rate;
            private String content;
            private double greening_rate;
            /**
             * Score within this section. ComplexScoreInfoBean and RimListBean each have a
             * location_score of their own, filled from their own objects.
             */
            private double location_score;
            private double volume_rate;

            public double getArea_greening_rate() {
                return area_greening_rate;
            }

            public void setArea_greening_rate(double area_greening_rate) {
                this.area_greening_rate = area_greening_rate;
            }

            public double getArea_volume_rate() {
                return area_volume_rate;
            }

            public void setArea_volume_rate(double area_volume_rate) {
                this.area_volume_rate = area_volume_rate;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public double getGreening_rate() {
                return greening_rate;
            }

            public void setGreening_rate(double greening_rate) {
                this.greening_rate = greening_rate;
            }

            public double getLocation_score() {
                return location_score;
            }

            public void setLocation_score(double location_score) {
                this.location_score = location_score;
            }

            public double getVolume_rate() {
                return volume_rate;
            }

            public void setVolume_rate(double volume_rate) {
                this.volume_rate = volume_rate;
            }
        }

        /**
         * Price section: three double prices, a text, a price_max, and two lists holding the names
         * and prices of borough and complex entries.
         */
        public static class ComplexPriceBean {
            private double borough_3km_price;
            private double complex_3km_price;
            /**
             * Named like the enclosing entry's complex_price object but typed double. Inside this
             * class the key complex_price is read as a number, so a JSON object under it here
             * would fail the parse.
             */
            private double complex_price;
            private String content;
            /**
             * A double, so unlike the int *_max fields in the education, traffic, support and
             * hospital sections it accepts fractional values.
             */
            private double price_max;

            public double getBorough_3km_price() {
                return borough_3km_price;
            }

            public void setBorough_3km_price(double borough_3km_price) {
                this.borough_3km_price = borough_3km_price;
            }

            public double getComplex_3km_price() {
                return complex_3km_price;
            }

            public void setComplex_3km_price(double complex_3km_price) {
                this.complex_3km_price = complex_3km_price;
            }

            public double getComplex_price() {
                return complex_price;
            }

            public void setComplex_price(double complex_price) {
                this.complex_price = complex_price;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public double getPrice_max() {
                return price_max;
            }

            public void setPrice_max(double price_max) {
                this.price_max = price_max;
            }

            /**
             * The key borough_3km_list needs no annotation: its digit is not at the start, so the
             * field name is itself a legal identifier and matches the key.
             */
            private List<Borough3kmListBean> borough_3km_list;

            /**
             * Parallel list of complex prices. It is held separately from borough_3km_list, and
             * the two need not have the same length.
             */
            private List<Complex3kmListBean> complex_3km_list;

            public List<Borough3kmListBean> getBorough_3km_list() {
                return borough_3km_list;
            }

            public void setBorough_3km_list(List<Borough3kmListBean> borough_3km_list) {
                this.borough_3km_list = borough_3km_list;
            }

            public List<Complex3kmListBean> getComplex_3km_list() {
                return complex_3km_list;
            }

            public void setComplex_3km_list(List<Complex3kmListBean> complex_3km_list) {
                this.complex_3km_list = complex_3km_list;
            }

            /**
             * Name and price of one entry in borough_3km_list.
             */
            public static class Borough3kmListBean {
                /**
                 * The key matched is exactly boorugh_name, spelled as the field is. Its getter and
                 * setter use the same spelling, and renaming the field would make Gson look for a
                 * different key.
                 */
                private String boorugh_name;
                private double borough_price;

                public String getBoorugh_name() {
                    return boorugh_name;
                }

                public void setBoorugh_name(String boorugh_name) {
                    this.boorugh_name = boorugh_name;
                }

                public double getBorough_price() {
                    return borough_price;
                }

                public void setBorough_price(double borough_price) {
                    this.borough_price = borough_price;
                }
            }

            /**
             * Name and price of one entry in complex_3km_list.
             */
            public static class Complex3kmListBean {
                private String complex_name;
                /**
                 * Price of one entry as a double; the field of the same name in ComplexPriceBean
                 * belongs to a different object and does not conflict with it.
                 */
                private double complex_price;

                public String getComplex_name() {
                    return complex_name;
                }

                public void setComplex_name(String complex_name) {
                    this.complex_name = complex_name;
                }

                public double getComplex_price() {
                    return complex_price;
                }

                public void setComplex_price(double complex_price) {
                    this.complex_price = complex_price;
                }
            }
        }

        /**
         * Score summary: complex_score and seven category-named scores, all doubles, side by side.
         * None is computed from the others here, so complex_score is whatever the JSON carried,
         * not a sum or average of the rest.
         */
        public static class ComplexScoreInfoBean {
            /**
             * An absent key reads as 0.0, so a caller cannot tell an unscored value from a score
             * of zero.
             */
            private double complex_score;
            private double education_score;
            private double hospital_score;
            private double location_score;
            private double price_score;
            private double property_score;
            private double support_score;
            private double traffic_score;

            public double getComplex_score() {
                return complex_score;
            }

            public void setComplex_score(double complex_score) {
                this.complex_score = complex_score;
            }

            public double getEducation_score() {
                return education_score;
            }

            public void setEducation_score(double education_score) {
                this.education_score = education_score;
            }

            public double getHospital_score() {
                return hospital_score;
            }

            public void setHospital_score(double hospital_score) {
                this.hospital_score = hospital_score;
            }

            public double getLocation_score() {
                return location_score;
            }

            public void setLocation_score(double location_score) {
                this.location_score = location_score;
            }

            public double getPrice_score() {
                return price_score;
            }

            public void setPrice_score(double price_score) {
                this.price_score = price_score;
            }

            public double getProperty_score() {
                return property_score;
            }

            public void setProperty_score(double property_score) {
                this.property_score = property_score;
            }

            public double getSupport_score() {
                return support_score;
            }

            public void setSupport_score(double support_score) {
                this.support_score = support_score;
            }

            public double getTraffic_score() {
                return traffic_score;
            }

            public void setTraffic_score(double traffic_score) {
                this.traffic_score = traffic_score;
            }
        }

        /**
         * Traffic section: text, an int maximum and a double score, plus two nested bean types for
         * station and bus details.
         */
        public static class ComplexTrafficBean {
            private String content;
            /**
             * An int, so a fractional JSON value fails the parse, while traffic_score beside it
             * accepts fractions.
             */
            private int traffic_max;
            private double traffic_score;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getTraffic_max() {
                return traffic_max;
            }

            public void setTraffic_max(int traffic_max) {
                this.traffic_max = traffic_max;
            }

            public double getTraffic_score() {
                return traffic_score;
            }

            public void setTraffic_score(double traffic_score) {
                this.traffic_score = traffic_score;
            }

            /**
             * Station details: a count under the 3km_station_num key, an area count, one nearest
             * station and a list of stations. Static, so Gson can create it without a
             * ComplexTrafficBean instance.
             */
            public static class StationInfoBean {
                @SerializedName("3km_station_num")
                private int _$3km_station_num;
                private int area_station_num;
                /**
                 * A single object, not a list, and null when absent. Its class has the same three
                 * fields as StationListBean but is a separate type, so the two cannot be passed
                 * for one another.
                 */
                private NearestStationBean nearest_station;
                /**
                 * Stations in JSON array order; the list's length need not match either count
                 * field.
                 */
                private List<StationListBean> station_list;

                public int get_$3km_station_num() {
                    return _$3km_station_num;
                }

                public void set_$3km_station_num(int _$3km_station_num) {
                    this._$3km_station_num = _$3km_station_num;
                }

                public int getArea_station_num() {
                    return area_station_num;
                }

                public void setArea_station_num(int area_station_num) {
                    this.area_station_num = area_station_num;
                }

                public NearestStationBean getNearest_station() {
                    return nearest_station;
                }

                public void setNearest_station(NearestStationBean nearest_station) {
                    this.nearest_station = nearest_station;
                }

                public List<StationListBean> getStation_list() {
                    return station_list;
                }

                public void setStation_list(List<StationListBean> station_list) {
                    this.station_list = station_list;
                }

                /**
                 * Line, name and distance of one entry in station_list.
                 */
                public static class StationListBean {
                    private String line;
                    private String name;
                    private double straight_distance;

                    public String getLine() {
                        return line;
                    }

                    public void setLine(String line) {
                        this.line = line;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public double getStraight_distance() {
                        return straight_distance;
                    }

                    public void setStraight_distance(double straight_distance) {
                        this.straight_distance = straight_distance;
                    }
                }

                /**
                 * Same fields as StationListBean, declared again as its own class for the
                 * nearest_station object.
                 */
                public static class NearestStationBean {
                    private String line;
                    private String name;
                    private double straight_distance;

                    public String getLine() {
                        return line;
                    }

                    public void setLine(String line) {
                        this.line = line;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public double getStraight_distance() {
                        return straight_distance;
                    }

                    public void setStraight_distance(double straight_distance) {
                        this.straight_distance = straight_distance;
                    }
                }
            }

            /**
             * Bus details, shaped like StationInfoBean: a count bound to 3km_bus_num, an area
             * count, a list and one nearest entry.
             */
            public static class BusInfoBean {
                /**
                 * The annotation carries the digit-led key; without it Gson would read the key
                 * _$3km_bus_num instead.
                 */
                @SerializedName("3km_bus_num")
                private int _$3km_bus_num;
                private int area_bus_num;
                private List<BusListBean> bus_list;
                /**
                 * Single nearest entry or null. BusListBean and NearestBusBean share one field
                 * layout but are distinct types.
                 */
                private NearestBusBean nearest_bus;

                public int get_$3km_bus_num() {
                    return _$3km_bus_num;
                }

                public void set_$3km_bus_num(int _$3km_bus_num) {
                    this._$3km_bus_num = _$3km_bus_num;
                }

                public int getArea_bus_num() {
                    return area_bus_num;
                }

                public void setArea_bus_num(int area_bus_num) {
                    this.area_bus_num = area_bus_num;
                }

                public List<BusListBean> getBus_list() {
                    return bus_list;
                }

                public void setBus_list(List<BusListBean> bus_list) {
                    this.bus_list = bus_list;
                }

                public NearestBusBean getNearest_bus() {
                    return nearest_bus;
                }

                public void setNearest_bus(NearestBusBean nearest_bus) {
                    this.nearest_bus = nearest_bus;
                }

                /**
                 * Line, name and distance of one entry in bus_list.
                 */
                public static class BusListBean {
                    private String line;
                    private String name;
                    private double straight_distance;

                    public String getLine() {
                        return line;
                    }

                    public void setLine(String line) {
                        this.line = line;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public double getStraight_distance() {
                        return straight_distance;
                    }

                    public void setStraight_distance(double straight_distance) {
                        this.straight_distance = straight_distance;
                    }
                }

                /**
                 * Same layout as BusListBean, kept as a separate class for the nearest_bus object.
                 */
                public static class NearestBusBean {
                    private String line;
                    private String name;
                    private double straight_distance;

                    public String getLine() {
                        return line;
                    }

                    public void setLine(String line) {
                        this.line = line;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public double getStraight_distance() {
                        return straight_distance;
                    }

                    public void setStraight_distance(double straight_distance) {
                        this.straight_distance = straight_distance;
                    }
                }
            }
        }

        /**
         * Support section: four facility kinds (bank, mall, park, supermarket), each with a 3km_
         * count, an area_ count and a list, plus an int maximum and a double score.
         */
        public static class ComplexSupportBean {
            @SerializedName("3km_bank_num")
            private int _$3km_bank_num;
            @SerializedName("3km_mall_num")
            private int _$3km_mall_num;
            @SerializedName("3km_park_num")
            private int _$3km_park_num;
            @SerializedName("3km_supermarket_num")
            private int _$3km_supermarket_num;
            private int area_bank_num;
            private int area_mall_num;
            private int area_park_num;
            private int area_supermarket_num;
            private List<BankListBean> bank_list;
            /**
             * Declared as List<?>, so Gson has no element type to bind. Each element comes back in
             * Gson's generic form, maps for objects, doubles for numbers, or strings, booleans and
             * nested lists, not as a bean like the other three lists.
             */
            private List<?> mall_list;
            private List<ParkListBean> park_list;
            private List<SupermarketListBean> supermarket_list;
            /**
             * An int maximum, as are school_max and hospital_max; support_score beside it is a
             * double.
             */
            private int support_max;
            private double support_score;

            public int get_$3km_bank_num() {
                return _$3km_bank_num;
            }

            public void set_$3km_bank_num(int _$3km_bank_num) {
                this._$3km_bank_num = _$3km_bank_num;
            }

            public int get_$3km_mall_num() {
                return _$3km_mall_num;
            }

            public void set_$3km_mall_num(int _$3km_mall_num) {
                this._$3km_mall_num = _$3km_mall_num;
            }

            public int get_$3km_park_num() {
                return _$3km_park_num;
            }

            public void set_$3km_park_num(int _$3km_park_num) {
                this._$3km_park_num = _$3km_park_num;
            }

            public int get_$3km_supermarket_num() {
                return _$3km_supermarket_num;
            }

            public void set_$3km_supermarket_num(int _$3km_supermarket_num) {
                this._$3km_supermarket_num = _$3km_supermarket_num;
            }

            public int getArea_bank_num() {
                return area_bank_num;
            }

            public void setArea_bank_num(int area_bank_num) {
                this.area_bank_num = area_bank_num;
            }

            public int getArea_mall_num() {
                return area_mall_num;
            }

            public void setArea_mall_num(int area_mall_num) {
                this.area_mall_num = area_mall_num;
            }

            public int getArea_park_num() {
                return area_park_num;
            }

            public void setArea_park_num(int area_park_num) {
                this.area_park_num = area_park_num;
            }

            public int getArea_supermarket_num() {
                return area_supermarket_num;
            }

            public void setArea_supermarket_num(int area_supermarket_num) {
                this.area_supermarket_num = area_supermarket_num;
            }

            public List<BankListBean> getBank_list() {
                return bank_list;
            }

            public void setBank_list(List<BankListBean> bank_list) {
                this.bank_list = bank_list;
            }

            /**
             * Elements of the returned list must be checked with instanceof before use, since
             * their types depend on what the JSON held.
             */
            public List<?> getMall_list() {
                return mall_list;
            }

            /**
             * Accepts a list of any element type; nothing checks that it holds the same forms Gson
             * would produce.
             */
            public void setMall_list(List<?> mall_list) {
                this.mall_list = mall_list;
            }

            public List<ParkListBean> getPark_list() {
                return park_list;
            }

            public void setPark_list(List<ParkListBean> park_list) {
                this.park_list = park_list;
            }

            public List<SupermarketListBean> getSupermarket_list() {
                return supermarket_list;
            }

            public void setSupermarket_list(List<SupermarketListBean> supermarket_list) {
                this.supermarket_list = supermarket_list;
            }

            public int getSupport_max() {
                return support_max;
            }

            public void setSupport_max(int support_max) {
                this.support_max = support_max;
            }

            public double getSupport_score() {
                return support_score;
            }

            public void setSupport_score(double support_score) {
                this.support_score = support_score;
            }

            /**
             * Name and distance of one supermarket. ParkListBean and BankListBean below have the
             * same two fields but are separate types.
             */
            public static class SupermarketListBean {
                private String name;
                private double straight_distance;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public double getStraight_distance() {
                    return straight_distance;
                }

                public void setStraight_distance(double straight_distance) {
                    this.straight_distance = straight_distance;
                }
            }

            /**
             * Name and distance of one entry in park_list.
             */
            public static class ParkListBean {
                private String name;
                private double straight_distance;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public double getStraight_distance() {
                    return straight_distance;
                }

                public void setStraight_distance(double straight_distance) {
                    this.straight_distance = straight_distance;
                }
            }

            /**
             * Name and distance of one entry in bank_list.
             */
            public static class BankListBean {
                private String name;
                private double straight_distance;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public double getStraight_distance() {
                    return straight_distance;
                }

                public void setStraight_distance(double straight_distance) {
                    this.straight_distance = straight_distance;
                }
            }
        }

        /**
         * Surrounding-area section: coordinates of this complex, a rank as text, a list of nearby
         * complexes with their scores, and two string lists.
         */
        public static class ComplexRimBean {
            /**
             * Coordinates are doubles copied as parsed. The bean does no range check, so absent
             * keys read as 0.0 for both latitude and longitude.
             */
            private double complex_lat;
            private double complex_lng;
            /**
             * Held as a String, so a numeric JSON rank arrives as its text; for example 3 becomes
             * "3".
             */
            private String complex_rank;
            private List<RimListBean> rim_list;
            /**
             * String lists in array order. top_one and top_two are read independently and may each
             * be empty, null, or share entries.
             */
            private List<String> top_one;
            private List<String> top_two;

            public double getComplex_lat() {
                return complex_lat;
            }

            public void setComplex_lat(double complex_lat) {
                this.complex_lat = complex_lat;
            }

            public double getComplex_lng() {
                return complex_lng;
            }

            public void setComplex_lng(double complex_lng) {
                this.complex_lng = complex_lng;
            }

            public String getComplex_rank() {
                return complex_rank;
            }

            public void setComplex_rank(String complex_rank) {
                this.complex_rank = complex_rank;
            }

            public List<RimListBean> getRim_list() {
                return rim_list;
            }

            public void setRim_list(List<RimListBean> rim_list) {
                this.rim_list = rim_list;
            }

            public List<String> getTop_one() {
                return top_one;
            }

            public void setTop_one(List<String> top_one) {
                this.top_one = top_one;
            }

            public List<String> getTop_two() {
                return top_two;
            }

            public void setTop_two(List<String> top_two) {
                this.top_two = top_two;
            }

            /**
             * One nearby complex: its coordinates, name and average price, plus the same eight
             * score fields as ComplexScoreInfoBean, held flat here rather than as a nested score
             * object.
             */
            public static class RimListBean {
                /**
                 * Average price as a double; ComplexInfoBean has a field of the same name read
                 * from its own object.
                 */
                private double complex_avg_price;
                private double complex_lat;
                private double complex_lng;
                private String complex_name;
                private double complex_score;
                private double education_score;
                private double hospital_score;
                private double location_score;
                private double price_score;
                private double property_score;
                private double support_score;
                private double traffic_score;

                public double getComplex_avg_price() {
                    return complex_avg_price;
                }

                public void setComplex_avg_price(double complex_avg_price) {
                    this.complex_avg_price = complex_avg_price;
                }

                public double getComplex_lat() {
                    return complex_lat;
                }

                public void setComplex_lat(double complex_lat) {
                    this.complex_lat = complex_lat;
                }

                public double getComplex_lng() {
                    return complex_lng;
                }

                public void setComplex_lng(double complex_lng) {
                    this.complex_lng = complex_lng;
                }

                public String getComplex_name() {
                    return complex_name;
                }

                public void setComplex_name(String complex_name) {
                    this.complex_name = complex_name;
                }

                public double getComplex_score() {
                    return complex_score;
                }

                public void setComplex_score(double complex_score) {
                    this.complex_score = complex_score;
                }

                public double getEducation_score() {
                    return education_score;
                }

                public void setEducation_score(double education_score) {
                    this.education_score = education_score;
                }

                public double getHospital_score() {
                    return hospital_score;
                }

                public void setHospital_score(double hospital_score) {
                    this.hospital_score = hospital_score;
                }

                public double getLocation_score() {
                    return location_score;
                }

                public void setLocation_score(double location_score) {
                    this.location_score = location_score;
                }

                public double getPrice_score() {
                    return price_score;
                }

                public void setPrice_score(double price_score) {
                    this.price_score = price_score;
                }

                public double getProperty_score() {
                    return property_score;
                }

                public void setProperty_score(double property_score) {
                    this.property_score = property_score;
                }

                public double getSupport_score() {
                    return support_score;
                }

                public void setSupport_score(double support_score) {
                    this.support_score = support_score;
                }

                public double getTraffic_score() {
                    return traffic_score;
                }

                public void setTraffic_score(double traffic_score) {
                    this.traffic_score = traffic_score;
                }
            }
        }

        /**
         * Property section: parking rate and property fee for the complex, their area_
         * counterparts, and a score, all doubles.
         */
        public static class ComplexPropertyBean {
            private double area_parking_rate;
            private double area_property_fee;
            private double parking_rate;
            /**
             * property_fee here and property_costs in ComplexInfoBean are different keys in
             * different objects, so a value present under one is not copied to the other.
             */
            private double property_fee;
            private double property_score;

            public double getArea_parking_rate() {
                return area_parking_rate;
            }

            public void setArea_parking_rate(double area_parking_rate) {
                this.area_parking_rate = area_parking_rate;
            }

            public double getArea_property_fee() {
                return area_property_fee;
            }

            public void setArea_property_fee(double area_property_fee) {
                this.area_property_fee = area_property_fee;
            }

            public double getParking_rate() {
                return parking_rate;
            }

            public void setParking_rate(double parking_rate) {
                this.parking_rate = parking_rate;
            }

            public double getProperty_fee() {
                return property_fee;
            }

            public void setProperty_fee(double property_fee) {
                this.property_fee = property_fee;
            }

            public double getProperty_score() {
                return property_score;
            }

            public void setProperty_score(double property_score) {
                this.property_score = property_score;
            }
        }

        /**
         * Basic complex information: mostly strings, including several numeric-looking values,
         * plus doubles for price, rates and area bounds, an int id and a list of room strings.
         */
        public static class ComplexInfoBean {
            /**
             * Kept as a String, so Gson stores whatever text the JSON gives, and a JSON number is
             * accepted and kept as its digits. Arithmetic on it needs an explicit parse by the
             * caller, which fails on non-numeric text.
             */
            private String building_area;
            private String building_total;
            private String building_totalarea;
            private String cityarea2_name;
            private String cityarea_name;
            private double complex_avg_price;
            private String complex_building_type;
            /**
             * Read from this object's own complex_id key; nothing here checks it against the
             * enclosing entry's complex_id.
             */
            private int complex_id;
            private String complex_name;
            private String developer_name;
            /**
             * Held as raw text; no parsing of any kind happens here, so its format is whatever the
             * JSON used.
             */
            private String first_delivertime;
            private String firstnew_saletime;
            private double greening_rate;
            private String header_pic;
            /**
             * Room strings in array order, or null when absent.
             */
            private List<String> house_room;
            private String house_total;
            /**
             * max_area and min_area are stored independently. No code here orders them, so a
             * caller must not assume min_area is at most max_area.
             */
            private double max_area;
            private double min_area;
            private double parking_rate;
            private String property_company;
            /**
             * A double, unlike the string-typed building and house totals above, so this key must
             * hold a number or a numeric string for the parse to succeed.
             */
            private double property_costs;
            private String property_year;
            private String renovation;
            private double volume_rate;

            public String getBuilding_area() {
                return building_area;
            }

            public void setBuilding_area(String building_area) {
                this.building_area = building_area;
            }

            public String getBuilding_total() {
                return building_total;
            }

            public void setBuilding_total(String building_total) {
                this.building_total = building_total;
            }

            public String getBuilding_totalarea() {
                return building_totalarea;
            }

            public void setBuilding_totalarea(String building_totalarea) {
                this.building_totalarea = building_totalarea;
            }

            public String getCityarea2_name() {
                return cityarea2_name;
            }

            public void setCityarea2_name(String cityarea2_name) {
                this.cityarea2_name = cityarea2_name;
            }

            public String getCityarea_name() {
                return cityarea_name;
            }

            public void setCityarea_name(String cityarea_name) {
                this.cityarea_name = cityarea_name;
            }

            public double getComplex_avg_price() {
                return complex_avg_price;
            }

            public void setComplex_avg_price(double complex_avg_price) {
                this.complex_avg_price = complex_avg_price;
            }

            public String getComplex_building_type() {
                return complex_building_type;
            }

            public void setComplex_building_type(String complex_building_type) {
                this.complex_building_type = complex_building_type;
            }

            public int getComplex_id() {
                return complex_id;
            }

            public void setComplex_id(int complex_id) {
                this.complex_id = complex_id;
            }

            public String getComplex_name() {
                return complex_name;
            }

            public void setComplex_name(String complex_name) {
                this.complex_name = complex_name;
            }

            public String getDeveloper_name() {
                return developer_name;
            }

            public void setDeveloper_name(String developer_name) {
                this.developer_name = developer_name;
            }

            public String getFirst_delivertime() {
                return first_delivertime;
            }

            public void setFirst_delivertime(String first_delivertime) {
                this.first_delivertime = first_delivertime;
            }

            public String getFirstnew_saletime() {
                return firstnew_saletime;
            }

            public void setFirstnew_saletime(String firstnew_saletime) {
                this.firstnew_saletime = firstnew_saletime;
            }

            public double getGreening_rate() {
                return greening_rate;
            }

            public void setGreening_rate(double greening_rate) {
                this.greening_rate = greening_rate;
            }

            public String getHeader_pic() {
                return header_pic;
            }

            public void setHeader_pic(String header_pic) {
                this.header_pic = header_pic;
            }

            public List<String> getHouse_room() {
                return house_room;
            }

            public void setHouse_room(List<String> house_room) {
                this.house_room = house_room;
            }

            public String getHouse_total() {
                return house_total;
            }

            public void setHouse_total(String house_total) {
                this.house_total = house_total;
            }

            public double getMax_area() {
                return max_area;
            }

            public void setMax_area(double max_area) {
                this.max_area = max_area;
            }

            public double getMin_area() {
                return min_area;
            }

            public void setMin_area(double min_area) {
                this.min_area = min_area;
            }

            public double getParking_rate() {
                return parking_rate;
            }

            public void setParking_rate(double parking_rate) {
                this.parking_rate = parking_rate;
            }

            public String getProperty_company() {
                return property_company;
            }

            public void setProperty_company(String property_company) {
                this.property_company = property_company;
            }

            public double getProperty_costs() {
                return property_costs;
            }

            public void setProperty_costs(double property_costs) {
                this.property_costs = property_costs;
            }

            public String getProperty_year() {
                return property_year;
            }

            public void setProperty_year(String property_year) {
                this.property_year = property_year;
            }

            public String getRenovation() {
                return renovation;
            }

            public void setRenovation(String renovation) {
                this.renovation = renovation;
            }

            public double getVolume_rate() {
                return volume_rate;
            }

            public void setVolume_rate(double volume_rate) {
                this.volume_rate = volume_rate;
            }
        }

        /**
         * House-type section: a list URL, a count, a picture string, a list of main house types,
         * and price and area bounds.
         */
        public static class ComplexHousetypeBean {
            private String housetype_list_url;
            /**
             * Count from the JSON, kept apart from main_housetype; for example a value of 12 with
             * three list entries is accepted as it stands.
             */
            private int housetype_num;
            private String housetype_pic;
            private List<MainHousetypeBean> main_housetype;
            /**
             * Area and price bounds are stored as given; nothing here checks a minimum against its
             * maximum.
             */
            private double max_area;
            private double max_price;
            private double min_area;
            private double min_price;

            public String getHousetype_list_url() {
                return housetype_list_url;
            }

            public void setHousetype_list_url(String housetype_list_url) {
                this.housetype_list_url = housetype_list_url;
            }

            public int getHousetype_num() {
                return housetype_num;
            }

            public void setHousetype_num(int housetype_num) {
                this.housetype_num = housetype_num;
            }

            public String getHousetype_pic() {
                return housetype_pic;
            }

            public void setHousetype_pic(String housetype_pic) {
                this.housetype_pic = housetype_pic;
            }

            public List<MainHousetypeBean> getMain_housetype() {
                return main_housetype;
            }

            public void setMain_housetype(List<MainHousetypeBean> main_housetype) {
                this.main_housetype = main_housetype;
            }

            public double getMax_area() {
                return max_area;
            }

            public void setMax_area(double max_area) {
                this.max_area = max_area;
            }

            public double getMax_price() {
                return max_price;
            }

            public void setMax_price(double max_price) {
                this.max_price = max_price;
            }

            public double getMin_area() {
                return min_area;
            }

            public void setMin_area(double min_area) {
                this.min_area = min_area;
            }

            public double getMin_price() {
                return min_price;
            }

            public void setMin_price(double min_price) {
                this.min_price = min_price;
            }

            /**
             * One main house type: picture text, total price, area and name.
             */
            public static class MainHousetypeBean {
                private String addfinger_pic_url;
                /**
                 * A double, so fractional totals keep their decimals; no rounding happens in this
                 * bean.
                 */
                private double house_total_price;
                private double house_type_area;
                private String housetype_name;

                public String getAddfinger_pic_url() {
                    return addfinger_pic_url;
                }

                public void setAddfinger_pic_url(String addfinger_pic_url) {
                    this.addfinger_pic_url = addfinger_pic_url;
                }

                public double getHouse_total_price() {
                    return house_total_price;
                }

                public void setHouse_total_price(double house_total_price) {
                    this.house_total_price = house_total_price;
                }

                public double getHouse_type_area() {
                    return house_type_area;
                }

                public void setHouse_type_area(double house_type_area) {
                    this.house_type_area = house_type_area;
                }

                public String getHousetype_name() {
                    return housetype_name;
                }

                public void setHousetype_name(String housetype_name) {
                    this.housetype_name = housetype_name;
                }
            }
        }

        /**
         * Hospital section: three digit-led counts, their area_ counterparts, a list, an int
         * maximum, a double score and one nearest hospital.
         */
        public static class ComplexHospitalBean {
            @SerializedName("3km_hospital_num")
            private int _$3km_hospital_num;
            @SerializedName("3km_hospital_top2")
            private int _$3km_hospital_top2;
            @SerializedName("3km_hospital_top3")
            private int _$3km_hospital_top3;
            /**
             * The area_ counts use their field names as keys directly, with no annotation needed.
             */
            private int area_hospital_num;
            private int area_hospital_top2;
            private int area_hospital_top3;
            private List<HospitalListBean> hospital_list;
            /**
             * An int, so the JSON must hold an integral number here; hospital_score beside it is a
             * double.
             */
            private int hospital_max;
            private double hospital_score;
            /**
             * Single object or null. Its class has the same three fields as HospitalListBean but
             * is a separate type.
             */
            private NearestHospitalBean nearest_hospital;

            public int get_$3km_hospital_num() {
                return _$3km_hospital_num;
            }

            public void set_$3km_hospital_num(int _$3km_hospital_num) {
                this._$3km_hospital_num = _$3km_hospital_num;
            }

            public int get_$3km_hospital_top2() {
                return _$3km_hospital_top2;
            }

            public void set_$3km_hospital_top2(int _$3km_hospital_top2) {
                this._$3km_hospital_top2 = _$3km_hospital_top2;
            }

            public int get_$3km_hospital_top3() {
                return _$3km_hospital_top3;
            }

            public void set_$3km_hospital_top3(int _$3km_hospital_top3) {
                this._$3km_hospital_top3 = _$3km_hospital_top3;
            }

            public int getArea_hospital_num() {
                return area_hospital_num;
            }

            public void setArea_hospital_num(int area_hospital_num) {
                this.area_hospital_num = area_hospital_num;
            }

            public int getArea_hospital_top2() {
                return area_hospital_top2;
            }

            public void setArea_hospital_top2(int area_hospital_top2) {
                this.area_hospital_top2 = area_hospital_top2;
            }

            public int getArea_hospital_top3() {
                return area_hospital_top3;
            }

            public void setArea_hospital_top3(int area_hospital_top3) {
                this.area_hospital_top3 = area_hospital_top3;
            }

            public List<HospitalListBean> getHospital_list() {
                return hospital_list;
            }

            public void setHospital_list(List<HospitalListBean> hospital_list) {
                this.hospital_list = hospital_list;
            }

            public int getHospital_max() {
                return hospital_max;
            }

            public void setHospital_max(int hospital_max) {
                this.hospital_max = hospital_max;
            }

            public double getHospital_score() {
                return hospital_score;
            }

            public void setHospital_score(double hospital_score) {
                this.hospital_score = hospital_score;
            }

            public NearestHospitalBean getNearest_hospital() {
                return nearest_hospital;
            }

            public void setNearest_hospital(NearestHospitalBean nearest_hospital) {
                this.nearest_hospital = nearest_hospital;
            }

            /**
             * Name, type text and distance of one entry in hospital_list.
             */
            public static class HospitalListBean {
                private String hospital_name;
                private String hospital_type;
                private double straight_distance;

                public String getHospital_name() {
                    return hospital_name;
                }

                public void setHospital_name(String hospital_name) {
                    this.hospital_name = hospital_name;
                }

                public String getHospital_type() {
                    return hospital_type;
                }

                public void setHospital_type(String hospital_type) {
                    this.hospital_type = hospital_type;
                }

                public double getStraight_distance() {
                    return straight_distance;
                }

                public void setStraight_distance(double straight_distance) {
                    this.straight_distance = straight_distance;
                }
            }

            /**
             * Same layout as HospitalListBean, kept as its own class for the nearest_hospital
             * object.
             */
            public static class NearestHospitalBean {
                private String hospital_name;
                private String hospital_type;
                private double straight_distance;

                public String getHospital_name() {
                    return hospital_name;
                }

                public void setHospital_name(String hospital_name) {
                    this.hospital_name = hospital_name;
                }

                public String getHospital_type() {
                    return hospital_type;
                }

                public void setHospital_type(String hospital_type) {
                    this.hospital_type = hospital_type;
                }

                public double getStraight_distance() {
                    return straight_distance;
                }

                public void setStraight_distance(double straight_distance) {
                    this.straight_distance = straight_distance;
                }
            }
        }

        /**
         * Analysis section: one title string and one content string.
         */
        public static class ComplexAnalysisBean {
            private String analysis_content;
            private String analysis_title;

            /**
             * Returns the stored text, or null if analysis_content was absent or held JSON null.
             */
            public String getAnalysis_content() {
                return analysis_content;
            }

            public void setAnalysis_content(String analysis_content) {
                this.analysis_content = analysis_content;
            }

            public String getAnalysis_title() {
                return analysis_title;
            }

            public void setAnalysis_title(String analysis_title) {
                this.analysis_title = analysis_title;
            }
        }
    }
}
