/*
 * Groups goods records into two lists, newhouse and sell. Each list is returned and replaced by
 * reference without copying, and is null until set.
 */
package com.zhuge.common.bean;

import java.util.ArrayList;

public class SuperConnectionGoodsData {
    private ArrayList<SuperConnectionGoodsBean> newhouse;
    private ArrayList<SuperConnectionGoodsBean> sell;

    public ArrayList<SuperConnectionGoodsBean> getNewHouse() {
        return newhouse;
    }

    public ArrayList<SuperConnectionGoodsBean> getSell() {
        return sell;
    }

    public void setNewHouse(ArrayList<SuperConnectionGoodsBean> newhouse) {
        this.newhouse = newhouse;
    }

    public void setSell(ArrayList<SuperConnectionGoodsBean> sell) {
        this.sell = sell;
    }
}
