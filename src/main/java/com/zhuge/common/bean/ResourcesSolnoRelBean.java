/*
 * Models a result with an error int, a code int, a message and a DataBean payload, filled either
 * from JSON by Gson through parseJson or from an Android Parcel. Every nested type implements
 * Parcelable, and each one's writeToParcel must write values in exactly the order its Parcel
 * constructor reads them. The outer parcel writes the payload with writeParcelable, and the
 * payload writes its image bean, VR list, video list and an inner DataBean in turn, so one write
 * call flattens the whole tree. Because the outer fields have no setters, Gson's reflective field
 * access or the Parcel constructor is the only way they get values.
 */
package com.zhuge.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourcesSolnoRelBean implements Parcelable {

    /**
     * error and code are separate ints, so a missing JSON key leaves each at 0 rather than null.
     */
    private int error;
    private int code;
    private String message;
    private DataBean data;

    public ResourcesSolnoRelBean() {
    }

    public int getError() {
        return error;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Gson assigns the private fields directly by name and recurses into DataBean and its nested
     * lists. Malformed JSON raises JsonSyntaxException, which is printed and turned into a null
     * return, so callers must check for null. Gson also returns null for a null or empty input
     * string. Any other exception Gson throws is not caught here and reaches the caller.
     */
    public static ResourcesSolnoRelBean parseJson(String json) {
        try {
            return new Gson().fromJson(json, ResourcesSolnoRelBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returning 0 reports that no file descriptors are in the flattened data; every value written
     * is an int, a String, a string list or a nested bean of the same kind.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in ResourcesSolnoRelBean(Parcel): error,
        // code, message, data. Reordering one side without the other shifts every later value into
        // the wrong field.
        dest.writeInt(this.error);
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Used only through CREATOR, and it must consume exactly what writeToParcel produced; a read
     * past the end or in a different order yields default values or shifted data, not an error.
     */
    public ResourcesSolnoRelBean(Parcel in) {
        this.error = in.readInt();
        this.code = in.readInt();
        this.message = in.readString();
        // The class loader is passed so Android can find DataBean by the class name
        // writeParcelable stored; a null payload was written as a null name and reads back as
        // null.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR when a ResourcesSolnoRelBean is
     * read out of a Parcel or an Intent extra, so renaming it breaks unparcelling.
     */
    public static final Creator<ResourcesSolnoRelBean> CREATOR = new Creator<ResourcesSolnoRelBean>() {
        @Override
        public ResourcesSolnoRelBean createFromParcel(Parcel source) {
            return new ResourcesSolnoRelBean(source);
        }

        @Override
        public ResourcesSolnoRelBean[] newArray(int size) {
            return new ResourcesSolnoRelBean[size];
        }
    };

    /**
     * Payload holding one listing's values, nearly all as Strings, so Gson takes each key's JSON
     * text as given, and a JSON number arriving for one of these keys is stored as its digits. The
     * three list fields and house_img hold nested Parcelable types that are written as part of
     * this bean, and data holds a further DataBean of the same shape.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private String broker_id;
        private String city;
        private String borough_address;
        private String cityarea_id;
        private String cityarea_name;
        private String cityarea2_id;
        private String cityarea2_name;
        private String borough_id;
        private String borough_name;
        private String house_price;
        private String house_totalarea;
        private String house_room;
        private String house_hall;
        private String house_kitchen;
        private String house_toilet;
        private String house_floor;
        private String house_topfloor;
        private String house_toward;
        private String house_built_year;
        private String house_type;
        private String house_fitment;
        private String house_title;
        private String selling_point;
        private String house_support;
        private String service_introduction;
        private String status;
        private String create_time;
        private String update_time;
        private String house_point;
        private String house_travel;
        private String source_house_id;
        private String owner_attitude;
        private String rent_type;
        private String pay_type;
        private String rent_claim;
        private String tag;
        /**
         * Holds three image URL lists grouped by kind; null when the JSON has no house_img object.
         */
        private HouseImgBean house_img;
        private String vr_url;
        private String vr_pic;
        /**
         * A plain String list, written with writeStringList, so it needs no CREATOR.
         */
        private List<String> attorney_img;
        private List<HouseVRBean> house_vr;
        private List<HouseVideoBean> house_video;
        /**
         * Nests a DataBean inside a DataBean; writeToParcel recurses into it, so the chain of data
         * references must end in null for writing to finish, and each level costs a full copy of
         * every field in the parcel.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBroker_id() {
            return broker_id;
        }

        public void setBroker_id(String broker_id) {
            this.broker_id = broker_id;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getBorough_address() {
            return borough_address;
        }

        public void setBorough_address(String borough_address) {
            this.borough_address = borough_address;
        }

        public String getCityarea_id() {
            return cityarea_id;
        }

        public void setCityarea_id(String cityarea_id) {
            this.cityarea_id = cityarea_id;
        }

        public String getCityarea_name() {
            return cityarea_name;
        }

        public void setCityarea_name(String cityarea_name) {
            this.cityarea_name = cityarea_name;
        }

        public String getCityarea2_id() {
            return cityarea2_id;
        }

        public void setCityarea2_id(String cityarea2_id) {
            this.cityarea2_id = cityarea2_id;
        }

        public String getCityarea2_name() {
            return cityarea2_name;
        }

        public void setCityarea2_name(String cityarea2_name) {
            this.cityarea2_name = cityarea2_name;
        }

        public String getBorough_id() {
            return borough_id;
        }

        public void setBorough_id(String borough_id) {
            this.borough_id = borough_id;
        }

        public String getBorough_name() {
            return borough_name;
        }

        public void setBorough_name(String borough_name) {
            this.borough_name = borough_name;
        }

        public String getHouse_price() {
            return house_price;
        }

        public void setHouse_price(String house_price) {
            this.house_price = house_price;
        }

        public String getHouse_totalarea() {
            return house_totalarea;
        }

        public void setHouse_totalarea(String house_totalarea) {
            this.house_totalarea = house_totalarea;
        }

        public String getHouse_room() {
            return house_room;
        }

        public void setHouse_room(String house_room) {
            this.house_room = house_room;
        }

        public String getHouse_hall() {
            return house_hall;
        }

        public void setHouse_hall(String house_hall) {
            this.house_hall = house_hall;
        }

        public String getHouse_kitchen() {
            return house_kitchen;
        }

        public void setHouse_kitchen(String house_kitchen) {
            this.house_kitchen = house_kitchen;
        }

        public String getHouse_toilet() {
            return house_toilet;
        }

        public void setHouse_toilet(String house_toilet) {
            this.house_toilet = house_toilet;
        }

        public String getHouse_floor() {
            return house_floor;
        }

        public void setHouse_floor(String house_floor) {
            this.house_floor = house_floor;
        }

        public String getHouse_topfloor() {
            return house_topfloor;
        }

        public void setHouse_topfloor(String house_topfloor) {
            this.house_topfloor = house_topfloor;
        }

        public String getHouse_toward() {
            return house_toward;
        }

        public void setHouse_toward(String house_toward) {
            this.house_toward = house_toward;
        }

        public String getHouse_built_year() {
            return house_built_year;
        }

        public void setHouse_built_year(String house_built_year) {
            this.house_built_year = house_built_year;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getHouse_fitment() {
            return house_fitment;
        }

        public void setHouse_fitment(String house_fitment) {
            this.house_fitment = house_fitment;
        }

        public String getHouse_title() {
            return house_title;
        }

        public void setHouse_title(String house_title) {
            this.house_title = house_title;
        }

        public String getSelling_point() {
            return selling_point;
        }

        public void setSelling_point(String selling_point) {
            this.selling_point = selling_point;
        }

        public String getHouse_support() {
            return house_support;
        }

        public void setHouse_support(String house_support) {
            this.house_support = house_support;
        }

        public String getService_introduction() {
            return service_introduction;
        }

        public void setService_introduction(String service_introduction) {
            this.service_introduction = service_introduction;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getHouse_point() {
            return house_point;
        }

        public void setHouse_point(String house_point) {
            this.house_point = house_point;
        }

        public String getHouse_travel() {
            return house_travel;
        }

        public void setHouse_travel(String house_travel) {
            this.house_travel = house_travel;
        }

        public String getSource_house_id() {
            return source_house_id;
        }

        public void setSource_house_id(String source_house_id) {
            this.source_house_id = source_house_id;
        }

        public String getOwner_attitude() {
            return owner_attitude;
        }

        public void setOwner_attitude(String owner_attitude) {
            this.owner_attitude = owner_attitude;
        }

        public String getRent_type() {
            return rent_type;
        }

        public void setRent_type(String rent_type) {
            this.rent_type = rent_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getRent_claim() {
            return rent_claim;
        }

        public void setRent_claim(String rent_claim) {
            this.rent_claim = rent_claim;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public HouseImgBean getHouse_img() {
            return house_img;
        }

        public void setHouse_img(HouseImgBean house_img) {
            this.house_img = house_img;
        }

        public String getVr_url() {
            return vr_url;
        }

        public void setVr_url(String vr_url) {
            this.vr_url = vr_url;
        }

        public String getVr_pic() {
            return vr_pic;
        }

        public void setVr_pic(String vr_pic) {
            this.vr_pic = vr_pic;
        }

        public List<String> getAttorney_img() {
            return attorney_img;
        }

        public void setAttorney_img(List<String> attorney_img) {
            this.attorney_img = attorney_img;
        }

        public List<HouseVRBean> getHouse_vr() {
            return house_vr;
        }

        public void setHouse_vr(List<HouseVRBean> house_vr) {
            this.house_vr = house_vr;
        }

        public List<HouseVideoBean> getHouse_video() {
            return house_video;
        }

        public void setHouse_video(List<HouseVideoBean> house_video) {
            this.house_video = house_video;
        }

        /**
         * Returns 0 for the same reason as the outer bean: only Strings, string lists and nested
         * beans are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only fields written here survive a parcel round trip. owner_attitude sits after
            // selling_point here rather than at its declared position, and the constructor reads it
            // at the same index. Any added field must go in at the same index on both sides.
            dest.writeString(this.id);
            dest.writeString(this.broker_id);
            dest.writeString(this.city);
            dest.writeString(this.borough_address);
            dest.writeString(this.cityarea_id);
            dest.writeString(this.cityarea_name);
            dest.writeString(this.cityarea2_id);
            dest.writeString(this.cityarea2_name);
            dest.writeString(this.borough_id);
            dest.writeString(this.borough_name);
            dest.writeString(this.house_price);
            dest.writeString(this.house_totalarea);
            dest.writeString(this.house_room);
            dest.writeString(this.house_hall);
            dest.writeString(this.house_kitchen);
            dest.writeString(this.house_toilet);
            dest.writeString(this.house_floor);
            dest.writeString(this.house_topfloor);
            dest.writeString(this.house_toward);
            dest.writeString(this.house_built_year);
            dest.writeString(this.house_type);
            dest.writeString(this.house_fitment);
            dest.writeString(this.house_title);
            dest.writeString(this.selling_point);
            dest.writeString(this.owner_attitude);
            dest.writeString(this.house_support);
            dest.writeString(this.service_introduction);
            dest.writeString(this.status);
            dest.writeString(this.create_time);
            dest.writeString(this.update_time);
            dest.writeString(this.vr_url);
            dest.writeString(this.vr_pic);
            // writeParcelable stores the class name before the fields, so the reader needs
            // HouseImgBean's class loader to rebuild it.
            dest.writeParcelable(this.house_img, flags);
            // writeStringList writes -1 for a null list, which createStringArrayList on the
            // reading side turns back into null, so absent lists stay absent instead of becoming
            // empty.
            dest.writeStringList(this.attorney_img);
            dest.writeString(this.house_point);
            dest.writeString(this.house_travel);
            dest.writeString(this.source_house_id);
            dest.writeString(this.rent_type);
            dest.writeString(this.pay_type);
            dest.writeString(this.rent_claim);
            dest.writeString(this.tag);
            // writeTypedList writes -1 for a null list, which createTypedArrayList reads back as null.
            dest.writeTypedList(this.house_vr);
            dest.writeTypedList(this.house_video);
            // Writing the nested DataBean last means its entire subtree follows every field of
            // this level; on reading, the constructor rebuilds the inner bean only after all outer
            // fields are restored.
            dest.writeParcelable(this.data, flags);
        }

        /**
         * Leaves every field null; Gson and the setters fill it afterwards.
         */
        public DataBean() {
        }

        /**
         * Reads in the same order writeToParcel wrote; house_img and data need class loaders
         * because writeParcelable stored class names, while the typed lists need only each element
         * type's CREATOR.
         */
        public DataBean(Parcel in) {
            this.id = in.readString();
            this.broker_id = in.readString();
            this.city = in.readString();
            this.borough_address = in.readString();
            this.cityarea_id = in.readString();
            this.cityarea_name = in.readString();
            this.cityarea2_id = in.readString();
            this.cityarea2_name = in.readString();
            this.borough_id = in.readString();
            this.borough_name = in.readString();
            this.house_price = in.readString();
            this.house_totalarea = in.readString();
            this.house_room = in.readString();
            this.house_hall = in.readString();
            this.house_kitchen = in.readString();
            this.house_toilet = in.readString();
            this.house_floor = in.readString();
            this.house_topfloor = in.readString();
            this.house_toward = in.readString();
            this.house_built_year = in.readString();
            this.house_type = in.readString();
            this.house_fitment = in.readString();
            this.house_title = in.readString();
            this.selling_point = in.readString();
            this.owner_attitude = in.readString();
            this.house_support = in.readString();
            this.service_introduction = in.readString();
            this.status = in.readString();
            this.create_time = in.readString();
            this.update_time = in.readString();
            this.vr_url = in.readString();
            this.vr_pic = in.readString();
            // A null house_img was written as a null class name and comes back as null here.
            this.house_img = in.readParcelable(HouseImgBean.class.getClassLoader());
            this.attorney_img = in.createStringArrayList();
            this.house_point = in.readString();
            this.house_travel = in.readString();
            this.source_house_id = in.readString();
            this.rent_type = in.readString();
            this.pay_type = in.readString();
            this.rent_claim = in.readString();
            this.tag = in.readString();
            // Each element is rebuilt through HouseVRBean.CREATOR; a list that was null when
            // written comes back null, and a null element inside a list comes back as a null
            // entry.
            this.house_vr = in.createTypedArrayList(HouseVRBean.CREATOR);
            this.house_video = in.createTypedArrayList(HouseVideoBean.CREATOR);
            // Recurses into this same constructor through CREATOR for each nested level until a
            // null is read.
            this.data = in.readParcelable(DataBean.class.getClassLoader());
        }

        /**
         * Required by createFromParcel lookups and by readParcelable, which locate the creator
         * through this public static field.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Groups three String lists of image URLs; the parcel writes them in declaration order,
         * and each list may be null on its own.
         */
        public static class HouseImgBean implements Parcelable {
            private List<String> house_type_imgs;
            private List<String> house_room_imgs;
            private List<String> house_outroom_imgs;

            public List<String> getHouse_outroom_imgs() {
                return house_outroom_imgs;
            }

            public void setHouse_outroom_imgs(List<String> house_outroom_imgs) {
                this.house_outroom_imgs = house_outroom_imgs;
            }

            public List<String> getHouse_room_imgs() {
                return house_room_imgs;
            }

            public void setHouse_room_imgs(List<String> house_room_imgs) {
                this.house_room_imgs = house_room_imgs;
            }

            public List<String> getHouse_type_imgs() {
                return house_type_imgs;
            }

            public void setHouse_type_imgs(List<String> house_type_imgs) {
                this.house_type_imgs = house_type_imgs;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Three string lists written back to back; the constructor must read them in this same
             * type, room, outroom order, or each list lands in the wrong field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeStringList(this.house_type_imgs);
                dest.writeStringList(this.house_room_imgs);
                dest.writeStringList(this.house_outroom_imgs);
            }

            public HouseImgBean() {
            }

            /**
             * createStringArrayList returns null when -1 was written for a missing list, so a null
             * field stays null across the round trip.
             */
            public HouseImgBean(Parcel in) {
                this.house_type_imgs = in.createStringArrayList();
                this.house_room_imgs = in.createStringArrayList();
                this.house_outroom_imgs = in.createStringArrayList();
            }

            /**
             * Found by readParcelable in DataBean's constructor through HouseImgBean's class
             * loader.
             */
            public static final Creator<HouseImgBean> CREATOR = new Creator<HouseImgBean>() {
                @Override
                public HouseImgBean createFromParcel(Parcel source) {
                    return new HouseImgBean(source);
                }

                @Override
                public HouseImgBean[] newArray(int size) {
                    return new HouseImgBean[size];
                }
            };
        }

        /**
         * Pairs a picture URL with a source URL for one VR entry; instances arrive from Gson as
         * elements of house_vr and travel through parcels by writeTypedList and
         * createTypedArrayList.
         */
        public static class HouseVRBean implements Parcelable {

            private String vr_pic_url;
            private String vr_source_url;

            public String getVr_pic_url() {
                return vr_pic_url;
            }

            public void setVr_pic_url(String vr_pic_url) {
                this.vr_pic_url = vr_pic_url;
            }

            public String getVr_source_url() {
                return vr_source_url;
            }

            public void setVr_source_url(String vr_source_url) {
                this.vr_source_url = vr_source_url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * writeTypedList calls this for each non-null element, so exactly two Strings are
             * written per entry, and the constructor reads back the same two.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.vr_pic_url);
                dest.writeString(this.vr_source_url);
            }

            public HouseVRBean() {
            }

            public HouseVRBean(Parcel in) {
                this.vr_pic_url = in.readString();
                this.vr_source_url = in.readString();
            }

            /**
             * Passed to createTypedArrayList for house_vr, so it must stay public and static.
             */
            public static final Creator<HouseVRBean> CREATOR = new Creator<HouseVRBean>() {
                @Override
                public HouseVRBean createFromParcel(Parcel source) {
                    return new HouseVRBean(source);
                }

                @Override
                public HouseVRBean[] newArray(int size) {
                    return new HouseVRBean[size];
                }
            };
        }

        /**
         * One entry of house_video. Six of its keys (id, city, broker_id, create_time, update_time
         * and status) share names with fields of the enclosing DataBean, so the X-suffixed Java
         * names with SerializedName keep the fields distinct in code while Gson still reads the
         * original JSON keys. Each video therefore carries its own values for those keys,
         * independent of the listing's.
         */
        public static class HouseVideoBean implements Parcelable {

            /**
             * Gson reads the JSON key id into idX; renaming the Java field is harmless, but
             * changing the annotation value stops the key from matching.
             */
            @SerializedName("id")
            private String idX;
            private String r_id;
            private String video_source_url;
            private String video_img;
            private String video_status;
            private String reject_cause;
            @SerializedName("city")
            private String cityX;
            @SerializedName("broker_id")
            private String broker_idX;
            @SerializedName("create_time")
            private String create_timeX;
            @SerializedName("update_time")
            private String update_timeX;
            @SerializedName("status")
            private String statusX;

            public String getIdX() {
                return idX;
            }

            public void setIdX(String idX) {
                this.idX = idX;
            }

            public String getR_id() {
                return r_id;
            }

            public void setR_id(String r_id) {
                this.r_id = r_id;
            }

            public String getVideo_source_url() {
                return video_source_url;
            }

            public void setVideo_source_url(String video_source_url) {
                this.video_source_url = video_source_url;
            }

            public String getVideo_img() {
                return video_img;
            }

            public void setVideo_img(String video_img) {
                this.video_img = video_img;
            }

            public String getVideo_status() {
                return video_status;
            }

            public void setVideo_status(String video_status) {
                this.video_status = video_status;
            }

            public String getReject_cause() {
                return reject_cause;
            }

            public void setReject_cause(String reject_cause) {
                this.reject_cause = reject_cause;
            }

            public String getCityX() {
                return cityX;
            }

            public void setCityX(String cityX) {
                this.cityX = cityX;
            }

            public String getBroker_idX() {
                return broker_idX;
            }

            public void setBroker_idX(String broker_idX) {
                this.broker_idX = broker_idX;
            }

            public String getCreate_timeX() {
                return create_timeX;
            }

            public void setCreate_timeX(String create_timeX) {
                this.create_timeX = create_timeX;
            }

            public String getUpdate_timeX() {
                return update_timeX;
            }

            public void setUpdate_timeX(String update_timeX) {
                this.update_timeX = update_timeX;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes eleven Strings in declaration order; the Parcel constructor reads the same
             * eleven in the same order, and the parcel stores no field names, so both lists must
             * change together.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.idX);
                dest.writeString(this.r_id);
                dest.writeString(this.video_source_url);
                dest.writeString(this.video_img);
                dest.writeString(this.video_status);
                dest.writeString(this.reject_cause);
                dest.writeString(this.cityX);
                dest.writeString(this.broker_idX);
                dest.writeString(this.create_timeX);
                dest.writeString(this.update_timeX);
                dest.writeString(this.statusX);
            }

            public HouseVideoBean() {
            }

            /**
             * Restores the eleven Strings in write order; a null String written by writeString
             * reads back as null.
             */
            public HouseVideoBean(Parcel in) {
                this.idX = in.readString();
                this.r_id = in.readString();
                this.video_source_url = in.readString();
                this.video_img = in.readString();
                this.video_status = in.readString();
                this.reject_cause = in.readString();
                this.cityX = in.readString();
                this.broker_idX = in.readString();
                this.create_timeX = in.readString();
                this.update_timeX = in.readString();
                this.statusX = in.readString();
            }

            /**
             * Passed to createTypedArrayList for house_video in DataBean's Parcel constructor.
             */
            public static final Creator<HouseVideoBean> CREATOR = new Creator<HouseVideoBean>() {
                @Override
                public HouseVideoBean createFromParcel(Parcel source) {
                    return new HouseVideoBean(source);
                }

                @Override
                public HouseVideoBean[] newArray(int size) {
                    return new HouseVideoBean[size];
                }
            };
        }
    }
}
