/*
 * Carries a home-tab response as a tree of Parcelable objects: the top object holds code, message,
 * time and one DataBean, which holds a total and a list of ListBean entries, each of which may
 * hold a CommodityBean. Each level writes its own fields in writeToParcel and reads them back, in
 * the same order, in a constructor that takes a Parcel, reached through its static CREATOR. Nested
 * objects go through writeParcelable or writeTypedList and come back through the matching read
 * call, so a parent's order of reads and writes decides where each child's bytes sit. The Parcel
 * constructor is the only constructor each class declares.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 首页tab
 */
public class HomeTabEntity implements Parcelable{

    /**
     * code, message, time and data travel through a Parcel. A null data is written as null and
     * read back as null.
     */
    private int code;
    private String message;
    private DataBean data;
    private int time;

    /**
     * Reads must follow the exact order and types that writeToParcel uses: int, String, int, DataBean.
     * Reordering either side shifts every later value into the wrong field.
     */
    public HomeTabEntity(Parcel parcel) {
        code = parcel.readInt();
        message = parcel.readString();
        time = parcel.readInt();
        // readParcelable first reads the class name that writeParcelable stored, resolves it with
        // this class loader and then calls that class's CREATOR. Passing DataBean's own loader
        // lets the nested class be found, and a null written on the other side comes back as null
        // here.
        data = parcel.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Field order is int, String, int, then DataBean, and flags is handed down unchanged to the
     * nested DataBean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeInt(time);
        // writeParcelable stores the class name ahead of the DataBean's own fields, which is why
        // the constructor reads it with readParcelable rather than calling DataBean.CREATOR
        // directly.
        dest.writeParcelable(data, flags);
    }

    /**
     * 0 means this object writes no file descriptors, and none of the nested classes writes one
     * either.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static, final
     * and named CREATOR. Without it, reading a HomeTabEntity back from a Parcel fails at run time.
     */
    public static final Creator<HomeTabEntity> CREATOR = new Creator<HomeTabEntity>() {
        @Override
        public HomeTabEntity createFromParcel(Parcel in) {
            return new HomeTabEntity(in);
        }

        @Override
        public HomeTabEntity[] newArray(int size) {
            // Returns an array of the given size whose slots all start as null.
            return new HomeTabEntity[size];
        }
    };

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

    /**
     * total and list cross a Parcel. A null list is written as null and comes back null.
     */
    public static class DataBean implements Parcelable{

        /**
         * total is carried on its own and is not derived from list. Nothing here keeps it equal to
         * list.size(), so a total of 50 may sit beside a list of 10 entries.
         */
        private int total;
        private List<ListBean> list;

        /**
         * Reads one int and then the typed list, the same two steps writeToParcel writes.
         */
        public DataBean(Parcel parcel) {
            total = parcel.readInt();
            // createTypedArrayList reads the count that writeTypedList stored and returns null for
            // a list written as null. It builds each element with ListBean.CREATOR and no class
            // name is stored per element, so every entry must be a ListBean.
            list = parcel.createTypedArrayList(ListBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel parcel) {
                return new DataBean(parcel);
            }

            @Override
            public DataBean[] newArray(int i) {
                return new DataBean[i];
            }
        };

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Keeps the caller's list reference itself, so later changes the caller makes to that list
         * show up here and in the next parcel written.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must stay in step with the Parcel constructor: one int, then one typed list.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(total);
            // writeTypedList writes the size and then each element through ListBean.writeToParcel,
            // with a marker per element so a null entry comes back as null.
            parcel.writeTypedList(list);
        }

        /**
         * One entry of the tab list: id, ctime, utime and judgeNum as ints, city plus ten further
         * strings, and an optional CommodityBean.
         */
        public static class ListBean implements Parcelable{

            private int id;
            private String city;
            private int ctime;
            private int utime;
            private String icon;
            private String title;
            private String share_url;
            private String share_title;
            private String share_text;
            private String share_image;
            private String link;
            private String service_type;
            private String url;
            /**
             * May be null: it is written with writeParcelable, so a null commodity survives the
             * round trip as null.
             */
            private CommodityBean commodity;
            /**
             * Separate from CommodityBean's field of the same name; each class parcels its own
             * copy.
             */
            private String redCoinCount;
            private int judgeNum;

            /**
             * Reads sixteen values in the same order writeToParcel writes them: int id, String
             * city, int ctime, int utime, ten Strings from icon to redCoinCount, then int
             * judgeNum, then commodity.
             */
            public ListBean(Parcel parcel) {
                id = parcel.readInt();
                city = parcel.readString();
                ctime = parcel.readInt();
                utime = parcel.readInt();
                icon = parcel.readString();
                title = parcel.readString();
                share_url = parcel.readString();
                share_title = parcel.readString();
                share_text = parcel.readString();
                share_image = parcel.readString();
                link = parcel.readString();
                service_type = parcel.readString();
                url = parcel.readString();
                redCoinCount = parcel.readString();
                judgeNum = parcel.readInt();
                // Commodity is read last because writeToParcel writes it last. Moving it in only
                // one of the two methods would hand string bytes to readParcelable.
                commodity = parcel.readParcelable(CommodityBean.class.getClassLoader());
            }

