/*
 * Response for a house listing built on BaseEntity; the overrides read and write its inherited
 * code and message fields directly. The data payload holds the House list, a HouseFilter,
 * subscription details in SubInfo, a search status and a descIndex string. DataEntity also has a
 * data field of its own type, so one payload can hold another, and each level keeps its own
 * fields.
 */
package com.zhuge.common.entity;

import com.zhuge.common.model.House;
import com.zhuge.common.model.HouseFilter;

import java.util.List;

public class HouseListEntity extends BaseEntity {

    private DataEntity data;

    /**
     * These overrides touch code and message declared in BaseEntity, so those fields must stay
     * visible to this class.
     */
    @Override
    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataEntity {
        /**
         * One DataEntity may hold another, and the chain ends where data is null, so walking it
         * needs a null check at each level.
         */
        private DataEntity data;
        private String searchStatus;
        private SubInfo subInfo;
        /**
         * Null when the key is absent, so check before iterating.
         */
        private List<House> list;
        private String descIndex;
        private HouseFilter housefilter;

        public DataEntity getData() {
            return data;
        }

        public String getSearchStatus() {
            return searchStatus;
        }

        public SubInfo getSubInfo() {
            return subInfo;
        }

        public List<House> getList() {
            return list;
        }

        public String getDescIndex() {
            return descIndex;
        }

        public HouseFilter getHousefilter() {
            return housefilter;
        }

        public void setData(DataEntity data) {
            this.data = data;
        }

        public void setSearchStatus(String searchStatus) {
            this.searchStatus = searchStatus;
        }

        public void setSubInfo(SubInfo subInfo) {
            this.subInfo = subInfo;
        }

        public void setList(List<House> list) {
            this.list = list;
        }

        public void setDescIndex(String descIndex) {
            this.descIndex = descIndex;
        }

        public void setHousefilter(HouseFilter housefilter) {
            this.housefilter = housefilter;
        }

        public static class SubInfo {
            /**
             * status and ispush are ints with no defined values here, and they are 0 whenever
             * nothing sets them.
             */
            private int status;
            private String sub_name;
            private int ispush;

            public int getIspush() {
                return ispush;
            }

            public int getStatus() {
                return status;
            }

            public String getSub_name() {
                return sub_name;
            }

            public void setIspush(int ispush) {
                this.ispush = ispush;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSub_name(String sub_name) {
                this.sub_name = sub_name;
            }
        }
    }
}
