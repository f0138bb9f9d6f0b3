/*
 * Holds a list of video records with their engagement figures, where each record links to a nested
 * video record and a house listing. The outer object carries a status code, a message, a time and
 * a list of DataBean entries. Each DataBean holds one WeipaiBeanX, which pairs a WeipaiBean with a
 * HouseinfoBean. Every accessor only stores or returns a field, so unset references stay null and
 * unset ints stay 0. Only HouseinfoBean can be written to and rebuilt from an Android Parcel, and
 * its write and read sides must list the fields in the same order.
 */
package com.zhuge.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The getters return the stored references directly, so the list returned by getData is the same
 * object that setData received, and any change made to it is seen through this bean.
 */
public class VideoListStatBean {

    /**
     * Kept as a plain int; nothing in this class interprets the value or checks it against a
     * range.
     */
    private int code;
    private String message;
    /**
     * An int like code; no unit conversion is applied when it is set or read.
     */
    private int time;
    /**
     * Null until setData is called, because no empty list is created here; code that iterates over
     * getData must check for null first.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getTime() {
        return time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry with identifiers, display text, media links and counters for a single video,
     * plus the nested WeipaiBeanX returned by getWeipai.
     */
    public static class DataBean {

        private int id;
        private String type;
        private int house_type;
        private String photo_id;
        /**
         * An int here and in WeipaiBean but a String in HouseinfoBean, so matching a DataBean to
         * its house listing by house_id needs a conversion on one side.
         */
        private int house_id;
        private String title;
        private String cover;
        private String caption;
        private String copy;
        private String play_url;
        private String micro_photo_url;
        /**
         * Every counter from download_count to share_count is a String, so sorting or summing them
         * needs parsing first; compared as raw text, "10" sorts before "9" because the character
         * '1' comes before '9'.
         */
        private String download_count;
        private String view_count;
        private String browse_count;
        private String like_count;
        private String comment_count;
        private String share_count;
        private String share_id;
        /**
         * A String here but an int in WeipaiBean and in HouseinfoBean, so the same field name
         * carries different types across the nested classes.
         */
        private String create_time;
        /**
         * Each entry stores its own cursor value as text; nothing in this class reads or compares
         * it.
         */
        private String cursor;
        private int status;
        /**
         * Holds the WeipaiBeanX wrapper, not WeipaiBean itself, so reaching the video record takes
         * getWeipai().getWeipai() and each step can return null.
         */
        private WeipaiBeanX weipai;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public int getHouse_type() {
            return house_type;
        }

        public String getPhoto_id() {
            return photo_id;
        }

