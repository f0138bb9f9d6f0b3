/*
 * Holds one decoded response: the status fields (code, error, message, page, totalRunTime) wrap a
 * single DataBean, and that DataBean nests a list of VisitListBean records and one
 * NewhouselistBean. Most accessors pass values through unchanged, so absent data reads as null, 0
 * or 0L. A few accessors substitute defaults instead. Three list getters hand back an empty list,
 * and four string fields read as "" rather than null. Callers of those can skip null checks but
 * must still check the rest.
 */
package com.zhuge.common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DetailsEntity {

    /**
     * code and error are separate ints that nothing here interprets, and both read 0 when the
     * payload leaves them unset.
     */
    private int code;
    private DataBean data;
    private int error;
    private String message;
    /**
     * Declared with a wildcard element type, so elements come back as Object. Under Gson, JSON
     * objects inside would arrive as maps and numbers as Double, and callers must cast to match.
     */
    private List<?> page;
    private double totalRunTime;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<?> getPage() {
        return page;
    }

    public double getTotalRunTime() {
        return totalRunTime;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(List<?> page) {
        this.page = page;
    }

    public void setTotalRunTime(double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    /**
     * Mixes typed and untyped values. Fields such as browseNum, buyNum and red_coin are stored as
     * String, so arithmetic needs parsing first and fails there on a null or non-numeric value.
     * surplus_time and tel_num are numeric and read 0 when unset.
     */
    public static class DataBean {

        private String back_red_coin;
        private List<String> bottom_material_list;
        private String browseNum;
        private String buyNum;
        private String cancel_status;
        private String createTime;
        private String end_time;
        private String good_id;
        private String good_title;
        private String group_coin_limit;
        private String group_id;
        private List<String> group_list;
        private String house_title_end;
        private String house_title_start;
        private String house_type;
        private String id;
        private String image;
        private List<String> material_list;
        private NewhouselistBean newhouselist;
        private String order_id;
        private String pay_type;
        private String premise_addr;
        private String red_coin;
        private List<String> report_list;
        private String start_time;
        private String status;
        private String status_text;
        private String surplus_red_coin;
        private long surplus_time;
        private int tel_num;
        private String template_title;
        private String transfer_num;
        private String transfer_range;
        private String transfer_use_num;
        private String week_sum;
        private List<VisitListBean> visit_list;

        /**
         * When the list is absent, this returns a new ArrayList on every call. Items added to that
         * returned list are not stored, and the next call returns another empty list, so use
         * setBottom_material_list to keep one. An absent list and an empty one look the same to
         * callers.
         */
        public List<String> getBottom_material_list() {
            return bottom_material_list == null ? new ArrayList<>() : bottom_material_list;
        }

        /**
         * Same null-to-new-empty-list rule as getBottom_material_list, with the same loss of
         * additions made to the returned list.
         */
        public List<String> getMaterial_list() {
            return material_list == null ? new ArrayList<>() : material_list;
        }

        /**
         * Same null-to-new-empty-list rule as getBottom_material_list.
         */
        public List<String> getReport_list() {
            return report_list == null ? new ArrayList<>() : report_list;
        }

        public String getBack_red_coin() {
            return back_red_coin;
        }

        public String getBrowseNum() {
            return browseNum;
        }

        public String getBuyNum() {
            return buyNum;
        }

        /**
         * Returns "" when the field is null. The setter also maps null to "", but Gson writes
         * fields directly and skips setters, so this getter is what keeps null from reaching
         * callers.
         */
        public String getCancel_status() {
            return cancel_status == null ? "" : cancel_status;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Null reads as "" by the same rule as getCancel_status.
         */
        public String getEnd_time() {

            return end_time == null ? "" : end_time;
        }

        public String getGood_id() {
            return good_id;
        }

        public String getGood_title() {
            return good_title;
        }

        public String getGroup_coin_limit() {
            return group_coin_limit;
        }

        public String getGroup_id() {
            return group_id;
        }

        /**
         * Unlike getBottom_material_list, getMaterial_list and getReport_list, this returns the
         * field as stored, so it can be null.
         */
        public List<String> getGroup_list() {
            return group_list;
        }

        public String getHouse_title_end() {
            return house_title_end;
        }

        public String getHouse_title_start() {
            return house_title_start;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        /**
         * Returned as stored and may be null, so check it before reading xg_list or z_list.
         */
        public NewhouselistBean getNewhouselist() {
            return newhouselist;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPay_type() {
            return pay_type;
        }

        /**
         * Null reads as "" by the same rule as getCancel_status.
         */
        public String getPremise_addr() {
            return premise_addr == null ? "" : premise_addr;
        }

        public String getRed_coin() {
            return red_coin;
        }

        /**
         * Null reads as "" by the same rule as getCancel_status.
         */
        public String getStart_time() {

            return start_time == null ? "" : start_time;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getSurplus_red_coin() {
            return surplus_red_coin;
        }

        /**
         * A long, so values past the int range fit; unset reads 0.
         */
        public long getSurplus_time() {
            return surplus_time;
        }

        public int getTel_num() {
            return tel_num;
        }

        public String getTemplate_title() {
            return template_title;
        }

        public String getTransfer_num() {
            return transfer_num;
        }

        public String getTransfer_range() {
            return transfer_range;
        }

        public String getTransfer_use_num() {
            return transfer_use_num;
        }

        public String getWeek_sum() {
            return week_sum;
        }

        /**
         * Returned as stored and null when no visits were set, so iterate only after a null check.
         */
        public List<VisitListBean> getVisit_list() {
            return visit_list;
        }

        public void setBack_red_coin(String back_red_coin) {
            this.back_red_coin = back_red_coin;
        }

        /**
         * Stores the reference as given, null included; the getter supplies the empty-list
         * fallback on read.
         */
        public void setBottom_material_list(List<String> bottom_material_list) {
            this.bottom_material_list = bottom_material_list;
        }

        public void setBrowseNum(String browseNum) {
            this.browseNum = browseNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public void setCancel_status(String cancel_status) {
            // Storing "" for null keeps the field non-null for any value passed through here. For
            // example, setCancel_status(null) followed by getCancel_status() gives "".
            this.cancel_status = cancel_status == null ? "" : cancel_status;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEnd_time(String end_time) {

            this.end_time = end_time == null ? "" : end_time;
        }

        public void setGood_id(String good_id) {
            this.good_id = good_id;
        }

        public void setGood_title(String good_title) {
            this.good_title = good_title;
        }

        public void setGroup_coin_limit(String group_coin_limit) {
            this.group_coin_limit = group_coin_limit;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setGroup_list(List<String> group_list) {
            this.group_list = group_list;
        }

        public void setHouse_title_end(String house_title_end) {
            this.house_title_end = house_title_end;
        }

        public void setHouse_title_start(String house_title_start) {
            this.house_title_start = house_title_start;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMaterial_list(List<String> material_list) {
            this.material_list = material_list;
        }

        public void setNewhouselist(NewhouselistBean newhouselist) {
            this.newhouselist = newhouselist;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setPremise_addr(String premise_addr) {
            this.premise_addr = premise_addr == null ? "" : premise_addr;
        }

        public void setRed_coin(String red_coin) {
            this.red_coin = red_coin;
        }

        public void setReport_list(List<String> report_list) {
            this.report_list = report_list;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time == null ? "" : start_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public void setSurplus_red_coin(String surplus_red_coin) {
            this.surplus_red_coin = surplus_red_coin;
        }

        public void setSurplus_time(long surplus_time) {
            this.surplus_time = surplus_time;
        }

        public void setTel_num(int tel_num) {
            this.tel_num = tel_num;
        }

        public void setTemplate_title(String template_title) {
            this.template_title = template_title;
        }

        public void setTransfer_num(String transfer_num) {
            this.transfer_num = transfer_num;
        }

        public void setTransfer_range(String transfer_range) {
            this.transfer_range = transfer_range;
        }

        public void setTransfer_use_num(String transfer_use_num) {
            this.transfer_use_num = transfer_use_num;
        }

        public void setWeek_sum(String week_sum) {
            this.week_sum = week_sum;
        }

        public void setVisit_list(List<VisitListBean> visit_list) {
            this.visit_list = visit_list;
        }

        /**
         * One element of DataBean's visit_list. It has plain fields with no null defaults, and
         * ctime is kept as a String, so any time handling is up to the caller.
         */
        public static class VisitListBean {

            private String ctime;
            @SerializedName("id")
            private String idX;
            /**
             * Same binding for the JSON key "order_id".
             */
            @SerializedName("order_id")
            private String order_idX;
            private String plateform_name;
            private String user_id;

            public String getCtime() {
                return ctime;
            }

            public String getIdX() {
                return idX;
            }

            public String getOrder_idX() {
                return order_idX;
            }

            public String getPlateform_name() {
                return plateform_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public void setIdX(String idX) {
                this.idX = idX;
            }

            public void setOrder_idX(String order_idX) {
                this.order_idX = order_idX;
            }

            public void setPlateform_name(String plateform_name) {
                this.plateform_name = plateform_name;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * Held in DataBean.newhouselist. xg_list is a list while z_list is a single String, and
         * neither getter substitutes a value for null.
         */
        public static class NewhouselistBean {

            private List<String> xg_list;
            private String z_list;

            public List<String> getXg_list() {
                return xg_list;
            }

            public String getZ_list() {
                return z_list;
            }

            public void setXg_list(List<String> xg_list) {
                this.xg_list = xg_list;
            }

            public void setZ_list(String z_list) {
                this.z_list = z_list;
            }
        }
    }
}
