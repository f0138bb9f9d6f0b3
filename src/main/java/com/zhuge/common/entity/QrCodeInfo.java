/*
 * Serializable holder of three strings, each returned exactly as set and null when unset.
 */
package com.zhuge.common.entity;

import java.io.Serializable;

public class QrCodeInfo implements Serializable{
    private String inv_num;//邀请码
    /**
     * Kept as a plain string; no image is loaded or decoded here.
     */
    private String qrcode;//图片
    private String real_name;//姓名

    public String getInv_num() {
        return inv_num;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setInv_num(String inv_num) {
        this.inv_num = inv_num;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }
}
