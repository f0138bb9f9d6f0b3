/*
 * Holds a flat set of guest statistics as twenty-two String fields. Each field has a plain getter
 * and setter with no validation, conversion or default. All getters come first and all setters
 * after, in the same order as the fields. Because every value, money and counts included, is
 * stored as text, callers must parse a value before doing arithmetic or comparisons, and a field
 * that was never set reads back as null rather than zero.
 */
package com.zhuge.common.entity;

public class GuestEntity {

	/**
	 * The complex_, house_ and shop_ groups each carry a share, user and watch number; only the
	 * field names tie a group together, so a metric added to one group is not added to the others.
	 */
	private String complex_share_num;
	private String complex_user_num;
	private String complex_watch_num;
	/**
	 * count_price is stored as text like every other field, so a value such as "12.50" must be
	 * parsed before use, and a malformed value fails only where the caller parses it.
	 */
	private String count_price;
	private String faq_visitor_num;
	private String faq_watch_num;
	private String house_share_num;
	private String house_user_num;
	private String house_watch_num;
	/**
	 * The l_new_ and z_new_ fields form two parallel triples with the suffixes three, today and
	 * week; nothing in the class links the two triples or checks one value against another.
	 */
	private String l_new_three_user;
	private String l_new_today_user;
	private String l_new_week_user;
	private String lock_count;
	/**
	 * send_money is kept unparsed, and null means it was never set, which callers must tell apart
	 * from a zero amount.
	 */
	private String send_money;
	private String shop_count_user_num;
	private String shop_share_num;
	private String shop_user_num;
	private String shop_watch_num;
	private String watch_count;
	private String z_new_three_user;
	private String z_new_today_user;
	private String z_new_week_user;

	/**
	 * Getters return the stored reference directly, so a field that was never set returns null.
	 */
	public String getComplex_share_num() {
		return complex_share_num;
	}

	public String getComplex_user_num() {
		return complex_user_num;
	}

	public String getComplex_watch_num() {
		return complex_watch_num;
	}

	public String getCount_price() {
		return count_price;
	}

	public String getFaq_visitor_num() {
		return faq_visitor_num;
	}

	public String getFaq_watch_num() {
		return faq_watch_num;
	}

	public String getHouse_share_num() {
		return house_share_num;
	}

	public String getHouse_user_num() {
		return house_user_num;
	}

	public String getHouse_watch_num() {
		return house_watch_num;
	}

	public String getL_new_three_user() {
		return l_new_three_user;
	}

	public String getL_new_today_user() {
		return l_new_today_user;
	}

	public String getL_new_week_user() {
		return l_new_week_user;
	}

	public String getLock_count() {
		return lock_count;
	}

	public String getSend_money() {
		return send_money;
	}

	public String getShop_count_user_num() {
		return shop_count_user_num;
	}

	public String getShop_share_num() {
		return shop_share_num;
	}

	public String getShop_user_num() {
		return shop_user_num;
	}

	public String getShop_watch_num() {
		return shop_watch_num;
	}

	public String getWatch_count() {
		return watch_count;
	}

	public String getZ_new_three_user() {
		return z_new_three_user;
	}

	public String getZ_new_today_user() {
		return z_new_today_user;
	}

	public String getZ_new_week_user() {
		return z_new_week_user;
	}

	/**
	 * Setters store whatever they are given, null included, so the next getter call returns
	 * exactly the last value set.
	 */
	public void setComplex_share_num(String complex_share_num) {
		this.complex_share_num = complex_share_num;
	}

	public void setComplex_user_num(String complex_user_num) {
		this.complex_user_num = complex_user_num;
	}

	public void setComplex_watch_num(String complex_watch_num) {
		this.complex_watch_num = complex_watch_num;
	}

	public void setCount_price(String count_price) {
		this.count_price = count_price;
	}

	public void setFaq_visitor_num(String faq_visitor_num) {
		this.faq_visitor_num = faq_visitor_num;
	}

	public void setFaq_watch_num(String faq_watch_num) {
		this.faq_watch_num = faq_watch_num;
	}

	public void setHouse_share_num(String house_share_num) {
		this.house_share_num = house_share_num;
	}

	public void setHouse_user_num(String house_user_num) {
		this.house_user_num = house_user_num;
	}

	public void setHouse_watch_num(String house_watch_num) {
		this.house_watch_num = house_watch_num;
	}

	public void setL_new_three_user(String l_new_three_user) {
		this.l_new_three_user = l_new_three_user;
	}

	public void setL_new_today_user(String l_new_today_user) {
		this.l_new_today_user = l_new_today_user;
	}

	public void setL_new_week_user(String l_new_week_user) {
		this.l_new_week_user = l_new_week_user;
	}

	public void setLock_count(String lock_count) {
		this.lock_count = lock_count;
	}

	public void setSend_money(String send_money) {
		this.send_money = send_money;
	}

	public void setShop_count_user_num(String shop_count_user_num) {
		this.shop_count_user_num = shop_count_user_num;
	}

	public void setShop_share_num(String shop_share_num) {
		this.shop_share_num = shop_share_num;
	}

	public void setShop_user_num(String shop_user_num) {
		this.shop_user_num = shop_user_num;
	}

	public void setShop_watch_num(String shop_watch_num) {
		this.shop_watch_num = shop_watch_num;
	}

	public void setWatch_count(String watch_count) {
		this.watch_count = watch_count;
	}

	public void setZ_new_three_user(String z_new_three_user) {
		this.z_new_three_user = z_new_three_user;
	}

	public void setZ_new_today_user(String z_new_today_user) {
		this.z_new_today_user = z_new_today_user;
	}

	public void setZ_new_week_user(String z_new_week_user) {
		this.z_new_week_user = z_new_week_user;
	}
}
