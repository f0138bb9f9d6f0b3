/*
 * Wraps a reject reason in a data object and builds itself from JSON through Gson.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

public class RejectReasonEntity extends BaseEntity {

    /**
     * Returns null instead of throwing when Gson fails, because every exception is caught and only
     * its stack trace is printed, so callers must check for null.
     */
    public static RejectReasonEntity parseJson(String jsonString){
        RejectReasonEntity entity=null;
        try{
            Gson gson=new Gson();
            entity=gson.fromJson(jsonString, RejectReasonEntity.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * reject_reason : 驳回原因
     */

    private RejectReason data;

    public RejectReason getData() {
        return data;
    }

    public void setData(RejectReason data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so Java code that creates one directly needs an enclosing
     * RejectReasonEntity.
     */
    public class RejectReason {
        private String reject_reason;

        public String getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }
    }
}
