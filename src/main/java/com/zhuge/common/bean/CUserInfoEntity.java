/*
 * Builds a user-info result from a JSON response by hand with org.json, copying code, error and
 * message into the BaseEntity fields and the nested data object into a DataBean. Each key is read
 * with an opt method, so a missing key gives a default instead of an exception: an empty string
 * for strings, 0 for numbers, or the explicit fallback passed in. The JSONException caught in
 * parseJson, raised when the text is not a JSON object, makes the whole result null.
 */
package com.zhuge.common.bean;

import com.zhuge.common.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CUserInfoEntity extends BaseEntity
{
	private DataBean data;

	public static CUserInfoEntity parseJson(String strJson)
	{
		CUserInfoEntity entity = null;
		try {
			JSONObject jsonObj = new JSONObject(strJson);

			entity = new CUserInfoEntity();
			entity.setMessage(jsonObj.optString("message"));
			entity.setCode(jsonObj.optInt("code"));
			entity.setError(jsonObj.optInt("error"));

			// optJSONObject returns null when data is absent or is not an object; the entity is
			// then still returned with its envelope fields, but getData() stays null.
			JSONObject jsonData = jsonObj.optJSONObject("data");
			if (jsonData != null)
			{
				DataBean bean = new DataBean();

				bean.setUsername(jsonData.optString("username"));
				// The JSON key is rc_userid while the accessor pair is named Rc_id; both reach the
				// rc_userid field.
				bean.setRc_id(jsonData.optString("rc_userid"));
				bean.setHeadimgurl(jsonData.optString("headimgurl"));

				bean.setFindStr(jsonData.optString("findStr"));
				bean.setCareAreaStr(jsonData.optString("careAreaStr"));
				bean.setCareOtherStr(jsonData.optString("careOtherStr"));
				bean.setDescStrStart(jsonData.optString("descStrStart"));
				bean.setDescStrMiddle(jsonData.optString("descStrMiddle"));
				bean.setDescStrEnd(jsonData.optString("descStrEnd"));
				bean.setMirror_id(jsonData.optString("mirror_id"));
				// optLong gives 0 when the key is missing or not numeric, so a zero countdown and
				// an absent one look the same to callers.
				bean.setPhone_countdown(jsonData.optLong("phone_countdown"));

				bean.setCollect_tag(jsonData.optInt("collect_tag"));
				bean.setStatus(jsonData.optInt("status"));
				bean.setLabel(jsonData.optInt("label"));
				// Unlike the other strings, userType falls back to "1" when the key is missing, so
				// it is only empty if the response sends an empty string; requireUserType and
				// feedback fall back to an empty string explicitly.
				bean.setUserType(jsonData.optString("userType", "1"));
				bean.setRequireUserType(jsonData.optString("requireUserType", ""));
				bean.setFeedback(jsonData.optString("feedback", ""));

				// Guarded by has(), so both sensitive-time fields stay null when the key is
				// absent, which lets callers tell a missing flag from an empty one; if only
				// is_sensitive_time is present, the text becomes an empty string.
				if (jsonData.has("is_sensitive_time"))
				{
					bean.setIs_sensitive_time(jsonData.optString("is_sensitive_time"));
					bean.setSensitive_time_text(jsonData.optString("sensitive_time_text"));
				}

				// user_profile stays null when the array is missing; each element is read with
				// optString, so a non-string element is stored in string form, for example 5
				// becomes "5".
				JSONArray jsonUserProfiles = jsonData.optJSONArray("user_profile");
				if (jsonUserProfiles != null)
				{
					int len = jsonUserProfiles.length();
					List<String> userProfiles = new ArrayList<String>();
					for (int i = 0; i < len; i++)
					{
						userProfiles.add(jsonUserProfiles.optString(i));
					}

					bean.setUser_profile(userProfiles);
				}

				entity.setData(bean);
			}
		} catch (JSONException e) {
			entity = null;
			e.printStackTrace();
		}

		return entity;
	}

	public DataBean getData()
	{
		return data;
	}

	public void setData(DataBean data)
	{
		this.data = data;
	}

	public static class DataBean
	{
		private String username;

		private String rc_userid;
		private String headimgurl;
		private String findStr;
		private String careAreaStr;
		private String careOtherStr;
		private String descStrStart;
		private String descStrMiddle;
		private String descStrEnd;

		private String mirror_id;
		private long phone_countdown;
		private int collect_tag;
		private int status;
		private int label;
		private String userType;
		private String requireUserType;
		private String feedback;

		/**
		 * parseJson never sets user_from, so it stays null after parsing; getUser_from returns an
		 * empty string in that case and the setter also maps null to empty.
		 */
		private String user_from;

		private List<String> user_profile;

		private String is_sensitive_time;                // 是否为敏感时间
		private String sensitive_time_text;        // 敏感时间提示文字

		public String getCareAreaStr()
		{
			return careAreaStr;
		}

		public String getCareOtherStr()
		{
			return careOtherStr;
		}

		public int getCollect_tag()
		{
			return collect_tag;
		}

		public String getDescStrEnd()
		{
			return descStrEnd;
		}

		public String getDescStrMiddle()
		{
			return descStrMiddle;
		}

		public String getDescStrStart()
		{
			return descStrStart;
		}

		public String getFeedback()
		{
			return feedback;
		}

		public String getFindStr()
		{
			return findStr;
		}

		public String getHeadimgurl()
		{
			return headimgurl;
		}

		public String getIs_sensitive_time()
		{
			return is_sensitive_time;
		}

		public int getLabel()
		{
			return label;
		}

		public String getMirror_id()
		{
			return mirror_id;
		}

		public long getPhone_countdown()
		{
			return phone_countdown;
		}

		public String getRc_id()
		{
			return rc_userid;
		}

		public String getRequireUserType()
		{
			return requireUserType;
		}

		public String getSensitive_time_text()
		{
			return sensitive_time_text;
		}

		public int getStatus()
		{
			return status;
		}

		public String getUserType()
		{
			return userType;
		}

		public String getUser_from()
		{
			return user_from != null ? user_from : "";
		}

		public List<String> getUser_profile()
		{
			return user_profile;
		}

		public String getUsername()
		{
			return username;
		}

		public void setCareAreaStr(String careAreaStr)
		{
			this.careAreaStr = careAreaStr;
		}

		public void setCareOtherStr(String careOtherStr)
		{
			this.careOtherStr = careOtherStr;
		}

		public void setCollect_tag(int collect_tag)
		{
			this.collect_tag = collect_tag;
		}

		public void setDescStrEnd(String descStrEnd)
		{
			this.descStrEnd = descStrEnd;
		}

		public void setDescStrMiddle(String descStrMiddle)
		{
			this.descStrMiddle = descStrMiddle;
		}

		public void setDescStrStart(String descStrStart)
		{
			this.descStrStart = descStrStart;
		}

		public void setFeedback(String feedback)
		{
			this.feedback = feedback;
		}

		public void setFindStr(String findStr)
		{
			this.findStr = findStr;
		}

		public void setHeadimgurl(String headimgurl)
		{
			this.headimgurl = headimgurl;
		}

		public void setIs_sensitive_time(String is_sensitive_time)
		{
			this.is_sensitive_time = is_sensitive_time;
		}

		public void setLabel(int label)
		{
			this.label = label;
		}

		public void setMirror_id(String mirror_id)
		{
			this.mirror_id = mirror_id;
		}

		public void setPhone_countdown(long phone_countdown)
		{
			this.phone_countdown = phone_countdown;
		}

		public void setRc_id(String rc_userid)
		{
			this.rc_userid = rc_userid;
		}

		public void setRequireUserType(String requireUserType)
		{
			this.requireUserType = requireUserType;
		}

		public void setSensitive_time_text(String sensitive_time_text)
		{
			this.sensitive_time_text = sensitive_time_text;
		}

		public void setStatus(int status)
		{
			this.status = status;
		}

		public void setUserType(String userType)
		{
			this.userType = userType;
		}

		public void setUser_from(String user_from)
		{
			this.user_from = user_from == null ? "" : user_from;
		}

		public void setUser_profile(List<String> user_profile)
		{
			this.user_profile = user_profile;
		}

		public void setUsername(String username)
		{
			this.username = username;
		}
	}
}
