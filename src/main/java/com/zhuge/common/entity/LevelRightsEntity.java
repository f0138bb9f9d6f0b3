/*
 * Holds a nested tree of plain values: a top-level record of integers and strings, a list of
 * ListBean entries, and under each entry a list of RightsBean entries. None of the three classes
 * does any work beyond storing and returning fields through getters and setters. There is no
 * validation, defaulting or copying, so whatever a caller sets is exactly what the getters hand
 * back, nulls included.
 */
package com.zhuge.common.entity;

import java.util.List;

public class LevelRightsEntity {

    /**
     * Numeric fields use Integer rather than int, so an unset value stays null; unboxing a
     * getter's result into an int before the field has been set throws a NullPointerException.
     */
    private Integer current_integral;
    private Integer get_integral;
    private String head_pic;
    private Integer today_get_integral;
    private Integer use_integral;
    private String username;
    /**
     * Stays null until setList is called and has no empty-list default, so callers that iterate it
     * must check for null first.
     */
    private List<ListBean> list;

    public Integer getCurrent_integral() {
        return current_integral;
    }

    public Integer getGet_integral() {
        return get_integral;
    }

    public String getHead_pic() {
        return head_pic;
    }

    /**
     * Returns the stored reference itself, so adding or removing items through the result also
     * changes this entity's list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public Integer getToday_get_integral() {
        return today_get_integral;
    }

    public Integer getUse_integral() {
        return use_integral;
    }

    public String getUsername() {
        return username;
    }

    public void setCurrent_integral(Integer current_integral) {
        this.current_integral = current_integral;
    }

    public void setGet_integral(Integer get_integral) {
        this.get_integral = get_integral;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setToday_get_integral(Integer today_get_integral) {
        this.today_get_integral = today_get_integral;
    }

    public void setUse_integral(Integer use_integral) {
        this.use_integral = use_integral;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Static nested, so it can be built on its own as new LevelRightsEntity.ListBean() without an
     * outer instance; each ListBean carries its own rights list, independent of its siblings.
     */
    public static class ListBean {

        private Integer current_integral;
        private String integral_str;
        private String level;
        private String level_back_pic;
        private String level_icon;
        private String level_name;
        private Integer need_integral;
        private Integer status;
        private List<RightsBean> rights;

        /**
         * Same name and type as the outer class's current_integral but a separate field; setting
         * one never changes the other.
         */
        public Integer getCurrent_integral() {
            return current_integral;
        }

        public String getIntegral_str() {
            return integral_str;
        }

        public String getLevel() {
            return level;
        }

        public String getLevel_back_pic() {
            return level_back_pic;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public String getLevel_name() {
            return level_name;
        }

        public Integer getNeed_integral() {
            return need_integral;
        }

        /**
         * Like the outer list, this returns the live reference and is null until setRights is
         * called.
         */
        public List<RightsBean> getRights() {
            return rights;
        }

        public Integer getStatus() {
            return status;
        }

        public void setCurrent_integral(Integer current_integral) {
            this.current_integral = current_integral;
        }

        public void setIntegral_str(String integral_str) {
            this.integral_str = integral_str;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevel_back_pic(String level_back_pic) {
            this.level_back_pic = level_back_pic;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public void setNeed_integral(Integer need_integral) {
            this.need_integral = need_integral;
        }

        public void setRights(List<RightsBean> rights) {
            this.rights = rights;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * Nested a second level down and reached as LevelRightsEntity.ListBean.RightsBean; it
         * holds only plain values and no list of its own, so it is the leaf of the tree.
         */
        public static class RightsBean {

            private String desc;
            /**
             * id and sort are boxed Integer like the other numbers, so comparing two of them with
             * == tests object identity outside the small cached range; use equals or unbox first.
             */
            private Integer id;
            private Integer is_have;
            private String right_icon;
            private String right_name;
            private String right_url;
            private Integer sort;

            public String getDesc() {
                return desc;
            }

            public Integer getId() {
                return id;
            }

            public Integer getIs_have() {
                return is_have;
            }

            public String getRight_icon() {
                return right_icon;
            }

            public String getRight_name() {
                return right_name;
            }

            public String getRight_url() {
                return right_url;
            }

            public Integer getSort() {
                return sort;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIs_have(Integer is_have) {
                this.is_have = is_have;
            }

            public void setRight_icon(String right_icon) {
                this.right_icon = right_icon;
            }

            public void setRight_name(String right_name) {
                this.right_name = right_name;
            }

            public void setRight_url(String right_url) {
                this.right_url = right_url;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }
        }
    }
}
