/*
 * Holds nine int counters with plain getters and setters. Five match HourseFilter: total_house,
 * repeat_house, fake_house, agent and count_house. The other four are yezhu_add_count,
 * enterprise_add_count, today_add_count and platfrom_add_count. Every field is a primitive int
 * that starts at 0, so an unset counter reads as 0 rather than null. Nothing in the class relates
 * one counter to another or checks them against each other.
 */
package com.zhuge.common.model;

public class HouseFilter {

    private int total_house;
    private int repeat_house;
    private int fake_house;
    private int agent;
    private int count_house;
    /**
     * This and the three *_add_count fields below exist only in this class, not in HourseFilter;
     * each reads 0 until its setter is called.
     */
    private int yezhu_add_count;
    private int enterprise_add_count;
    private int today_add_count;
    private int platfrom_add_count;

    public int getAgent() {
        return agent;
    }

    public int getCount_house() {
        return count_house;
    }

    public int getEnterprise_add_count() {
        return enterprise_add_count;
    }

    public int getFake_house() {
        return fake_house;
    }

    public int getPlatfrom_add_count() {
        return platfrom_add_count;
    }

    public int getRepeat_house() {
        return repeat_house;
    }

    public int getToday_add_count() {
        return today_add_count;
    }

    public int getTotal_house() {
        return total_house;
    }

    public int getYezhu_add_count() {
        return yezhu_add_count;
    }

    public void setAgent(int agent) {
        this.agent = agent;
    }

    public void setCount_house(int count_house) {
        this.count_house = count_house;
    }

    public void setEnterprise_add_count(int enterprise_add_count) {
        this.enterprise_add_count = enterprise_add_count;
    }

    public void setFake_house(int fake_house) {
        this.fake_house = fake_house;
    }

    public void setPlatfrom_add_count(int platfrom_add_count) {
        this.platfrom_add_count = platfrom_add_count;
    }

    public void setRepeat_house(int repeat_house) {
        this.repeat_house = repeat_house;
    }

    public void setToday_add_count(int today_add_count) {
        this.today_add_count = today_add_count;
    }

    public void setTotal_house(int total_house) {
        this.total_house = total_house;
    }

    public void setYezhu_add_count(int yezhu_add_count) {
        this.yezhu_add_count = yezhu_add_count;
    }
}
