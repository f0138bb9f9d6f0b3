/*
 * Models a JSON response that carries a status code, an error number and a message plus a data
 * object, and parses it with Gson through parseData. The data object wraps one ListBean under the
 * key "list". That ListBean holds a housing complex's details, mostly as strings, along with lists
 * of aliases, building types, tags, HouseGovBean source entries and LicenseBean licence entries.
 * Gson fills every field by reflection using the field names as JSON keys, so getters and setters
 * play no part in parsing. Callers must handle a null return from parseData, and a null data or
 * list when keys are absent.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComplexDetailEntity {

	/**
	 * Builds a fresh Gson on each call and maps the whole string onto this class. Only
	 * JsonSyntaxException is caught; it is printed and the method returns null. A null result
	 * therefore means bad JSON or, as Gson does for a null argument, null input. Other Gson
	 * exceptions propagate to the caller.
	 */
	public static ComplexDetailEntity parseData (String result){
		try {
			return new Gson().fromJson(result, ComplexDetailEntity.class);
		} catch (JsonSyntaxException e) {
			
			// The error is only printed to standard error and nothing is rethrown, so the caller
			// sees null and no cause.
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * code and error are primitive ints, so an absent key reads as 0 and cannot be told apart from
	 * an explicit 0 in the payload. message stays null when absent.
	 */
	private int code;
	private DataBean data;
	private int error;
	private String message;
	public int getCode() {
		return code;
	}
	/**
	 * Null when the payload has no data key, so check it before calling getList().
	 */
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
	/**
	 * Wrapper for the data object, static nested so Gson can construct it without an outer
	 * instance. Its single field list is read from the JSON key of the same name and holds one
	 * object, not an array.
	 */
	public static class DataBean {
		private ListBean list;

		public ListBean getList() {
			return list;
		}

		public void setList(ListBean list) {
			this.list = list;
		}

		/**
		 * Complex details. Scalar fields are String even where they hold numbers or dates, and
		 * Gson's string adapter reads a JSON number into them as its text. Callers must parse
		 * values such as parking_count themselves before any arithmetic.
		 */
		public static class ListBean {

			private String ban_info;
			private String cityarea_name;
			/**
			 * cityarea_name and cityarea2_name are separate keys, and neither falls back to the
			 * other when absent.
			 */
			private String cityarea2_name;
			private String complex_address;
			private List<AliasListBean> alias_list;
			/**
			 * building_type_list is filled independently of the single complex_building_type
			 * string below, and nothing keeps the two consistent.
			 */
			private List<BuildingTypeListBean> building_type_list;
			private String domain_pinyin;
			private String complex_building_type;

			private String complex_desc;
			private String developer_name;
			private String developer_offer;
			private String developer_offer_expiry;
			private String first_delivertime;
			private String first_saletime;
			private String firstnew_saletime;
			private String greening_rate;
			/**
			 * Declared as ArrayList rather than List, so Gson builds an ArrayList and the getter
			 * and setter expose that concrete type. Its HouseGovBean elements are Serializable,
			 * which lets the whole list go through Java serialization.
			 */
			private ArrayList<HouseGovBean> house_gov;
			private String heating_mode;

			private String hydropower_gas;
			private String main_houstype;
			private String official_tel;
			private String parking_count;
			private String parking_rate;

			private String preferential_status;
			private String property_company;
			private String property_costs;
			private String property_type;
			private String property_year;

			private String renovation;
			private String sale_status;
			private String sale_status_number;

			private String take_land_time;
			private String utime;
			private String volume_rate;

			public String getBan_info() {
				return ban_info;
			}

			public void setBan_info(String ban_info) {
				this.ban_info = ban_info;
			}

			public String getCityarea_name() {
				return cityarea_name;
			}

			public void setCityarea_name(String cityarea_name) {
				this.cityarea_name = cityarea_name;
			}

			public String getCityarea2_name() {
				return cityarea2_name;
			}

			public void setCityarea2_name(String cityarea2_name) {
				this.cityarea2_name = cityarea2_name;
			}

			public String getComplex_address() {
				return complex_address;
			}

			public void setComplex_address(String complex_address) {
				this.complex_address = complex_address;
			}
			public List<AliasListBean> getAlias_list() {
				return alias_list;
			}

			public void setAlias_list(List<AliasListBean> alias_list) {
				this.alias_list = alias_list;
			}

			public String getDomain_pinyin() {
				return domain_pinyin;
			}

			public void setDomain_pinyin(String domain_pinyin) {
				this.domain_pinyin = domain_pinyin;
			}

			public String getComplex_desc() {
				return complex_desc;
			}

			public void setComplex_desc(String complex_desc) {
				this.complex_desc = complex_desc;
			}

			public String getComplex_building_type(){
				return complex_building_type;
			}

			public void setComplex_building_type(String complex_building_type) {
				this.complex_building_type = complex_building_type;
			}

			public List<BuildingTypeListBean> getBuilding_type_list() {
				return building_type_list;
			}

			public void setBuilding_type_list(List<BuildingTypeListBean> building_type_list) {
				this.building_type_list = building_type_list;
			}


			/**
			 * One element of alias_list, holding a single complex_alias string.
			 */
			public static class AliasListBean{
				private String complex_alias;

				public String getComplex_alias() {
					return complex_alias;
				}

				public void setComplex_alias(String complex_alias) {
					this.complex_alias = complex_alias;
				}
			}

			/**
			 * One element of building_type_list. Its field uses the same key name as ListBean's
			 * complex_building_type but belongs to each list entry.
			 */
			public static class BuildingTypeListBean{
				private String complex_building_type;

				public String getComplex_building_type() {
					return complex_building_type;
				}

				public void setComplex_building_type(String complex_building_type) {
					this.complex_building_type = complex_building_type;
				}
			}

			public String getDeveloper_name() {
				return developer_name;
			}

			public void setDeveloper_name(String developer_name) {
				this.developer_name = developer_name;
			}

			public String getDeveloper_offer() {
				return developer_offer;
			}

			public void setDeveloper_offer(String developer_offer) {
				this.developer_offer = developer_offer;
			}

			public String getDeveloper_offer_expiry() {
				return developer_offer_expiry;
			}

			public void setDeveloper_offer_expiry(String developer_offer_expiry) {
				this.developer_offer_expiry = developer_offer_expiry;
			}

			public String getFirst_delivertime() {
				return first_delivertime;
			}

			public void setFirst_delivertime(String first_delivertime) {
				this.first_delivertime = first_delivertime;
			}

			public String getFirst_saletime() {
				return first_saletime;
			}

			public void setFirst_saletime(String first_saletime) {
				this.first_saletime = first_saletime;
			}

			public String getFirstnew_saletime() {
				return firstnew_saletime;
			}

			public void setFirstnew_saletime(String firstnew_saletime) {
				this.firstnew_saletime = firstnew_saletime;
			}

			public String getGreening_rate() {
				return greening_rate;
			}

			public void setGreening_rate(String greening_rate) {
				this.greening_rate = greening_rate;
			}

			/**
			 * Returns the stored list itself, so callers that mutate it change this entity.
			 */
			public ArrayList<HouseGovBean> getHouse_gov() {
				return house_gov;
			}

			public void setHouse_gov(ArrayList<HouseGovBean> house_gov) {
				this.house_gov = house_gov;
			}

			public String getHeating_mode() {
				return heating_mode;
			}

			public void setHeating_mode(String heating_mode) {
				this.heating_mode = heating_mode;
			}

			public String getHydropower_gas() {
				return hydropower_gas;
			}

			public void setHydropower_gas(String hydropower_gas) {
				this.hydropower_gas = hydropower_gas;
			}

			public String getMain_houstype() {
				return main_houstype;
			}

			public void setMain_houstype(String main_houstype) {
				this.main_houstype = main_houstype;
			}

			public String getOfficial_tel() {
				return official_tel;
			}

			public void setOfficial_tel(String official_tel) {
				this.official_tel = official_tel;
			}

			public String getParking_count() {
				return parking_count;
			}

			public void setParking_count(String parking_count) {
				this.parking_count = parking_count;
			}

			public String getParking_rate() {
				return parking_rate;
			}

			public void setParking_rate(String parking_rate) {
				this.parking_rate = parking_rate;
			}

			public String getPreferential_status() {
				return preferential_status;
			}

			public void setPreferential_status(String preferential_status) {
				this.preferential_status = preferential_status;
			}

			public String getProperty_company() {
				return property_company;
			}

			public void setProperty_company(String property_company) {
				this.property_company = property_company;
			}

			public String getProperty_costs() {
				return property_costs;
			}

			public void setProperty_costs(String property_costs) {
				this.property_costs = property_costs;
			}

			public String getProperty_type() {
				return property_type;
			}

			public void setProperty_type(String property_type) {
				this.property_type = property_type;
			}

			public String getProperty_year() {
				return property_year;
			}

			public void setProperty_year(String property_year) {
				this.property_year = property_year;
			}

			public String getRenovation() {
				return renovation;
			}

			public void setRenovation(String renovation) {
				this.renovation = renovation;
			}

			public String getSale_status() {
				return sale_status;
			}

			public void setSale_status(String sale_status) {
				this.sale_status = sale_status;
			}

			public String getSale_status_number() {
				return sale_status_number;
			}

			public void setSale_status_number(String sale_status_number) {
				this.sale_status_number = sale_status_number;
			}

			public String getTake_land_time() {
				return take_land_time;
			}

			public void setTake_land_time(String take_land_time) {
				this.take_land_time = take_land_time;
			}

			public String getUtime() {
				return utime;
			}

			public void setUtime(String utime) {
				this.utime = utime;
			}

			public String getVolume_rate() {
				return volume_rate;
			}

			public void setVolume_rate(String volume_rate) {
				this.volume_rate = volume_rate;
			}

			/**
			 * pos, the tag lists and complex_name are declared lower down. Their position in the
			 * class has no effect on Gson, which maps by name.
			 */
			private String pos;

			public String getPos() {
				return pos;
			}

			public void setPos(String pos) {
				this.pos = pos;
			}

			/**
			 * Plain lists of strings that are null when the key is absent and empty when the
			 * payload sends an empty array.
			 */
			private List<String> complex_tag;
			private List<String> housetype_tag;
			private List<LicenseBean> house_license;

			public List<LicenseBean> getHouse_license() {
				return house_license;
			}

			public void setHouse_license(List<LicenseBean> house_license) {
				this.house_license = house_license;
			}

			public List<String> getComplex_tag() {
				return complex_tag;
			}

			public void setComplex_tag(List<String> complex_tag) {
				this.complex_tag = complex_tag;
			}

			public List<String> getHousetype_tag() {
				return housetype_tag;
			}

			public void setHousetype_tag(List<String> housetype_tag) {
				this.housetype_tag = housetype_tag;
			}

			private String complex_name;

			public String getComplex_name() {
				return complex_name;
			}

			public void setComplex_name(String complex_name) {
				this.complex_name = complex_name;
			}

			private String complex_loopline;
			private String complex_loopline_desc;

			public String getComplex_loopline() {
				return complex_loopline;
			}

			public void setComplex_loopline(String complex_loopline) {
				this.complex_loopline = complex_loopline;
			}

			public String getComplex_loopline_desc() {
				return complex_loopline_desc;
			}

			public void setComplex_loopline_desc(String complex_loopline_desc) {
				this.complex_loopline_desc = complex_loopline_desc;
			}

			/**
			 * Serializable with a fixed serialVersionUID of 1L. Adding or removing fields does not
			 * change the UID, so old serialized instances are read under Java serialization's
			 * compatible-change rules rather than rejected outright.
			 */
			public static class HouseGovBean implements Serializable {
				private static final long serialVersionUID = 1L;
				private String complex_desc;
				private String complex_id;
				private String developer_offer;
				private String developer_offer_expiry;
				private String first_saletime;
				private String firstnew_saletime;
				private String hot_line;
				private String pic_url;
				private String preferential_status;
				private String sale_status;
				private String sale_status_number;
				private String source_id;
				private String source_url;
				private String sourcename;

				public String getComplex_desc() {
					return complex_desc;
				}

				public String getComplex_id() {
					return complex_id;
				}

				public String getDeveloper_offer() {
					return developer_offer;
				}

				public String getDeveloper_offer_expiry() {
					return developer_offer_expiry;
				}

				public String getFirst_saletime() {
					return first_saletime;
				}

				public String getFirstnew_saletime() {
					return firstnew_saletime;
				}

				public String getHot_line() {
					return hot_line;
				}

				public String getPic_url() {
					return pic_url;
				}

				public String getPreferential_status() {
					return preferential_status;
				}

				public String getSale_status() {
					return sale_status;
				}

				public String getSale_status_number() {
					return sale_status_number;
				}

				public String getSource_id() {
					return source_id;
				}

				public String getSource_url() {
					return source_url;
				}

				public String getSourcename() {
					return sourcename;
				}

				public void setComplex_desc(String complex_desc) {
					this.complex_desc = complex_desc;
				}

				public void setComplex_id(String complex_id) {
					this.complex_id = complex_id;
				}

				public void setDeveloper_offer(String developer_offer) {
					this.developer_offer = developer_offer;
				}

				public void setDeveloper_offer_expiry(String developer_offer_expiry) {
					this.developer_offer_expiry = developer_offer_expiry;
				}

				public void setFirst_saletime(String first_saletime) {
					this.first_saletime = first_saletime;
				}

				public void setFirstnew_saletime(String firstnew_saletime) {
					this.firstnew_saletime = firstnew_saletime;
				}

				public void setHot_line(String hot_line) {
					this.hot_line = hot_line;
				}

				public void setPic_url(String pic_url) {
					this.pic_url = pic_url;
				}

				public void setPreferential_status(String preferential_status) {
					this.preferential_status = preferential_status;
				}

				public void setSale_status(String sale_status) {
					this.sale_status = sale_status;
				}

				public void setSale_status_number(String sale_status_number) {
					this.sale_status_number = sale_status_number;
				}

				public void setSource_id(String source_id) {
					this.source_id = source_id;
				}

				public void setSource_url(String source_url) {
					this.source_url = source_url;
				}

				public void setSourcename(String sourcename) {
					this.sourcename = sourcename;
				}
			}

			/**
			 * Licence entry whose fields are public and also have getters and setters, so code can
			 * read or write them directly; Gson fills them by field name either way. Unlike
			 * HouseGovBean, this class is not Serializable.
			 */
			public static class LicenseBean{
				/**
				 * Ids are strings here, unlike the Integer ids in CommunityEvaluationRecordEntity,
				 * so compare them with equals rather than ==.
				 */
				public String id;

				public String complex_id;

				public String source_id;

				public String license;

				public String building_info;

				/**
				 * pubtime is kept as the raw string from the payload, with no date parsing.
				 */
				public String pubtime;

				public String getBuilding_info() {
					return building_info;
				}

				public void setBuilding_info(String building_info) {
					this.building_info = building_info;
				}

				public String getComplex_id() {
					return complex_id;
				}

				public void setComplex_id(String complex_id) {
					this.complex_id = complex_id;
				}

				public String getId() {
					return id;
				}

				public void setId(String id) {
					this.id = id;
				}

				public String getLicense() {
					return license;
				}

				public void setLicense(String license) {
					this.license = license;
				}

				public String getPubtime() {
					return pubtime;
				}

				public void setPubtime(String pubtime) {
					this.pubtime = pubtime;
				}

				public String getSource_id() {
					return source_id;
				}

				public void setSource_id(String source_id) {
					this.source_id = source_id;
				}
			}
		}
	}
}
