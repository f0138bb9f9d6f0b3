/*
 * Adds new-house details (sale time, renovation, main house type and a pinyin domain) to the
 * NhShareBeanImpl share data and sends all of it through an Android Parcel. Writing and reading
 * must stay in step: the superclass data comes first, then four strings in a fixed order. CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

public class NewHouseShareBeanImpl extends NhShareBeanImpl{

    private String saleTime;
    private String renovation;//装修情况
    private String mainHouseType;
    private String domain_pinyin;

    public NewHouseShareBeanImpl() {
    }

    /**
     * Keeps only the first comma-separated part; for example, "A,B,C" gives "A". Null or empty
     * input stores "" rather than null.
     */
    public void setMainHouseType(String houseType) {
        if (TextUtils.isEmpty(houseType)) {
            mainHouseType = "";
        } else {
            String[] split = houseType.split(",");
            mainHouseType = split[0];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These fields follow the superclass data in this exact order, and the Parcel constructor
        // reads them back the same way.
        super.writeToParcel(dest, flags);
        dest.writeString(this.saleTime);
        dest.writeString(this.mainHouseType);
        dest.writeString(this.domain_pinyin);
        dest.writeString(this.renovation);
    }

    /**
     * super(in) must consume the superclass data first. mainHouseType is read back exactly as
     * written, without the comma split.
     */
    public NewHouseShareBeanImpl(Parcel in) {
        super(in);
        this.saleTime = in.readString();
        this.mainHouseType = in.readString();
        this.domain_pinyin = in.readString();
        this.renovation = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate instances; newArray also logs the
     * requested size.
     */
    public static final Parcelable.Creator<NewHouseShareBeanImpl> CREATOR = new Parcelable.Creator<NewHouseShareBeanImpl>() {
        @Override
        public NewHouseShareBeanImpl createFromParcel(Parcel source) {
            return new NewHouseShareBeanImpl(source);
        }

        @Override
        public NewHouseShareBeanImpl[] newArray(int size) {
            Log.i("main", size+"******");
            return new NewHouseShareBeanImpl[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDomain_pinyin() {
        return domain_pinyin;
    }

    /**
     * Returns the constant 1 for every instance of this subclass, overriding the superclass value.
     */
    @Override
    public int getHouseType() {
        return 1;
    }

    public String getMainHouseType() {
        return mainHouseType;
    }

    public String getRenovation() {
        return renovation;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setDomain_pinyin(String domain_pinyin) {
        this.domain_pinyin = domain_pinyin;
    }

    public void setRenovation(String renovation) {
        this.renovation = renovation;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }
}
