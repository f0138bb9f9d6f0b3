/*
 * Holds one page of entrusted-house records and turns each record into display text and a Parcel
 * form that Android components can pass around. EntrustHouseListEntity pairs a total count with a
 * list of ListBean records. Each ListBean keeps the raw fields behind plain getters and setters.
 * It implements IEntrustHouse by building display strings from those fields, partly through
 * EntrustUtils. ListBean also implements Parcelable: writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and CREATOR connects that constructor to the
 * framework. house_type decides which of two text forms the display methods build.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zhuge.common.bean.IEntrustHouse;
import com.zhuge.common.tools.utils.EntrustUtils;

import java.util.List;

/**
 * total and list are set independently, so nothing here keeps total equal to list.size(). Before
 * the setters run, total is 0 and list is null.
 */
public class EntrustHouseListEntity {

    private int total;
    private List<ListBean> list;

    /**
     * Returns the stored reference itself, so changes made through the returned list are seen by
     * this entity; null if setList was never called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to it
     * show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One record. The only declared constructor takes a Parcel, so an instance is filled either
     * from a Parcel or by reflection and then the setters. The IEntrustHouse methods below derive
     * their text from the raw fields.
     */
    public static class ListBean  implements IEntrustHouse, Parcelable {

        private String agents;
        private int audit_time;
        private String borough_address;
        private int borough_id;
        private String borough_name;
        private String building_num;
        private String building_room;
        private String building_unit;
        private String certificate_imgs;
        private String city;
        private int cityarea2_id;
        private String cityarea2_name;
        private int cityarea_id;
        private String cityarea_name;
        private int create_time;
        /**
         * Read by getEntrustStatus, which turns this value into status text; entrust_status is not
         * used for that text.
         */
        private int dial_status;
        private int entrust_status;
        private int entrust_type;
        private int follow_status;
        private int from_type;
        private int gender;
        private int gov_id;
        private int house_floor;
        private int house_hall;
        private int house_id;
        private int house_kitchen;
        /**
         * The only float field. getHousePrice prints it with Float.toString formatting, so 350
         * shows as 350.0. getHouseUnitPrice multiplies it by 10000.
         */
        private float house_price;
        private int house_room;
        /**
         * A comma-separated string of image entries; getHouseImg returns only the first one.
         */
        private String house_room_imgs;
        private int house_toilet;
        private int house_topfloor;
        /**
         * Used as the divisor in getHouseUnitPrice; the division is done in float, so 0 gives
         * Infinity or NaN instead of throwing.
         */
        private int house_totalarea;
        private int house_toward;
        private int id;
        private int is_del;
        private int is_only;
        private int is_shelf;
        private String owner_attitude;
        private String owner_name;
        private String owner_real_name;
        private String phone;
        private int property_type;
        private int property_year;
        private String refuse_cause;
        private int sale_status;
        private int shelf_time;
        private int status;
        private String verify_opinion;
        private int timeout_status;

        /**
         * Fields from here down, except rent_type, show_tag and house_type, are never written by
         * writeToParcel or read by the Parcel constructor. A copy made through a Parcel holds
         * their defaults: 0 for ints, null for
         * String and Object.
         */
        private String housing_type;
        private String into_house;
        private String is_virtualphone;
        private int pay_type;
        /**
         * Declared after the unparcelled fields but still written and read, and used only in the
         * non-1 branch of getHouseInfo.
         */
        private int rent_type;
        private int sex;
        /**
         * Chooses the status image through EntrustUtils.getFollowResource; it is also carried
         * through a Parcel copy.
         */
        private int show_tag;
        private int sold_num;
        /**
         * Typed as Object, so whatever a caller sets is kept without any type check.
         */
        private Object update_time;
        private String virtualphone;

        /**
         * Chooses the display form. A value of 1 takes the first branch in getHouseInfo,
         * getHousePrice and getHouseUnitPrice. Every other value, including the default 0, takes
         * the rental form.
         */
        private int house_type;

