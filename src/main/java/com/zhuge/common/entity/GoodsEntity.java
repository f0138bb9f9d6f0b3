/*
 * Parses a goods list response with org.json into a GoodsEntity. It reads the status fields
 * message, code and error, copies an optional ext object field by field into an ExtEntity, and
 * turns an optional data array into RechargePackages. Parsing the ext object also writes
 * apply_type into UserSystemTool, so this call changes shared user state as a side effect.
 * Malformed JSON yields null.
 */
package com.zhuge.common.entity;

import com.zhuge.common.model.RechargePackages;
import com.zhuge.common.usersystem.UserSystemTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品列表数据
 */
public class GoodsEntity extends BaseEntity {

	private List<RechargePackages> data;
	private ExtEntity ext;

	public List<RechargePackages> getData() {
		return data;
	}

	public void setData(List<RechargePackages> data) {
		this.data = data;
	}

	public ExtEntity getExt() {
		return ext;
	}

	public void setExt(ExtEntity ext) {
		this.ext = ext;
	}

	/**
	 * Missing keys do not cause a failure: optString gives an empty string and optInt gives 0, so
	 * a partial response still yields an entity filled with defaults.
	 */
	public static GoodsEntity parseJson(String json) {
		JSONObject jobj;
		GoodsEntity entity = null;
		try {
			jobj = new JSONObject(json);
			entity = new GoodsEntity();
			entity.setMessage(jobj.optString("message"));
			entity.setCode(jobj.optInt("code"));
			entity.setError(jobj.optInt("error"));

			// When "ext" is absent or is not an object, ext stays null and UserSystemTool is not
			// touched.
			JSONObject ext = jobj.optJSONObject("ext");
			if (ext != null) {
				// Defaults to 1 when apply_type is missing. For example, {"ext":{}} sets
				// apply_type to 1 before any other ext field is read.
				UserSystemTool.setApply_type(ext.optInt("apply_type", 1));

				ExtEntity extEntity = new ExtEntity();
				extEntity.setBroker_id(ext.optInt("broker_id"));
				extEntity.setPhone(ext.optString("phone"));
				extEntity.setCompany_id(ext.optInt("company_id"));
				extEntity.setCity_id(ext.optInt("city_id"));
				extEntity.setCompany_name(ext.optString("company_name"));
				extEntity.setStatus(ext.optInt("status"));
				extEntity.setIs_disable(ext.optInt("is_disable"));
				extEntity.setVip_status(ext.optInt("vip_status"));
				extEntity.setVip_level(ext.optString("vip_level"));
				extEntity.setMax_receive(ext.optInt("max_receive"));
				extEntity.setNum_receive(ext.optInt("num_receive"));
				extEntity.setMax_building(ext.optInt("max_building"));
				extEntity.setNum_building(ext.optInt("num_building"));
				extEntity.setMax_focus(ext.optInt("max_focus"));
				extEntity.setNum_focus(ext.optInt("num_focus"));
				extEntity.setDay_max_recommend(ext.optInt("day_max_recommend"));
				extEntity.setDay_num_recommend(ext.optInt("day_num_recommend"));
				extEntity.setCity_payment_status(ext
						.optInt("city_payment_status"));
				extEntity.setMethod_of_payment(ext.optInt("method_of_payment"));
				extEntity.setCreated(ext.optInt("created"));
				extEntity.setUpdated(ext.optInt("updated"));
				extEntity.setMax_cityarea(ext.optInt("max_cityarea"));
				extEntity.setNum_cityarea(ext.optInt("num_cityarea"));
				extEntity.setExpiretime_date(ext.optString("expiretime_date"));
				extEntity.setExpire_day(ext.optInt("expire_day"));
				extEntity.setCity_qg_type(ext.optInt("city_qg_type"));
				extEntity.setId_card_status(ext.optInt("id_card_status"));
				extEntity.setHeader_pic(ext.optString("header_pic"));

				entity.setExt(extEntity);

			}

			// An absent "data" leaves data null, while an empty array gives an empty list, so
			// callers can tell the two cases apart.
			JSONArray data = jobj.optJSONArray("data");
			if (data != null) {
				List<RechargePackages> dataList = new ArrayList<RechargePackages>();
				int len = data.length();
				for (int i = 0; i < len; i++) {
					JSONObject d = data.optJSONObject(i);
					// Entries that are not objects are skipped. For example, [{"id":"7"}, 3]
					// yields a one-element list.
					if (d != null) {
						RechargePackages packages = new RechargePackages();
						packages.setId(d.optString("id"));
						packages.setActual_get(d.optString("actual_get"));
						packages.setGoods_name(d.optString("goods_name"));
						packages.setGoods_scale(d.optString("goods_scale"));
						packages.setGoods_price(d.optString("goods_price"));
						packages.setPack_version(d.optString("pack_version"));
						packages.setFinal_take_effect_date(d
								.optString("final_take_effect_date"));
						packages.setDay_num_to_effect_date(d
								.optInt("day_num_to_effect_date"));
						packages.setContent(d.optString("content"));
						packages.setCity(d.optString("city"));
						packages.setType(d.optString("type"));
						packages.setSort(d.optInt("sort"));
						packages.setPort(d.optInt("port"));
						packages.setDay_num(d.optInt("day_num"));
						packages.setOldprice(d.optString("oldprice"));
						packages.setDiscount(d.optString("discount"));
						int alert = d.optInt("show_alert");
						// Only the value 1 turns the flag on; 0, 2 or a missing key all give
						// false.
						packages.setShow_alert(alert == 1 ? true : false);
						dataList.add(packages);
					}
				}
				entity.setData(dataList);
			}
		} catch (JSONException e) {
			// Returning null drops everything already parsed. Any apply_type already written to
			// UserSystemTool stays written and is not undone.
			e.printStackTrace();
			return null;
		}
		return entity;
	}
}
