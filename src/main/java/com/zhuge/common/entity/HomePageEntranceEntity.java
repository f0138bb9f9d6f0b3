/*
 * Holds a response whose DataBean carries a list of entrance items and shields callers from null.
 * getList never returns null, and every ListBean String getter and setter maps null to an empty
 * string. The outer code, error, message and totalRunTime accessors have no such guard.
 */
package com.zhuge.common.entity;

import java.util.ArrayList;
import java.util.List;

public class HomePageEntranceEntity {

	private int code;
	private String message;
	private DataBean data;
	private int error;
	private double totalRunTime;

	public int getCode() {
		return code;
	}

	public DataBean getData() {
		return data;
	}

	public int getError() {
		return error;
	}

	public String getMessage() {
		return message;
	}

	public double getTotalRunTime() {
		return totalRunTime;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public void setError(int error) {
		this.error = error;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setTotalRunTime(double totalRunTime) {
		this.totalRunTime = totalRunTime;
	}

	public static class DataBean {
		private List<ListBean> list;

		public List<ListBean> getList() {
			// When list is null, each call returns a new empty ArrayList that is not stored, so
			// items added to it are lost; call setList to keep a list.
			return list == null ? new ArrayList<>() : list;
		}

		public void setList(List<ListBean> list) {
			this.list = list;
		}

		public static class ListBean {

			private String type_id;
			private String page_type;
			private String page_title;
			private String user_type;
			private String pic_url;
			private String link_url;

			public String getType_id() {
				// The getter repeats the setter's null check because the field is null until a
				// setter runs; either way callers get empty text, never null.
				return type_id == null ? "" : type_id;
			}

			public String getPage_type() {
				return page_type == null ? "" : page_type;
			}

			public String getPage_title() {
				return page_title == null ? "" : page_title;
			}

			public String getUser_type() {
				return user_type == null ? "" : user_type;
			}

			public String getPic_url() {
				return pic_url == null ? "" : pic_url;
			}

			public String getLink_url() {
				return link_url == null ? "" : link_url;
			}

			public void setType_id(String type_id) {
				// Storing empty text in place of null keeps the field non-null after any setter
				// call; for example, setType_id(null) followed by getType_id() gives an empty
				// string.
				this.type_id = type_id == null ? "" : type_id;
			}

			public void setPage_type(String page_type) {
				this.page_type = page_type == null ? "" : page_type;
			}

			public void setPage_title(String page_title) {
				this.page_title = page_title == null ? "" : page_title;
			}

			public void setUser_type(String user_type) {
				this.user_type = user_type == null ? "" : user_type;
			}

			public void setPic_url(String pic_url) {
				this.pic_url = pic_url == null ? "" : pic_url;
			}

			public void setLink_url(String link_url) {
				this.link_url = link_url == null ? "" : link_url;
			}
		}
	}
}
