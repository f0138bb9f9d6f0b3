/*
 * Holds one saved filter choice so it can be passed through an Android Parcel: a borough, a
 * property, a shelf status, a named range with min and max values, and an id. writeToParcel writes
 * seven strings and then three ints, and the Parcel constructor reads them back in that same
 * order. Any field that is added or moved must therefore change both methods together. The string
 * getters and setters map null to an empty string, so a read value is never null even when the
 * field was never set.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 历史纪录筛选实体类
 */
public class FilterReleaseHouseEntity implements Parcelable {

	private String borough_name;
	private String borough_id;
	private String propertyName;
	private String propertyId;
	private String shelfStatusName;
	private String shelfStatusId;
	private String filter_name;
	private int min_value;
	private int max_value;
	private int id;

	/**
	 * Leaves every string null and every int 0; the getters still report "" for the strings.
	 */
	public FilterReleaseHouseEntity() {

	}

	/**
	 * 重写描述接口方法
	 * 
	 * @return 0
	 */
	@Override
	public int describeContents() {
		// Zero means the parcel carries no file descriptors.
		return 0;
	}

	/**
	 * 将实体类存储到Parcel容器中
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order of these writes is the wire format and must match the reads in the Parcel
		// constructor one for one.
		dest.writeString(borough_name);
		dest.writeString(borough_id);
		dest.writeString(propertyName);
		dest.writeString(propertyId);
		dest.writeString(shelfStatusName);
		dest.writeString(shelfStatusId);
		dest.writeString(filter_name);
		dest.writeInt(min_value);
		dest.writeInt(max_value);
		dest.writeInt(id);
	}

	/**
	 * Android looks up this static field by name to rebuild instances, so it must stay public,
	 * static and named CREATOR.
	 */
	public static final Parcelable.Creator<FilterReleaseHouseEntity> CREATOR = new Parcelable.Creator<FilterReleaseHouseEntity>() {

		@Override
		public FilterReleaseHouseEntity[] newArray(int size) {
			return new FilterReleaseHouseEntity[size];
		}

		@Override
		public FilterReleaseHouseEntity createFromParcel(Parcel source) {
			return new FilterReleaseHouseEntity(source);
		}
	};

	/**
	 * Fields are read straight from the parcel with no null mapping, but the getters hide any null
	 * that comes back.
	 */
	public FilterReleaseHouseEntity(Parcel source) {
		borough_name = source.readString();
		borough_id = source.readString();
		propertyName = source.readString();
		propertyId = source.readString();
		shelfStatusName = source.readString();
		shelfStatusId = source.readString();
		filter_name = source.readString();
		min_value = source.readInt();
		max_value = source.readInt();
		id = source.readInt();
	}

	public String getBorough_name() {
		return borough_name == null ? "" : borough_name;
	}

	public void setBorough_name(String mBorough_name) {
		this.borough_name = mBorough_name == null ? "" : mBorough_name;
	}

	public String getBorough_id() {
		return borough_id == null ? "" : borough_id;
	}

	public void setBorough_id(String mBorough_id) {
		this.borough_id = mBorough_id == null ? "" : mBorough_id;
	}

	public String getPropertyName() {
		return propertyName == null ? "" : propertyName;
	}

	public void setPropertyName(String mPropertyName) {
		this.propertyName = mPropertyName == null ? "" : mPropertyName;
	}

	public String getPropertyId() {
		return propertyId == null ? "" : propertyId;
	}

	public void setPropertyId(String mPropertyId) {
		this.propertyId = mPropertyId == null ? "" : mPropertyId;
	}

	public String getShelfStatusName() {
		return shelfStatusName == null ? "" : shelfStatusName;
	}

	public void setShelfStatusName(String mShelfStatusName) {
		this.shelfStatusName = mShelfStatusName == null ? "" : mShelfStatusName;
	}

	public String getShelfStatusId() {
		return shelfStatusId == null ? "" : shelfStatusId;
	}

	public void setShelfStatusId(String mShelfStatusId) {
		this.shelfStatusId = mShelfStatusId == null ? "" : mShelfStatusId;
	}

	public String getFilter_name() {
		return filter_name == null ? "" : filter_name;
	}

	public void setFilter_name(String mFilter_name) {
		this.filter_name = mFilter_name == null ? "" : mFilter_name;
	}

	public int getMin_value() {
		return min_value;
	}

	public void setMin_value(int min_value) {
		this.min_value = min_value;
	}

	public int getMax_value() {
		return max_value;
	}

	public void setMax_value(int max_value) {
		this.max_value = max_value;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}
