/*
 * Carries one commercial building listing as a flat record. It holds the building and area ids
 * with their names, the floor range, fees, rent terms, prices, office classification codes,
 * free-text descriptions, two integer tag lists and a nested group of picture lists. Gson fills it
 * from JSON, matching the house_img key to houseImg through its annotation and every other field
 * by its own name under default naming. There is no logic or validation: each getter returns the
 * stored value and each setter replaces it. Nothing ties fields together, so min_floor is not kept
 * at or below max_floor.
 */
package com.zhuge.common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Numeric fields are boxed Integer and Double, so a key missing from the JSON leaves null rather
 * than zero. Unboxing such a value into an int or double throws NullPointerException, so callers
 * must check before doing arithmetic.
 */
public class BusinessBuildingInfoEntity {
    /**
     * 楼盘id
     */
    private Integer borough_id;
    /**
     * 楼盘名
     */
    private String borough_name;
    /**
     * 区域id
     */
    private Integer cityarea_id;
    /**
     * 区域名
     */
    private String cityarea_name;
    /**
     * 商圈id
     */
    private Integer cityarea2_id;
    /**
     * 商圈名
     */
    private String cityarea2_name;
    /**
     * 楼盘地址
     */
    private String borough_address;
    /**
     * 低楼层
     */
    private Integer min_floor;
    /**
     * 高层楼
     */
    private Integer max_floor;
    /**
     * 楼层类型
     */
    private Integer floor_type;
    /**
     * 物业费
     */
    private Double property_fee;
    /**
     * 单位
     */
    private Integer rent_unit;
    /**
     * 单套户表
     */
    private Integer is_division;
    /**
     * 是否可以办公
     */
    private Integer is_register;
    /**
     * 开间范围
     */
    private Integer min_position_num;
    /**
     * Upper end of the range whose lower end is min_position_num. The two are set independently,
     * so nothing here keeps this value at or above the minimum.
     */
    private Integer max_position_num;
    /**
     * 付款方式
     */
    private Integer pay_num;
    /**
     * 交通
     */
    private String house_point;
    /**
     * 经纪人id
     */
    private Integer broker_id;
    /**
     * 城市
     */
    private String city;
    /**
     * 楼层
     */
    private Integer house_floor;
    /**
     * 总楼层
     */
    private Integer house_topfloor;
    /**
     * 最低起租期
     */
    private Double least_term;
    /**
     * 免租期
     */
    private Double free_term;
    /**
     * 单价
     */
    private Double unit_price;
    /**
     * 总价
     */
    private Double house_price;
    /**
     * 标题
     */
    private String house_title;
    /**
     * 图片列表
     */
    @SerializedName("house_img")
    private HouseImgBean houseImg;
    /**
     * 抵押押几付几
     */
    private Integer mortgage_num;
    /**
     * 看房时间
     */
    private String service_introduction;
    /**
     * 办公类型
     */
    private Integer office_type;
    /**
     * 办公等级
     */
    private Integer office_level;
    /**
     * 办公性质
     */
    private Integer office_nature;
    /**
     * 使用率
     */
    private Double occupancy_rate;
    /**
     * 装修情况
     */
    private Integer house_fitment;
    /**
     * 配套设施
     */
    private String house_support;
    /**
     * 楼盘亮点
     */
    private String selling_point;
    /**
     * 租房优势
     */
    private String office_desc;
    /**
     * 面积
     */
    private Double house_totalarea;
    /**
     * Integer list read straight from the JSON array of the same name. It is null when the key is
     * absent and empty for an empty array. getTag1 hands back this same list object, so changes
     * made through it show up in the entity.
     */
    private List<Integer> tag1;
    /**
     * Second integer list, stored and exposed the same way as tag1 and just as likely to be null.
     */
    private List<Integer> tag2;
    /**
     * Plain integer code with no range check here; it is null when the JSON omits it.
     */
    private Integer intermediary_type;
    /**
     * Record id kept in a separate field from borough_id; it too stays null if the key is missing.
     */
    private Integer id;

    /**
     * Accessors are sorted by field name rather than declaration order, which helps when looking
     * for a pair. Each one reads or writes exactly one field, with no conversion or defaulting.
     */
    public String getBorough_address() {
        return borough_address;
    }

    public void setBorough_address(String borough_address) {
        this.borough_address = borough_address;
    }

    public Integer getBorough_id() {
        return borough_id;
    }

