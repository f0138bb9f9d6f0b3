/*
 * Parses a visit-history payload with Gson into a code, an error, a message and a DataBean. The
 * DataBean describes one user (ids, nickname, head picture, and faq, shop and house visit counts)
 * plus a list of ListBean users. DataBean and ListBean both implement
 * UserHeadImgListView.IUserHeadImg by turning the int user_id into a String id and exposing a head
 * image, so either can feed that view. parseJson is the only method that builds the tree;
 * everything else is getters and setters.
 */
package com.zhuge.common.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zhuge.common.ui.widegt.UserHeadImgListView;

import java.io.Serializable;
import java.util.List;

public class WatchHistoryEntity {

	private int code;
	private DataBean data;
	private int error;
	private String message;

	/**
	 * Prints the stack trace and returns null instead of throwing when Gson rejects the text, so
	 * callers must null-check the result; a null json also yields null.
	 */
	public static WatchHistoryEntity parseJson(String json) {
		try {
			// A new Gson instance is made per call, and fields bind to keys spelled exactly like
			// the field names, such as faq_visit_count.
			return new Gson().fromJson(json,WatchHistoryEntity.class);
		}catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}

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

	public static class DataBean implements Serializable,UserHeadImgListView.IUserHeadImg {
		public final long serialVersionUID =1L;

		private String faq_visit_count;
		private String shop_visit_count;
		private String wechat_id;
		/**
		 * user_id is an int, so an absent id reads 0 and getUserId then returns the text 0.
		 */
		private int user_id;
		private String head_pic;
		private String nickname;
		private String house_visit_count;
		private List<ListBean> list;

		public String getFaq_visit_count() {
			return faq_visit_count;
		}

		public String getShop_visit_count() {
			return shop_visit_count;
		}

		public String getWechat_id() {
			return wechat_id;
		}

		public int getUser_id() {
			return user_id;
		}

		public String getHead_pic() {
			return head_pic;
		}

		public String getNickname() {
			return nickname;
		}

		public String getHouse_visit_count() {
			return house_visit_count;
		}

		public List<ListBean> getList() {
			return list;
		}

		public void setFaq_visit_count(String faq_visit_count) {
			this.faq_visit_count = faq_visit_count;
		}

		public void setShop_visit_count(String shop_visit_count) {
			this.shop_visit_count = shop_visit_count;
		}

		public void setWechat_id(String wechat_id) {
			this.wechat_id = wechat_id;
		}

		public void setUser_id(int user_id) {
			this.user_id = user_id;
		}

		public void setHead_pic(String head_pic) {
			this.head_pic = head_pic;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public void setHouse_visit_count(String house_visit_count) {
			this.house_visit_count = house_visit_count;
		}

		public void setList(List<ListBean> list) {
			this.list = list;
		}

		@Override
		public String getUserId() {
			// String.valueOf gives the decimal text of the int; for example, user_id 1024 yields
			// "1024".
			return String.valueOf(user_id);
		}

		@Override
		public String getUserHeadImg() {
			// Unlike ListBean, no fallback is applied here: a null or empty head_pic is returned
			// as is.
			return head_pic;
		}

		public static class ListBean implements UserHeadImgListView.IUserHeadImg {
			public final long serialVersionUID =1L;

			private String faq_visit_count;
			private String shop_visit_count;
			private String wechat_id;
			private int user_id;
			private String head_pic;
			private String nickname;
			private String house_visit_count;
			/**
			 * headimgurl exists only on ListBean; DataBean has no second image field.
			 */
			private String headimgurl;

			// Prefers head_pic, falls back to headimgurl, otherwise empty
			@Override
			public String getUserHeadImg() {
				// TextUtils.isEmpty treats null and a zero-length string alike, so a missing
				// head_pic falls through to headimgurl, and this method never returns null.
				if (!TextUtils.isEmpty(head_pic)){
					return head_pic;
				}
				if (!TextUtils.isEmpty(headimgurl)){
					return headimgurl;
				}
				return "";
			}

			public String getFaq_visit_count() {
				return faq_visit_count;
			}

			public String getShop_visit_count() {
				return shop_visit_count;
			}

			public String getWechat_id() {
				return wechat_id;
			}

			public int getUser_id() {
				return user_id;
			}

			public String getHead_pic() {
				return head_pic;
			}

			public String getNickname() {
				return nickname;
			}

			public String getHouse_visit_count() {
				return house_visit_count;
			}

			public String getHeadimgurl() {
				return headimgurl;
			}

			public void setFaq_visit_count(String faq_visit_count) {
				this.faq_visit_count = faq_visit_count;
			}

			public void setShop_visit_count(String shop_visit_count) {
				this.shop_visit_count = shop_visit_count;
			}

			public void setWechat_id(String wechat_id) {
				this.wechat_id = wechat_id;
			}

			public void setUser_id(int user_id) {
				this.user_id = user_id;
			}

			public void setHead_pic(String head_pic) {
				this.head_pic = head_pic;
			}

			public void setNickname(String nickname) {
				this.nickname = nickname;
			}

			public void setHouse_visit_count(String house_visit_count) {
				this.house_visit_count = house_visit_count;
			}

			public void setHeadimgurl(String headimgurl) {
				this.headimgurl = headimgurl;
			}

			@Override
			public String getUserId() {
				return String.valueOf(user_id);
			}
		}
	}
}
