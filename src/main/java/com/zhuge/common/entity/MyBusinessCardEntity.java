/*
 * Holds two count strings, two label strings built from lists, and a list of borough entries, and
 * makes the whole set parcelable. The two labels are built once by their setters and stored as
 * plain strings, so later changes to the source lists do not reach them. All five fields travel
 * through the parcel in one fixed order.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhuge.common.bean.CityAreaBean;

import java.util.ArrayList;
import java.util.List;

public class MyBusinessCardEntity implements Parcelable {
    private String second_house_num;
    private String new_house_num;
    private String scopeStr;
    private String communityStr;
    private List<BrokerBoroughInfoEntity.DataBean.ListBean> brokerBroughList;

    /**
     * Starts from the fixed prefix and appends each non-null entry's borough name; the joined flag
     * puts the separator only between names. For entries A, null, B the result is the prefix
     * followed by A、B, and an empty list leaves only the prefix. The argument and its getList()
     * must be non-null, or the loop throws.
     */
    public void setCommunityStr(BrokerBoroughInfoEntity.DataBean brokerBroughList) {
        StringBuilder builder = new StringBuilder("主营小区：");
        boolean joined = false;
        for (int i = 0; i < brokerBroughList.getList().size(); i++) {
            BrokerBoroughInfoEntity.DataBean.ListBean bean = brokerBroughList.getList().get(i);
            if (bean != null) {
                if (joined) {
                    builder.append("、");
                }
                builder.append(bean.getBorough_name());
                joined = true;
            }
        }
        communityStr = builder.toString();
    }

    /**
     * Same joining rule as setCommunityStr, applied to cityarea names; the list itself must not be
     * null.
     */
    public void setScopeStr(ArrayList<CityAreaBean> cityAreaBeans) {
        StringBuilder builder = new StringBuilder("主营商圈：");
        boolean joined = false;
        for (int i = 0; i < cityAreaBeans.size(); i++) {
            CityAreaBean bean = cityAreaBeans.get(i);
            if (bean != null) {
                if (joined) {
                    builder.append("、");
                }
                builder.append(bean.getCityarea_name());
                joined = true;
            }
        }
        scopeStr = builder.toString();
    }

    public String getCommunityStr() {
        return communityStr;
    }

    public String getScopeStr() {
        return scopeStr;
    }

    public String getNew_house_num() {
        return new_house_num;
    }

    public List<BrokerBoroughInfoEntity.DataBean.ListBean> getBrokerBroughList() {
        return brokerBroughList;
    }

    public String getSecond_house_num() {
        return second_house_num;
    }

    public void setBrokerBroughList(List<BrokerBoroughInfoEntity.DataBean.ListBean> brokerBroughList) {
        this.brokerBroughList = brokerBroughList;
    }

    public void setNew_house_num(String new_house_num) {
        this.new_house_num = new_house_num;
    }

    public void setSecond_house_num(String second_house_num) {
        this.second_house_num = second_house_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two counts, scopeStr, communityStr and the borough list in the order the Parcel
     * constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.second_house_num);
        dest.writeString(this.new_house_num);
        dest.writeString(this.scopeStr);
        dest.writeString(this.communityStr);
        dest.writeTypedList(this.brokerBroughList);
    }

    public MyBusinessCardEntity() {
    }

    public MyBusinessCardEntity(Parcel in) {
        this.second_house_num = in.readString();
        this.new_house_num = in.readString();
        this.scopeStr = in.readString();
        this.communityStr = in.readString();
        // Rebuilds the list through the ListBean CREATOR, the counterpart of writeTypedList above.
        this.brokerBroughList = in.createTypedArrayList(BrokerBoroughInfoEntity.DataBean.ListBean.CREATOR);
    }

    public static final Parcelable.Creator<MyBusinessCardEntity> CREATOR = new Parcelable.Creator<MyBusinessCardEntity>() {
        @Override
        public MyBusinessCardEntity createFromParcel(Parcel source) {
            return new MyBusinessCardEntity(source);
        }

        @Override
        public MyBusinessCardEntity[] newArray(int size) {
            return new MyBusinessCardEntity[size];
        }
    };
}
