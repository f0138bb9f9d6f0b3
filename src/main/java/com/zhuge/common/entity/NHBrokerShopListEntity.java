/*
 * Maps one JSON response onto a tree of beans and lets the nested beans cross Android process or
 * component boundaries as parcels. parseJson hands the text to Gson, which fills each field whose
 * name exactly matches a JSON key, with no getters or setters involved. DataBean carries four
 * counts, an id string and a list of ListBean items, and each ListBean may hold PicListBean
 * pictures, with ListBean nested inside DataBean and PicListBean inside ListBean. The three nested
 * beans implement Parcelable: each writes its fields in a fixed order and reads them back in that
 * same order through its Parcel constructor and CREATOR.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * 经纪商商铺列表
 */
public class NHBrokerShopListEntity extends BaseEntity {

    /**
     * Filled by Gson from the JSON key "data"; stays null when that key is absent or null, so a
     * non-null result from parseJson can still return null from getData.
     */
    private DataBean data;


    /**
     * Builds a new Gson on every call. Only JsonSyntaxException is caught; for malformed text the
     * trace is printed and null is returned, so callers must handle both a null result and a
     * result whose data is null. JSON keys with no matching field are ignored, and missing keys
     * leave defaults: 0 for ints, null for strings and lists.
     */
    public static NHBrokerShopListEntity parseJson(String data){
        try {
            return new Gson().fromJson(data, NHBrokerShopListEntity.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;

    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Its parcel layout is int, int, int, int, string, typed list, in that order. Parcel stores
     * values by position, not by name, so writeToParcel and the Parcel constructor must stay in
     * step.
     */
    public static class DataBean implements Parcelable {

        private int complex_maxnum;
        private int future_num;
        private int pack_now_num;
        private int del_count;
        private String del_complex_id;
        /**
         * Declared as ArrayList so the result of createTypedArrayList in the Parcel constructor
         * can be stored directly. Each element goes through ListBean's own writeToParcel.
         */
        private ArrayList<ListBean> list;

        public int getComplex_maxnum() {
            return complex_maxnum;
        }

        public void setComplex_maxnum(int complex_maxnum) {
            this.complex_maxnum = complex_maxnum;
        }

        public int getFuture_num() {
            return future_num;
        }

        public void setFuture_num(int future_num) {
            this.future_num = future_num;
        }

        public int getPack_now_num() {
            return pack_now_num;
        }

        public void setPack_now_num(int pack_now_num) {
            this.pack_now_num = pack_now_num;
        }

        public int getDel_count() {
            return del_count;
        }

        public void setDel_count(int del_count) {
            this.del_count = del_count;
        }

        public String getDel_complex_id() {
            return del_complex_id;
        }

        public void setDel_complex_id(String del_complex_id) {
            this.del_complex_id = del_complex_id;
        }

        public ArrayList<ListBean> getList() {
            return list;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors; the same holds for
         * ListBean and PicListBean.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.complex_maxnum);
            dest.writeInt(this.future_num);
            dest.writeInt(this.pack_now_num);
            dest.writeInt(this.del_count);
            dest.writeString(this.del_complex_id);
            // writeTypedList writes the size and then each ListBean's fields. A null list is
            // written as a -1 size and read back as null, not as an empty list.
            dest.writeTypedList(this.list);
        }

        /**
         * Lets Gson and callers create an empty instance, with every int at 0 and every reference
         * at null.
         */
        public DataBean() {
        }

        /**
         * Reads values in exactly the order writeToParcel wrote them. Adding a field means adding
         * it at the same position in both methods, or every later value is read from the wrong
         * slot.
         */
        public DataBean(Parcel in) {
            this.complex_maxnum = in.readInt();
            this.future_num = in.readInt();
            this.pack_now_num = in.readInt();
            this.del_count = in.readInt();
            this.del_complex_id = in.readString();
            // ListBean.CREATOR rebuilds each element, so ListBean's own read order must also match
            // its write order.
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

        /**
         * Android looks this public static field up by name when unparcelling a DataBean. newArray
         * returns an array of the given size with every slot null.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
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
         * Its parcel order differs from the order in which its fields are declared: property_type
         * and source_name, for example, follow license_code. Only the match between writeToParcel
         * and the Parcel constructor matters, so check both before moving a field.
         */
        public static class ListBean implements Parcelable {

        private int house_count;
        private String complex_id;
        private String complex_name;
        private String cityarea_name;
        private String cityarea2_name;
        private String developer_offer;
        private String firstnew_saletime;
        private String complex_address;
        private String complex_desc;
        private int complex_code;
        private int license_code;
        private String sale_status;
        private String house_room_num;
        private String shop_loft_id;
        private String extension;
        private String extension_type;
        private String frist_extension_type;
        private String pack_id;
        private String create_time;
        private String extension_time;
        private String from_type;
        private String is_del;
        /**
         * After unparcelling, this and every List<String> field below hold the ArrayList made by
         * createStringArrayList, whatever list type was set before.
         */
        private ArrayList<String> complex_tag;
        private String pic_url;
        private String port_num;
        private List<String> source_small_pic;
        private List<String> allpics;
        /**
         * Written with writeTypedList and read with PicListBean.CREATOR, so each element passes
         * through PicListBean's own parcel methods.
         */
        private List<PicListBean> pic_list;
        private String domain_pinyin;
        private String property_type;
        private String source_name;
        /**
         * Stored as a list, but its getter returns one joined string, so getter and setter types
         * differ. Gson and the parcel code use the field directly and never call that getter.
         */
        private List<String> analy_quote;
        private String developer_offer_price;
        private String developer_offer_unit;
        private String price_rate;  //涨幅
        private String borough_completion;//完工时间
        private String borough_property_right;//产权

        public int getHouse_count() {
            return house_count;
        }

        public void setHouse_count(int house_count) {
            this.house_count = house_count;
        }

        public String getComplex_id() {
            return complex_id;
        }

        public void setComplex_id(String complex_id) {
            this.complex_id = complex_id;
        }

        public String getComplex_name() {
            return complex_name;
        }

        public void setComplex_name(String complex_name) {
            this.complex_name = complex_name;
        }

        public String getCityarea_name() {
            return cityarea_name;
        }

        public void setCityarea_name(String cityarea_name) {
            this.cityarea_name = cityarea_name;
        }

        public String getCityarea2_name() {
            return cityarea2_name;
        }

        public void setCityarea2_name(String cityarea2_name) {
            this.cityarea2_name = cityarea2_name;
        }

        public String getDeveloper_offer() {
            return developer_offer;
        }

        public void setDeveloper_offer(String developer_offer) {
            this.developer_offer = developer_offer;
        }

        public String getFirstnew_saletime() {
            return firstnew_saletime;
        }

        public void setFirstnew_saletime(String firstnew_saletime) {
            this.firstnew_saletime = firstnew_saletime;
        }

        public String getComplex_address() {
            return complex_address;
        }

        public void setComplex_address(String complex_address) {
            this.complex_address = complex_address;
        }

        public String getComplex_desc() {
            return complex_desc;
        }

        public void setComplex_desc(String complex_desc) {
            this.complex_desc = complex_desc;
        }

        public int getComplex_code() {
            return complex_code;
        }

        public void setComplex_code(int complex_code) {
            this.complex_code = complex_code;
        }

        public int getLicense_code() {
            return license_code;
        }

        public void setLicense_code(int license_code) {
            this.license_code = license_code;
        }

        public String getSale_status() {
            return sale_status;
        }

        public void setSale_status(String sale_status) {
            this.sale_status = sale_status;
        }

        public String getHouse_room_num() {
            return house_room_num;
        }

        public void setHouse_room_num(String house_room_num) {
            this.house_room_num = house_room_num;
        }

        public String getShop_loft_id() {
            return shop_loft_id;
        }

        public void setShop_loft_id(String shop_loft_id) {
            this.shop_loft_id = shop_loft_id;
        }

        public String getExtension() {
            return extension;
        }

        public void setExtension(String extension) {
            this.extension = extension;
        }

        public String getExtension_type() {
            return extension_type;
        }

        public void setExtension_type(String extension_type) {
            this.extension_type = extension_type;
        }

        public String getFrist_extension_type() {
            return frist_extension_type;
        }

        public void setFrist_extension_type(String frist_extension_type) {
            this.frist_extension_type = frist_extension_type;
        }

        public String getPack_id() {
            return pack_id;
        }

        public void setPack_id(String pack_id) {
            this.pack_id = pack_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getExtension_time() {
            return extension_time;
        }

        public void setExtension_time(String extension_time) {
            this.extension_time = extension_time;
        }

        public String getFrom_type() {
            return from_type;
        }

        public void setFrom_type(String from_type) {
            this.from_type = from_type;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public ArrayList<String> getComplex_tag() {
            return complex_tag;
        }

        public void setComplex_tag(ArrayList<String> complex_tag) {
            this.complex_tag = complex_tag;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getPort_num() {
            return port_num;
        }

        public void setPort_num(String port_num) {
            this.port_num = port_num;
        }

        public List<String> getSource_small_pic() {
            return source_small_pic;
        }

        public void setSource_small_pic(List<String> source_small_pic) {
            this.source_small_pic = source_small_pic;
        }

        public List<String> getAllpics() {
            return allpics;
        }

        public void setAllpics(List<String> allpics) {
            this.allpics = allpics;
        }

        public List<PicListBean> getPic_list() {
            return pic_list;
        }

        public void setPic_list(List<PicListBean> pic_list) {
            this.pic_list = pic_list;
        }

        public String getDomain_pinyin() {
            return domain_pinyin;
        }

        public void setDomain_pinyin(String domain_pinyin) {
            this.domain_pinyin = domain_pinyin;
        }

        public String getProperty_type() {
            return property_type;
        }

        public void setProperty_type(String property_type) {
            this.property_type = property_type;
        }

        public String getSource_name() {
            return source_name;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }


        // Joins the quotes with commas
        public String getAnaly_quote() {
            // Returns "" for a null or empty list. Otherwise each element is followed by a comma
            // and the final character is cut off: ["a","b"] builds "a,b," and returns "a,b", and
            // ["x"] gives "x". A null element is appended as the text "null".
            if(analy_quote == null || analy_quote.isEmpty() || analy_quote.size() <= 0) return "";
            StringBuilder sb = new StringBuilder();
            for (String s : analy_quote) {
                sb.append(s).append(",");
            }
            // sb.length() is at least 1 here, because the list has at least one element and each
            // pass appends a comma, so the end index is never negative.
            return sb.substring(0, sb.length() - 1);
        }

        public void setAnaly_quote(List<String> analy_quote) {
            this.analy_quote = analy_quote;
        }

        public String getDeveloper_offer_price() {
            return developer_offer_price;
        }

        public void setDeveloper_offer_price(String developer_offer_price) {
            this.developer_offer_price = developer_offer_price;
        }

        public String getDeveloper_offer_unit() {
            return developer_offer_unit;
        }

        public void setDeveloper_offer_unit(String developer_offer_unit) {
            this.developer_offer_unit = developer_offer_unit;
        }

        public String getPrice_rate() {
            return price_rate;
        }

        public void setPrice_rate(String price_rate) {
            this.price_rate = price_rate;
        }

        public String getBorough_completion() {
            return borough_completion;
        }

        public void setBorough_completion(String borough_completion) {
            this.borough_completion = borough_completion;
        }

        public String getBorough_property_right() {
            return borough_property_right;
        }

        public void setBorough_property_right(String borough_property_right) {
            this.borough_property_right = borough_property_right;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the parcel format of ListBean. Any field that is added, removed or
            // moved must change at the same place in the Parcel constructor.
            dest.writeInt(this.house_count);
            dest.writeString(this.complex_id);
            dest.writeString(this.complex_name);
            dest.writeString(this.cityarea_name);
            dest.writeString(this.cityarea2_name);
            dest.writeString(this.developer_offer);
            dest.writeString(this.firstnew_saletime);
            dest.writeString(this.complex_address);
            dest.writeString(this.complex_desc);
            dest.writeInt(this.complex_code);
            dest.writeInt(this.license_code);
            dest.writeString(this.property_type);
            dest.writeString(this.source_name);
            dest.writeString(this.sale_status);
            dest.writeString(this.house_room_num);
            dest.writeString(this.shop_loft_id);
            dest.writeString(this.extension);
            dest.writeString(this.extension_type);
            dest.writeString(this.frist_extension_type);
            dest.writeString(this.pack_id);
            dest.writeString(this.create_time);
            dest.writeString(this.extension_time);
            dest.writeString(this.pic_url);
            dest.writeString(this.port_num);
            dest.writeString(this.domain_pinyin);
            dest.writeString(this.is_del);
            // writeStringList writes the size and each string; createStringArrayList reads back a
            // null list as null.
            dest.writeStringList(this.complex_tag);
            dest.writeString(this.from_type);
            dest.writeStringList(this.source_small_pic);
            dest.writeStringList(this.allpics);
            dest.writeString(this.borough_property_right);
            dest.writeString(this.borough_completion);
            // The raw list is written, not the joined text from getAnaly_quote, so the element
            // boundaries survive the round trip.
            dest.writeStringList(this.analy_quote);
            dest.writeString(this.price_rate);
            dest.writeTypedList(this.pic_list);
            dest.writeString(this.developer_offer_price);
            dest.writeString(this.developer_offer_unit);
        }

        /**
         * Leaves every field at its default, with ints 0 and references null, for Gson or a caller
         * to fill.
         */
        public ListBean() {
        }

        /**
         * Mirrors writeToParcel line for line. Ints are read with readInt and strings with
         * readString, in the same slots in which they were written.
         */
        public ListBean(Parcel in) {
            this.house_count = in.readInt();
            this.complex_id = in.readString();
            this.complex_name = in.readString();
            this.cityarea_name = in.readString();
            this.cityarea2_name = in.readString();
            this.developer_offer = in.readString();
            this.firstnew_saletime = in.readString();
            this.complex_address = in.readString();
            this.complex_desc = in.readString();
            this.complex_code = in.readInt();
            this.license_code = in.readInt();
            this.property_type = in.readString();
            this.source_name = in.readString();
            this.sale_status = in.readString();
            this.house_room_num = in.readString();
            this.shop_loft_id = in.readString();
            this.extension = in.readString();
            this.extension_type = in.readString();
            this.frist_extension_type = in.readString();
            this.pack_id = in.readString();
            this.create_time = in.readString();
            this.extension_time = in.readString();
            this.pic_url = in.readString();
            this.port_num = in.readString();
            this.domain_pinyin = in.readString();
            this.is_del = in.readString();
            // createStringArrayList returns an ArrayList, which matches the declared type of
            // complex_tag.
            this.complex_tag = in.createStringArrayList();
            this.from_type = in.readString();
            this.source_small_pic = in.createStringArrayList();
            this.allpics = in.createStringArrayList();
            this.borough_property_right = in.readString();
            this.borough_completion = in.readString();
            this.analy_quote = in.createStringArrayList();
            this.price_rate = in.readString();
            // PicListBean.CREATOR rebuilds each picture from its three strings.
            this.pic_list = in.createTypedArrayList(PicListBean.CREATOR);
            this.developer_offer_price = in.readString();
            this.developer_offer_unit = in.readString();
        }

        /**
         * Used by the DataBean Parcel constructor through createTypedArrayList, and by Android
         * when a single ListBean is unparcelled.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Holds one picture entry as three strings. Its parcel layout is upload_status, pic_url,
         * pic_source_url, in that order.
         */
        public static class PicListBean implements Parcelable {


            private String upload_status;
            private String pic_url;
            private String pic_source_url;

            public String getUpload_status() {
                return upload_status;
            }

            public void setUpload_status(String upload_status) {
                this.upload_status = upload_status;
            }

            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public String getPic_source_url() {
                return pic_source_url;
            }

            public void setPic_source_url(String pic_source_url) {
                this.pic_source_url = pic_source_url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Any of the three strings may be null; writeString records the null and readString
             * returns it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.upload_status);
                dest.writeString(this.pic_url);
                dest.writeString(this.pic_source_url);
            }

            public PicListBean() {
            }

            /**
             * Reads the three strings back in the order writeToParcel wrote them.
             */
            public PicListBean(Parcel in) {
                this.upload_status = in.readString();
                this.pic_url = in.readString();
                this.pic_source_url = in.readString();
            }

            /**
             * Referenced by the ListBean Parcel constructor. Renaming or removing it breaks
             * unparcelling of pic_list.
             */
            public static final Parcelable.Creator<PicListBean> CREATOR = new Parcelable.Creator<PicListBean>() {
                @Override
                public PicListBean createFromParcel(Parcel source) {
                    return new PicListBean(source);
                }

                @Override
                public PicListBean[] newArray(int size) {
                    return new PicListBean[size];
                }
            };
        }
    }
    }
}
