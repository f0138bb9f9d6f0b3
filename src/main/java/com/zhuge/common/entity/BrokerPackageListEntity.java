/*
 * Holds a package-list response that Gson fills by reflection, matching each JSON key to the field
 * of the same name. The top level carries code, message and a DataBean. The DataBean holds a list
 * of ListBean records and a total. The getters and setters only expose those fields.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Does not extend BaseEntity, so only code, data and message are mapped; an error key in the
 * response is ignored by Gson.
 */
public class BrokerPackageListEntity {
  private int code;
  private DataBean data;
  private String message;

  /**
   * Catches every Exception, not only syntax errors. Malformed JSON, or a type mismatch such as a
   * non-numeric string in an int field, returns null after the trace is printed. Gson also returns
   * null for a null or empty input string. Keys missing from the JSON leave fields at 0 or null.
   */
  public static BrokerPackageListEntity parseJson(String jsonString) {
    try {
      return new Gson().fromJson(jsonString, BrokerPackageListEntity.class);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public int getCode() {
    return code;
  }

  public DataBean getData() {
    return data;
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

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Serializable together with ListBean, and every field is an int, a String or an ArrayList of
   * ListBean, so Java serialization of a DataBean carries its whole list.
   */
  public static class DataBean implements Serializable{
    /**
     * Null, not empty, when the response has no list key.
     */
    private ArrayList<ListBean> list;
    private int total;

    public ArrayList<ListBean> getList() {
      return list;
    }

    public int getTotal() {
      return total;
    }

    public void setList(ArrayList<ListBean> list) {
      this.list = list;
    }

    public void setTotal(int total) {
      this.total = total;
    }

    /**
     * Field names are the JSON keys Gson matches, including qudaomaText in camel case beside the
     * snake_case rest, so renaming a field breaks its mapping.
     */
    public static class ListBean implements Serializable{
      private int com_pack_id;
      private int house_type;
      private int id;
      private int pack_attribute;
      private int pack_day_num;
      /**
       * Start and end times stay as the raw strings from the response; nothing here parses them.
       */
      private String pack_end_time;
      private int pack_get_way;
      private int pack_id;
      private String pack_name;
      private String pack_start_time;
      private int pack_type;
      private int pack_use_type;
      private int pack_version;
      private String pack_version_text;
      private String qudaomaText;
      private int status;
      private String user_token;
      private String username;

      public int getCom_pack_id() {
        return com_pack_id;
      }

      public int getHouse_type() {
        return house_type;
      }

      public int getId() {
        return id;
      }

      public int getPack_attribute() {
        return pack_attribute;
      }

      public int getPack_day_num() {
        return pack_day_num;
      }

      public String getPack_end_time() {
        return pack_end_time;
      }

      public int getPack_get_way() {
        return pack_get_way;
      }

      public int getPack_id() {
        return pack_id;
      }

      public String getPack_name() {
        return pack_name;
      }

      public String getPack_start_time() {
        return pack_start_time;
      }

      public int getPack_type() {
        return pack_type;
      }

      public int getPack_use_type() {
        return pack_use_type;
      }

      public int getPack_version() {
        return pack_version;
      }

      public String getPack_version_text() {
        return pack_version_text;
      }

      public String getQudaomaText() {
        return qudaomaText;
      }

      public int getStatus() {
        return status;
      }

      public String getUser_token() {
        return user_token;
      }

      public String getUsername() {
        return username;
      }

      public void setCom_pack_id(int com_pack_id) {
        this.com_pack_id = com_pack_id;
      }

      public void setHouse_type(int house_type) {
        this.house_type = house_type;
      }

      public void setId(int id) {
        this.id = id;
      }

      public void setPack_attribute(int pack_attribute) {
        this.pack_attribute = pack_attribute;
      }

      public void setPack_day_num(int pack_day_num) {
        this.pack_day_num = pack_day_num;
      }

      public void setPack_end_time(String pack_end_time) {
        this.pack_end_time = pack_end_time;
      }

      public void setPack_get_way(int pack_get_way) {
        this.pack_get_way = pack_get_way;
      }

      public void setPack_id(int pack_id) {
        this.pack_id = pack_id;
      }

      public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
      }

      public void setPack_start_time(String pack_start_time) {
        this.pack_start_time = pack_start_time;
      }

      public void setPack_type(int pack_type) {
        this.pack_type = pack_type;
      }

      public void setPack_use_type(int pack_use_type) {
        this.pack_use_type = pack_use_type;
      }

      public void setPack_version(int pack_version) {
        this.pack_version = pack_version;
      }

      public void setPack_version_text(String pack_version_text) {
        this.pack_version_text = pack_version_text;
      }

      public void setQudaomaText(String qudaomaText) {
        this.qudaomaText = qudaomaText;
      }

      public void setStatus(int status) {
        this.status = status;
      }

      public void setUser_token(String user_token) {
        this.user_token = user_token;
      }

      public void setUsername(String username) {
        this.username = username;
      }
    }
  }
}
