package com.zhuge.common.bean;

import java.util.List;

/**
 * The options and limits a house form may use. Only DataBean is read, through Result.
 */
public class CanUseParamBean {
    /**
     * Option lists hold key/value pairs. Range lists keep the minimum in entry 0 and the
     * maximum in entry 1, as the pickers read them.
     */
    public static class DataBean {
        private List<HouseTowardBean> house_toward;
        private List<HouseTowardBean> house_type;
        private List<HouseTowardBean> house_fitment;
        private List<HouseTowardBean> pay_type;
        private List<HouseTowardBean> rent_claim;
        private List<HouseTowardBean> rent_type;
        private List<HouseTowardBean> couldRegisterCompany;
        private List<HouseTowardBean> businessBuildingNature;
        private List<HouseTowardBean> businessBuildingType;
        private List<HouseTowardBean> businessBuildingLevel;
        private List<HouseTowardBean> floorType;
        private List<HouseTowardBean> couldSpilit;
        private List<HouseTowardBean> businessBuildingRenovation;
        private List<HouseTowardBean> agencyFee;
        private List<HouseTowardBean> rentUnit;
        private List<HouseFloorBean> house_room;
        private List<HouseFloorBean> house_hall;
        private List<HouseFloorBean> house_kitchen;
        private List<HouseFloorBean> house_toilet;
        private List<HouseFloorBean> house_built_year;
        private List<HouseFloorBean> house_floor;
        private List<HouseTopfloorBean> house_topfloor;
        private List<HouseFloorBean> toHouseFloor;
        private List<HouseFloorBean> businessRentPayType;
        private List<HouseTopfloorBean> mortgageRentPayType;
        private List<HouseIndoorMapBean> house_indoor_map;
        private List<HouseLayoutMapBean> house_layout_map;
        private List<HouseLayoutMapBean> house_outdoor_map;
        private List<HouseAttorneyBean> house_attorney;

        public List<HouseTowardBean> getHouse_toward() {
            return house_toward;
        }

        public List<HouseTowardBean> getHouse_type() {
            return house_type;
        }

        public List<HouseTowardBean> getHouse_fitment() {
            return house_fitment;
        }

        public List<HouseTowardBean> getPay_type() {
            return pay_type;
        }

        public List<HouseTowardBean> getRent_claim() {
            return rent_claim;
        }

        public List<HouseTowardBean> getRent_type() {
            return rent_type;
        }

        public List<HouseTowardBean> getCouldRegisterCompany() {
            return couldRegisterCompany;
        }

        public void setCouldRegisterCompany(List<HouseTowardBean> couldRegisterCompany) {
            this.couldRegisterCompany = couldRegisterCompany;
        }

        public List<HouseTowardBean> getBusinessBuildingNature() {
            return businessBuildingNature;
        }

        public void setBusinessBuildingNature(List<HouseTowardBean> businessBuildingNature) {
            this.businessBuildingNature = businessBuildingNature;
        }

        public List<HouseTowardBean> getBusinessBuildingType() {
            return businessBuildingType;
        }

        public void setBusinessBuildingType(List<HouseTowardBean> businessBuildingType) {
            this.businessBuildingType = businessBuildingType;
        }

        public List<HouseTowardBean> getBusinessBuildingLevel() {
            return businessBuildingLevel;
        }

        public void setBusinessBuildingLevel(List<HouseTowardBean> businessBuildingLevel) {
            this.businessBuildingLevel = businessBuildingLevel;
        }

        public List<HouseTowardBean> getFloorType() {
            return floorType;
        }

        public void setFloorType(List<HouseTowardBean> floorType) {
            this.floorType = floorType;
        }

        public List<HouseTowardBean> getCouldSpilit() {
            return couldSpilit;
        }

        public void setCouldSpilit(List<HouseTowardBean> couldSpilit) {
            this.couldSpilit = couldSpilit;
        }

        public List<HouseTowardBean> getBusinessBuildingRenovation() {
            return businessBuildingRenovation;
        }

