/*
 * Holds one response as a nested, mutable tree. The outer object carries a status code, an error
 * flag, a message, a page list, a run time and a trace id. Its DataBean holds a count string and a
 * list of CartListBean entries. Each entry carries a HouseInfoBean, which in turn holds a list of
 * strings and lists of PriceListBean and FirstDelivertimeBean records. Values enter only through
 * setters and leave only through getters, and no method computes, validates or copies anything.
 * Callers must therefore null-check each level themselves before going deeper, for example
 * getData() before getCart_list().
 */
package com.zhuge.common.bean;

import java.util.List;

/**
 * Has no explicit constructor, so the implicit no-argument one leaves every field at its Java
 * default until a setter runs. No annotation renames any field, so a name-matching binder would
 * need keys spelled exactly like these field names.
 */
public class ComparingBuildingBean {

    /**
     * An int defaults to 0, so a bean whose setCode was never called reads back 0, the same as one
     * set to 0 on purpose.
     */
    private int code;

    /**
     * Stays null until setData is called. A chain such as getData().getCart_list() throws
     * NullPointerException on a fresh instance.
     */
    private DataBean data;
    /**
     * Kept apart from code and message. No method relates the three, so any rule that combines
     * them lives in calling code.
     */
    private int error;
    private String message;
    /**
     * The wildcard type lets setPage take a list of any element type. Through List<?> callers can
     * only read elements as Object and can add nothing but null.
     */
    private List<?> page;
    /**
     * Defaults to 0.0 when unset, which cannot be told apart from a reported zero.
     */
    private double totalRunTime;
    /**
     * Stored as given. A null trace id is accepted and returned as null.
     */
    private String traceid;

    /**
     * Each outer getter returns the field directly, with no conversion or fallback for unset
     * values.
     */
    public int getCode() {
        return code;
    }

    /**
     * Returns the same DataBean instance that was stored, so changes made through the returned
     * object are seen by every later caller of getData.
     */
    public DataBean getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Hands back the stored list itself rather than a copy, so a caller that mutates it through a
     * raw or casted reference alters this bean's state.
     */
    public List<?> getPage() {
        return page;
    }

    public double getTotalRunTime() {
        return totalRunTime;
    }

    public String getTraceid() {
        return traceid;
    }

    /**
     * Each outer setter overwrites its field unconditionally. Negative, zero and repeated values
     * are all kept as passed.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the caller's reference. Later changes to that DataBean object by the caller show up
     * here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the caller's list reference, so additions or removals made later on that list remain
     * visible through getPage.
     */
    public void setPage(List<?> page) {
        this.page = page;
    }