            /**
             * DataBean hands this CREATOR to createTypedArrayList, so each list element is built
             * here, and it must keep this exact name and these modifiers.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel parcel) {
                    return new ListBean(parcel);
                }

                @Override
                public ListBean[] newArray(int i) {
                    return new ListBean[i];
                }
            };

            public String getCity() {
                return city;
            }

            public CommodityBean getCommodity() {
                return commodity;
            }

            public int getCtime() {
                return ctime;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public int getJudgeNum() {
                return judgeNum;
            }

            public String getLink() {
                return link;
            }

            public String getRedCoinCount() {
                return redCoinCount;
            }

            public String getService_type() {
                return service_type;
            }

            public String getShare_image() {
                return share_image;
            }

            public String getShare_text() {
                return share_text;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public int getUtime() {
                return utime;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCommodity(CommodityBean commodity) {
                this.commodity = commodity;
            }

            public void setCtime(int ctime) {
                this.ctime = ctime;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setJudgeNum(int judgeNum) {
                this.judgeNum = judgeNum;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setRedCoinCount(String redCoinCount) {
                this.redCoinCount = redCoinCount;
            }

            public void setService_type(String service_type) {
                this.service_type = service_type;
            }

            public void setShare_image(String share_image) {
                this.share_image = share_image;
            }

            public void setShare_text(String share_text) {
                this.share_text = share_text;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUtime(int utime) {
                this.utime = utime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Sixteen writes in the order the Parcel constructor reads them. A new field must be
             * added at the same position on both sides.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(id);
                parcel.writeString(city);
                parcel.writeInt(ctime);
                parcel.writeInt(utime);
                parcel.writeString(icon);
                parcel.writeString(title);
                parcel.writeString(share_url);
                parcel.writeString(share_title);
                parcel.writeString(share_text);
                parcel.writeString(share_image);
                parcel.writeString(link);
                parcel.writeString(service_type);
                parcel.writeString(url);
                parcel.writeString(redCoinCount);
                parcel.writeInt(judgeNum);
                // Passes the caller's flags on to CommodityBean unchanged, and writeParcelable
                // also records the class name so readParcelable can find CommodityBean.CREATOR.
                parcel.writeParcelable(commodity, i);
            }

            /**
             * Commodity attached to a ListBean. Every scalar, prices and counts included, is held
             * as a String, so any arithmetic needs the caller to parse first.
             */
            public static class CommodityBean implements Parcelable{

                private String id;
                private String type;
                private String title;
                private String info_desc;
                private String list_desc;
                private String presentprice;
                private String originalprice;
                private String redCoinCount;
                private String status;
                private String pay_type;
                private String buyminprice;
                private String pricedesc;
                private String replenish;
                private String limittext;
                private String create_time;
                private String transfer_price;
                /**
                 * template and group_customers are not part of this class's Parcel reads or
                 * writes. After a round trip through a Parcel both are null, whatever they held
                 * before.
                 */
                private TemplateBean template;
                private String image;
                private String buynummin;
                private String buynumlimit;
                private List<?> group_customers;



                /**
                 * Reads nineteen strings in alphabetical order of field name, the same order
                 * writeToParcel uses. readString returns null wherever null was written.
                 */
                public CommodityBean(Parcel parcel) {
                    buyminprice = parcel.readString();
                    buynumlimit = parcel.readString();
                    buynummin = parcel.readString();
                    create_time = parcel.readString();
                    id = parcel.readString();
                    image = parcel.readString();
                    info_desc = parcel.readString();
                    limittext = parcel.readString();
                    list_desc = parcel.readString();
                    originalprice = parcel.readString();
                    pay_type = parcel.readString();
                    presentprice = parcel.readString();
                    pricedesc = parcel.readString();
                    redCoinCount = parcel.readString();
                    replenish = parcel.readString();
                    status = parcel.readString();
                    title = parcel.readString();
                    transfer_price = parcel.readString();
                    type = parcel.readString();
                }

                /**
                 * Reached through ListBean's readParcelable once the stored class name resolves to
                 * CommodityBean.
                 */
                public static final Creator<CommodityBean> CREATOR = new Creator<CommodityBean>() {
                    @Override
                    public CommodityBean createFromParcel(Parcel parcel) {
                        return new CommodityBean(parcel);
                    }

                    @Override
                    public CommodityBean[] newArray(int i) {
                        return new CommodityBean[i];
                    }
                };

                public String getBuyminprice() {
                    return buyminprice;
                }

                public String getBuynumlimit() {
                    return buynumlimit;
                }

                public String getBuynummin() {
                    return buynummin;
                }

                public String getCreate_time() {
                    return create_time;
                }

