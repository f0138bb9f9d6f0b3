/*
 * Adds an Integer combo to BaseEntity; it is null when unset, so unboxing it throws.
 */
package com.zhuge.common.entity;

public class SignResultNewEntity extends BaseEntity {

    private Integer combo;

    public Integer getCombo() {
        return combo;
    }

    public void setCombo(Integer combo) {
        this.combo = combo;
    }

}