    public void setTotalRunTime(double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public void setTraceid(String traceid) {
        this.traceid = traceid;
    }

    /**
     * Declared static, so it can be created without an outer instance, as new
     * ComparingBuildingBean.DataBean(), and holds no link back to the envelope that contains it.
     */
    public static class DataBean {
        /**
         * The count is text, not a number. Callers needing arithmetic must parse it:
         * Integer.parseInt("3") gives 3, while null or non-digit text throws
         * NumberFormatException. Nothing ties this value to cart_list's size, so "2" alongside a
         * three-element list is storable.
         */
        private String cart_count;

        /**
         * Null until setCart_list is called. An empty list and a null list are both possible and
         * mean different states to a caller iterating it.
         */
        private List<CartListBean> cart_list;

        public String getCart_count() {
            return cart_count;
        }

        /**
         * Returns the live list, so sorting or filtering it in place reorders the entries for all
         * holders of this DataBean.
         */
        public List<CartListBean> getCart_list() {
            return cart_list;
        }

        public void setCart_count(String cart_count) {
            this.cart_count = cart_count;
        }

        /**
         * Keeps the given list reference without checking for null elements, so a loop over the
         * result must tolerate null CartListBean entries if callers store them.
         */
        public void setCart_list(List<CartListBean> cart_list) {
            this.cart_list = cart_list;
        }

        /**
         * One entry in the cart list. It pairs string identifiers and text timestamps with a
         * nested HouseInfoBean that holds the detailed record.
         */
        public static class CartListBean {
            /**
             * Both create_time and update_time are plain strings. No parsing or ordering happens
             * here, so comparing them as strings only works if the text format sorts the same as
             * the moments it stands for.
             */
            private String create_time;
            /**
             * Held as a String while HouseInfoBean.id is an int. No code checks that they agree,
             * so matching them needs a conversion, e.g. Integer.parseInt("12") == 12.
             */
            private String house_id;

            /**
             * Null until setHouse_info runs, so getHouse_info().getComplex_name() must be guarded.
             */
            private HouseInfoBean house_info;
            private String id;
            /**
             * A String rather than a boolean. Tests must compare text, and writing the constant
             * first, as in constant.equals(getIs_compare()), avoids a NullPointerException when
             * the field was never set.
             */
            private String is_compare;
            /**
             * Stored as text like the other identifiers in this entry. No format is checked.
             */
            private String member_id;
            private String update_time;

            public String getCreate_time() {
                return create_time;
            }

            public String getHouse_id() {
                return house_id;
            }

            /**
             * Returns the stored HouseInfoBean instance itself, so edits through it change this
             * entry.
             */
            public HouseInfoBean getHouse_info() {
                return house_info;
            }

            public String getId() {
                return id;
            }

            /**
             * Returns the raw text exactly as set, including null or an empty string.
             */
            public String getIs_compare() {
                return is_compare;
            }

            public String getMember_id() {
                return member_id;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            /**
             * Stores the reference. Passing null clears the nested record, and later reads must
             * handle that.
             */
            public void setHouse_info(HouseInfoBean house_info) {
                this.house_info = house_info;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Accepts any string, including ones outside whatever set of values callers expect,
             * since nothing restricts it.
             */
            public void setIs_compare(String is_compare) {
                this.is_compare = is_compare;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            /**
             * A flat record mixing int, double, String, Object and List fields. Many
             * numeric-looking values such as prices, areas, rates and totals are kept as String,
             * so callers parse them where they need numbers. Every int field reads 0 and every
             * object field reads null until set.
             */
            public static class HouseInfoBean {
                /**
                 * These two ints share names with fields in PriceListBean. No code here links a
                 * house-level value to any entry in price_list.
                 */
                private int ap_area_type;
                private int ap_type;
                private String architectural;
                /**
                 * Kept as text even though it holds a price-like value. Arithmetic on it requires
                 * parsing and handling of null or non-numeric input.
                 */
                private String around_average_price;
                private int audit_type;
                /**
                 * An int like most other ids in this record. Values above 2147483647 cannot be
                 * held in it.
                 */
                private int base_id;
                private String brand;
                /**
                 * Area, building count and total area are all strings. Any sum or ratio over them
                 * must parse each one first.
                 */
                private String building_area;
                private String building_total;
                private String building_totalarea;
                /**
                 * An int rather than a boolean, so any meaning of its values is decided by calling
                 * code. An unset bean reads 0.
                 */
                private int checked;
                /**
                 * city_id and cityarea_id are ints while cityarea2_id is a String, so code
                 * comparing area ids across levels must convert one side.
                 */
                private int city_id;
                private String cityarea2_id;
                /**
                 * A name and a pinyin form are kept side by side for each area level. Nothing here
                 * keeps the two in sync when one is set.
                 */
                private String cityarea2_name;
                private String cityarea2_pinyin;
                private int cityarea_id;
                private String cityarea_name;
                private String cityarea_pinyin;
                private String cms_app_phone;
                /**
                 * Stored separately from house_total, and both are strings. No code reconciles
                 * them.
                 */
                private String cms_house_total;
                /**
                 * The int cms_id here and in FirstDelivertimeBean are independent fields. Nothing
                 * checks they match.
                 */
                private int cms_id;
                private String cms_pc_phone;
                private String cms_property_year;
                private String cms_tag;
                private String cms_wap_phone;
                /**
                 * Free text. No date parsing or range check is applied.
                 */
                private String completion_time;
                private String complex_activity;
                private String complex_address;
                private String complex_alias;
                private String complex_building_type;
                private String complex_community_other;
                private String complex_desc;
                private String complex_hospital;
                /**
                 * The same field name appears in FirstDelivertimeBean. Each nested entry keeps its
                 * own copy, and no code checks that they equal this one.
                 */
                private int complex_id;
                /**
                 * An int kept apart from complex_loopline_desc. Changing one does not update the
                 * other.
                 */
                private int complex_loopline;
                private String complex_loopline_desc;
                private String complex_mall;
                private String complex_name;
                private String complex_other;
                private String complex_park;
                private String complex_pinyin;
                private String complex_school;
                private String complex_tag;
                private String complex_traffic;
                private int cover_id;
                /**
                 * ctime and utime are ints, so any value above 2147483647 cannot be stored in
                 * them.
                 */
                private int ctime;
                private String delivertime_desc;
                private int developer_id;
                private String developer_name;
                private String developer_offer;
                private String developer_offer_expiry;
                /**
                 * The amount is an int and its unit a separate String. Presenting a price means
                 * reading both, and fractional amounts cannot be held in the int.
                 */
                private int developer_price;
                private String developer_price_unit;
                private String discount;
                private String domain_pinyin;
                /**
                 * Plain int with no range check. An unset record reads 0.
                 */
                private int field_upstatus;
                private int first_logic_saletime;
                private int first_saletime;
                private int firstnew_saletime;
                private String floor_desc;
                /**
                 * gg_lat and gg_lng form a coordinate pair separate from lat and lng. No
                 * conversion between the pairs happens here. Unset doubles read 0.0, which is also
                 * a valid coordinate, so a missing position is not detectable from the value
                 * alone.
                 */
                private double gg_lat;
                private double gg_lng;
                private String greening_rate;
                private String group_buy;
                private String heating_mode;
                private String hot_line;
                private String house_total;
                private String house_tour;
                private String human_modified;
                private String hydropower_gas;
                /**
                 * The three icon fields are independent ints. Setting one does not touch the
                 * others.
                 */
                private int icon_confirm;
                private int icon_status;
                private int icon_utime;
                /**
                 * This int is a different field from CartListBean's String id and house_id.
                 */
                private int id;
                private String landline_telephone;
                /**
                 * Paired with lng. Both default to 0.0, like gg_lat and gg_lng.
                 */
                private double lat;
                private String level_type;
                private String license;
                private String licensetime;
                private String licensetime_desc;
                private double lng;
                private int location_type;
                /**
                 * Typed as Object, so it can hold a value of any type, including null.
                 */
                private Object map_line;
                /**
                 * Plain int. No method derives it from any list in this record.
                 */
                private int merge_total;
                private String parking_count;
                private String parking_rate;
                private String preferential_status;
                private String priority;
                private String property2_type;
                private String property_company;
                private String property_costs;
                private String property_desc;
                private int property_id;
                private String property_price;
                private String property_type;
                private String property_unit;
                private String property_year;
                private int refresh_time;
                private String renovation;
                /**
                 * A String here while PriceListBean.rent_price is an int. Code comparing the two
                 * must convert one.
                 */
                private String rent_price;
                private String room_rate;
                private String sale_phone;
                /**
                 * An int while sale_phone is a String. The two are set and read independently.
                 */
                private int sale_phone_desc;
                private String sale_status;
                private int sale_weight;
                private String salesoffice_address;
                private String saletime_desc;
                /**
                 * sortweight, sale_weight and top_weight are plain ints. Nothing in this class
                 * sorts or ranks by them, so ordering is up to callers.
                 */
                private int sortweight;
                private String source_id;
                private String source_url;
                private int sp_type;
                private int status;
                /**
                 * Three separate transit strings. No code splits, joins or checks them against
                 * each other.
                 */
                private String subway_info;
                private String subway_line;
                private String subway_station;
                private String take_land_time;
                private String take_land_time_desc;
                private int top_weight;
                private int utime;
                private String volume_rate;
                private int week_page_view;
                private String wisdom;
                private String zhuge_tag;
                /**
                 * A list of strings that stays null until setMain_housetype is called, distinct
                 * from an empty list.
                 */
                private List<String> main_housetype;

                /**
                 * Null until set. Each PriceListBean in it is a separate object with its own
                 * same-named fields.
                 */
                private List<PriceListBean> price_list;
                /**
                 * A List here, while each element's own first_delivertime field is an int. The
                 * same name means different things at the two levels.
                 */
                private List<FirstDelivertimeBean> first_delivertime;

                /**
                 * Each getter in this record returns its field unchanged, with no default
                 * substitution for unset values.
                 */
                public int getAp_area_type() {
                    return ap_area_type;
                }

                public int getAp_type() {
                    return ap_type;
                }

                public String getArchitectural() {
                    return architectural;
                }

                public String getAround_average_price() {
                    return around_average_price;
                }

                public int getAudit_type() {
                    return audit_type;
                }

                public int getBase_id() {
                    return base_id;
                }

                public String getBrand() {
                    return brand;
                }

                public String getBuilding_area() {
                    return building_area;
                }

                public String getBuilding_total() {
                    return building_total;
                }

                public String getBuilding_totalarea() {
                    return building_totalarea;
                }

                public int getChecked() {
                    return checked;
                }

                public int getCity_id() {
                    return city_id;
                }

                public String getCityarea2_id() {
                    return cityarea2_id;
                }

                public String getCityarea2_name() {
                    return cityarea2_name;
                }

                public String getCityarea2_pinyin() {
                    return cityarea2_pinyin;
                }

                public int getCityarea_id() {
                    return cityarea_id;
                }

                public String getCityarea_name() {
                    return cityarea_name;
                }

                public String getCityarea_pinyin() {
                    return cityarea_pinyin;
                }

                public String getCms_app_phone() {
                    return cms_app_phone;
                }

                public String getCms_house_total() {
                    return cms_house_total;
                }

                public int getCms_id() {
                    return cms_id;
                }

                public String getCms_pc_phone() {
                    return cms_pc_phone;
                }

                public String getCms_property_year() {
                    return cms_property_year;
                }

                public String getCms_tag() {
                    return cms_tag;
                }

                public String getCms_wap_phone() {
                    return cms_wap_phone;
                }

                public String getCompletion_time() {
                    return completion_time;
                }

                public String getComplex_activity() {
                    return complex_activity;
                }

                public String getComplex_address() {
                    return complex_address;
                }

                public String getComplex_alias() {
                    return complex_alias;
                }

                public String getComplex_building_type() {
                    return complex_building_type;
                }

                public String getComplex_community_other() {
                    return complex_community_other;
                }

                public String getComplex_desc() {
                    return complex_desc;
                }

                public String getComplex_hospital() {
                    return complex_hospital;
                }

                public int getComplex_id() {
                    return complex_id;
                }

                public int getComplex_loopline() {
                    return complex_loopline;
                }

                public String getComplex_loopline_desc() {
                    return complex_loopline_desc;
                }

                public String getComplex_mall() {
                    return complex_mall;
                }

                public String getComplex_name() {
                    return complex_name;
                }

                public String getComplex_other() {
                    return complex_other;
                }

                public String getComplex_park() {
                    return complex_park;
                }

                public String getComplex_pinyin() {
                    return complex_pinyin;
                }

                public String getComplex_school() {
                    return complex_school;
                }

                public String getComplex_tag() {
                    return complex_tag;
                }

                public String getComplex_traffic() {
                    return complex_traffic;
                }

                public int getCover_id() {
                    return cover_id;
                }

                public int getCtime() {
                    return ctime;
                }

                public String getDelivertime_desc() {
                    return delivertime_desc;
                }

                public int getDeveloper_id() {
                    return developer_id;
                }

                public String getDeveloper_name() {
                    return developer_name;
                }

                public String getDeveloper_offer() {
                    return developer_offer;
                }

                public String getDeveloper_offer_expiry() {
                    return developer_offer_expiry;
                }

                public int getDeveloper_price() {
                    return developer_price;
                }

                public String getDeveloper_price_unit() {
                    return developer_price_unit;
                }

                public String getDiscount() {
                    return discount;
                }

                public String getDomain_pinyin() {
                    return domain_pinyin;
                }

                public int getField_upstatus() {
                    return field_upstatus;
                }

                public int getFirst_logic_saletime() {
                    return first_logic_saletime;
                }

                public int getFirst_saletime() {
                    return first_saletime;
                }

                public int getFirstnew_saletime() {
                    return firstnew_saletime;
                }

                public String getFloor_desc() {
                    return floor_desc;
                }

                public double getGg_lat() {
                    return gg_lat;
                }

                public double getGg_lng() {
                    return gg_lng;
                }

                public String getGreening_rate() {
                    return greening_rate;
                }

                public String getGroup_buy() {
                    return group_buy;
                }

                public String getHeating_mode() {
                    return heating_mode;
                }

                public String getHot_line() {
                    return hot_line;
                }

                public String getHouse_total() {
                    return house_total;
                }

                public String getHouse_tour() {
                    return house_tour;
                }

                public String getHuman_modified() {
                    return human_modified;
                }

                public String getHydropower_gas() {
                    return hydropower_gas;
                }

                public int getIcon_confirm() {
                    return icon_confirm;
                }

                public int getIcon_status() {
                    return icon_status;
                }

                public int getIcon_utime() {
                    return icon_utime;
                }

                /**
                 * Returns the int id, which reads 0 when unset. That cannot be told apart from an
                 * explicit id of 0.
                 */
                public int getId() {
                    return id;
                }

                public String getLandline_telephone() {
                    return landline_telephone;
                }

                public double getLat() {
                    return lat;
                }

                public String getLevel_type() {
                    return level_type;
                }

                public String getLicense() {
                    return license;
                }

                public String getLicensetime() {
                    return licensetime;
                }

                public String getLicensetime_desc() {
                    return licensetime_desc;
                }

                public double getLng() {
                    return lng;
                }

                public int getLocation_type() {
                    return location_type;
                }

                /**
                 * Callers must test the result with instanceof before casting it, or a mismatched
                 * cast throws ClassCastException.
                 */
                public Object getMap_line() {
                    return map_line;
                }

                public int getMerge_total() {
                    return merge_total;
                }

                public String getParking_count() {
                    return parking_count;
                }

                public String getParking_rate() {
                    return parking_rate;
                }

                public String getPreferential_status() {
                    return preferential_status;
                }

                public String getPriority() {
                    return priority;
                }

                public String getProperty2_type() {
                    return property2_type;
                }

                public String getProperty_company() {
                    return property_company;
                }

                public String getProperty_costs() {
                    return property_costs;
                }

                public String getProperty_desc() {
                    return property_desc;
                }

                public int getProperty_id() {
                    return property_id;
                }

                public String getProperty_price() {
                    return property_price;
                }

                public String getProperty_type() {
                    return property_type;
                }

                public String getProperty_unit() {
                    return property_unit;
                }

                public String getProperty_year() {
                    return property_year;
                }

                public int getRefresh_time() {
                    return refresh_time;
                }

                public String getRenovation() {
                    return renovation;
                }

                public String getRent_price() {
                    return rent_price;
                }

                public String getRoom_rate() {
                    return room_rate;
                }

                public String getSale_phone() {
                    return sale_phone;
                }

                public int getSale_phone_desc() {
                    return sale_phone_desc;
                }

                public String getSale_status() {
                    return sale_status;
                }

                public int getSale_weight() {
                    return sale_weight;
                }

                public String getSalesoffice_address() {
                    return salesoffice_address;
                }

                public String getSaletime_desc() {
                    return saletime_desc;
                }

                public int getSortweight() {
                    return sortweight;
                }

                public String getSource_id() {
                    return source_id;
                }

                public String getSource_url() {
                    return source_url;
                }

                public int getSp_type() {
                    return sp_type;
                }

                public int getStatus() {
                    return status;
                }

                public String getSubway_info() {
                    return subway_info;
                }

                public String getSubway_line() {
                    return subway_line;
                }

                public String getSubway_station() {
                    return subway_station;
                }

                public String getTake_land_time() {
                    return take_land_time;
                }

                public String getTake_land_time_desc() {
                    return take_land_time_desc;
                }

                public int getTop_weight() {
                    return top_weight;
                }

                public int getUtime() {
                    return utime;
                }

                public String getVolume_rate() {
                    return volume_rate;
                }

                public int getWeek_page_view() {
                    return week_page_view;
                }

                public String getWisdom() {
                    return wisdom;
                }

                public String getZhuge_tag() {
                    return zhuge_tag;
                }

                /**
                 * Returns the stored list itself, so sorting or editing it in place changes this
                 * record.
                 */
                public List<PriceListBean> getPrice_list() {
                    return price_list;
                }

                /**
                 * Each setter in this record stores its argument directly, with no null, range or
                 * format check.
                 */
                public void setAp_area_type(int ap_area_type) {
                    this.ap_area_type = ap_area_type;
                }

                public void setAp_type(int ap_type) {
                    this.ap_type = ap_type;
                }

                public void setArchitectural(String architectural) {
                    this.architectural = architectural;
                }

                public void setAround_average_price(String around_average_price) {
                    this.around_average_price = around_average_price;
                }

                public void setAudit_type(int audit_type) {
                    this.audit_type = audit_type;
                }

                public void setBase_id(int base_id) {
                    this.base_id = base_id;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public void setBuilding_area(String building_area) {
                    this.building_area = building_area;
                }

                public void setBuilding_total(String building_total) {
                    this.building_total = building_total;
                }

                public void setBuilding_totalarea(String building_totalarea) {
                    this.building_totalarea = building_totalarea;
                }

                public void setChecked(int checked) {
                    this.checked = checked;
                }

                public void setCity_id(int city_id) {
                    this.city_id = city_id;
                }

                public void setCityarea2_id(String cityarea2_id) {
                    this.cityarea2_id = cityarea2_id;
                }

                public void setCityarea2_name(String cityarea2_name) {
                    this.cityarea2_name = cityarea2_name;
                }

                public void setCityarea2_pinyin(String cityarea2_pinyin) {
                    this.cityarea2_pinyin = cityarea2_pinyin;
                }

                public void setCityarea_id(int cityarea_id) {
                    this.cityarea_id = cityarea_id;
                }

                public void setCityarea_name(String cityarea_name) {
                    this.cityarea_name = cityarea_name;
                }

                public void setCityarea_pinyin(String cityarea_pinyin) {
                    this.cityarea_pinyin = cityarea_pinyin;
                }

                public void setCms_app_phone(String cms_app_phone) {
                    this.cms_app_phone = cms_app_phone;
                }

                public void setCms_house_total(String cms_house_total) {
                    this.cms_house_total = cms_house_total;
                }

                public void setCms_id(int cms_id) {
                    this.cms_id = cms_id;
                }

                public void setCms_pc_phone(String cms_pc_phone) {
                    this.cms_pc_phone = cms_pc_phone;
                }

                public void setCms_property_year(String cms_property_year) {
                    this.cms_property_year = cms_property_year;
                }

                public void setCms_tag(String cms_tag) {
                    this.cms_tag = cms_tag;
                }

                public void setCms_wap_phone(String cms_wap_phone) {
                    this.cms_wap_phone = cms_wap_phone;
                }

                public void setCompletion_time(String completion_time) {
                    this.completion_time = completion_time;
                }

                public void setComplex_activity(String complex_activity) {
                    this.complex_activity = complex_activity;
                }

                public void setComplex_address(String complex_address) {
                    this.complex_address = complex_address;
                }

                public void setComplex_alias(String complex_alias) {
                    this.complex_alias = complex_alias;
                }

                public void setComplex_building_type(String complex_building_type) {
                    this.complex_building_type = complex_building_type;
                }

                public void setComplex_community_other(String complex_community_other) {
                    this.complex_community_other = complex_community_other;
                }

                public void setComplex_desc(String complex_desc) {
                    this.complex_desc = complex_desc;
                }

                public void setComplex_hospital(String complex_hospital) {
                    this.complex_hospital = complex_hospital;
                }

                public void setComplex_id(int complex_id) {
                    this.complex_id = complex_id;
                }

                public void setComplex_loopline(int complex_loopline) {
                    this.complex_loopline = complex_loopline;
                }

                public void setComplex_loopline_desc(String complex_loopline_desc) {
                    this.complex_loopline_desc = complex_loopline_desc;
                }

                public void setComplex_mall(String complex_mall) {
                    this.complex_mall = complex_mall;
                }

                public void setComplex_name(String complex_name) {
                    this.complex_name = complex_name;
                }

                public void setComplex_other(String complex_other) {
                    this.complex_other = complex_other;
                }

                public void setComplex_park(String complex_park) {
                    this.complex_park = complex_park;
                }

                public void setComplex_pinyin(String complex_pinyin) {
                    this.complex_pinyin = complex_pinyin;
                }

                public void setComplex_school(String complex_school) {
                    this.complex_school = complex_school;
                }

                public void setComplex_tag(String complex_tag) {
                    this.complex_tag = complex_tag;
                }

                public void setComplex_traffic(String complex_traffic) {
                    this.complex_traffic = complex_traffic;
                }

                public void setCover_id(int cover_id) {
                    this.cover_id = cover_id;
                }

                public void setCtime(int ctime) {
                    this.ctime = ctime;
                }

                public void setDelivertime_desc(String delivertime_desc) {
                    this.delivertime_desc = delivertime_desc;
                }

                public void setDeveloper_id(int developer_id) {
                    this.developer_id = developer_id;
                }

                public void setDeveloper_name(String developer_name) {
                    this.developer_name = developer_name;
                }

                public void setDeveloper_offer(String developer_offer) {
                    this.developer_offer = developer_offer;
                }

                public void setDeveloper_offer_expiry(String developer_offer_expiry) {
                    this.developer_offer_expiry = developer_offer_expiry;
                }

                public void setDeveloper_price(int developer_price) {
                    this.developer_price = developer_price;
                }

                public void setDeveloper_price_unit(String developer_price_unit) {
                    this.developer_price_unit = developer_price_unit;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public void setDomain_pinyin(String domain_pinyin) {
                    this.domain_pinyin = domain_pinyin;
                }

                public void setField_upstatus(int field_upstatus) {
                    this.field_upstatus = field_upstatus;
                }

                public void setFirst_logic_saletime(int first_logic_saletime) {
                    this.first_logic_saletime = first_logic_saletime;
                }

                public void setFirst_saletime(int first_saletime) {
                    this.first_saletime = first_saletime;
                }

                public void setFirstnew_saletime(int firstnew_saletime) {
                    this.firstnew_saletime = firstnew_saletime;
                }

                public void setFloor_desc(String floor_desc) {
                    this.floor_desc = floor_desc;
                }

                public void setGg_lat(double gg_lat) {
                    this.gg_lat = gg_lat;
                }

                public void setGg_lng(double gg_lng) {
                    this.gg_lng = gg_lng;
                }

                public void setGreening_rate(String greening_rate) {
                    this.greening_rate = greening_rate;
                }

                public void setGroup_buy(String group_buy) {
                    this.group_buy = group_buy;
                }

                public void setHeating_mode(String heating_mode) {
                    this.heating_mode = heating_mode;
                }

                public void setHot_line(String hot_line) {
                    this.hot_line = hot_line;
                }

                public void setHouse_total(String house_total) {
                    this.house_total = house_total;
                }

                public void setHouse_tour(String house_tour) {
                    this.house_tour = house_tour;
                }

                public void setHuman_modified(String human_modified) {
                    this.human_modified = human_modified;
                }

                public void setHydropower_gas(String hydropower_gas) {
                    this.hydropower_gas = hydropower_gas;
                }

                public void setIcon_confirm(int icon_confirm) {
                    this.icon_confirm = icon_confirm;
                }

                public void setIcon_status(int icon_status) {
                    this.icon_status = icon_status;
                }

                public void setIcon_utime(int icon_utime) {
                    this.icon_utime = icon_utime;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLandline_telephone(String landline_telephone) {
                    this.landline_telephone = landline_telephone;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public void setLevel_type(String level_type) {
                    this.level_type = level_type;
                }

                public void setLicense(String license) {
                    this.license = license;
                }

                public void setLicensetime(String licensetime) {
                    this.licensetime = licensetime;
                }

                public void setLicensetime_desc(String licensetime_desc) {
                    this.licensetime_desc = licensetime_desc;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }

                public void setLocation_type(int location_type) {
                    this.location_type = location_type;
                }

                /**
                 * Accepts any object, including null, and overwrites whatever was held before.
                 */
                public void setMap_line(Object map_line) {
                    this.map_line = map_line;
                }

                public void setMerge_total(int merge_total) {
                    this.merge_total = merge_total;
                }

                public void setParking_count(String parking_count) {
                    this.parking_count = parking_count;
                }

                public void setParking_rate(String parking_rate) {
                    this.parking_rate = parking_rate;
                }

                public void setPreferential_status(String preferential_status) {
                    this.preferential_status = preferential_status;
                }

                public void setPriority(String priority) {
                    this.priority = priority;
                }

                public void setProperty2_type(String property2_type) {
                    this.property2_type = property2_type;
                }

                public void setProperty_company(String property_company) {
                    this.property_company = property_company;
                }

                public void setProperty_costs(String property_costs) {
                    this.property_costs = property_costs;
                }

                public void setProperty_desc(String property_desc) {
                    this.property_desc = property_desc;
                }

                public void setProperty_id(int property_id) {
                    this.property_id = property_id;
                }

                public void setProperty_price(String property_price) {
                    this.property_price = property_price;
                }

                public void setProperty_type(String property_type) {
                    this.property_type = property_type;
                }

                public void setProperty_unit(String property_unit) {
                    this.property_unit = property_unit;
                }

                public void setProperty_year(String property_year) {
                    this.property_year = property_year;
                }

                public void setRefresh_time(int refresh_time) {
                    this.refresh_time = refresh_time;
                }

                public void setRenovation(String renovation) {
                    this.renovation = renovation;
                }

                public void setRent_price(String rent_price) {
                    this.rent_price = rent_price;
                }

                public void setRoom_rate(String room_rate) {
                    this.room_rate = room_rate;
                }

                public void setSale_phone(String sale_phone) {
                    this.sale_phone = sale_phone;
                }

                public void setSale_phone_desc(int sale_phone_desc) {
                    this.sale_phone_desc = sale_phone_desc;
                }

                public void setSale_status(String sale_status) {
                    this.sale_status = sale_status;
                }

                public void setSale_weight(int sale_weight) {
                    this.sale_weight = sale_weight;
                }

                public void setSalesoffice_address(String salesoffice_address) {
                    this.salesoffice_address = salesoffice_address;
                }

                public void setSaletime_desc(String saletime_desc) {
                    this.saletime_desc = saletime_desc;
                }

                public void setSortweight(int sortweight) {
                    this.sortweight = sortweight;
                }

                public void setSource_id(String source_id) {
                    this.source_id = source_id;
                }

                public void setSource_url(String source_url) {
                    this.source_url = source_url;
                }

                public void setSp_type(int sp_type) {
                    this.sp_type = sp_type;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setSubway_info(String subway_info) {
                    this.subway_info = subway_info;
                }

                public void setSubway_line(String subway_line) {
                    this.subway_line = subway_line;
                }

                public void setSubway_station(String subway_station) {
                    this.subway_station = subway_station;
                }

                public void setTake_land_time(String take_land_time) {
                    this.take_land_time = take_land_time;
                }

                public void setTake_land_time_desc(String take_land_time_desc) {
                    this.take_land_time_desc = take_land_time_desc;
                }

                public void setTop_weight(int top_weight) {
                    this.top_weight = top_weight;
                }

                public void setUtime(int utime) {
                    this.utime = utime;
                }

                public void setVolume_rate(String volume_rate) {
                    this.volume_rate = volume_rate;
                }

                public void setWeek_page_view(int week_page_view) {
                    this.week_page_view = week_page_view;
                }

                public void setWisdom(String wisdom) {
                    this.wisdom = wisdom;
                }

                public void setZhuge_tag(String zhuge_tag) {
                    this.zhuge_tag = zhuge_tag;
                }

                /**
                 * Keeps the caller's list reference, so elements the caller adds afterward appear
                 * through getPrice_list.
                 */
                public void setPrice_list(List<PriceListBean> price_list) {
                    this.price_list = price_list;
                }

                /**
                 * Returns the live list, so callers can mutate this record's stored list through
                 * it.
                 */
                public List<String> getMain_housetype() {
                    return main_housetype;
                }

                public void setMain_housetype(List<String> main_housetype) {
                    this.main_housetype = main_housetype;
                }

                /**
                 * Returns the live list of delivery records, or null if none was ever set.
                 */
                public List<FirstDelivertimeBean> getFirst_delivertime() {
                    return first_delivertime;
                }

                /**
                 * Replaces the whole list reference. No merge with previously stored entries takes
                 * place.
                 */
                public void setFirst_delivertime(List<FirstDelivertimeBean> first_delivertime) {
                    this.first_delivertime = first_delivertime;
                }

                /**
                 * One price row in which all nine fields are ints. Unset fields read 0, so an
                 * absent price and a zero price look the same, and values with fractions or above
                 * 2147483647 cannot be stored.
                 */
                public static class PriceListBean {
                    private int ap_area_type;
                    private int ap_type;
                    /**
                     * Both prices are whole numbers here, unlike the String price fields on
                     * HouseInfoBean. Nothing relates them to around_average_price there.
                     */
                    private int avg_price;
                    private int periphery_price;
                    /**
                     * An int here while HouseInfoBean.property_type is a String. Comparing them
                     * needs a conversion.
                     */
                    private int property_type;
                    private int rent_price;
                    /**
                     * Stored on its own. No code derives it from avg_price or periphery_price.
                     */
                    private int set_price;
                    /**
                     * sp_area_type and sp_type sit beside ap_area_type and ap_type. No code links
                     * the pairs.
                     */
                    private int sp_area_type;
                    private int sp_type;

                    /**
                     * Each PriceListBean getter returns its int field unchanged.
                     */
                    public int getAp_area_type() {
                        return ap_area_type;
                    }

                    public int getAp_type() {
                        return ap_type;
                    }

                    public int getAvg_price() {
                        return avg_price;
                    }

                    public int getPeriphery_price() {
                        return periphery_price;
                    }

                    public int getProperty_type() {
                        return property_type;
                    }

                    public int getRent_price() {
                        return rent_price;
                    }

                    public int getSet_price() {
                        return set_price;
                    }

                    public int getSp_area_type() {
                        return sp_area_type;
                    }

                    public int getSp_type() {
                        return sp_type;
                    }

                    /**
                     * Each PriceListBean setter overwrites its field with the passed int, with no
                     * range check.
                     */
                    public void setAp_area_type(int ap_area_type) {
                        this.ap_area_type = ap_area_type;
                    }

                    public void setAp_type(int ap_type) {
                        this.ap_type = ap_type;
                    }

                    public void setAvg_price(int avg_price) {
                        this.avg_price = avg_price;
                    }

                    public void setPeriphery_price(int periphery_price) {
                        this.periphery_price = periphery_price;
                    }

                    public void setProperty_type(int property_type) {
                        this.property_type = property_type;
                    }

                    public void setRent_price(int rent_price) {
                        this.rent_price = rent_price;
                    }

                    public void setSet_price(int set_price) {
                        this.set_price = set_price;
                    }

                    public void setSp_area_type(int sp_area_type) {
                        this.sp_area_type = sp_area_type;
                    }

                    public void setSp_type(int sp_type) {
                        this.sp_type = sp_type;
                    }
                }

                /**
                 * One delivery and sale record, with int ids and counters and text for details and
                 * history. Every int reads 0 and every String reads null until set.
                 */
                public static class FirstDelivertimeBean {
                    private int cms_id;
                    private int complex_id;
                    private int ctime;
                    /**
                     * The details and history fields are free text kept side by side. No code
                     * parses or appends to them, so each set replaces the whole value.
                     */
                    private String deliver_details;
                    private String deliver_history;
                    /**
                     * An int here, although the list holding these records uses the same name.
                     * first_sale is likewise an int with no check on its range.
                     */
                    private int first_delivertime;
                    private int first_sale;
                    private int id;
                    private String sale_details;
                    private String sale_history;
                    /**
                     * Stored as given, with no format check.
                     */
                    private String user_name;
                    /**
                     * ctime and utime are ints, so values above 2147483647 cannot be stored.
                     */
                    private int utime;

                    /**
                     * Each FirstDelivertimeBean getter returns its field directly. String getters
                     * may return null.
                     */
                    public int getCms_id() {
                        return cms_id;
                    }

                    public int getComplex_id() {
                        return complex_id;
                    }

                    public int getCtime() {
                        return ctime;
                    }

                    public String getDeliver_details() {
                        return deliver_details;
                    }

                    public String getDeliver_history() {
                        return deliver_history;
                    }

                    public int getFirst_delivertime() {
                        return first_delivertime;
                    }

                    public int getFirst_sale() {
                        return first_sale;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getSale_details() {
                        return sale_details;
                    }

                    public String getSale_history() {
                        return sale_history;
                    }
                    public String getUser_name() {
                        return user_name;
                    }

                    public int getUtime() {
                        return utime;
                    }

                    /**
                     * Each FirstDelivertimeBean setter stores its argument as passed. Setting
                     * history text replaces rather than extends the previous text.
                     */
                    public void setCms_id(int cms_id) {
                        this.cms_id = cms_id;
                    }

                    public void setComplex_id(int complex_id) {
                        this.complex_id = complex_id;
                    }

                    public void setCtime(int ctime) {
                        this.ctime = ctime;
                    }

                    public void setDeliver_details(String deliver_details) {
                        this.deliver_details = deliver_details;
                    }

                    public void setDeliver_history(String deliver_history) {
                        this.deliver_history = deliver_history;
                    }

                    public void setFirst_delivertime(int first_delivertime) {
                        this.first_delivertime = first_delivertime;
                    }

                    public void setFirst_sale(int first_sale) {
                        this.first_sale = first_sale;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setSale_details(String sale_details) {
                        this.sale_details = sale_details;
                    }

                    public void setSale_history(String sale_history) {
                        this.sale_history = sale_history;
                    }

                    public void setUser_name(String user_name) {
                        this.user_name = user_name;
                    }

                    public void setUtime(int utime) {
                        this.utime = utime;
                    }
                }
            }
        }
    }
}
