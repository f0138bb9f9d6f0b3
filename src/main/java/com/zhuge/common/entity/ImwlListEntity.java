/*
 * Defines a parcelable list response: an outer entity with code, message and time, a DataBean with
 * a total and a list, and ListBean rows. Each class rebuilds itself through its Parcel
 * constructor, reading fields in exactly the order its writeToParcel wrote them. Only the
 * primitives and strings named in each writeToParcel cross the parcel. Fields not written there,
 * the outer data and DataBean's list, come back null in the rebuilt object. Each class has only a
 * Parcel constructor, so creating an instance in code needs a Parcel.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ImwlListEntity implements Parcelable {
    /**
     * Android finds this public static final field named CREATOR when unmarshalling, so renaming
     * or removing it breaks reading ImwlListEntity back from a Parcel or Bundle.
     */
    public static final Creator<ImwlListEntity> CREATOR = new Creator<ImwlListEntity>() {
        @Override
        public ImwlListEntity createFromParcel(Parcel in) {
            return new ImwlListEntity(in);
        }

        @Override
        public ImwlListEntity[] newArray(int size) {
            return new ImwlListEntity[size];
        }
    };

    private int code;
    private DataBean data;
    private String message;
    private int time;


    /**
     * Reads int, String, int, matching writeToParcel below. Reordering either side shifts every
     * later read, so code would land in the wrong slot.
     */
    public ImwlListEntity(Parcel in) {
        code = in.readInt();
        message = in.readString();
        time = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor depends on.
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeInt(time);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getTime() {
        return time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public static class DataBean implements Parcelable{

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

        private List<ListBean> list;
        private int total;

        /**
         * Reads only total, the one value writeToParcel writes, so list is null after
         * unmarshalling.
         */
        public DataBean(Parcel in) {
            total = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
        }

        public static class ListBean implements Parcelable{

            /**
             * Reads six Strings and one long in a fixed order. sort_time is the fifth value and
             * uses readLong to match writeLong; an int read there would misalign user_id and
             * username.
             */
            public ListBean(Parcel in) {
                chat_id = in.readString();
                chat_time = in.readString();
                header_pic = in.readString();
                nickname = in.readString();
                sort_time = in.readLong();
                user_id = in.readString();
                username = in.readString();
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

            private String chat_id;
            private String chat_time;
            private String header_pic;
            private String nickname;
            /**
             * Kept as a long, unlike chat_time, which stays a String, so numeric sorting can use
             * this field without parsing.
             */
            private long sort_time;
            private String user_id;
            private String username;

            /**
             * Writes the seven fields in the same order the Parcel constructor reads them; add new
             * fields at the same position on both sides.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(chat_id);
                dest.writeString(chat_time);
                dest.writeString(header_pic);
                dest.writeString(nickname);
                dest.writeLong(sort_time);
                dest.writeString(user_id);
                dest.writeString(username);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getChat_id() {
                return chat_id;
            }

            public String getChat_time() {
                return chat_time;
            }

            public String getHeader_pic() {
                return header_pic;
            }

            public String getNickname() {
                return nickname;
            }

            public long getSort_time() {
                return sort_time;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public void setChat_id(String chat_id) {
                this.chat_id = chat_id;
            }

            public void setChat_time(String chat_time) {
                this.chat_time = chat_time;
            }

            public void setHeader_pic(String header_pic) {
                this.header_pic = header_pic;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setSort_time(long sort_time) {
                this.sort_time = sort_time;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