    public void setBorough_id(Integer borough_id) {
        this.borough_id = borough_id;
    }

    public String getBorough_name() {
        return borough_name;
    }

    public void setBorough_name(String borough_name) {
        this.borough_name = borough_name;
    }

    public Integer getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(Integer broker_id) {
        this.broker_id = broker_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getCityarea2_id() {
        return cityarea2_id;
    }

    public void setCityarea2_id(Integer cityarea2_id) {
        this.cityarea2_id = cityarea2_id;
    }

    public String getCityarea2_name() {
        return cityarea2_name;
    }

    public void setCityarea2_name(String cityarea2_name) {
        this.cityarea2_name = cityarea2_name;
    }

    public Integer getCityarea_id() {
        return cityarea_id;
    }

    public void setCityarea_id(Integer cityarea_id) {
        this.cityarea_id = cityarea_id;
    }

    public String getCityarea_name() {
        return cityarea_name;
    }

    public void setCityarea_name(String cityarea_name) {
        this.cityarea_name = cityarea_name;
    }

    public Integer getFloor_type() {
        return floor_type;
    }

    public void setFloor_type(Integer floor_type) {
        this.floor_type = floor_type;
    }

    /**
     * Rent-free period kept as a Double, so fractional values pass through unchanged; no unit is
     * fixed by this class.
     */
    public Double getFree_term() {
        return free_term;
    }

    public void setFree_term(Double free_term) {
        this.free_term = free_term;
    }

    /**
     * Returns the picture group mapped from the house_img key, or null when the JSON has no such
     * key. Callers must check it before reading any of its lists.
     */
    public HouseImgBean getHouseImg() {
        return houseImg;
    }

    public void setHouseImg(HouseImgBean houseImg) {
        this.houseImg = houseImg;
    }

    public Integer getHouse_fitment() {
        return house_fitment;
    }

    public void setHouse_fitment(Integer house_fitment) {
        this.house_fitment = house_fitment;
    }

    public Integer getHouse_floor() {
        return house_floor;
    }

    public void setHouse_floor(Integer house_floor) {
        this.house_floor = house_floor;
    }

    public String getHouse_point() {
        return house_point;
    }

    public void setHouse_point(String house_point) {
        this.house_point = house_point;
    }

    /**
     * The total price is stored on its own and not derived from unit_price and house_totalarea.
     * Setting one of these three does not update the others.
     */
    public Double getHouse_price() {
        return house_price;
    }

    public void setHouse_price(Double house_price) {
        this.house_price = house_price;
    }

    public String getHouse_support() {
        return house_support;
    }

    public void setHouse_support(String house_support) {
        this.house_support = house_support;
    }

    public String getHouse_title() {
        return house_title;
    }

    public void setHouse_title(String house_title) {
        this.house_title = house_title;
    }

    public Integer getHouse_topfloor() {
        return house_topfloor;
    }

    public void setHouse_topfloor(Integer house_topfloor) {
        this.house_topfloor = house_topfloor;
    }

    /**
     * Area is a Double that may be null; it is not used to compute any other field here.
     */
    public Double getHouse_totalarea() {
        return house_totalarea;
    }

    public void setHouse_totalarea(Double house_totalarea) {
        this.house_totalarea = house_totalarea;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIntermediary_type() {
        return intermediary_type;
    }

    public void setIntermediary_type(Integer intermediary_type) {
        this.intermediary_type = intermediary_type;
    }

    public Integer getIs_division() {
        return is_division;
    }

    public void setIs_division(Integer is_division) {
        this.is_division = is_division;
    }

    public Integer getIs_register() {
        return is_register;
    }

    public void setIs_register(Integer is_register) {
        this.is_register = is_register;
    }

    /**
     * Minimum lease term as a Double; no lower bound or unit is checked here.
     */
    public Double getLeast_term() {
        return least_term;
    }

    public void setLeast_term(Double least_term) {
        this.least_term = least_term;
    }

    /**
     * Highest floor of the building's range. It is compared with nothing, so a value below
     * min_floor is stored as given.
     */
    public Integer getMax_floor() {
        return max_floor;
    }

    public void setMax_floor(Integer max_floor) {
        this.max_floor = max_floor;
    }

    public Integer getMax_position_num() {
        return max_position_num;
    }

    public void setMax_position_num(Integer max_position_num) {
        this.max_position_num = max_position_num;
    }

    public Integer getMin_floor() {
        return min_floor;
    }

    public void setMin_floor(Integer min_floor) {
        this.min_floor = min_floor;
    }

    public Integer getMin_position_num() {
        return min_position_num;
    }

    public void setMin_position_num(Integer min_position_num) {
        this.min_position_num = min_position_num;
    }

    public Integer getMortgage_num() {
        return mortgage_num;
    }

    public void setMortgage_num(Integer mortgage_num) {
        this.mortgage_num = mortgage_num;
    }

    /**
     * The usage ratio is stored as received, with no check that it falls between 0 and 1 or
     * between 0 and 100.
     */
    public Double getOccupancy_rate() {
        return occupancy_rate;
    }

    public void setOccupancy_rate(Double occupancy_rate) {
        this.occupancy_rate = occupancy_rate;
    }

    public String getOffice_desc() {
        return office_desc;
    }

    public void setOffice_desc(String office_desc) {
        this.office_desc = office_desc;
    }

    public Integer getOffice_level() {
        return office_level;
    }

    public void setOffice_level(Integer office_level) {
        this.office_level = office_level;
    }

    public Integer getOffice_nature() {
        return office_nature;
    }

    public void setOffice_nature(Integer office_nature) {
        this.office_nature = office_nature;
    }

    public Integer getOffice_type() {
        return office_type;
    }

    public void setOffice_type(Integer office_type) {
        this.office_type = office_type;
    }

    public Integer getPay_num() {
        return pay_num;
    }

    public void setPay_num(Integer pay_num) {
        this.pay_num = pay_num;
    }

    public Double getProperty_fee() {
        return property_fee;
    }

    public void setProperty_fee(Double property_fee) {
        this.property_fee = property_fee;
    }

    /**
     * Unit of price as an integer code; which unit each code means is not defined in this class.
     */
    public Integer getRent_unit() {
        return rent_unit;
    }

    public void setRent_unit(Integer rent_unit) {
        this.rent_unit = rent_unit;
    }

    public String getSelling_point() {
        return selling_point;
    }

    public void setSelling_point(String selling_point) {
        this.selling_point = selling_point;
    }

    public String getService_introduction() {
        return service_introduction;
    }

    public void setService_introduction(String service_introduction) {
        this.service_introduction = service_introduction;
    }

    /**
     * Returns the live list, not a copy, so adding to or removing from it changes this entity.
     */
    public List<Integer> getTag1() {
        return tag1;
    }

    public void setTag1(List<Integer> tag1) {
        this.tag1 = tag1;
    }

    public List<Integer> getTag2() {
        return tag2;
    }

    public void setTag2(List<Integer> tag2) {
        this.tag2 = tag2;
    }

    /**
     * Per-unit price as a Double that may be null; house_price is not recomputed when this
     * changes.
     */
    public Double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(Double unit_price) {
        this.unit_price = unit_price;
    }

    /**
     * Groups picture address lists by section of the listing, all read from the house_img JSON
     * object. It is static so Gson can create it without an enclosing entity instance.
     */
    public static class HouseImgBean {

        /**
         * Each list is null when its key is missing from house_img and empty when the JSON array
         * is empty, so callers need both checks before indexing.
         */
        private List<String> input_area;
        private List<String> nearby_env;
        private List<String> office_area;
        private List<String> out_area;
        private List<String> plane_pic;
        /**
         * A list of strings like its siblings, unlike house_title on the outer class, which is a
         * single string.
         */
        private List<String> title;

        /**
         * Each getter returns its stored list object itself, so callers can modify the picture
         * lists held by this bean.
         */
        public List<String> getInput_area() {
            return input_area;
        }

        public void setInput_area(List<String> input_area) {
            this.input_area = input_area;
        }

        public List<String> getNearby_env() {
            return nearby_env;
        }

        public void setNearby_env(List<String> nearby_env) {
            this.nearby_env = nearby_env;
        }

        public List<String> getOffice_area() {
            return office_area;
        }

        public void setOffice_area(List<String> office_area) {
            this.office_area = office_area;
        }

        public List<String> getOut_area() {
            return out_area;
        }

        public void setOut_area(List<String> out_area) {
            this.out_area = out_area;
        }

        public List<String> getPlane_pic() {
            return plane_pic;
        }

        public void setPlane_pic(List<String> plane_pic) {
            this.plane_pic = plane_pic;
        }

        public List<String> getTitle() {
            return title;
        }

        public void setTitle(List<String> title) {
            this.title = title;
        }
    }
}
