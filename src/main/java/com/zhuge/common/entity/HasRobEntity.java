/*
 * Holds one response made of an int code, an int error, a message, a double totalRunTime and a
 * list of DataBean records, each record a set of String fields with plain accessors. Every
 * accessor stores or returns the reference as given. An unset data list therefore reads as null,
 * and an unset numeric field reads as 0.
 */
package com.zhuge.common.entity;

import java.util.List;

public class HasRobEntity {

	/**
	 * code and error are primitive ints, so a missing value is 0 and cannot be told apart from an
	 * explicit 0.
	 */
	private int code;
	private String message;
	private int error;
	private double totalRunTime;
	private List<DataBean> data;

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getError() {
		return error;
	}

	public double getTotalRunTime() {
		return totalRunTime;
	}

	public List<DataBean> getData() {
		return data;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setError(int error) {
		this.error = error;
	}

	public void setTotalRunTime(double totalRunTime) {
		this.totalRunTime = totalRunTime;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	public static class DataBean {

		private String member_id;
		private String describe;
		private String cdata;
		private String user_id;
		private String mirror_id;
		private String user_tel;
		/**
		 * is_collect is a String, not a boolean, so callers compare text values; null means it was
		 * never set.
		 */
		private String is_collect;
		private String remark_name;

		public String getMember_id() {
			return member_id;
		}

		public String getDescribe() {
			return describe;
		}

		public String getCdata() {
			return cdata;
		}

		public String getUser_id() {
			return user_id;
		}

		public String getMirror_id() {
			return mirror_id;
		}

		public String getUser_tel() {
			return user_tel;
		}

		public String getIs_collect() {
			return is_collect;
		}

		public String getRemark_name() {
			return remark_name;
		}

		public void setMember_id(String member_id) {
			this.member_id = member_id;
		}

		public void setDescribe(String describe) {
			this.describe = describe;
		}

		public void setCdata(String cdata) {
			this.cdata = cdata;
		}

		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}

		public void setMirror_id(String mirror_id) {
			this.mirror_id = mirror_id;
		}

		public void setUser_tel(String user_tel) {
			this.user_tel = user_tel;
		}

		public void setIs_collect(String is_collect) {
			this.is_collect = is_collect;
		}

		public void setRemark_name(String remark_name) {
			this.remark_name = remark_name;
		}
	}
}
