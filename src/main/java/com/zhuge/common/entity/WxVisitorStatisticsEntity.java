/*
 * Holds visitor statistics in four parts: a FollowBean and a MemberCountBean of int counters, a
 * list of ListBean rows whose numbers are all Strings, and a list of TotalCountBean pairs of an
 * int DataKey and a Name. Field names start with capitals, so a name-based mapper such as Gson
 * with default naming binds them only to keys with the same capitals, for example Follow and
 * MemberCount. Every member just stores or returns a value.
 */
package com.zhuge.common.entity;

public class WxVisitorStatisticsEntity {
	private FollowBean Follow;
	private MemberCountBean MemberCount;
	/**
	 * java.util.List is written fully qualified because the file has no import for it, and one
	 * field here is itself named List.
	 */
	private java.util.List<ListBean> List;
	private java.util.List<TotalCountBean> TotalCount;

	public FollowBean getFollow() {
		return Follow;
	}

	public java.util.List<ListBean> getList() {
		return List;
	}

	public MemberCountBean getMemberCount() {
		return MemberCount;
	}

	public java.util.List<TotalCountBean> getTotalCount() {
		return TotalCount;
	}

	public void setFollow(FollowBean follow) {
		// Setters assign to the capitalised fields without this, which works because each
		// parameter name starts lowercase and so does not hide the field.
		Follow = follow;
	}

	public void setList(java.util.List<ListBean> list) {
		List = list;
	}

	public void setMemberCount(MemberCountBean memberCount) {
		MemberCount = memberCount;
	}

	public void setTotalCount(java.util.List<TotalCountBean> totalCount) {
		TotalCount = totalCount;
	}

	public static class ListBean {
		/**
		 * Every ListBean value, including MemberNum, ShareNum and VisitNum, is a String, so totals
		 * over rows need explicit parsing, and a non-numeric value surfaces only then.
		 */
		private String MemberNum;
		private String Name;
		private String RelayShare;
		private String ShareNum;
		private String StaticsType;
		private String VisitNum;

		public String getMemberNum() {
			return MemberNum;
		}

		public String getName() {
			return Name;
		}

		public String getRelayShare() {
			return RelayShare;
		}

		public String getShareNum() {
			return ShareNum;
		}

		public String getStaticsType() {
			return StaticsType;
		}

		public String getVisitNum() {
			return VisitNum;
		}

		public void setMemberNum(String memberNum) {
			MemberNum = memberNum;
		}

		public void setName(String name) {
			Name = name;
		}

		public void setRelayShare(String relayShare) {
			RelayShare = relayShare;
		}

		public void setShareNum(String shareNum) {
			ShareNum = shareNum;
		}

		public void setStaticsType(String staticsType) {
			StaticsType = staticsType;
		}

		public void setVisitNum(String visitNum) {
			VisitNum = visitNum;
		}
	}

	public static class TotalCountBean {
		/**
		 * DataKey is a primitive int and reads 0 when unset.
		 */
		private int DataKey;
		private String Name;

		public int getDataKey() {
			return DataKey;
		}

		public String getName() {
			return Name;
		}

		public void setDataKey(int dataKey) {
			DataKey = dataKey;
		}

		public void setName(String name) {
			Name = name;
		}
	}

	public static class MemberCountBean {
		/**
		 * The counters in MemberCountBean and FollowBean are primitive ints that read 0 when
		 * unset, so an absent counter cannot be told from a real 0.
		 */
		private int MemberThree;
		private int MemberToday;
		private int MemberTotal;
		private int MemberWeek;

		public int getMemberThree() {
			return MemberThree;
		}

		public int getMemberToday() {
			return MemberToday;
		}

		public int getMemberTotal() {
			return MemberTotal;
		}

		public int getMemberWeek() {
			return MemberWeek;
		}

		public void setMemberThree(int memberThree) {
			MemberThree = memberThree;
		}

		public void setMemberToday(int memberToday) {
			MemberToday = memberToday;
		}

		public void setMemberTotal(int memberTotal) {
			MemberTotal = memberTotal;
		}

		public void setMemberWeek(int memberWeek) {
			MemberWeek = memberWeek;
		}
	}

	public static class FollowBean {
		private int FollowThree;
		private int FollowToday;
		private int FollowTotal;
		private int FollowWeek;

		public int getFollowThree() {
			return FollowThree;
		}

		public int getFollowToday() {
			return FollowToday;
		}

		public int getFollowTotal() {
			return FollowTotal;
		}

		public int getFollowWeek() {
			return FollowWeek;
		}

		public void setFollowThree(int followThree) {
			FollowThree = followThree;
		}

		public void setFollowToday(int followToday) {
			FollowToday = followToday;
		}

		public void setFollowTotal(int followTotal) {
			FollowTotal = followTotal;
		}

		public void setFollowWeek(int followWeek) {
			FollowWeek = followWeek;
		}
	}
}
