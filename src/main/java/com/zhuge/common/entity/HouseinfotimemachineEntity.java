/*
 * Wraps a single DataBean holding a list of price entries whose type comes from
 * HouseSourceInfoEntity. It adds this on top of the fields inherited from BaseEntity, and
 * parseJson builds the whole object from JSON text with Gson.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;
import com.zhuge.common.bean.HouseSourceInfoEntity;

import java.util.List;

public class HouseinfotimemachineEntity extends BaseEntity {

    private DataBean data;

    /**
     * Creates a fresh Gson on each call. Any exception during parsing is printed and turned into a
     * null return, so callers must null-check the result.
     */
    public static HouseinfotimemachineEntity parseJson(String josn) {
        try {

            Gson gson = new Gson();
            return gson.fromJson(josn, HouseinfotimemachineEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<HouseSourceInfoEntity.DataBean.PriceArrBean> price_arr;

        public List<HouseSourceInfoEntity.DataBean.PriceArrBean> getPrice_arr() {
            return price_arr;
        }

        public void setPrice_arr(List<HouseSourceInfoEntity.DataBean.PriceArrBean> price_arr) {
            this.price_arr = price_arr;
        }
    }
}