        /**
         * A Parcel carries no field names, so each read must match the write at the same position
         * in writeToParcel. Adding, removing or reordering a read here without the same change
         * there puts every later value into the wrong field.
         */
        public ListBean(Parcel p) {
            agents = p.readString();
            audit_time = p.readInt();
            borough_address = p.readString();
            borough_id = p.readInt();
            borough_name = p.readString();
            building_num = p.readString();
            building_room = p.readString();
            building_unit = p.readString();
            certificate_imgs = p.readString();
            city = p.readString();
            cityarea2_id = p.readInt();
            cityarea2_name = p.readString();
            cityarea_id = p.readInt();
            cityarea_name = p.readString();
            create_time = p.readInt();
            dial_status = p.readInt();
            entrust_status = p.readInt();
            entrust_type = p.readInt();
            follow_status = p.readInt();
            from_type = p.readInt();
            gender = p.readInt();
            gov_id = p.readInt();
            house_floor = p.readInt();
            house_hall = p.readInt();
            house_id = p.readInt();
            house_kitchen = p.readInt();
            // Must stay readFloat to match the writeFloat at the same position in writeToParcel.
            house_price = p.readFloat();
            house_room = p.readInt();
            house_room_imgs = p.readString();
            house_toilet = p.readInt();
            house_topfloor = p.readInt();
            house_totalarea = p.readInt();
            house_toward = p.readInt();
            id = p.readInt();
            is_del = p.readInt();
            is_only = p.readInt();
            is_shelf = p.readInt();
            owner_attitude = p.readString();
            owner_name = p.readString();
            owner_real_name = p.readString();
            phone = p.readString();
            property_type = p.readInt();
            property_year = p.readInt();
            refuse_cause = p.readString();
            sale_status = p.readInt();
            shelf_time = p.readInt();
            status = p.readInt();
            verify_opinion = p.readString();
            timeout_status = p.readInt();
            // These three reads follow timeout_status in the same order as the last three writes
            // in writeToParcel.
            rent_type = p.readInt();
            show_tag = p.readInt();
            house_type = p.readInt();

        }



        public String getAgents() {
            return agents;
        }

        public int getAudit_time() {
            return audit_time;
        }

        public String getBorough_address() {
            return borough_address;
        }

        public int getBorough_id() {
            return borough_id;
        }

        public String getBorough_name() {
            return borough_name;
        }

        public String getBuilding_num() {
            return building_num;
        }

        public String getBuilding_room() {
            return building_room;
        }

        public String getBuilding_unit() {
            return building_unit;
        }

        public String getCertificate_imgs() {
            return certificate_imgs;
        }

        public String getCity() {
            return city;
        }

        public int getCityarea2_id() {
            return cityarea2_id;
        }

        public String getCityarea2_name() {
            return cityarea2_name;
        }

        public int getCityarea_id() {
            return cityarea_id;
        }