                /**
                 * The wildcard element type means callers can read elements only as Object and
                 * must cast them themselves.
                 */
                public List<?> getGroup_customers() {
                    return group_customers;
                }

                public String getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public String getInfo_desc() {
                    return info_desc;
                }

                public String getLimittext() {
                    return limittext;
                }

                public String getList_desc() {
                    return list_desc;
                }

                public String getOriginalprice() {
                    return originalprice;
                }

                public String getPay_type() {
                    return pay_type;
                }

                public String getPresentprice() {
                    return presentprice;
                }

                public String getPricedesc() {
                    return pricedesc;
                }

                public String getRedCoinCount() {
                    return redCoinCount;
                }

                public String getReplenish() {
                    return replenish;
                }

                public String getStatus() {
                    return status;
                }

                public TemplateBean getTemplate() {
                    return template;
                }

                public String getTitle() {
                    return title;
                }

                public String getTransfer_price() {
                    return transfer_price;
                }

                public String getType() {
                    return type;
                }


                public void setBuyminprice(String buyminprice) {
                    this.buyminprice = buyminprice;
                }

                public void setBuynumlimit(String buynumlimit) {
                    this.buynumlimit = buynumlimit;
                }

                public void setBuynummin(String buynummin) {
                    this.buynummin = buynummin;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                /**
                 * Accepts a list of any element type. The value lives only in memory, since
                 * writeToParcel does not write it.
                 */
                public void setGroup_customers(List<?> group_customers) {
                    this.group_customers = group_customers;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setInfo_desc(String info_desc) {
                    this.info_desc = info_desc;
                }

                public void setLimittext(String limittext) {
                    this.limittext = limittext;
                }

                public void setList_desc(String list_desc) {
                    this.list_desc = list_desc;
                }

                public void setOriginalprice(String originalprice) {
                    this.originalprice = originalprice;
                }

                public void setPay_type(String pay_type) {
                    this.pay_type = pay_type;
                }

                public void setPresentprice(String presentprice) {
                    this.presentprice = presentprice;
                }

                public void setPricedesc(String pricedesc) {
                    this.pricedesc = pricedesc;
                }

                public void setRedCoinCount(String redCoinCount) {
                    this.redCoinCount = redCoinCount;
                }

                public void setReplenish(String replenish) {
                    this.replenish = replenish;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTemplate(TemplateBean template) {
                    this.template = template;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTransfer_price(String transfer_price) {
                    this.transfer_price = transfer_price;
                }

                public void setType(String type) {
                    this.type = type;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Same nineteen strings as the constructor, in the same order. Inserting a write
                 * here without the matching read shifts every later field by one.
                 */
                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeString(buyminprice);
                    parcel.writeString(buynumlimit);
                    parcel.writeString(buynummin);
                    parcel.writeString(create_time);
                    parcel.writeString(id);
                    parcel.writeString(image);
                    parcel.writeString(info_desc);
                    parcel.writeString(limittext);
                    parcel.writeString(list_desc);
                    parcel.writeString(originalprice);
                    parcel.writeString(pay_type);
                    parcel.writeString(presentprice);
                    parcel.writeString(pricedesc);
                    parcel.writeString(redCoinCount);
                    parcel.writeString(replenish);
                    parcel.writeString(status);
                    parcel.writeString(title);
                    parcel.writeString(transfer_price);
                    parcel.writeString(type);
                }

                /**
                 * A picture string plus a list of video strings, parcelled as one string followed
                 * by one string list.
                 */
                public static class TemplateBean implements Parcelable{

                    private String pic;
                    private List<String> video;

                    public TemplateBean(Parcel parcel) {
                        pic = parcel.readString();
                        // createStringArrayList pairs with writeStringList: it reads the stored
                        // length, returns null for a list written as null, and otherwise returns a
                        // new ArrayList.
                        video = parcel.createStringArrayList();
                    }

                    /**
                     * Android finds this by name when a TemplateBean is unparcelled with
                     * readParcelable.
                     */
                    public static final Creator<TemplateBean> CREATOR = new Creator<TemplateBean>() {
                        @Override
                        public TemplateBean createFromParcel(Parcel parcel) {
                            return new TemplateBean(parcel);
                        }

                        @Override
                        public TemplateBean[] newArray(int i) {
                            return new TemplateBean[i];
                        }
                    };

                    public String getPic() {
                        return pic;
                    }

                    public List<String> getVideo() {
                        return video;
                    }

                    public void setPic(String pic) {
                        this.pic = pic;
                    }

                    /**
                     * Stores the caller's list reference itself rather than a copy.
                     */
                    public void setVideo(List<String> video) {
                        this.video = video;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int i) {
                        parcel.writeString(pic);
                        // writeStringList writes -1 for a null list, and otherwise the size
                        // followed by each string. The constructor's createStringArrayList depends
                        // on exactly this layout.
                        parcel.writeStringList(video);
                    }


                }
            }
        }
    }
}
