/*
 * Describes a client category that a broker follows, as an int id plus a display title and a
 * selection flag, and supplies a default entry and a ready-made choice list. Only the id and title
 * are parcelled, so a copy rebuilt from a Parcel starts unselected.
 */
package com.zhuge.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * function:经纪人跟进的客户类型(新房客户or二手房客户)
 */

public class ClientType implements Parcelable {

    private int id;
    private String typeTitle;
    private boolean isSelect;


    public final static int ID_SECOND_HOUSE = 1;
    public final static int ID_RENT_HOUSE = 2;
    public final static int ID_NEW_HOUSE = 3;


    public ClientType(int id, String typeTitle) {
        this(id, typeTitle, false);
    }

    public ClientType(Parcel in) {
        this.id = in.readInt();
        this.typeTitle = in.readString();
    }


    /**
     * Returns a fresh second-hand entry (id 1) whose isSelect is false, unlike the first entry of
     * getClientTypeList.
     */
    public static ClientType getDefaultClientType() {
        return new ClientType(ID_SECOND_HOUSE, "二手房客户");
    }


    /**
     * Builds a new list on each call with two entries, second-hand (id 1) already selected and
     * new-house (id 3) unselected, so changing the selection in one list does not touch another.
     */
    public static List<ClientType> getClientTypeList() {
        List<ClientType> clientTypes = new ArrayList<>();

        clientTypes.add(new ClientType(ID_SECOND_HOUSE, "二手房客户", true));
        clientTypes.add(new ClientType(ID_NEW_HOUSE, "新房客户"));

        return clientTypes;
    }


    public ClientType(int id, String typeTitle, boolean isSelect) {
        this.id = id;
        this.typeTitle = typeTitle;
        this.isSelect = isSelect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(typeTitle);
    }


    public static final Parcelable.Creator<ClientType> CREATOR = new Parcelable.Creator<ClientType>() {
        public ClientType createFromParcel(Parcel in) {
            return new ClientType(in);
        }

        public ClientType[] newArray(int size) {
            return new ClientType[size];
        }
    };


    public int getId() {
        return id;
    }

    public String getTypeTitle() {
        return typeTitle;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }
}