        public String getCityarea_name() {
            return cityarea_name;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getDial_status() {
            return dial_status;
        }

        /**
         * Builds the status text from follow_status through EntrustUtils.getFollowStatus, so it
         * changes only when follow_status does.
         */
        @Override
        public String getEntrustStatus() {
           return EntrustUtils.getFollowStatus(follow_status);
        }

        public int getEntrust_status() {
            return entrust_status;
        }

        public int getEntrust_type() {
            return entrust_type;
        }

        public int getFollow_status() {
            return follow_status;
        }

        public int getFrom_type() {
            return from_type;
        }

        public int getGender() {
            return gender;
        }

        public int getGov_id() {
            return gov_id;
        }

        /**
         * The title is the borough name alone; null when borough_name was never set.
         */
        @Override
        public String getHouseTitle() {
            return borough_name;
        }

        public int getHouse_floor() {
            return house_floor;
        }

        public int getHouse_hall() {
            return house_hall;
        }

        public int getHouse_id() {
            return house_id;
        }

        public int getHouse_kitchen() {
            return house_kitchen;
        }

        public float getHouse_price() {
            return house_price;
        }

        public int getHouse_room() {
            return house_room;
        }

        public String getHouse_room_imgs() {
            return house_room_imgs;
        }

        public int getHouse_toilet() {
            return house_toilet;
        }

        public int getHouse_topfloor() {
            return house_topfloor;
        }

        public int getHouse_totalarea() {
            return house_totalarea;
        }

        public int getHouse_toward() {
            return house_toward;
        }

        public int getId() {
            return id;
        }

        public int getIs_del() {
            return is_del;
        }

        public int getIs_only() {
            return is_only;
        }

        public int getIs_shelf() {
            return is_shelf;
        }

        public String getOwner_attitude() {
            return owner_attitude;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public String getOwner_real_name() {
            return owner_real_name;
        }

        public String getPhone() {
            return phone;
        }

        public int getProperty_type() {
            return property_type;
        }

        public int getProperty_year() {
            return property_year;
        }

        public String getRefuse_cause() {
            return refuse_cause;
        }

        public int getSale_status() {
            return sale_status;
        }

        public int getShelf_time() {
            return shelf_time;
        }

        public int getStatus() {
            return status;
        }



        public String getVerify_opinion() {
            return verify_opinion;
        }

        public void setAgents(String agents) {
            this.agents = agents;
        }

        public void setAudit_time(int audit_time) {
            this.audit_time = audit_time;
        }

        public void setBorough_address(String borough_address) {
            this.borough_address = borough_address;
        }

        public void setBorough_id(int borough_id) {
            this.borough_id = borough_id;
        }

        public void setBorough_name(String borough_name) {
            this.borough_name = borough_name;
        }

        public void setBuilding_num(String building_num) {
            this.building_num = building_num;
        }

        public void setBuilding_room(String building_room) {
            this.building_room = building_room;
        }

        public void setBuilding_unit(String building_unit) {
            this.building_unit = building_unit;
        }

        public void setCertificate_imgs(String certificate_imgs) {
            this.certificate_imgs = certificate_imgs;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityarea2_id(int cityarea2_id) {
            this.cityarea2_id = cityarea2_id;
        }

        public void setCityarea2_name(String cityarea2_name) {
            this.cityarea2_name = cityarea2_name;
        }

        public void setCityarea_id(int cityarea_id) {
            this.cityarea_id = cityarea_id;
        }

        public void setCityarea_name(String cityarea_name) {
            this.cityarea_name = cityarea_name;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDial_status(int dial_status) {
            this.dial_status = dial_status;
        }

        public void setEntrust_status(int entrust_status) {
            this.entrust_status = entrust_status;
        }

        public void setEntrust_type(int entrust_type) {
            this.entrust_type = entrust_type;
        }

        public void setFollow_status(int follow_status) {
            this.follow_status = follow_status;
        }

        public void setFrom_type(int from_type) {
            this.from_type = from_type;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setGov_id(int gov_id) {
            this.gov_id = gov_id;
        }



        public void setHouse_floor(int house_floor) {
            this.house_floor = house_floor;
        }

        public void setHouse_hall(int house_hall) {
            this.house_hall = house_hall;
        }

        public void setHouse_id(int house_id) {
            this.house_id = house_id;
        }

        public void setHouse_kitchen(int house_kitchen) {
            this.house_kitchen = house_kitchen;
        }

        public void setHouse_price(float house_price) {
            this.house_price = house_price;
        }

        public void setHouse_room(int house_room) {
            this.house_room = house_room;
        }

        public void setHouse_room_imgs(String house_room_imgs) {
            this.house_room_imgs = house_room_imgs;
        }

        public void setHouse_toilet(int house_toilet) {
            this.house_toilet = house_toilet;
        }

        public void setHouse_topfloor(int house_topfloor) {
            this.house_topfloor = house_topfloor;
        }

        public void setHouse_totalarea(int house_totalarea) {
            this.house_totalarea = house_totalarea;
        }

        public void setHouse_toward(int house_toward) {
            this.house_toward = house_toward;
        }

        /**
         * Changing this switches getHouseInfo, getHousePrice and getHouseUnitPrice to the other
         * form together, and the new value survives a Parcel copy.
         */
        public void setHouse_type(int house_type) {
            this.house_type = house_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setIs_only(int is_only) {
            this.is_only = is_only;
        }

        public void setIs_shelf(int is_shelf) {
            this.is_shelf = is_shelf;
        }

        public void setOwner_attitude(String owner_attitude) {
            this.owner_attitude = owner_attitude;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public void setOwner_real_name(String owner_real_name) {
            this.owner_real_name = owner_real_name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProperty_type(int property_type) {
            this.property_type = property_type;
        }

        public void setProperty_year(int property_year) {
            this.property_year = property_year;
        }

        public void setRefuse_cause(String refuse_cause) {
            this.refuse_cause = refuse_cause;
        }

        public void setSale_status(int sale_status) {
            this.sale_status = sale_status;
        }

        /**
         * sex is not written to a Parcel, so a value set here is lost in a Parcel copy, while
         * gender is kept.
         */
        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setShelf_time(int shelf_time) {
            this.shelf_time = shelf_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimeout_status(int timeout_status) {
            this.timeout_status = timeout_status;
        }

        public int getSold_num() {
            return sold_num;
        }

        public String getVirtualphone() {
            return virtualphone;
        }




        public Object getUpdate_time() {
            return update_time;
        }



        public void setVerify_opinion(String verify_opinion) {
            this.verify_opinion = verify_opinion;
        }

        public void setHousing_type(String housing_type) {
            this.housing_type = housing_type;
        }

        public void setInto_house(String into_house) {
            this.into_house = into_house;
        }

        public void setIs_virtualphone(String is_virtualphone) {
            this.is_virtualphone = is_virtualphone;
        }



        public void setShow_tag(int show_tag) {
            this.show_tag = show_tag;
        }

        public void setSold_num(int sold_num) {
            this.sold_num = sold_num;
        }

        /**
         * Accepts any object or null; nothing here reads it except getUpdate_time.
         */
        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        public void setVirtualphone(String virtualphone) {
            this.virtualphone = virtualphone;
        }

        public int getHouse_type() {
            return house_type;
        }


        public String getHousing_type() {
            return housing_type;
        }

        public String getInto_house() {
            return into_house;
        }

        public String getIs_virtualphone() {
            return is_virtualphone;
        }

        public int getSex() {
            return sex;
        }

        public int getTimeout_status() {
            return timeout_status;
        }


        /**
         * Returns the first comma-separated entry of house_room_imgs, or null. For example,
         * "a.jpg,b.jpg" gives "a.jpg".
         */
        @Override
        public String getHouseImg() {
           // TextUtils.isEmpty is true for both null and "", so neither reaches split.
           if(TextUtils.isEmpty(house_room_imgs)){
               return null;
           }
           String[]strings= house_room_imgs.split(",");
           // split drops trailing empty strings, so a value made only of commas such as ",,"
           // yields an empty array and falls through to null. ",b.jpg" yields ["", "b.jpg"] and
           // returns the empty string.
           if(strings.length>0){
               return strings[0];
           }
           return null;
        }

        /**
         * Joins layout, area, floors, direction and cityarea2_name with slashes. With house_type
         * 1, house_room 3, house_hall 2, house_totalarea 89, house_floor 5 and house_topfloor 18,
         * the text is 3室2厅/89㎡/5/18F/, then the text from
         * EntrustUtils.getHouseDirection(house_toward), a slash and cityarea2_name.
         */
        @Override
        public String getHouseInfo() {
            StringBuilder builder=new StringBuilder();
            if(house_type==1){//二手房
                builder.append(house_room).append("室").append(house_hall).append("厅").append("/")
                        .append(house_totalarea).append("㎡").append("/").append(house_floor).append("/").append(house_topfloor).append("F")
                        .append("/").append(EntrustUtils.getHouseDirection(house_toward)).append("/").append(cityarea2_name);
            }else {//租房
                // Any house_type other than 1 produces the same text, prefixed with
                // EntrustUtils.getRentType(rent_type) and a slash.
                builder.append(EntrustUtils.getRentType(rent_type)).append("/").append(house_room).append("室").append(house_hall).append("厅").append("/")
                        .append(house_totalarea).append("㎡").append("/").append(house_floor).append("/").append(house_topfloor).append("F")
                        .append("/").append(EntrustUtils.getHouseDirection(house_toward)).append("/").append(cityarea2_name);
            }
            // StringBuilder appends a null String, such as an unset cityarea2_name, as the four
            // letters null.
            return builder.toString();
        }

        /**
         * Appends the float as Float.toString shows it, then a unit. For 350 with house_type 1
         * this gives 350.0万; for 3500 with any other type it gives 3500.0元/月.
         */
        @Override
        public String getHousePrice() {
            StringBuilder builder=new StringBuilder();
             if(house_type==1){
                 builder.append(house_price).append("万");
             }else {
                 builder.append(house_price).append("元/月");
             }
             return builder.toString();
        }

        /**
         * 获取单价
         */
        @Override
        public String getHouseUnitPrice() {
            // The arithmetic is done in float because house_price is a float. For example, 350 *
            // 10000 / 100 gives 35000.0, and the method returns 35000.0/㎡ with no rounding or
            // grouping. Types other than 1 return null.
            StringBuilder builder=new StringBuilder();
            if(house_type==1){
                builder.append((house_price*10000)/house_totalarea).append("/㎡");
                return builder.toString();
            }
            return null;
        }

        /**
         * The image comes from show_tag, while getEntrustStatus reads follow_status, so the status
         * text and the image can come from different fields.
         */
        @Override
        public int getStatusImgRescouse() {
            return EntrustUtils.getFollowResource(show_tag);
        }

        public int getShow_tag() {
            return show_tag;
        }

   /**
    * The framework uses createFromParcel to rebuild a ListBean and newArray to allocate typed
    * arrays. The whole Parcel is passed to the constructor, which reads from the Parcel's current
    * position.
    */
   public static final Creator<ListBean> CREATOR=new Creator<ListBean>(){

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
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in the fixed order the Parcel constructor reads them, and ignores flags.
         * writeString accepts null, and the matching readString returns null, so unset Strings
         * come back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(agents);
            dest.writeInt(audit_time);
            dest.writeString(borough_address);
            dest.writeInt(borough_id);
            dest.writeString(borough_name);
            dest.writeString(building_num);
            dest.writeString(building_room);
            dest.writeString(building_unit);
            dest.writeString(certificate_imgs);
            dest.writeString(city);
            dest.writeInt(cityarea2_id);
            dest.writeString(cityarea2_name);
            dest.writeInt(cityarea_id);
            dest.writeString(cityarea_name);
            dest.writeInt(create_time);
            dest.writeInt(dial_status);
            dest.writeInt(entrust_status);
            dest.writeInt(entrust_type);
            dest.writeInt(follow_status);
            dest.writeInt(from_type);
            dest.writeInt(gender);
            dest.writeInt(gov_id);
            dest.writeInt(house_floor);
            dest.writeInt(house_hall);
            dest.writeInt(house_id);
            dest.writeInt(house_kitchen);
            dest.writeFloat(house_price);
            dest.writeInt(house_room);
            dest.writeString(house_room_imgs);
            dest.writeInt(house_toilet);
            dest.writeInt(house_topfloor);
            dest.writeInt(house_totalarea);
            dest.writeInt(house_toward);
            dest.writeInt(id);
            dest.writeInt(is_del);
            dest.writeInt(is_only);
            dest.writeInt(is_shelf);
            dest.writeString(owner_attitude);
            dest.writeString(owner_name);
            dest.writeString(owner_real_name);
            dest.writeString(phone);
            dest.writeInt(property_type);
            dest.writeInt(property_year);
            dest.writeString(refuse_cause);
            dest.writeInt(sale_status);
            dest.writeInt(shelf_time);
            dest.writeInt(status);
            dest.writeString(verify_opinion);
            dest.writeInt(timeout_status);
            // rent_type, show_tag and house_type stay last, in the order the constructor reads
            // them last.
            dest.writeInt(rent_type);
            dest.writeInt(show_tag);
            dest.writeInt(house_type);

        }
    }
}
