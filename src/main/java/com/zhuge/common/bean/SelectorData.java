/*
 * Carries one selectable option, an index and display content plus optional request, borough_id
 * and property_list strings, between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the five fields in the same order: request, index, content,
 * borough_id, property_list. CREATOR hands each incoming parcel to that constructor.
 */
package com.zhuge.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectorData implements Parcelable {
    private int index;
    private String content;
    private String request;
    private String borough_id;
    private String property_list;

    public SelectorData() {

    }

    /**
     * The write order here must stay identical to the read order in the Parcel constructor.
     * Swapping two writes would put one field's text into another, and adding a field on one side
     * only shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.request);
        parcel.writeInt(this.index);
        parcel.writeString(this.content);
        parcel.writeString(this.borough_id);
        parcel.writeString(this.property_list);
    }

    /**
     * Leaves request, borough_id and property_list null. No constructor takes property_list except
     * the Parcel one, so it is otherwise set only through setProperty_list.
     */
    public SelectorData(int index, String content) {
        this.index = index;
        this.content = content;
    }

    public SelectorData(int index, String content, String request) {
        this.request = request;
        this.index = index;
        this.content = content;
    }

    public SelectorData(int index, String content, String request, String borough_id) {
        this.request = request;
        this.index = index;
        this.content = content;
        this.borough_id = borough_id;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and null strings come back
     * as null.
     */
    public SelectorData(Parcel parcel) {
        this.request = parcel.readString();
        this.index = parcel.readInt();
        this.content = parcel.readString();
        this.borough_id = parcel.readString();
        this.property_list = parcel.readString();
    }

    public static final Creator<SelectorData> CREATOR = new Creator<SelectorData>() {
        @Override
        public SelectorData createFromParcel(Parcel source) {
            return new SelectorData(source);
        }

        @Override
        public SelectorData[] newArray(int size) {
            return new SelectorData[size];
        }
    };

    /**
     * Zero because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBorough_id() {
        return borough_id;
    }

    public String getContent() {
        return content;
    }

    public int getIndex() {
        return index;
    }

    public String getProperty_list() {
        return property_list;
    }

    public String getRequest() {
        return request;
    }

    public void setBorough_id(String borough_id) {
        this.borough_id = borough_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setProperty_list(String property_list) {
        this.property_list = property_list;

    }

    public void setRequest(String request) {
        this.request = request;
    }
}
