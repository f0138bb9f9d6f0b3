/*
 * Carries a type code, three counts (collMaxCount, payMaxCount, totalCount) and a list of
 * HouseManagerEntity.DataBean.ListBean items. The class only stores these: it never checks the
 * counts against each other or the list size, and it keeps the list by reference, so sender and
 * receivers share later changes.
 */
package com.zhuge.common.event;

import com.zhuge.common.entity.HouseManagerEntity;

import java.util.List;

public class AddHouseEvent {
    private int type;
    private int collMaxCount;
    private int payMaxCount;
    private int totalCount;
    private List<HouseManagerEntity.DataBean.ListBean> listBeans;

    public int getCollMaxCount() {
        return collMaxCount;
    }

    public List<HouseManagerEntity.DataBean.ListBean> getListBeans() {
        return listBeans;
    }

    public int getPayMaxCount() {
        return payMaxCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getType() {
        return type;
    }

    public void setCollMaxCount(int collMaxCount) {
        this.collMaxCount = collMaxCount;
    }

    public void setListBeans(List<HouseManagerEntity.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public void setPayMaxCount(int payMaxCount) {
        this.payMaxCount = payMaxCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setType(int type) {
        this.type = type;
    }
}