        public int getHouse_id() {
            return house_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getCaption() {
            return caption;
        }

        public String getCopy() {
            return copy;
        }

        /**
         * Returned exactly as stored; no URL validation or encoding is applied.
         */
        public String getPlay_url() {
            return play_url;
        }

        public String getMicro_photo_url() {
            return micro_photo_url;
        }

        public String getDownload_count() {
            return download_count;
        }

        public String getView_count() {
            return view_count;
        }

        public String getBrowse_count() {
            return browse_count;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getShare_count() {
            return share_count;
        }

        public String getShare_id() {
            return share_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCursor() {
            return cursor;
        }

        public int getStatus() {
            return status;
        }

        public WeipaiBeanX getWeipai() {
            return weipai;
        }

        /**
         * Setters accept any value, including null Strings and negative ints, and store it
         * unchanged.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setHouse_type(int house_type) {
            this.house_type = house_type;
        }

        public void setPhoto_id(String photo_id) {
            this.photo_id = photo_id;
        }

        public void setHouse_id(int house_id) {
            this.house_id = house_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setCopy(String copy) {
            this.copy = copy;
        }

        public void setPlay_url(String play_url) {
            this.play_url = play_url;
        }

        public void setMicro_photo_url(String micro_photo_url) {
            this.micro_photo_url = micro_photo_url;
        }

        public void setDownload_count(String download_count) {
            this.download_count = download_count;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        public void setBrowse_count(String browse_count) {
            this.browse_count = browse_count;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public void setShare_count(String share_count) {
            this.share_count = share_count;
        }

        public void setShare_id(String share_id) {
            this.share_id = share_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCursor(String cursor) {
            this.cursor = cursor;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWeipai(WeipaiBeanX weipai) {
            this.weipai = weipai;
        }

        /**
         * Pairs the video record with its house listing. Each half has its own setter and no
         * constructor fills either, so one can be null while the other is set.
         */
        public static class WeipaiBeanX {

            private WeipaiBean weipai;
            private HouseinfoBean houseinfo;

            /**
             * Null unless setWeipai has been called on this wrapper.
             */
            public WeipaiBean getWeipai() {
                return weipai;
            }

            /**
             * Null unless setHouseinfo has been called; when set, it can also come from a Parcel
             * through HouseinfoBean.CREATOR.
             */
            public HouseinfoBean getHouseinfo() {
                return houseinfo;
            }

            public void setWeipai(WeipaiBean weipai) {
                this.weipai = weipai;
            }

            public void setHouseinfo(HouseinfoBean houseinfo) {
                this.houseinfo = houseinfo;
            }

            /**
             * Its ids, statuses and times are ints, while city, reject_cause and the video text
             * fields are Strings. Java leaves unset ints at 0, so a 0 read here cannot be told
             * apart from a value that was never set.
             */
            public static class WeipaiBean {

                private int id;
                private int house_id;
                private int house_type;
                private int broker_id;
                private String city;
                private int video_class;
                private int datum_id;
                private int r_id;
                /**
                 * status, from_type, video_type and video_status are independent ints; no setter
                 * checks their range or ties them to each other.
                 */
                private int status;
                private int from_type;
                private String reject_cause;
                private int create_time;
                private int update_time;
                private int video_type;
                private int video_status;
                /**
                 * video_time is a String, unlike the int create_time and update_time declared just
                 * above it.
                 */
                private String video_time;
                private String video_title;
                private String video_img;
                private String video_source_url;
                private String video_tag;
                private String house_title;

                public int getId() {
                    return id;
                }

                public int getHouse_id() {
                    return house_id;
                }

                public int getHouse_type() {
                    return house_type;
                }

                public int getBroker_id() {
                    return broker_id;
                }

                public String getCity() {
                    return city;
                }

                public int getVideo_class() {
                    return video_class;
                }

                public int getDatum_id() {
                    return datum_id;
                }

                /**
                 * Returns an int. HouseinfoBean's getR_id returns a String and is a separate
                 * method on another class, as are getDatum_id, getFrom_type and getVideo_status,
                 * so changing the type on one class does not affect the other.
                 */
                public int getR_id() {
                    return r_id;
                }

                public int getStatus() {
                    return status;
                }

                public int getFrom_type() {
                    return from_type;
                }

                public String getReject_cause() {
                    return reject_cause;
                }

                public int getCreate_time() {
                    return create_time;
                }

                public int getUpdate_time() {
                    return update_time;
                }

                public int getVideo_type() {
                    return video_type;
                }

                public int getVideo_status() {
                    return video_status;
                }

                public String getVideo_time() {
                    return video_time;
                }

                public String getVideo_title() {
                    return video_title;
                }

                public String getVideo_img() {
                    return video_img;
                }

                public String getVideo_source_url() {
                    return video_source_url;
                }

                public String getVideo_tag() {
                    return video_tag;
                }

                public String getHouse_title() {
                    return house_title;
                }

                /**
                 * Setters store the given value with no validation, so a negative id or broker_id
                 * is kept as passed.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public void setHouse_id(int house_id) {
                    this.house_id = house_id;
                }

                public void setHouse_type(int house_type) {
                    this.house_type = house_type;
                }

                public void setBroker_id(int broker_id) {
                    this.broker_id = broker_id;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setVideo_class(int video_class) {
                    this.video_class = video_class;
                }

                public void setDatum_id(int datum_id) {
                    this.datum_id = datum_id;
                }

                public void setR_id(int r_id) {
                    this.r_id = r_id;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setFrom_type(int from_type) {
                    this.from_type = from_type;
                }

                public void setReject_cause(String reject_cause) {
                    this.reject_cause = reject_cause;
                }

                public void setCreate_time(int create_time) {
                    this.create_time = create_time;
                }

                public void setUpdate_time(int update_time) {
                    this.update_time = update_time;
                }

                public void setVideo_type(int video_type) {
                    this.video_type = video_type;
                }

                public void setVideo_status(int video_status) {
                    this.video_status = video_status;
                }

                public void setVideo_time(String video_time) {
                    this.video_time = video_time;
                }

                public void setVideo_title(String video_title) {
                    this.video_title = video_title;
                }

                public void setVideo_img(String video_img) {
                    this.video_img = video_img;
                }

                public void setVideo_source_url(String video_source_url) {
                    this.video_source_url = video_source_url;
                }

                public void setVideo_tag(String video_tag) {
                    this.video_tag = video_tag;
                }

                public void setHouse_title(String house_title) {
                    this.house_title = house_title;
                }
            }

            /**
             * A house listing that can travel through an Android Parcel. It declares only the
             * Parcel constructor, so Java supplies no no-argument constructor, and new instances
             * come from a Parcel, directly or through CREATOR.
             */
            public static class HouseinfoBean implements IHouseShareBean {

                /**
                 * Android looks up this public static CREATOR field when unparceling.
                 * createFromParcel hands the whole Parcel to the constructor, which reads values
                 * from the Parcel's current position onward.
                 */
                public static final Parcelable.Creator<HouseinfoBean> CREATOR = new Parcelable.Creator<HouseinfoBean>() {
                    @Override
                    public HouseinfoBean createFromParcel(Parcel parcel) {
                        return new HouseinfoBean(parcel);
                    }

                    @Override
                    public HouseinfoBean[] newArray(int size) {
                        return new HouseinfoBean[size];
                    }
                };

                /**
                 * Almost every field is a String, including prices, areas, room counts and floors,
                 * so numeric use needs parsing. house_type, status, create_time, update_time and
                 * is_down are the only five ints.
                 */
                private String id;
                private String cid;
                /**
                 * A String here, while DataBean and WeipaiBean hold house_id as an int.
                 */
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
                private int house_type;
                private String house_fitment;
                private String house_title;
                private String selling_point;
                private String owner_attitude;
                private String house_support;
                private String service_introduction;
                private int status;
                private int create_time;
                private int update_time;
                private int is_down;
                private String source_house_id;
                /**
                 * The last field on both the read and write sides; a new field has to be added to
                 * the constructor and to writeToParcel at the same position.
                 */
                private String min_price;

                /**
                 * Reads 35 values in a fixed order: 22 Strings from id to house_built_year, the
                 * int house_type, 6 Strings, 4 ints from status to is_down, then 2 Strings. A
                 * Parcel stores no field names, so each read takes the next value in the stream,
                 * and this order must match writeToParcel exactly.
                 */
                public HouseinfoBean(Parcel parcel) {
                    id = parcel.readString();
                    cid = parcel.readString();
                    house_id = parcel.readString();
                    broker_id = parcel.readString();
                    city = parcel.readString();
                    borough_address = parcel.readString();
                    cityarea_id = parcel.readString();
                    cityarea_name = parcel.readString();
                    cityarea2_id = parcel.readString();
                    cityarea2_name = parcel.readString();
                    borough_id = parcel.readString();
                    borough_name = parcel.readString();
                    house_price = parcel.readString();
                    house_totalarea = parcel.readString();
                    house_room = parcel.readString();
                    house_hall = parcel.readString();
                    house_kitchen = parcel.readString();
                    house_toilet = parcel.readString();
                    house_floor = parcel.readString();
                    house_topfloor = parcel.readString();
                    house_toward = parcel.readString();
                    house_built_year = parcel.readString();
                    // house_type sits between two runs of strings. Changing this to readString
                    // without changing the matching writeInt would misalign every field read after
                    // it.
                    house_type = parcel.readInt();
                    house_fitment = parcel.readString();
                    house_title = parcel.readString();
                    selling_point = parcel.readString();
                    owner_attitude = parcel.readString();
                    house_support = parcel.readString();
                    service_introduction = parcel.readString();
                    // Four ints in a row. Swapping create_time and update_time on one side only
                    // would swap their values without any error: with create_time 100 and
                    // update_time 200, the rebuilt object would get 200 and 100.
                    status = parcel.readInt();
                    create_time = parcel.readInt();
                    update_time = parcel.readInt();
                    is_down = parcel.readInt();
                    source_house_id = parcel.readString();
                    min_price = parcel.readString();
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                    parcel.writeString(id);
                    parcel.writeString(cid);
                    parcel.writeString(house_id);
                    parcel.writeString(broker_id);
                    parcel.writeString(city);
                    parcel.writeString(borough_address);
                    parcel.writeString(cityarea_id);
                    parcel.writeString(cityarea_name);
                    parcel.writeString(cityarea2_id);
                    parcel.writeString(cityarea2_name);
                    parcel.writeString(borough_id);
                    parcel.writeString(borough_name);
                    parcel.writeString(house_price);
                    parcel.writeString(house_totalarea);
                    parcel.writeString(house_room);
                    parcel.writeString(house_hall);
                    parcel.writeString(house_kitchen);
                    parcel.writeString(house_toilet);
                    parcel.writeString(house_floor);
                    parcel.writeString(house_topfloor);
                    parcel.writeString(house_toward);
                    parcel.writeString(house_built_year);
                    // This writeInt pairs with the readInt at the same position in the
                    // constructor.
                    parcel.writeInt(house_type);
                    parcel.writeString(house_fitment);
                    parcel.writeString(house_title);
                    parcel.writeString(selling_point);
                    parcel.writeString(owner_attitude);
                    parcel.writeString(house_support);
                    parcel.writeString(service_introduction);
                    parcel.writeInt(status);
                    parcel.writeInt(create_time);
                    parcel.writeInt(update_time);
                    parcel.writeInt(is_down);
                    parcel.writeString(source_house_id);
                    parcel.writeString(min_price);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Values come either from the setters or from the Parcel constructor, and each
                 * getter returns the field as it stands.
                 */
                public String getId() {
                    return id;
                }

                public String getCid() {
                    return cid;
                }

                public String getHouse_id() {
                    return house_id;
                }

                public String getBroker_id() {
                    return broker_id;
                }

                public String getCity() {
                    return city;
                }

                public String getBorough_address() {
                    return borough_address;
                }

                public String getCityarea_id() {
                    return cityarea_id;
                }

                public String getCityarea_name() {
                    return cityarea_name;
                }

                public String getCityarea2_id() {
                    return cityarea2_id;
                }

                public String getCityarea2_name() {
                    return cityarea2_name;
                }

                public String getBorough_id() {
                    return borough_id;
                }

                public String getBorough_name() {
                    return borough_name;
                }

                public String getHouse_price() {
                    return house_price;
                }

                public String getHouse_totalarea() {
                    return house_totalarea;
                }

                public String getHouse_room() {
                    return house_room;
                }

                public String getHouse_hall() {
                    return house_hall;
                }

                public String getHouse_kitchen() {
                    return house_kitchen;
                }

                public String getHouse_toilet() {
                    return house_toilet;
                }

                public String getHouse_floor() {
                    return house_floor;
                }

                public String getHouse_topfloor() {
                    return house_topfloor;
                }

                public String getHouse_toward() {
                    return house_toward;
                }

                public String getHouse_built_year() {
                    return house_built_year;
                }

                public int getHouse_type() {
                    return house_type;
                }

                public String getHouse_fitment() {
                    return house_fitment;
                }

                public String getHouse_title() {
                    return house_title;
                }

                public String getSelling_point() {
                    return selling_point;
                }

                public String getOwner_attitude() {
                    return owner_attitude;
                }

                public String getHouse_support() {
                    return house_support;
                }

                public String getService_introduction() {
                    return service_introduction;
                }

                public int getStatus() {
                    return status;
                }

                public int getCreate_time() {
                    return create_time;
                }

                public int getUpdate_time() {
                    return update_time;
                }

                /**
                 * An int like status; no meaning is assigned to its values in this class.
                 */
                public int getIs_down() {
                    return is_down;
                }

                public String getSource_house_id() {
                    return source_house_id;
                }

                /**
                 * Filled only by the Parcel constructor, since the class declares no setter for
                 * min_price.
                 */
                public String getMin_price() {
                    return min_price;
                }

                /**
                 * Setters write straight into the field without checks and do not touch any
                 * Parcel, so a change made after writeToParcel shows up only in later writes.
                 */
                public void setId(String id) {
                    this.id = id;
                }

                public void setCid(String cid) {
                    this.cid = cid;
                }

                public void setHouse_id(String house_id) {
                    this.house_id = house_id;
                }

                public void setBroker_id(String broker_id) {
                    this.broker_id = broker_id;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setBorough_address(String borough_address) {
                    this.borough_address = borough_address;
                }

                public void setCityarea_id(String cityarea_id) {
                    this.cityarea_id = cityarea_id;
                }

                public void setCityarea_name(String cityarea_name) {
                    this.cityarea_name = cityarea_name;
                }

                public void setCityarea2_id(String cityarea2_id) {
                    this.cityarea2_id = cityarea2_id;
                }

                public void setCityarea2_name(String cityarea2_name) {
                    this.cityarea2_name = cityarea2_name;
                }

                public void setBorough_id(String borough_id) {
                    this.borough_id = borough_id;
                }

                public void setBorough_name(String borough_name) {
                    this.borough_name = borough_name;
                }

                public void setHouse_price(String house_price) {
                    this.house_price = house_price;
                }

                public void setHouse_totalarea(String house_totalarea) {
                    this.house_totalarea = house_totalarea;
                }

                public void setHouse_room(String house_room) {
                    this.house_room = house_room;
                }

                public void setHouse_hall(String house_hall) {
                    this.house_hall = house_hall;
                }

                public void setHouse_kitchen(String house_kitchen) {
                    this.house_kitchen = house_kitchen;
                }

                public void setHouse_toilet(String house_toilet) {
                    this.house_toilet = house_toilet;
                }

                public void setHouse_floor(String house_floor) {
                    this.house_floor = house_floor;
                }

                public void setHouse_topfloor(String house_topfloor) {
                    this.house_topfloor = house_topfloor;
                }

                public void setHouse_toward(String house_toward) {
                    this.house_toward = house_toward;
                }

                public void setHouse_built_year(String house_built_year) {
                    this.house_built_year = house_built_year;
                }

                public void setHouse_type(int house_type) {
                    this.house_type = house_type;
                }

                public void setHouse_fitment(String house_fitment) {
                    this.house_fitment = house_fitment;
                }

                public void setHouse_title(String house_title) {
                    this.house_title = house_title;
                }

                public void setSelling_point(String selling_point) {
                    this.selling_point = selling_point;
                }

                public void setOwner_attitude(String owner_attitude) {
                    this.owner_attitude = owner_attitude;
                }

                public void setHouse_support(String house_support) {
                    this.house_support = house_support;
                }

                public void setService_introduction(String service_introduction) {
                    this.service_introduction = service_introduction;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setCreate_time(int create_time) {
                    this.create_time = create_time;
                }

                public void setUpdate_time(int update_time) {
                    this.update_time = update_time;
                }

                public void setIs_down(int is_down) {
                    this.is_down = is_down;
                }

                public void setSource_house_id(String source_house_id) {
                    this.source_house_id = source_house_id;
                }

                @Override
                public String getR_id() {
                    return null;
                }

                @Override
                public String getCreated_time() {
                    return null;
                }


                @Override
                public String getIs_verify() {
                    return null;
                }

                @Override
                public String getIs_del() {
                    return null;
                }

                @Override
                public String getDatum_id() {
                    return null;
                }

                @Override
                public String getSource_exist() {
                    return null;
                }

                @Override
                public String getFrom_type() {
                    return null;
                }

                @Override
                public String getIs_certify() {
                    return null;
                }

                @Override
                public String getExtension_time() {
                    return null;
                }

                @Override
                public String getUnit_price() {
                    return null;
                }

                @Override
                public String getVideo_status() {
                    return null;
                }

                @Override
                public String getBorough_del() {
                    return null;
                }

                @Override
                public String getHouse_thumb() {
                    return null;
                }

                @Override
                public int getHouseType() {
                    return 0;
                }

                @Override
                public String getShareTitle() {
                    return null;
                }

                @Override
                public String getShareSummary2Circle() {
                    return null;
                }

                @Override
                public String getShareSummary2Friend() {
                    return null;
                }

                @Override
                public List<String> getHouse_thumbs() {
                    return null;
                }

                @Override
                public List<String> getFeature() {
                    return null;
                }
            }
        }
    }
}
