/*
 * Models a response envelope with error, code, message, a DataBean payload, a run-time figure and
 * an untyped page list; the payload holds a count, a countdown, two sensitive-time strings and a
 * list of ListBean user records. All three classes implement Parcelable by hand. Each Parcel
 * constructor reads fields back in exactly the order its writeToParcel writes them, and each
 * static CREATOR gives the Android framework access to those constructors. Only some fields travel
 * through each parcel, so the rest come back null on the receiving side. ListBean adds
 * hasRelationship, which turns the string relationship count into a yes/no answer.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zhuge.common.tools.utils.StringUtils;

import java.util.List;

public class LockUserEctity implements Parcelable {

    /**
     * error and code are primitive ints, so when they are never set they read as 0 rather than
     * null.
     */
    private int error;
    private int code;
    private String message;
    private DataBean data;
    private double totalRunTime;
    /**
     * Wildcard element type, so items can only be read as Object; nothing here fills or parcels
     * it, so it holds whatever setPage was given.
     */
    private List<?> page;

    /**
     * Reads error, code, message and totalRunTime in that order, matching writeToParcel. data and
     * page are not read, so an instance rebuilt here starts with both null. A new field has to go
     * at the same position in both methods, or every later read shifts.
     */
    public LockUserEctity(Parcel in) {
        error = in.readInt();
        code = in.readInt();
        message = in.readString();
        totalRunTime = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor depends on: two ints, a string,
        // then a double.
        dest.writeInt(error);
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeDouble(totalRunTime);
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Framework entry point for unparceling: createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an array of nulls.
     */
    public static final Creator<LockUserEctity> CREATOR = new Creator<LockUserEctity>() {
        @Override
        public LockUserEctity createFromParcel(Parcel in) {
            return new LockUserEctity(in);
        }

        @Override
        public LockUserEctity[] newArray(int size) {
            return new LockUserEctity[size];
        }
    };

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

    public static class DataBean implements Parcelable {

        private String count;
        private int phone_countdown;
        private String is_sensitive_time;
        private String sensitive_time_text;
        private List<ListBean> list;

        /**
         * Reads count, phone_countdown, is_sensitive_time and sensitive_time_text in
         * writeToParcel's order; list is not part of the parcel, so it comes back null.
         */
        public DataBean(Parcel in) {
            count = in.readString();
            phone_countdown = in.readInt();
            is_sensitive_time = in.readString();
            sensitive_time_text = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(count);
            dest.writeInt(phone_countdown);
            dest.writeString(is_sensitive_time);
            dest.writeString(sensitive_time_text);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the framework to rebuild a DataBean from a parcel; it restores only the four
         * scalar fields the constructor reads.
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

        public String getCount() {
            return count;
        }

        public String getIs_sensitive_time() {
            return is_sensitive_time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getPhone_countdown() {
            return phone_countdown;
        }

        public String getSensitive_time_text() {
            return sensitive_time_text;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setIs_sensitive_time(String is_sensitive_time) {
            this.is_sensitive_time = is_sensitive_time;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPhone_countdown(int phone_countdown) {
            this.phone_countdown = phone_countdown;
        }

        public void setSensitive_time_text(String sensitive_time_text) {
            this.sensitive_time_text = sensitive_time_text;
        }

        /**
         * Parcelable user record. The field declaration order below is not the parcel order, which
         * is fixed by the constructor and writeToParcel and must be kept identical in both.
         */
        public static class ListBean implements Parcelable {

            private String id;
            private String user_id;
            private String username;
            private String create_time;
            private String real_name;
            private String sex;
            private String role_type;
            private String headimgurl;
            private String nickname;
            private String wx_id;
            private String mirror_id;
            private String mobile;
            private String rc_userid;
            private String broker_id;
            private String is_follow;
            private String is_lock;
            /**
             * is_wx is the only int among the record's scalar fields; it is written last with
             * writeInt and so is read last with readInt.
             */
            private int is_wx;
            private List<String> tag;
            private List<String> user_profile;

            /**
             * Gson maps this field from the JSON key relationship_count. The Parcel constructor
             * overwrites the empty-string initializer with whatever it reads, which can be null.
             */
            @SerializedName("relationship_count")
            private String relationshipCount = "";

            /**
             * Reads sixteen strings, from id, wx_id and broker_id through to rc_userid, then the
             * tag list, relationshipCount, and finally is_wx as an int; user_profile is not in the
             * parcel and comes back null.
             */
            public ListBean(Parcel in) {
                id = in.readString();
                wx_id = in.readString();
                broker_id = in.readString();
                is_follow = in.readString();
                is_lock = in.readString();
                user_id = in.readString();
                username = in.readString();
                create_time = in.readString();
                real_name = in.readString();
                sex = in.readString();
                role_type = in.readString();
                headimgurl = in.readString();
                nickname = in.readString();
                mirror_id = in.readString();
                mobile = in.readString();
                rc_userid = in.readString();
                // createStringArrayList is the reading counterpart of writeStringList, so a null
                // tag list written on one side reads back as null here.
                tag = in.createStringArrayList();
                relationshipCount = in.readString();
                is_wx = in.readInt();
            }

            /**
             * True only when relationshipCount is non-null, StringUtils.isInteger accepts it, and
             * it parses to a value above zero. The checks short-circuit, so parseInt runs only
             * after the first two pass. For example "3" gives true, while "0", "-2" or null give
             * false.
             */
            public boolean hasRelationship() {
                return !(relationshipCount == null || !StringUtils.isInteger(relationshipCount) || Integer.parseInt(relationshipCount) <= 0);
            }

            /**
             * Writes in the same sequence the constructor reads: sixteen strings, the tag list,
             * relationshipCount, then is_wx last. Moving any line here without moving the matching
             * read there corrupts every field after it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(wx_id);
                dest.writeString(broker_id);
                dest.writeString(is_follow);
                dest.writeString(is_lock);
                dest.writeString(user_id);
                dest.writeString(username);
                dest.writeString(create_time);
                dest.writeString(real_name);
                dest.writeString(sex);
                dest.writeString(role_type);
                dest.writeString(headimgurl);
                dest.writeString(nickname);
                dest.writeString(mirror_id);
                dest.writeString(mobile);
                dest.writeString(rc_userid);
                dest.writeStringList(tag);
                dest.writeString(relationshipCount);
                dest.writeInt(is_wx);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            public String getBroker_id() {
                return broker_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getId() {
                return id;
            }

            public String getIs_follow() {
                return is_follow;
            }

            public String getIs_lock() {
                return is_lock;
            }

            public int getIs_wx() {
                return is_wx;
            }

            public String getMirror_id() {
                return mirror_id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNickname() {
                return nickname;
            }

            public String getRc_userid() {
                return rc_userid;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getRelationshipCount() {
                return relationshipCount;
            }

            public String getRole_type() {
                return role_type;
            }

            public String getSex() {
                return sex;
            }

            public List<String> getTag() {
                return tag;
            }

            public String getUser_id() {
                return user_id;
            }

            public List<String> getUser_profile() {
                return user_profile;
            }

            public String getUsername() {
                return username;
            }

            public String getWx_id() {
                return wx_id;
            }

            public void setBroker_id(String broker_id) {
                this.broker_id = broker_id;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_follow(String is_follow) {
                this.is_follow = is_follow;
            }

            public void setIs_lock(String is_lock) {
                this.is_lock = is_lock;
            }

            public void setIs_wx(int is_wx) {
                this.is_wx = is_wx;
            }

            public void setMirror_id(String mirror_id) {
                this.mirror_id = mirror_id;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRc_userid(String rc_userid) {
                this.rc_userid = rc_userid;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public void setRelationshipCount(String relationshipCount) {
                this.relationshipCount = relationshipCount;
            }

            public void setRole_type(String role_type) {
                this.role_type = role_type;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setTag(List<String> tag) {
                this.tag = tag;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_profile(List<String> user_profile) {
                this.user_profile = user_profile;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setWx_id(String wx_id) {
                this.wx_id = wx_id;
            }
        }
    }
}
