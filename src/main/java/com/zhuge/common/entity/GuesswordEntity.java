/*
 * Parses a keyword list response with org.json into the status fields message, code and error plus
 * a list of KeywordBean entries. parseJson walks the data array, skips entries that are not
 * objects, and copies nine string keys into each bean. Missing keys become empty strings through
 * optString. Malformed JSON returns null instead of throwing.
 */
package com.zhuge.common.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 猜你想搜数据
 */
public class GuesswordEntity extends BaseEntity {

	private List<KeywordBean> data;

	public List<KeywordBean> getData() {
		return data;
	}

	public void setData(List<KeywordBean> data) {
		this.data = data;
	}

	public static GuesswordEntity parseJson(String json) {
		JSONObject jobj;
		GuesswordEntity entity = null;
		try {
			jobj = new JSONObject(json);
			entity = new GuesswordEntity();
			entity.setMessage(jobj.optString("message"));
			entity.setCode(jobj.optInt("code"));
			entity.setError(jobj.optInt("error"));
			// An absent data array leaves data null, while an empty one gives an empty list.
			JSONArray data = jobj.optJSONArray("data");
			if (data != null) {
				List<KeywordBean> dataList = new ArrayList<KeywordBean>();
				int len = data.length();
				for (int i = 0; i < len; i++) {
					// Entries that are not objects, such as numbers or strings, are skipped. For
					// example, [{"keyword":"a"}, "b"] yields one bean.
					JSONObject keywordObject = data.optJSONObject(i);
					if (keywordObject != null) {
						KeywordBean bean = new KeywordBean();
						bean.setAddr(keywordObject.optString("addr"));
						bean.setKeyword(keywordObject.optString("keyword"));
						bean.setType_id(keywordObject.optString("type_id"));
						bean.setType_name(keywordObject.optString("type_name"));
						bean.setLogogram(keywordObject.optString("logogram"));
						// count_broker is kept as text even when the JSON holds a number, because
						// optString converts it; for example, 12 becomes "12".
						bean.setCount_broker(keywordObject.optString("count_broker"));
						bean.setOther_id(keywordObject.optString("other_id"));
						bean.set_id(keywordObject.optString("_id"));
						bean.setField(keywordObject.optString("field"));

						dataList.add(bean);
					}
				}
				entity.setData(dataList);
			}

		} catch (JSONException e) {
			// The partly filled entity is dropped and null is returned, so callers must check for
			// null.
			e.printStackTrace();
			return null;
		}
		return entity;
	}

	/**
	 * A static nested class, so parseJson can create beans without an outer instance.
	 */
	public static class KeywordBean {

		private String addr;
		private String keyword;
		private String type_id;
		private String type_name;
		private String logogram;
		private String count_broker;
		private String other_id;
		private String _id;
		private String field;
		/**
		 * parseJson never sets this field, so after parsing it stays null.
		 */
		private String property_list;


		public String getAddr() {
			return addr;
		}

		public void setAddr(String addr) {
			this.addr = addr;
		}

		public String getKeyword() {
			return keyword;
		}

		public void setKeyword(String keyword) {
			this.keyword = keyword;
		}

		public String getType_id() {
			return type_id;
		}

		public void setType_id(String type_id) {
			this.type_id = type_id;
		}

		public String getType_name() {
			return type_name;
		}

		public void setType_name(String type_name) {
			this.type_name = type_name;
		}

		public String getLogogram() {
			return logogram;
		}

		public void setLogogram(String logogram) {
			this.logogram = logogram;
		}

		public String getCount_broker() {
			return count_broker;
		}

		public void setCount_broker(String count_broker) {
			this.count_broker = count_broker;
		}

		public String getOther_id() {
			return other_id;
		}

		public void setOther_id(String other_id) {
			this.other_id = other_id;
		}

		public String get_id() {
			return _id;
		}

		public void set_id(String _id) {
			this._id = _id;
		}

		public String getField() {
			return field;
		}

		public void setField(String field) {
			this.field = field;
		}

		public String getProperty_list() {
			return property_list;
		}

		public void setProperty_list(String property_list) {
			this.property_list = property_list;
		}

	}
}
