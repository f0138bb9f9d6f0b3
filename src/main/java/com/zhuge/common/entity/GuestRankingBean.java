/*
 * Wraps a list of ranking items, each a ListBean holding display text, links and integer counters
 * with plain accessors. getList returns the same reference that setList stored, so changes made
 * through it alter the bean's own list, and a list that was never set reads back as null.
 */
package com.zhuge.common.entity;

import java.util.List;

public class GuestRankingBean {

	private List<ListBean> list;

	public List<ListBean> getList() {
		return list;
	}

	public void setList(List<ListBean> list) {
		this.list = list;
	}

	public static class ListBean {

		private String thumb;
		private String title;
		/**
		 * share_count, weichat_count, id and inputtime are primitive ints, so an unset value reads
		 * as 0 and cannot be told apart from a real zero; the String fields read as null when
		 * unset.
		 */
		private int share_count;
		private int weichat_count;
		private int id;
		private int inputtime;
		private String description;
		private String source;
		/**
		 * n_id is a String while id is an int; they are separate fields and nothing here links one
		 * to the other.
		 */
		private String n_id;
		private String m_url;
		private String p_url;
		private String mini_links;

		public String getThumb() {
			return thumb;
		}

		public void setThumb(String thumb) {
			this.thumb = thumb;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public int getShare_count() {
			return share_count;
		}

		public void setShare_count(int share_count) {
			this.share_count = share_count;
		}

		public int getWeichat_count() {
			return weichat_count;
		}

		public void setWeichat_count(int weichat_count) {
			this.weichat_count = weichat_count;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getInputtime() {
			return inputtime;
		}

		public void setInputtime(int inputtime) {
			this.inputtime = inputtime;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getSource() {
			return source;
		}

		public void setSource(String source) {
			this.source = source;
		}

		public String getN_id() {
			return n_id;
		}

		public void setN_id(String n_id) {
			this.n_id = n_id;
		}

		public String getM_url() {
			return m_url;
		}

		public void setM_url(String m_url) {
			this.m_url = m_url;
		}

		public String getP_url() {
			return p_url;
		}

		public void setP_url(String p_url) {
			this.p_url = p_url;
		}

		public String getMini_links() {
			return mini_links;
		}

		public void setMini_links(String mini_links) {
			this.mini_links = mini_links;
		}
	}
}
