/*
 * Holds five int counters, total_house, repeat_house, fake_house, agent and count_house, with
 * plain getters and setters. Each starts at 0, so a counter that is never set reads as 0 and can't
 * be told apart from a real zero. The class has no other logic.
 */
package com.zhuge.common.model;

public class HourseFilter {

    private int total_house;
    private int repeat_house;
    private int fake_house;
    private int agent;
    private int count_house;

    public int getAgent() {
        return agent;
    }

    public int getCount_house() {
        return count_house;
    }

    public int getFake_house() {
        return fake_house;
    }

    public int getRepeat_house() {
        return repeat_house;
    }

    public int getTotal_house() {
        return total_house;
    }

    public void setAgent(int agent) {
        this.agent = agent;
    }

    public void setCount_house(int count_house) {
        this.count_house = count_house;
    }

    public void setFake_house(int fake_house) {
        this.fake_house = fake_house;
    }

    public void setRepeat_house(int repeat_house) {
        this.repeat_house = repeat_house;
    }

    public void setTotal_house(int total_house) {
        this.total_house = total_house;
    }
}
