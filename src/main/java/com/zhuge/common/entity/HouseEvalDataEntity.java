/*
 * One page of evaluation items as a list plus a total count, read-only with no setters.
 */
package com.zhuge.common.entity;

import java.util.List;

public class HouseEvalDataEntity {

    private int total;
    private List<HouseEvalItemEntity> list;

    public List<HouseEvalItemEntity> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
