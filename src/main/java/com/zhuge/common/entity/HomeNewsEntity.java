/*
 * Represents a news item that can hold further items of the same type through list, so one object
 * can form a tree of entries. All fields are plain values with direct accessors and no defaults.
 */
package com.zhuge.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization follows the nested list too, so writing one entity also writes every child
 * entity and the list object itself, whose class must be serializable.
 */
public class HomeNewsEntity implements Serializable {

	private List<HomeNewsEntity> list;
	private String ad;
	private String description;
	private String house_id;
	/**
	 * is_share is an int, so an unset value reads as 0, while the other fields read as null when
	 * unset.
	 */
	private int is_share;
	private String serviceType;
	private String share_content;
    private String thumb;
	private String title;
	private String topic_id;
	private String url;

	public String getAd() {
		return ad;
	}

	public String getDescription() {
		return description;
	}

	public String getHouse_id() {
		return house_id;
	}

	public int getIs_share() {
		return is_share;
	}

	public List<HomeNewsEntity> getList() {
		return list;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getShare_content() {
		return share_content;
	}

	public String getThumb() {
		return thumb;
	}

	public String getTitle() {
		return title;
	}

	public String getTopic_id() {
		return topic_id;
	}

	public String getUrl() {
		return url;
	}

	public void setAd(String ad) {
		this.ad = ad;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setHouse_id(String house_id) {
		this.house_id = house_id;
	}

	public void setIs_share(int is_share) {
		this.is_share = is_share;
	}

	public void setList(List<HomeNewsEntity> list) {
		this.list = list;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setShare_content(String share_content) {
		this.share_content = share_content;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTopic_id(String topic_id) {
		this.topic_id = topic_id;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
