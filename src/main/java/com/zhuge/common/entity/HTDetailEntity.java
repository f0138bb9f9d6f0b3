/*
 * Turns a JSON response into a typed object through Gson's reflective mapping, where each field
 * name is the JSON key it is filled from. parseData is the entry point: it builds a Gson, maps the
 * text onto HTDetailEntity with its nested DataBean and ListBean, and returns null instead of
 * throwing when mapping fails. The top level carries code, message and error beside data. data
 * holds a single ListBean under the key list, and ListBean keeps nearly every value as a String,
 * with pic_url and housetype_tag as lists of Strings.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

import java.util.List;

public class HTDetailEntity {

	/**
	 * code and error are ints, so when the JSON omits them they stay 0; a caller cannot tell an
	 * absent code from a code of 0.
	 */
	private int code;
	private String message;
	private DataBean data;
	private int error;

	/**
	 * Returns null in two cases: when the input is null, because Gson maps null text to null, and
	 * when fromJson throws, because the catch only prints the stack trace. Callers must check for
	 * null before calling getData.
	 */
	public static HTDetailEntity parseData(String data) {
		HTDetailEntity entity = null;
		try {
			// A new Gson is built on every call, so no Gson instance is shared between calls.
			Gson gson = new Gson();
			// Keys missing from the JSON leave fields at their defaults, and keys with no matching
			// field are ignored. A value that cannot be converted to its field's type, such as an
			// array under data.list where one object is expected, makes fromJson throw, and the
			// catch below turns that into a null result.
			entity = gson.fromJson(data, HTDetailEntity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public DataBean getData() {
		return data;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public int getError() {
		return error;
	}

	public void setError(int error) {
		this.error = error;
	}

	public static class DataBean {

		/**
		 * list names one ListBean object, not a collection, so the JSON under data.list must be an
		 * object for parsing to succeed.
		 */
		private ListBean list;

		public ListBean getList() {
			return list;
		}

		public void setList(ListBean list) {
			this.list = list;
		}

		public static class ListBean {
			/**
			 * Numeric-looking values such as house_room or house_totalarea are Strings. Gson's
			 * String mapping also accepts a JSON number, so "3" and 3 both arrive as the text 3,
			 * and callers parse when they need a number.
			 */
			private String id;
			private String house_layout;
			private String house_room;
			private String house_hall;
			private String house_toilet;
			private String house_kitchen;
			private String housetype_toward;
			private String complex_id;
			private String housetype_desc;
			private String housetype_saletype;
			private String housetype_saletype_number;
			private String house_totalarea;
			private String ctime;
			private String utime;
			private String source_url;
			private String source_id;
			private String house_topfloor;
			private String unique_key;
			private String dwelling_space;
			private String upload_status;
			private String sortweight;
			private String house_pic_id;
			private String take_land_time;
			private String pic_source_url;
			private String reference_down_payment;
			private String reference_month_payment;
			private String reference_totalprice;
			private String reference_price;
			private String uv_count;
			private String property_year;

			/**
			 * pic_url and housetype_tag come from JSON arrays of strings. When a key is missing
			 * its field stays null, not an empty list, so callers must check before iterating.
			 */
			private List<String> pic_url;
			private List<String> housetype_tag;

			public String getId() {
				return id;
			}

			public String getHouse_layout() {
				return house_layout;
			}

			public String getHouse_room() {
				return house_room;
			}

			public String getHouse_hall() {
				return house_hall;
			}

			public String getHouse_toilet() {
				return house_toilet;
			}

			public String getHouse_kitchen() {
				return house_kitchen;
			}

			public String getHousetype_toward() {
				return housetype_toward;
			}

			public String getComplex_id() {
				return complex_id;
			}

			public String getHousetype_desc() {
				return housetype_desc;
			}

			public String getHousetype_saletype() {
				return housetype_saletype;
			}

			public String getHousetype_saletype_number() {
				return housetype_saletype_number;
			}

			public String getHouse_totalarea() {
				return house_totalarea;
			}

			public String getCtime() {
				return ctime;
			}

			public String getUtime() {
				return utime;
			}

			public String getSource_url() {
				return source_url;
			}

			public String getSource_id() {
				return source_id;
			}

			public String getHouse_topfloor() {
				return house_topfloor;
			}

			public String getUnique_key() {
				return unique_key;
			}

			public String getDwelling_space() {
				return dwelling_space;
			}

			public String getUpload_status() {
				return upload_status;
			}

			public String getSortweight() {
				return sortweight;
			}

			public String getHouse_pic_id() {
				return house_pic_id;
			}

			public String getTake_land_time() {
				return take_land_time;
			}

			public String getPic_source_url() {
				return pic_source_url;
			}

			public String getReference_down_payment() {
				return reference_down_payment;
			}

			public String getReference_month_payment() {
				return reference_month_payment;
			}

			public String getReference_totalprice() {
				return reference_totalprice;
			}

			public String getReference_price() {
				return reference_price;
			}

			public String getUv_count() {
				return uv_count;
			}

			public String getProperty_year() {
				return property_year;
			}

			public void setId(String id) {
				this.id = id;
			}

			public void setHouse_layout(String house_layout) {
				this.house_layout = house_layout;
			}

			public void setHouse_room(String house_room) {
				this.house_room = house_room;
			}

			public void setHouse_hall(String house_hall) {
				this.house_hall = house_hall;
			}

			public void setHouse_toilet(String house_toilet) {
				this.house_toilet = house_toilet;
			}

			public void setHouse_kitchen(String house_kitchen) {
				this.house_kitchen = house_kitchen;
			}

			public void setHousetype_toward(String housetype_toward) {
				this.housetype_toward = housetype_toward;
			}

			public void setComplex_id(String complex_id) {
				this.complex_id = complex_id;
			}

			public void setHousetype_desc(String housetype_desc) {
				this.housetype_desc = housetype_desc;
			}

			public void setHousetype_saletype(String housetype_saletype) {
				this.housetype_saletype = housetype_saletype;
			}

			public void setHousetype_saletype_number(String housetype_saletype_number) {
				this.housetype_saletype_number = housetype_saletype_number;
			}

			public void setHouse_totalarea(String house_totalarea) {
				this.house_totalarea = house_totalarea;
			}

			public void setCtime(String ctime) {
				this.ctime = ctime;
			}

			public void setUtime(String utime) {
				this.utime = utime;
			}

			public void setSource_url(String source_url) {
				this.source_url = source_url;
			}

			public void setSource_id(String source_id) {
				this.source_id = source_id;
			}

			public void setHouse_topfloor(String house_topfloor) {
				this.house_topfloor = house_topfloor;
			}

			public void setUnique_key(String unique_key) {
				this.unique_key = unique_key;
			}

			public void setDwelling_space(String dwelling_space) {
				this.dwelling_space = dwelling_space;
			}

			public void setUpload_status(String upload_status) {
				this.upload_status = upload_status;
			}

			public void setSortweight(String sortweight) {
				this.sortweight = sortweight;
			}

			public void setHouse_pic_id(String house_pic_id) {
				this.house_pic_id = house_pic_id;
			}

			public void setTake_land_time(String take_land_time) {
				this.take_land_time = take_land_time;
			}

			public void setPic_source_url(String pic_source_url) {
				this.pic_source_url = pic_source_url;
			}

			public void setReference_down_payment(String reference_down_payment) {
				this.reference_down_payment = reference_down_payment;
			}

			public void setReference_month_payment(String reference_month_payment) {
				this.reference_month_payment = reference_month_payment;
			}

			public void setReference_totalprice(String reference_totalprice) {
				this.reference_totalprice = reference_totalprice;
			}

			public void setReference_price(String reference_price) {
				this.reference_price = reference_price;
			}

			public void setUv_count(String uv_count) {
				this.uv_count = uv_count;
			}

			public void setProperty_year(String property_year) {
				this.property_year = property_year;
			}

			/**
			 * Returns the list Gson created, so edits made through it change this object's data.
			 */
			public List<String> getPic_url() {
				return pic_url;
			}

			public void setPic_url(List<String> pic_url) {
				this.pic_url = pic_url;
			}

			public List<String> getHousetype_tag() {
				return housetype_tag;
			}

			public void setHousetype_tag(List<String> housetype_tag) {
				this.housetype_tag = housetype_tag;
			}
		}
	}
}
