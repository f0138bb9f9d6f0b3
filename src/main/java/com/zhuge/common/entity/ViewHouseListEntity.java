package com.zhuge.common.entity;

import com.zhuge.common.model.House;
import java.util.List;

/**
 * Houses a customer has viewed.
 */
public class ViewHouseListEntity extends BaseEntity {
    private List<House> data;

    public List<House> getData() {
        return data;
    }
}
