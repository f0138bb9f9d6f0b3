/*
 * Data carrier for a response envelope whose payload is a DataBean wrapping a list of ListBean
 * rows, each row holding text fields. The envelope is a plain bean, while DataBean and ListBean
 * implement Android's Parcelable so the payload can be written to and rebuilt from a Parcel. Each
 * Parcelable class reads its values back in exactly the order it writes them, and that pairing is
 * what makes a round trip work. Both nested classes declare only a constructor that takes a
 * Parcel.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only the nested classes implement Parcelable; this outer envelope does not.
 */
public class BrokerBoroughInfoEntity {



    private int code;
    private DataBean data;
    private int error;
    private String message;
    private double totalRunTime;

    /**
     * The element type is left open, so items read from this list are plain Objects and need a
     * check before use.
     */
    private List<?> page;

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

    public List<?> getPage() {
        return page;
    }

    /**
     * Wraps the row list. Its parcel form is the list written with writeList, so every element
     * must be a type a Parcel can write, which ListBean is because it implements Parcelable.
     */
    public static class DataBean implements Parcelable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean  implements Parcelable {
            /**
             * Writes the eight strings in a fixed order: id, name, price, pic, then the two pairs
             * of city-area id and name. The Parcel constructor below must read them in the same
             * order, so adding, removing or reordering a field means changing both places
             * together.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(borough_id);
                dest.writeString(borough_name);
                dest.writeString(price);
                dest.writeString(pic);
                dest.writeString(cityarea_id);
                dest.writeString(cityarea_name);
                dest.writeString(cityarea2_id);
                dest.writeString(cityarea2_name);
            }

            @Override
            public int describeContents() {
                // Returns 0 because the parcel content is only strings, with no file descriptors.
                return 0;
            }

            /**
             * Used by the Android framework, and by readArrayList in DataBean, to rebuild rows
             * from a parcel and to allocate arrays of them.
             */
            public final static Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            private String borough_id;
            private String borough_name;
            private String cityarea_id;
            private String cityarea_name;
            private String cityarea2_id;
            private String cityarea2_name;
            private String pic;
            private String price;

            /**
             * Reads the values in the order writeToParcel wrote them: price comes before pic, and
             * that matches the writer. If the order differs, values are shifted into the wrong
             * fields rather than causing an error.
             */
            public ListBean(Parcel dest) {
                this.borough_id = dest.readString();
                this.borough_name = dest.readString();
                this.price = dest.readString();
                this.pic = dest.readString();
                this.cityarea_id = dest.readString();
                this.cityarea_name = dest.readString();
                this.cityarea2_id = dest.readString();
                this.cityarea2_name = dest.readString();


            }

            public String getBorough_id() {
                return borough_id;
            }

            public String getBorough_name() {
                return borough_name;
            }

            public String getCityarea2_id() {
                return cityarea2_id;
            }

            public String getCityarea2_name() {
                return cityarea2_name;
            }

            public String getCityarea_id() {
                return cityarea_id;
            }

            public String getCityarea_name() {
                return cityarea_name;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public void setBorough_id(String borough_id) {
                this.borough_id = borough_id;
            }

            public void setBorough_name(String borough_name) {
                this.borough_name = borough_name;
            }

            public void setCityarea2_id(String cityarea2_id) {
                this.cityarea2_id = cityarea2_id;
            }

            public void setCityarea2_name(String cityarea2_name) {
                this.cityarea2_name = cityarea2_name;
            }

            public void setCityarea_id(String cityarea_id) {
                this.cityarea_id = cityarea_id;
            }

            public void setCityarea_name(String cityarea_name) {
                this.cityarea_name = cityarea_name;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * Rebuilds the list with readArrayList, using the class loader that loaded the CREATOR's
         * class so the ListBean elements can be resolved. The result is a new list instance.
         */
        public DataBean(Parcel dest) {
            this.list = dest.readArrayList(ListBean.CREATOR.getClass().getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes the element count and then each element; a null list is also
            // accepted and reads back as null.
            dest.writeList(list);
        }

        /**
         * Lets the framework rebuild a DataBean from a parcel through the Parcel constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
