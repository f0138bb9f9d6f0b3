/*
 * Turns a JSON response into call records grouped under three lists, today, week and ago, by
 * handing the whole text to Gson in parseJson. Gson fills fields by their declared names, so each
 * field name here doubles as its JSON key. A key absent from the input leaves its field at the
 * Java default. The outer object owns one Data, which owns the lists of CallRecord, and callers
 * reach them through getData and the list getters.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

import java.util.List;

/**
 * 电话记录response实体类
 */
public class ExtensionCallEntity extends BaseEntity {
	/**
	 * Stays null when the JSON has no "data" object, so callers must check getData before reading
	 * the lists.
	 */
	private Data data;

	/**
	 * Any failure, such as malformed JSON or a value whose type clashes with its field, is caught
	 * and printed. The method then returns null rather than throwing, so callers must treat null
	 * as a failed parse.
	 */
	public static ExtensionCallEntity parseJson(String json) {
		try {
			Gson gson = new Gson();
			return gson.fromJson(json, ExtensionCallEntity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Any list whose key is missing stays null rather than empty.
	 */
	public class Data {
		private List<CallRecord> today;
		private List<CallRecord> week;
		private List<CallRecord> ago;

		public List<CallRecord> getToday() {
			return today;
		}

		public void setToday(List<CallRecord> today) {
			this.today = today;
		}

		public List<CallRecord> getWeek() {
			return week;
		}

		public void setWeek(List<CallRecord> week) {
			this.week = week;
		}

		public List<CallRecord> getAgo() {
			return ago;
		}

		public void setAgo(List<CallRecord> ago) {
			this.ago = ago;
		}
		
	}

	public class CallRecord {
		private int type;

		private String id;
		/**
		 * Held as text exactly as received; no date parsing happens here.
		 */
		private String create_time;
		private int back_tel_num;
		/**
		 * Camel case unlike its neighbours, so the JSON key must be spelled "callTimeSeconds" for
		 * Gson to fill it.
		 */
		private int callTimeSeconds;

		private int back_tel;
		private String content;
		private String spread;
		private String house_id;
		private String borough_name;
		private String min_price;
		private String text;
		private String username;
		/**
		 * An int, so a JSON number maps here and a missing key gives 0.
		 */
		private int isSuper;

		private String columnName;
		private String describe;
		private String type_name;
		private String city;

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getCreate_time() {
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public int getBack_tel_num() {
			return back_tel_num;
		}

		public void setBack_tel_num(int back_tel_num) {
			this.back_tel_num = back_tel_num;
		}

		public int getCallTimeSeconds() {
			return callTimeSeconds;
		}

		public void setCallTimeSeconds(int callTimeSeconds) {
			this.callTimeSeconds = callTimeSeconds;
		}

		public int getBack_tel() {
			return back_tel;
		}

		public void setBack_tel(int back_tel) {
			this.back_tel = back_tel;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getSpread() {
			return spread;
		}

		public void setSpread(String spread) {
			this.spread = spread;
		}

		public String getHouse_id() {
			return house_id;
		}

		public void setHouse_id(String house_id) {
			this.house_id = house_id;
		}

		public String getBorough_name() {
			return borough_name;
		}

		public void setBorough_name(String borough_name) {
			this.borough_name = borough_name;
		}

		public String getMin_price() {
			return min_price;
		}

		public void setMin_price(String min_price) {
			this.min_price = min_price;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

		public String getUsername() {
			return username;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public int getIsSuper() {
			return isSuper;
		}

		public void setIsSuper(int isSuper) {
			this.isSuper = isSuper;
		}

		public String getColumnName() {
			return columnName;
		}

		public void setColumnName(String columnName) {
			this.columnName = columnName;
		}

		public String getDescribe() {
			return describe;
		}

		public void setDescribe(String describe) {
			this.describe = describe;
		}

		public String getType_name() {
			return type_name;
		}

		public void setType_name(String type_name) {
			this.type_name = type_name;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

	}

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

}
