/*
 * Share bean that extends NhShareBeanImpl with one extra string, buildYears, which is carried
 * through an Android Parcel after all of the parent's fields.
 */
package com.zhuge.common.entity;

import android.os.Parcel;

public class NhBroughShareBeanImpl extends NhShareBeanImpl {

    public NhBroughShareBeanImpl() {
    }


    private String buildYears;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields must be written first, because the Parcel constructor calls super(in)
        // before it reads buildYears; swapping the order would shift every value by one.
        super.writeToParcel(dest, flags);
        dest.writeString(buildYears);
    }


    public NhBroughShareBeanImpl(Parcel in) {
        super(in);
        buildYears = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor, so the
     * buildYears value is restored as well.
     */
    public static final Creator<NhBroughShareBeanImpl> CREATOR = new Creator<NhBroughShareBeanImpl>() {
        @Override
        public NhBroughShareBeanImpl createFromParcel(Parcel in) {
            return new NhBroughShareBeanImpl(in);
        }

        @Override
        public NhBroughShareBeanImpl[] newArray(int size) {
            return new NhBroughShareBeanImpl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    public String getBuildYears() {
        return buildYears;
    }

    public void setBuildYears(String buildYears) {
        this.buildYears = buildYears;
    }


}
