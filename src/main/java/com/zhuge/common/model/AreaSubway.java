/*
 * Pairs an int type with three beans, an Area, a Subway and a FrBorough, each set and read on its
 * own through plain accessors. The class itself does not tie the type value to which bean is set.
 */
package com.zhuge.common.model;

import com.zhuge.common.bean.Area;
import com.zhuge.common.bean.FrBorough;
import com.zhuge.common.bean.Subway;

public class AreaSubway {
    /**
     * A primitive int, so it reads 0 until setType is called.
     */
    private int type;
    private Area area;
    private Subway subway;
    private FrBorough frBorough;

    public Area getArea() {
        return area;
    }

    public FrBorough getFrBorough() {
        return frBorough;
    }

    public Subway getSubway() {
        return subway;
    }

    public int getType() {
        return type;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public void setFrBorough(FrBorough frBorough) {
        this.frBorough = frBorough;
    }

    public void setSubway(Subway subway) {
        this.subway = subway;
    }

    public void setType(int type) {
        this.type = type;
    }
}
