/*
 * Builds a HistoryDeviceEntity by hand from JSON text with org.json. It copies code, error and
 * message into inherited fields and, when data is present, the status inside data.
 */
package com.zhuge.common.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryDeviceEntity extends BaseEntity {

	private DataBean data;

	public static HistoryDeviceEntity parseJson(String data) {
		try {
			JSONObject result = new JSONObject(data);
			HistoryDeviceEntity entity = new HistoryDeviceEntity();
			// optInt yields 0 for a missing or non-numeric key instead of throwing, so an absent
			// code or error reads as 0.
			int code = result.optInt("code");
			int error = result.optInt("error");
			entity.setMessage(result.optString("message"));
			entity.setCode(code);
			entity.setError(error);
			// When "data" is absent or not an object, data stays null and the entity is still
			// returned.
			JSONObject dataObject = result.optJSONObject("data");
			if (null != dataObject) {
				String status = dataObject.optString("status");
				DataBean bean = new DataBean();
				bean.setStatus(status);
				entity.setData(bean);
			}
			return entity;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public static class DataBean {

		private String status;

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}
	}
}
