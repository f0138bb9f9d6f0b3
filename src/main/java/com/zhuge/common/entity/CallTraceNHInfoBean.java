/*
 * Mutable holder for one record, built from flat fields plus four nested static classes: PriceBean
 * and PricePcBean for two price shapes, SlcTelBean for a set of phone strings, and TagBean for
 * entries of the tag list. The outer object only stores references to these parts. Each part is
 * created and filled on its own through its setters, and none of the classes validates, copies or
 * derives anything. Object fields stay null and int fields stay 0 until set, so any of price,
 * price_pc, slc_tel or tag may be absent.
 */
package com.zhuge.common.entity;

import java.util.List;

public class CallTraceNHInfoBean {

    private String address;
    private String aliasName;
    /**
     * building_area is held as a String here, so any numeric handling is up to the reader; nothing
     * converts it or checks its format.
     */
    private String building_area;
    private String cate_circle;
    private String developer_name;
    private String door;
    private int id;
    private String kpdate;
    /**
     * map is a plain String field, not a java.util.Map.
     */
    private String map;
    private String name;
    private String noUnitAddress;
    private String pinyin;
    /**
     * price and price_pc both expose a price field, but with different Java types: PriceBean.price
     * is an int while PricePcBean.price is a String. Code moving a value between the two must
     * convert it.
     */
    private PriceBean price;
    private PricePcBean price_pc;
    private String region;
    private SlcTelBean slc_tel;
    /**
     * tel on the outer object and the tel inside SlcTelBean are separate fields; setting one never
     * updates the other.
     */
    private String tel;
    private String thumb;
    /**
     * video_type is an int, so it reads 0 when never set, and that cannot be told apart from an
     * explicit 0.
     */
    private int video_type;
    /**
     * tag holds the caller's list reference. getTag returns that same list, or null if setTag was
     * never called.
     */
    private List<TagBean> tag;

    public String getAddress() {
        return address;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public String getCate_circle() {
        return cate_circle;
    }

    public String getDeveloper_name() {
        return developer_name;
    }

    public String getDoor() {
        return door;
    }

    public int getId() {
        return id;
    }

    public String getKpdate() {
        return kpdate;
    }

    public String getMap() {
        return map;
    }

    public String getName() {
        return name;
    }

    public String getNoUnitAddress() {
        return noUnitAddress;
    }

    public String getPinyin() {
        return pinyin;
    }

    public PriceBean getPrice() {
        return price;
    }

    public PricePcBean getPrice_pc() {
        return price_pc;
    }

    public String getRegion() {
        return region;
    }

    public SlcTelBean getSlc_tel() {
        return slc_tel;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public String getTel() {
        return tel;
    }

    public String getThumb() {
        return thumb;
    }

    public int getVideo_type() {
        return video_type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public void setCate_circle(String cate_circle) {
        this.cate_circle = cate_circle;
    }

    public void setDeveloper_name(String developer_name) {
        this.developer_name = developer_name;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKpdate(String kpdate) {
        this.kpdate = kpdate;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoUnitAddress(String noUnitAddress) {
        this.noUnitAddress = noUnitAddress;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public void setPrice_pc(PricePcBean price_pc) {
        this.price_pc = price_pc;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSlc_tel(SlcTelBean slc_tel) {
        this.slc_tel = slc_tel;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    /**
     * Static nested class, so it can be created with new CallTraceNHInfoBean.PriceBean() without
     * an outer instance, then passed to setPrice.
     */
    public static class PriceBean {

        private String prefix;
        private int price;
        /**
         * PriceBean and PricePcBean each have their own int src and String unit; the values are
         * not shared between the two objects.
         */
        private int src;
        private String unit;

        public String getPrefix() {
            return prefix;
        }

        public int getPrice() {
            return price;
        }

        public int getSrc() {
            return src;
        }

        public String getUnit() {
            return unit;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSrc(int src) {
            this.src = src;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Holds two int values, nounit_price and unit_price, alongside a String price. The class keeps
     * them independent and never computes one from another.
     */
    public static class PricePcBean {

        private int nounit_price;
        private String periphery_dj;
        private String price;
        private int src;
        private String unit;
        private int unit_price;

        public int getNounit_price() {
            return nounit_price;
        }

        public String getPeriphery_dj() {
            return periphery_dj;
        }

        public String getPrice() {
            return price;
        }

        public int getSrc() {
            return src;
        }

        public String getUnit() {
            return unit;
        }

        public int getUnit_price() {
            return unit_price;
        }

        public void setNounit_price(int nounit_price) {
            this.nounit_price = nounit_price;
        }

        public void setPeriphery_dj(String periphery_dj) {
            this.periphery_dj = periphery_dj;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSrc(int src) {
            this.src = src;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUnit_price(int unit_price) {
            this.unit_price = unit_price;
        }
    }

    /**
     * Four phone strings kept side by side; no getter falls back to another field when its own
     * field is null.
     */
    public static class SlcTelBean {

        private String app_tel;
        private String pc_tel;
        private String tel;
        private String wap_tel;

        public String getApp_tel() {
            return app_tel;
        }

        public String getPc_tel() {
            return pc_tel;
        }

        public String getTel() {
            return tel;
        }

        public String getWap_tel() {
            return wap_tel;
        }

        public void setApp_tel(String app_tel) {
            this.app_tel = app_tel;
        }

        public void setPc_tel(String pc_tel) {
            this.pc_tel = pc_tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setWap_tel(String wap_tel) {
            this.wap_tel = wap_tel;
        }
    }

    /**
     * Carries both bgColor and bg_color, and both titleColor and title_color, as four distinct
     * fields with their own accessors. A value set under one spelling is not visible under the
     * other, so readers must query the spelling that was written.
     */
    public static class TagBean {

        private String bgColor;
        private String bg_color;
        private String ename;
        private int id;
        private String name;
        private String titleColor;
        private String title_color;

        public String getBgColor() {
            return bgColor;
        }

        public String getBg_color() {
            return bg_color;
        }

        public String getEname() {
            return ename;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public String getTitle_color() {
            return title_color;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public void setTitle_color(String title_color) {
            this.title_color = title_color;
        }
    }
}
