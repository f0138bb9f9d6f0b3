/*
 * Holds the extra details of a payment as seven String fields with plain getters and setters and
 * no checks or conversions. Because payMoney and houseType are Strings, arithmetic or comparison
 * needs parsing by the caller, and any field never set stays null.
 */
package com.zhuge.common.bean;

public class WXPayExtDataBean {
    /**
     * payFlag and payType are free-form Strings; nothing in this class limits their values.
     */
    private String payFlag;
    private String payType;

    private String productName;//商品名称
    private String payMoney;//支付金额
    private String orderNum; //订单编号
    private String orderId; //订单ID
    private String houseType; //房源类型

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
