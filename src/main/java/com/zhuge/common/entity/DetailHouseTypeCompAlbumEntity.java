/*
 * Plain holder of five string values, each with a getter and setter that pass the value through
 * unchanged. Nothing validates them, and each stays null until set.
 */
package com.zhuge.common.entity;

public class DetailHouseTypeCompAlbumEntity {

	private String complex_id;
	private String des;
	/**
	 * houseType_id is camelCase, unlike the snake_case complex_id, so a name-based mapper expects
	 * exactly these key spellings.
	 */
	private String houseType_id;
	private String img;
	private String status;

	public String getComplex_id() {
		return complex_id;
	}

	public String getDes() {
		return des;
	}

	public String getHouseType_id() {
		return houseType_id;
	}

	public String getImg() {
		return img;
	}

	public String getStatus() {
		return status;
	}

	public void setComplex_id(String complex_id) {
		this.complex_id = complex_id;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setHouseType_id(String houseType_id) {
		this.houseType_id = houseType_id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