        public void setBusinessBuildingRenovation(List<HouseTowardBean> businessBuildingRenovation) {
            this.businessBuildingRenovation = businessBuildingRenovation;
        }

        public List<HouseTowardBean> getAgencyFee() {
            return agencyFee;
        }

        public void setAgencyFee(List<HouseTowardBean> agencyFee) {
            this.agencyFee = agencyFee;
        }

        public List<HouseTowardBean> getRentUnit() {
            return rentUnit;
        }

        public void setRentUnit(List<HouseTowardBean> rentUnit) {
            this.rentUnit = rentUnit;
        }

        public List<HouseFloorBean> getHouse_room() {
            return house_room;
        }

        public List<HouseFloorBean> getHouse_hall() {
            return house_hall;
        }

        public List<HouseFloorBean> getHouse_kitchen() {
            return house_kitchen;
        }

        public List<HouseFloorBean> getHouse_toilet() {
            return house_toilet;
        }

        public List<HouseFloorBean> getHouse_built_year() {
            return house_built_year;
        }

        public List<HouseFloorBean> getHouse_floor() {
            return house_floor;
        }

        public void setHouse_floor(List<HouseFloorBean> house_floor) {
            this.house_floor = house_floor;
        }

        public List<HouseTopfloorBean> getHouse_topfloor() {
            return house_topfloor;
        }

        public void setHouse_topfloor(List<HouseTopfloorBean> house_topfloor) {
            this.house_topfloor = house_topfloor;
        }

        public List<HouseFloorBean> getToHouseFloor() {
            return toHouseFloor;
        }

        public void setToHouseFloor(List<HouseFloorBean> toHouseFloor) {
            this.toHouseFloor = toHouseFloor;
        }

        public List<HouseFloorBean> getBusinessRentPayType() {
            return businessRentPayType;
        }

        public void setBusinessRentPayType(List<HouseFloorBean> businessRentPayType) {
            this.businessRentPayType = businessRentPayType;
        }

        public List<HouseTopfloorBean> getMortgageRentPayType() {
            return mortgageRentPayType;
        }

        public void setMortgageRentPayType(List<HouseTopfloorBean> mortgageRentPayType) {
            this.mortgageRentPayType = mortgageRentPayType;
        }

        public List<HouseIndoorMapBean> getHouse_indoor_map() {
            return house_indoor_map;
        }

        public List<HouseLayoutMapBean> getHouse_layout_map() {
            return house_layout_map;
        }

        public List<HouseLayoutMapBean> getHouse_outdoor_map() {
            return house_outdoor_map;
        }

        public List<HouseAttorneyBean> getHouse_attorney() {
            return house_attorney;
        }

        /**
         * One choice of an option list: key is sent to the server, value is shown.
         */
        public static class HouseTowardBean {
            private int key;
            private String value;

            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * A numeric range kept as text, e.g. floors "-3" to "99".
         */
        public static class HouseFloorBean {
            private String min;
            private String max;

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public String getMax() {
                return max;
            }

            public void setMax(String max) {
                this.max = max;
            }
        }

        /**
         * A numeric range kept as text, e.g. total floors "1" to "102".
         */
        public static class HouseTopfloorBean {
            private String min;
            private String max;

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public String getMax() {
                return max;
            }

            public void setMax(String max) {
                this.max = max;
            }
        }

        /**
         * Picture count limits for indoor photos, kept as text.
         */
        public static class HouseIndoorMapBean {
            private String min;
            private String max;

            public String getMin() {
                return min;
            }

            public String getMax() {
                return max;
            }
        }

        /**
         * Picture count limits for layout and outdoor photos, kept as text.
         */
        public static class HouseLayoutMapBean {
            private String min;
            private String max;

            public String getMin() {
                return min;
            }

            public String getMax() {
                return max;
            }
        }

        /**
         * Picture count limits for the letter of attorney.
         */
        public static class HouseAttorneyBean {
            private int min;
            private int max;

            public int getMin() {
                return min;
            }

            public int getMax() {
                return max;
            }
        }
    }
}
