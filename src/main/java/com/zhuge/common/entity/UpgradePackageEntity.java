/*
 * Describes upgrade packages: a list of PackListBean, each with a scene type, name, description
 * and a list of ListBean price options that carry id, price, num and remarks as strings. Both bean
 * types are Parcelable and write and read their fields in one fixed order, so they can pass
 * between Android components. Getters turn null into an empty string or a new empty list, so
 * readers get no null, and setters store an empty string for a null text.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UpgradePackageEntity {


    private List<PackListBean> pack_list;

    public List<PackListBean> getPack_list() {
        // A fresh empty ArrayList is returned each time the field is null, so items added to that
        // result are not kept; call setPack_list to store a list.
        return pack_list == null ? new ArrayList<>() : pack_list;
    }

    public void setPack_list(List<PackListBean> pack_list) {
        this.pack_list = pack_list;
    }

    public static class PackListBean implements Parcelable {
        /**
         * pack_scene_type : 房源拓客端
         * pack_name : 掌柜
         * pack_describe :
         * 一、提升曝光人数
         * 1.沟通窗口展示优先级得到提高（房源私信/电话位序提前，提升至前0-50位）
         * 2.系统营销公共套餐限免，用户在不付费即可免费获取营销套餐（6种营销图样模版/16种套餐主题沟通语/4种营销场景，赠送一键普推流量）
         * 3.无消耗精准投放权限，能快速一键抵达目标群体，接待意向客源
         *
         * 二、提升到访率
         * 1.在相同普推喊话流量下，最高同比提升300%+带看量
         * 2.在相同普推喊话流量下，最高同比提升200%+聊天量
         *
         * 三、专属权益，新老同享
         * 1.曝光流量无消耗，直接赠送
         * 2.无门槛限制，免费领用
         */
        private String pack_scene_type;
        private String pack_name;
        private String pack_describe;
        private List<ListBean> list;

        public PackListBean() {
        }

        public List<ListBean> getList() {
            // As with getPack_list, a new empty list comes back when list is null, and it is not
            // stored.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Reads in the same order writeToParcel writes: three strings, then the typed list, so the
         * two must change together. Fields are assigned directly, not through the setters, so a
         * null string read back stays null inside and only the getters turn it into an empty
         * string.
         */
        public PackListBean(Parcel in) {
            this.pack_scene_type = in.readString();
            this.pack_name = in.readString();
            this.pack_describe = in.readString();
            // A list written as null comes back null here, and getList then returns an empty list.
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

        public String getPack_describe() {
            return pack_describe == null ? "" : pack_describe;
        }

        public String getPack_name() {
            return pack_name == null ? "" : pack_name;
        }

        public String getPack_scene_type() {
            return pack_scene_type == null ? "" : pack_scene_type;
        }

        public void setPack_describe(String pack_describe) {
            this.pack_describe = pack_describe == null ? "" : pack_describe;
        }

        public void setPack_name(String pack_name) {
            this.pack_name = pack_name == null ? "" : pack_name;
        }

        public void setPack_scene_type(String pack_scene_type) {
            this.pack_scene_type = pack_scene_type == null ? "" : pack_scene_type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.pack_scene_type);
            dest.writeString(this.pack_name);
            dest.writeString(this.pack_describe);
            // writeTypedList writes each ListBean through its own writeToParcel.
            dest.writeTypedList(this.list);
        }

        /**
         * Lets Android rebuild a PackListBean from a Parcel; the Parcel constructor uses
         * ListBean.CREATOR in the same way for the nested list.
         */
        public static final Creator<PackListBean> CREATOR = new Creator<PackListBean>() {
            @Override
            public PackListBean createFromParcel(Parcel source) {
                return new PackListBean(source);
            }

            @Override
            public PackListBean[] newArray(int size) {
                return new PackListBean[size];
            }
        };

        public static class ListBean implements Parcelable {
            /**
             * id : 1
             * price : 21.9
             * num : 350
             * remarks :
             */

            private String id;
            /**
             * price and num are kept as text, such as 21.9 and 350 in the sample, so any
             * arithmetic needs parsing first.
             */
            private String price;
            private String num;
            private String remarks;

            public ListBean() {
            }

            /**
             * Reads id, price, num and remarks in the order writeToParcel writes them.
             */
            public ListBean(Parcel in) {
                this.id = in.readString();
                this.price = in.readString();
                this.num = in.readString();
                this.remarks = in.readString();
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getNum() {
                return num == null ? "" : num;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public void setId(String id) {
                this.id = id == null ? "" : id;
            }

            public void setNum(String num) {
                this.num = num == null ? "" : num;
            }

            public void setPrice(String price) {
                this.price = price == null ? "" : price;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks == null ? "" : remarks;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.price);
                dest.writeString(this.num);
                dest.writeString(this.remarks);
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
