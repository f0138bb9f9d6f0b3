/*
 * Models a response made of a list of records plus a total, shaped for Gson to fill by reflection
 * from JSON. Gson matches each JSON key to the field with exactly the same name, snake_case
 * included, unless @SerializedName renames it. The field names therefore are the wire format, and
 * renaming a field silently drops its value. The top-level object holds DataListBean records, and
 * each record nests its own description, image, video, label and video-group beans. Getters and
 * setters only pass references through, with no copying or validation, so every boxed or object
 * field stays null when its key is absent.
 */
package com.zhuge.common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityEvaluationRecordEntity {
    /**
     * The JSON key is "list" but the field is datas. Gson reads and writes this field under "list"
     * only, so a payload that uses "datas" would leave it null.
     */
    @SerializedName(value = "list")
    private List<DataListBean> datas;
    /**
     * This is a boxed Integer, so a missing total stays null rather than 0. A caller that unboxes
     * it, e.g. int n = getTotal(), throws NullPointerException in that case.
     */
    private Integer        total;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this object. It is null when the payload had no "list" key.
     */
    public List<DataListBean> getDatas() {
        return datas;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * Stores the given reference as is; null is accepted and is later returned by getDatas.
     */
    public void setDatas(List<DataListBean> datas) {
        this.datas = datas;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One record in datas. It is static nested so Gson can construct it without an enclosing
     * CommunityEvaluationRecordEntity instance, and every field name here is the exact JSON key it
     * is filled from.
     */
    public static class DataListBean {
        /**
         * all_label holds AllLabelBean entries and is separate from the label field, whose
         * LabelBean splits its entries into feature and shortage lists. Each is filled
         * independently from its own key.
         */
        private List<AllLabelBean> all_label;
        private String                       borough_area;
        private Integer                      borough_id;
        private String                       borough_name;
        /**
         * Integer like the other numeric fields, so each may be null. A JSON number with a
         * fractional part makes Gson throw here rather than truncate.
         */
        private Integer                      borough_price;
        private Integer                      broker_house_num;
        private Integer                      broker_id;
        private String                       broker_name;
        private String                       broker_phone;
        private String                       city;
        private Integer                      curr_status_num;
        private List<DescBean>               desc;
        private Integer                      from;
        private String                       header_pic;
        /**
         * Nothing here de-duplicates records, so two entries with the same id stay as separate
         * list elements.
         */
        private Integer                      id;
        private List<ImgBean>                img;
        private Integer                      is_top;
        private LabelBean                    label;
        private Integer                      likes;
        private Integer                      open_review_num;
        private String                       refuse_desc;
        private Integer                      status;
        /**
         * utime is kept as the raw string from the payload, and no date parsing happens in this
         * class.
         */
        private String                       utime;
        /**
         * video and video_img_list are separate keys with different element types. VideoBean
         * carries one video's fields directly, while VideoImgListBean groups InfosListBean entries
         * under a name and type.
         */
        private List<VideoBean>              video;
        private List<VideoImgListBean>       video_img_list;
        private Integer                      wx_visitors;

        public List<AllLabelBean> getAll_label() {
            return all_label;
        }

        public String getBorough_area() {
            return borough_area;
        }

        public Integer getBorough_id() {
            return borough_id;
        }

        public String getBorough_name() {
            return borough_name;
        }

        public Integer getBorough_price() {
            return borough_price;
        }

        public Integer getBroker_house_num() {
            return broker_house_num;
        }

        public Integer getBroker_id() {
            return broker_id;
        }

        public String getBroker_name() {
            return broker_name;
        }

        public String getBroker_phone() {
            return broker_phone;
        }

        public String getCity() {
            return city;
        }

        public Integer getCurr_status_num() {
            return curr_status_num;
        }

        public List<DescBean> getDesc() {
            return desc;
        }

        public Integer getFrom() {
            return from;
        }

        public String getHeader_pic() {
            return header_pic;
        }

        public Integer getId() {
            return id;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public Integer getIs_top() {
            return is_top;
        }

        public LabelBean getLabel() {
            return label;
        }

        public Integer getLikes() {
            return likes;
        }

        public Integer getOpen_review_num() {
            return open_review_num;
        }

        public String getRefuse_desc() {
            return refuse_desc;
        }

        public Integer getStatus() {
            return status;
        }

        public String getUtime() {
            return utime;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        public List<VideoImgListBean> getVideo_img_list() {
            return video_img_list;
        }

        public Integer getWx_visitors() {
            return wx_visitors;
        }

        /**
         * Setters here store references unchanged. Nothing checks that ids or counts are
         * non-negative or that lists are non-empty.
         */
        public void setAll_label(List<AllLabelBean> all_label) {
            this.all_label = all_label;
        }

        public void setBorough_area(String borough_area) {
            this.borough_area = borough_area;
        }

        public void setBorough_id(Integer borough_id) {
            this.borough_id = borough_id;
        }

        public void setBorough_name(String borough_name) {
            this.borough_name = borough_name;
        }

        public void setBorough_price(Integer borough_price) {
            this.borough_price = borough_price;
        }

        public void setBroker_house_num(Integer broker_house_num) {
            this.broker_house_num = broker_house_num;
        }

        public void setBroker_id(Integer broker_id) {
            this.broker_id = broker_id;
        }

        public void setBroker_name(String broker_name) {
            this.broker_name = broker_name;
        }

        public void setBroker_phone(String broker_phone) {
            this.broker_phone = broker_phone;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCurr_status_num(Integer curr_status_num) {
            this.curr_status_num = curr_status_num;
        }

        public void setDesc(List<DescBean> desc) {
            this.desc = desc;
        }

        public void setFrom(Integer from) {
            this.from = from;
        }

        public void setHeader_pic(String header_pic) {
            this.header_pic = header_pic;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        public void setIs_top(Integer is_top) {
            this.is_top = is_top;
        }

        public void setLabel(LabelBean label) {
            this.label = label;
        }

        public void setLikes(Integer likes) {
            this.likes = likes;
        }

        public void setOpen_review_num(Integer open_review_num) {
            this.open_review_num = open_review_num;
        }

        public void setRefuse_desc(String refuse_desc) {
            this.refuse_desc = refuse_desc;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setUtime(String utime) {
            this.utime = utime;
        }

        public void setVideo(List<VideoBean> video) {
            this.video = video;
        }

        public void setVideo_img_list(List<VideoImgListBean> video_img_list) {
            this.video_img_list = video_img_list;
        }

        public void setWx_visitors(Integer wx_visitors) {
            this.wx_visitors = wx_visitors;
        }

        /**
         * One entry of desc. borough_desc_id and id are separate keys, and field and desc are both
         * strings copied as received.
         */
        public static class DescBean {
            private Integer borough_desc_id;
            private String  desc;
            private String  field;
            private Integer id;

            public Integer getBorough_desc_id() {
                return borough_desc_id;
            }

            public String getDesc() {
                return desc;
            }

            public String getField() {
                return field;
            }

            public Integer getId() {
                return id;
            }

            public void setBorough_desc_id(Integer borough_desc_id) {
                this.borough_desc_id = borough_desc_id;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setField(String field) {
                this.field = field;
            }

            public void setId(Integer id) {
                this.id = id;
            }
        }

        /**
         * Has the same id/name/state shape as FeatureBean and ShortageBean but is a distinct
         * class, so a field added here does not appear in those two.
         */
        public static class AllLabelBean {
            private Integer id;
            private String  name;
            private Integer state;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Integer getState() {
                return state;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setState(Integer state) {
                this.state = state;
            }
        }

        /**
         * A group in video_img_list: id, name and type describe the group, and infos holds its
         * entries.
         */
        public static class VideoImgListBean {
            private Integer             id;
            /**
             * As with datas above, the JSON key is "list", so Gson fills infos from that key only.
             */
            @SerializedName(value = "list")
            private List<InfosListBean> infos;
            private String              name;
            private Integer             type;

            public Integer getId() {
                return id;
            }

            public List<InfosListBean> getInfos() {
                return infos;
            }

            public String getName() {
                return name;
            }

            public Integer getType() {
                return type;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setInfos(List<InfosListBean> infos) {
                this.infos = infos;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            /**
             * One entry in a group. video_time is an Integer and stays null when absent, so unbox
             * it only after a null check.
             */
            public static class InfosListBean {
                private String  url;
                private String  video_img;
                private Integer video_time;

                public String getUrl() {
                    return url;
                }

                public String getVideo_img() {
                    return video_img;
                }

                public Integer getVideo_time() {
                    return video_time;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setVideo_img(String video_img) {
                    this.video_img = video_img;
                }

                public void setVideo_time(Integer video_time) {
                    this.video_time = video_time;
                }
            }
        }

        /**
         * Flat video entry from the video list. video_id and video_time are Integer, and the rest
         * are strings passed through as received.
         */
        public static class VideoBean {
            private String  utime;
            private Integer video_id;
            private String  video_img;
            private String  video_name;
            private Integer video_time;
            private String  video_url;

            public String getUtime() {
                return utime;
            }

            public Integer getVideo_id() {
                return video_id;
            }

            public String getVideo_img() {
                return video_img;
            }

            public String getVideo_name() {
                return video_name;
            }

            public Integer getVideo_time() {
                return video_time;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setUtime(String utime) {
                this.utime = utime;
            }

            public void setVideo_id(Integer video_id) {
                this.video_id = video_id;
            }

            public void setVideo_img(String video_img) {
                this.video_img = video_img;
            }

            public void setVideo_name(String video_name) {
                this.video_name = video_name;
            }

            public void setVideo_time(Integer video_time) {
                this.video_time = video_time;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }
        }

        /**
         * Image entry from img, with its own utime string that is independent of the record's
         * utime.
         */
        public static class ImgBean {
            private Integer img_id;
            private String  url;
            private String  utime;

            public Integer getImg_id() {
                return img_id;
            }

            public String getUrl() {
                return url;
            }

            public String getUtime() {
                return utime;
            }

            public void setImg_id(Integer img_id) {
                this.img_id = img_id;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUtime(String utime) {
                this.utime = utime;
            }
        }

        /**
         * Holds two lists read from the keys feature and shortage inside the record's label
         * object. Either list may be null if its key is missing.
         */
        public static class LabelBean {
            private List<FeatureBean>  feature;
            private List<ShortageBean> shortage;

            public List<FeatureBean> getFeature() {
                return feature;
            }

            public List<ShortageBean> getShortage() {
                return shortage;
            }

            public void setFeature(List<FeatureBean> feature) {
                this.feature = feature;
            }

            public void setShortage(List<ShortageBean> shortage) {
                this.shortage = shortage;
            }

            public static class ShortageBean {
                private Integer id;
                private String  name;
                private Integer state;

                public Integer getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public Integer getState() {
                    return state;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setState(Integer state) {
                    this.state = state;
                }
            }

            /**
             * Has the same fields as ShortageBean. Gson picks the class from the declared list
             * type, so an entry's class depends only on the key it came under.
             */
            public static class FeatureBean {
                private Integer id;
                private String  name;
                private Integer state;

                public Integer getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public Integer getState() {
                    return state;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setState(Integer state) {
                    this.state = state;
                }
            }
        }
    }
}
