/*
 * Mutable holder for a recharge phone number with an int binding status and two boolean
 * verification flags; it is neither Serializable nor Parcelable, so it cannot go through Java
 * serialization or a Parcel as it is.
 */
package com.zhuge.common.model;

public class RechargePhone {
    /**
     * DISABLE is the status value 1; nothing in this class compares status against it.
     */
    public static final int DISABLE = 1;
    private String phone; // 手机号
    private int status; // 绑定状态
    private boolean verificationStatus = false; // 验证状态
    private boolean sendVerificationStatus = false;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(boolean verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSendVerificationStatus() {
        return sendVerificationStatus;
    }

    public void setSendVerificationStatus(boolean sendVerificationStatus) {
        this.sendVerificationStatus = sendVerificationStatus;
    }
}
