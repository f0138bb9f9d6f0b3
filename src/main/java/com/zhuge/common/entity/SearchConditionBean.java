package com.zhuge.common.entity;

import java.util.List;

/**
 * Filter choices of the released house list. Only DataBean is read, through Result.
 */
public class SearchConditionBean {
    public static class DataBean {
        private List<HouseTypeBean> house_type;
        private List<StatusBean> status;
        private List<PriceBean> price;
        private List<AreaBean> area;

        public List<HouseTypeBean> getHouse_type() {
            return house_type;
        }

        public List<StatusBean> getStatus() {
            return status;
        }

        public List<PriceBean> getPrice() {
            return price;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        public static class HouseTypeBean {
            private String name;
            private int value;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }
        }

        public static class StatusBean {
            private String name;
            private int value;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }
        }

        public static class PriceBean {
            private String name;
            private int min_value;
            private int max_value;

            public String getName() {
                return name;
            }

            public int getMin_value() {
                return min_value;
            }

            public int getMax_value() {
                return max_value;
            }
        }

        public static class AreaBean {
            private String name;
            private int min_value;
            private int max_value;

            public String getName() {
                return name;
            }

            public int getMin_value() {
                return min_value;
            }

            public int getMax_value() {
                return max_value;
            }
        }
    }
}
