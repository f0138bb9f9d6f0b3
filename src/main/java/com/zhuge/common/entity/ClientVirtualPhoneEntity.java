/*
 * Mutable holder for three String identifiers and an int end_time, read and written through plain
 * accessors with no validation.
 */
package com.zhuge.common.entity;

public class ClientVirtualPhoneEntity {
    private String bind_id;
    private String order_id;
    private String virtual_phone;
    /**
     * end_time is an int, so it reads 0 until set and cannot hold values beyond Integer.MAX_VALUE.
     */
    private int end_time;

    public String getBind_id() {
        return bind_id;
    }

    public int getEnd_time() {
        return end_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getVirtual_phone() {
        return virtual_phone;
    }

    public void setBind_id(String bind_id) {
        this.bind_id = bind_id;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setVirtual_phone(String virtual_phone) {
        this.virtual_phone = virtual_phone;
    }
}
