/*
 * Holds one response whose data is a single DataBean record rather than a list, with code, error
 * and message beside it. DataBean keeps most values as Strings, remark_sex as an int and tag as a
 * list of Strings. Every accessor stores and returns values as given, with no defaults or checks.
 */
package com.zhuge.common.entity;

import java.util.List;

public class HasRobUserDetailEntity {

	private int code;
	private String message;
	/**
	 * data is null until set, so a chain such as getData().getName() throws NullPointerException
	 * on a response without data.
	 */
	private DataBean data;
	private int error;

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public DataBean getData() {
		return data;
	}

	public int getError() {
		return error;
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

	public void setError(int error) {
		this.error = error;
	}

	public static class DataBean {

		private String yusuan;
		private String describe;
		private String diqu;
		private String show_record;
		private String remark_level;
		/**
		 * remark_sex is the only primitive in DataBean, so an unset value reads as 0 while every
		 * other unset field reads as null.
		 */
		private int remark_sex;
		private String member_id;
		private String is_collect;
		private String mirror_id;
		private String rob_id;
		private String name;
		private String user_tel;

		/**
		 * tag holds the list reference as set and is null when unset, so iterate over it only
		 * after a null check.
		 */
		private List<String> tag;

		public String getYusuan() {
			return yusuan;
		}

		public String getDescribe() {
			return describe;
		}

		public String getDiqu() {
			return diqu;
		}

		public String getShow_record() {
			return show_record;
		}

		public String getRemark_level() {
			return remark_level;
		}

		public int getRemark_sex() {
			return remark_sex;
		}

		public String getMember_id() {
			return member_id;
		}

		public String getIs_collect() {
			return is_collect;
		}

		public String getMirror_id() {
			return mirror_id;
		}

		public String getRob_id() {
			return rob_id;
		}

		public String getName() {
			return name;
		}

		public String getUser_tel() {
			return user_tel;
		}

		public List<String> getTag() {
			return tag;
		}

		public void setYusuan(String yusuan) {
			this.yusuan = yusuan;
		}

		public void setDescribe(String describe) {
			this.describe = describe;
		}

		public void setDiqu(String diqu) {
			this.diqu = diqu;
		}

		public void setShow_record(String show_record) {
			this.show_record = show_record;
		}

		public void setRemark_level(String remark_level) {
			this.remark_level = remark_level;
		}

		public void setRemark_sex(int remark_sex) {
			this.remark_sex = remark_sex;
		}

		public void setMember_id(String member_id) {
			this.member_id = member_id;
		}

		public void setIs_collect(String is_collect) {
			this.is_collect = is_collect;
		}

		public void setMirror_id(String mirror_id) {
			this.mirror_id = mirror_id;
		}

		public void setRob_id(String rob_id) {
			this.rob_id = rob_id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setUser_tel(String user_tel) {
			this.user_tel = user_tel;
		}

		public void setTag(List<String> tag) {
			this.tag = tag;
		}
	}
}
