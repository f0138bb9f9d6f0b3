/*
 * Holds one page of recommended-video results: a total count plus a list of entries, each pairing
 * a WeipaiBean video record with a HouseinfoBean listing record. The types are plain holders with
 * getters and setters, and no logic links the two halves of an entry. HouseinfoBean alone can be
 * written to and rebuilt from an Android Parcel, through writeToParcel, its Parcel constructor and
 * CREATOR, which must agree field for field. It also serves as an IHouseShareBean, answering
 * several getters with fixed null or 0 values instead of stored data.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhuge.common.bean.IHouseShareBean;

import java.util.List;

/***
 * 推荐荐客（视频）实体类
 */
public class RecommendVideoEntity {

    /**
     * Returns the stored list reference itself, not a copy; it stays null until assigned, so check
     * for null before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Boxed Integer, so this returns null when no total was set; unboxing it straight into an int
     * would throw NullPointerException.
     */
    public Integer getTotal() {
        return total;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Count of results kept beside the list; nothing here checks it against list.size(), so the
     * two can differ, for example a total of 40 with a 10-entry list.
     */
    private Integer total;

    private List<ListBean> list;




    /**
     * One result entry; either half may be null, because each is set on its own and nothing
     * requires both.
     */
    public static class ListBean{

        /**
         * Video details for this entry; WeipaiBean does not implement Parcelable, so it cannot be
         * written into a Parcel alongside the house data.
         */
        private WeipaiBean weipai;

        /**
         * House listing tied to the video; this is the half that can be parcelled and handed on as
         * an IHouseShareBean.
         */
        private HouseinfoBean houseinfo;

        public HouseinfoBean getHouseinfo() {
            return houseinfo;
        }

        public WeipaiBean getWeipai() {
            return weipai;
        }

        public void setHouseinfo(HouseinfoBean houseinfo) {
            this.houseinfo = houseinfo;
        }

        public void setWeipai(WeipaiBean weipai) {
            this.weipai = weipai;
        }

        public static class HouseinfoBean implements IHouseShareBean {
            /**
             * Nearly all fields are Strings, including prices, areas and room counts, so callers
             * must parse them to get numbers.
             */
            private String id;
            private String cid;
            private String house_id;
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
            /**
             * One of the five int fields; it is parcelled with writeInt and readInt rather than as
             * a String, and it reads 0 when never set.
             */
            private int house_type;
            private String house_fitment;
            private String house_title;
            private String selling_point;
            private String owner_attitude;
            private String house_support;
            private String service_introduction;
            /**
             * status, create_time, update_time and is_down are ints, so an unset value reads 0
             * rather than null.
             */
            private int status;
            private int create_time;
            private int update_time;
            private int is_down;
            private String source_house_id;
            private String min_price;


            /**
             * Rebuilds a record from a Parcel by reading 35 values in exactly the order
             * writeToParcel wrote them: 22 strings, house_type as an int, 6 more strings, 4 ints,
             * then 2 strings. Adding, removing or reordering a read here without the same change
             * in writeToParcel shifts every later read onto the wrong value. It is the only
             * constructor declared, so Java code that creates an instance directly needs a Parcel.
             */
            public HouseinfoBean(Parcel in) {
                id = in.readString();
                cid = in.readString();
                house_id = in.readString();
                broker_id = in.readString();
                city = in.readString();
                borough_address = in.readString();
                cityarea_id = in.readString();
                cityarea_name = in.readString();
                cityarea2_id = in.readString();
                cityarea2_name = in.readString();
                borough_id = in.readString();
                borough_name = in.readString();
                house_price = in.readString();
                house_totalarea = in.readString();
                house_room = in.readString();
                house_hall = in.readString();
                house_kitchen = in.readString();
                house_toilet = in.readString();
                house_floor = in.readString();
                house_topfloor = in.readString();
                house_toward = in.readString();
                house_built_year = in.readString();
                // Read as an int to match writeInt(house_type); reading it with readString would
                // misalign every value after it.
                house_type = in.readInt();
                house_fitment = in.readString();
                house_title = in.readString();
                selling_point = in.readString();
                owner_attitude = in.readString();
                house_support = in.readString();
                service_introduction = in.readString();
                // Four ints in a row (status, create_time, update_time, is_down), mirroring the
                // four writeInt calls in writeToParcel.
                status = in.readInt();
                create_time = in.readInt();
                update_time = in.readInt();
                is_down = in.readInt();
                // The last two reads are strings again; the parcelled record ends after min_price.
                source_house_id = in.readString();
                min_price = in.readString();
            }

            /**
             * Writes the 35 fields in the same fixed order that the Parcel constructor reads them,
             * and flags is not used; a new field must be added here and in the constructor at the
             * same position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(cid);
                dest.writeString(house_id);
                dest.writeString(broker_id);
                dest.writeString(city);
                dest.writeString(borough_address);
                dest.writeString(cityarea_id);
                dest.writeString(cityarea_name);
                dest.writeString(cityarea2_id);
                dest.writeString(cityarea2_name);
                dest.writeString(borough_id);
                dest.writeString(borough_name);
                dest.writeString(house_price);
                dest.writeString(house_totalarea);
                dest.writeString(house_room);
                dest.writeString(house_hall);
                dest.writeString(house_kitchen);
                dest.writeString(house_toilet);
                dest.writeString(house_floor);
                dest.writeString(house_topfloor);
                dest.writeString(house_toward);
                dest.writeString(house_built_year);
                // house_type is the only int among the first 23 values, and it must stay 23rd in
                // both methods.
                dest.writeInt(house_type);
                dest.writeString(house_fitment);
                dest.writeString(house_title);
                dest.writeString(selling_point);
                dest.writeString(owner_attitude);
                dest.writeString(house_support);
                dest.writeString(service_introduction);
                // The four int fields are written as one block, matching the four readInt calls in
                // the constructor.
                dest.writeInt(status);
                dest.writeInt(create_time);
                dest.writeInt(update_time);
                dest.writeInt(is_down);
                dest.writeString(source_house_id);
                dest.writeString(min_price);
            }

            @Override
            public int describeContents() {
                // Returning 0 declares that the parcelled contents hold no file descriptors; only
                // strings and ints are written.
                return 0;
            }

            /**
             * The Parcelable contract looks up this static field to recreate records, so its name
             * and its static final modifiers must stay.
             */
            public static final Parcelable.Creator<HouseinfoBean> CREATOR = new Parcelable.Creator<HouseinfoBean>() {
                @Override
                public HouseinfoBean createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor, which consumes the values in write
                    // order.
                    return new HouseinfoBean(in);
                }

                @Override
                public HouseinfoBean[] newArray(int size) {
                    // Allocates an array of nulls of the requested size; the caller fills the
                    // elements.
                    return new HouseinfoBean[size];
                }
            };

            /**
             * The setters store the value with no validation or trimming, so nulls and empty
             * strings are kept as given.
             */
            public void setBorough_address(String borough_address) {
                this.borough_address = borough_address;
            }

            public void setBorough_id(String borough_id) {
                this.borough_id = borough_id;
            }

            public void setBorough_name(String borough_name) {
                this.borough_name = borough_name;
            }

            public void setBroker_id(String broker_id) {
                this.broker_id = broker_id;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setCity(String city) {
                this.city = city;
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

            /**
             * Takes an int, so create_time cannot be cleared to null the way the String fields
             * can.
             */
            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setHouse_built_year(String house_built_year) {
                this.house_built_year = house_built_year;
            }

            public void setHouse_fitment(String house_fitment) {
                this.house_fitment = house_fitment;
            }

            public void setHouse_floor(String house_floor) {
                this.house_floor = house_floor;
            }

            public void setHouse_hall(String house_hall) {
                this.house_hall = house_hall;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public void setHouse_kitchen(String house_kitchen) {
                this.house_kitchen = house_kitchen;
            }

            public void setHouse_price(String house_price) {
                this.house_price = house_price;
            }

            public void setHouse_room(String house_room) {
                this.house_room = house_room;
            }

            public void setHouse_support(String house_support) {
                this.house_support = house_support;
            }

            public void setHouse_title(String house_title) {
                this.house_title = house_title;
            }

            public void setHouse_toilet(String house_toilet) {
                this.house_toilet = house_toilet;
            }

            public void setHouse_topfloor(String house_topfloor) {
                this.house_topfloor = house_topfloor;
            }

            public void setHouse_totalarea(String house_totalarea) {
                this.house_totalarea = house_totalarea;
            }

            public void setHouse_toward(String house_toward) {
                this.house_toward = house_toward;
            }

            public void setHouse_type(int house_type) {
                this.house_type = house_type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_down(int is_down) {
                this.is_down = is_down;
            }

            public void setOwner_attitude(String owner_attitude) {
                this.owner_attitude = owner_attitude;
            }

            public void setSelling_point(String selling_point) {
                this.selling_point = selling_point;
            }

            public void setService_introduction(String service_introduction) {
                this.service_introduction = service_introduction;
            }

            public void setSource_house_id(String source_house_id) {
                this.source_house_id = source_house_id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }

            /**
             * The getters return the stored field, except those noted below as returning fixed
             * values.
             */
            public String getBorough_address() {
                return borough_address;
            }

            /**
             * No field backs this getter; it always returns null.
             */
            public String getBorough_del() {
                return null;
            }

            public String getBorough_id() {
                return borough_id;
            }

            public String getBorough_name() {
                return borough_name;
            }

            public String getBroker_id() {
                return broker_id;
            }

            public String getCid() {
                return cid;
            }

            public String getCity() {
                return city;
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

            public int getCreate_time() {
                return create_time;
            }

            /**
             * Returns null whatever create_time holds; the stored creation time is only available
             * as an int through getCreate_time.
             */
            public String getCreated_time() {
                return null;
            }

            /**
             * Always null; no datum id is stored on this record.
             */
            public String getDatum_id() {
                return null;
            }

            public String getExtension_time() {
                return null;
            }

            /**
             * Always null, not an empty list, so callers that iterate the result must check for
             * null first.
             */
            public List<String> getFeature() {
                return null;
            }

            public String getFrom_type() {
                return null;
            }

            /**
             * Always returns 0 and never reads house_type, whereas getHouse_type returns the
             * stored value, so the two can disagree: with house_type set to 2, getHouseType()
             * still returns 0.
             */
            public int getHouseType() {
                return 0;
            }

            public String getHouse_built_year() {
                return house_built_year;
            }

            public String getHouse_fitment() {
                return house_fitment;
            }

            public String getHouse_floor() {
                return house_floor;
            }

            public String getHouse_hall() {
                return house_hall;
            }

            public String getHouse_id() {
                return house_id;
            }

            public String getHouse_kitchen() {
                return house_kitchen;
            }

            public String getHouse_price() {
                return house_price;
            }

            public String getHouse_room() {
                return house_room;
            }

            public String getHouse_support() {
                return house_support;
            }

            public String getHouse_thumb() {
                return null;
            }

            /**
             * Always null, like getHouse_thumb above; this record keeps no thumbnail data.
             */
            public List<String> getHouse_thumbs() {
                return null;
            }

            public String getHouse_title() {
                return house_title;
            }

            public String getHouse_toilet() {
                return house_toilet;
            }

            public String getHouse_topfloor() {
                return house_topfloor;
            }

            public String getHouse_totalarea() {
                return house_totalarea;
            }

            public String getHouse_toward() {
                return house_toward;
            }

            /**
             * Returns the parcelled house_type field; see getHouseType for the variant that is
             * fixed at 0.
             */
            public int getHouse_type() {
                return house_type;
            }

            public String getId() {
                return id;
            }

            /**
             * Always null, as are getIs_del and getIs_verify below; only is_down is stored, and it
             * comes back as an int.
             */
            public String getIs_certify() {
                return null;
            }

            public String getIs_del() {
                return null;
            }

            public int getIs_down() {
                return is_down;
            }

            public String getIs_verify() {
                return null;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getOwner_attitude() {
                return owner_attitude;
            }

            public String getR_id() {
                return null;
            }

            public String getSelling_point() {
                return selling_point;
            }

            public String getService_introduction() {
                return service_introduction;
            }

            /**
             * Both share-summary getters and getShareTitle return null; no share text is built
             * from the house fields here.
             */
            public String getShareSummary2Circle() {
                return null;
            }

            public String getShareSummary2Friend() {
                return null;
            }

            public String getShareTitle() {
                return null;
            }

            public String getSource_exist() {
                return null;
            }

            public String getSource_house_id() {
                return source_house_id;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Always null; no unit price is derived from house_price and house_totalarea here.
             */
            public String getUnit_price() {
                return null;
            }

            public int getUpdate_time() {
                return update_time;
            }

            /**
             * Always null; the video status lives on WeipaiBean as a separate Integer, and nothing
             * here copies it across.
             */
            public String getVideo_status() {
                return null;
            }
        }

        /**
         * Video record for one entry, a plain holder with no Parcel support. Its numeric fields
         * are boxed Integers, so each getter can return null for an unset value, and assigning a
         * null one to an int throws NullPointerException.
         */
        public static class WeipaiBean{
            /**
             * Ids here are Integers, while HouseinfoBean keeps its ids as Strings, so comparing
             * house_id across the two halves needs a conversion.
             */
            private Integer id;

            private String  city;

            private String  shooting_location;

            private String  photographer;

            private Integer house_id;

            private Integer c_id;

            private String  reject_cause;

            private Integer from_type;

            private Integer status;

            private Integer r_id;

            private Integer broker_id;

            private Integer datum_id;

            private Integer house_type;

            private Integer video_type;

            private Integer video_class;

            private Integer video_status;

            /**
             * The title, image, tag, time and source URL fields are Strings with no format checks.
             */
            private String video_title;

            private String video_img;

            private String video_tag;

            private String video_time;

            private String video_source_url;

            /**
             * Held separately from HouseinfoBean's house_title; nothing keeps the two in sync.
             */
            private String house_title;

            /**
             * Creation and update times are Integers here but ints in HouseinfoBean.
             */
            private Integer create_time;

            private Integer update_time;

            /**
             * The getters return the stored boxed value directly, including null.
             */
            public Integer getBroker_id() {
                return broker_id;
            }

            public Integer getC_id() {
                return c_id;
            }

            public String getCity() {
                return city;
            }

            public Integer getCreate_time() {
                return create_time;
            }

            public Integer getDatum_id() {
                return datum_id;
            }

            public Integer getFrom_type() {
                return from_type;
            }

            public Integer getHouse_id() {
                return house_id;
            }

            public String getHouse_title() {
                return house_title;
            }

            public Integer getHouse_type() {
                return house_type;
            }

            public Integer getId() {
                return id;
            }

            public String getPhotographer() {
                return photographer;
            }

            public Integer getR_id() {
                return r_id;
            }

            public String getReject_cause() {
                return reject_cause;
            }

            public String getShooting_location() {
                return shooting_location;
            }

            public Integer getStatus() {
                return status;
            }

            public Integer getUpdate_time() {
                return update_time;
            }

            public Integer getVideo_class() {
                return video_class;
            }

            public String getVideo_img() {
                return video_img;
            }

            public String getVideo_source_url() {
                return video_source_url;
            }

            public Integer getVideo_status() {
                return video_status;
            }

            public String getVideo_tag() {
                return video_tag;
            }

            public String getVideo_time() {
                return video_time;
            }

            public String getVideo_title() {
                return video_title;
            }

            public Integer getVideo_type() {
                return video_type;
            }

            /**
             * The setters accept null and store it as is; no range or consistency checks are made.
             */
            public void setBroker_id(Integer broker_id) {
                this.broker_id = broker_id;
            }

            public void setC_id(Integer c_id) {
                this.c_id = c_id;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCreate_time(Integer create_time) {
                this.create_time = create_time;
            }

            public void setDatum_id(Integer datum_id) {
                this.datum_id = datum_id;
            }

            public void setFrom_type(Integer from_type) {
                this.from_type = from_type;
            }

            public void setHouse_id(Integer house_id) {
                this.house_id = house_id;
            }

            public void setHouse_title(String house_title) {
                this.house_title = house_title;
            }

            public void setHouse_type(Integer house_type) {
                this.house_type = house_type;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setPhotographer(String photographer) {
                this.photographer = photographer;
            }

            public void setR_id(Integer r_id) {
                this.r_id = r_id;
            }

            public void setReject_cause(String reject_cause) {
                this.reject_cause = reject_cause;
            }

            public void setShooting_location(String shooting_location) {
                this.shooting_location = shooting_location;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setUpdate_time(Integer update_time) {
                this.update_time = update_time;
            }

            public void setVideo_class(Integer video_class) {
                this.video_class = video_class;
            }

            public void setVideo_img(String video_img) {
                this.video_img = video_img;
            }

            public void setVideo_source_url(String video_source_url) {
                this.video_source_url = video_source_url;
            }

            public void setVideo_status(Integer video_status) {
                this.video_status = video_status;
            }

            public void setVideo_tag(String video_tag) {
                this.video_tag = video_tag;
            }

            public void setVideo_time(String video_time) {
                this.video_time = video_time;
            }

            public void setVideo_title(String video_title) {
                this.video_title = video_title;
            }

            public void setVideo_type(Integer video_type) {
                this.video_type = video_type;
            }
        }
    }
}
