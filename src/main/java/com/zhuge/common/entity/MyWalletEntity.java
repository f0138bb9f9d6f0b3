/*
 * Plain holder for three string values with matching getters and setters; it has no logic,
 * defaults or validation, so unset fields read back as null.
 */
package com.zhuge.common.entity;

public class MyWalletEntity {

    private String surplus;
    private String show_status;
    private String pay_shouw;

    public String getPay_shouw() {
        return pay_shouw;
    }

    public String getShow_status() {
        return show_status;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setPay_shouw(String pay_shouw) {
        this.pay_shouw = pay_shouw;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }
}
