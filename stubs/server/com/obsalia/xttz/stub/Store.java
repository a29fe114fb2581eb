package com.obsalia.xttz.stub;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * In-memory users of the backend stand-in. Areas keep their other state in their own classes.
 */
public class Store {

	public static class User {
		public long id;
		public String phone;
		/** As it arrived (AES + Base64 from the app); compared as a string. */
		public String password;
		/** Third-party sign-in id (loginType other than "2"), or null. */
		public String uuid;
		public String userAlias = "";
		public String signature = "";
		public String gender = "";
		public String birthdate = "";
		public String email = "";
		public String iconID = "";
		public int coins = 1000;
		public int exp;
		public int level = 1;
		public int topUserLevel;
		public int winBeans;
		public double score;
		public double fund;
		public double netvalue = 1.0;
		/** yyyyMMdd of the last daily sign-in, or null. */
		public String signDate;
		public long createTime = System.currentTimeMillis();
		/** How a star person opens from getRecommendUser: 1 his page, 2 the web page at url. */
		public int goType = 1;
		public String url = "";
		/** Ids of the users this user follows. */
		public final Set<Long> follows = new LinkedHashSet<Long>();
	}

	public final Map<Long, User> users = new LinkedHashMap<Long, User>();
	long nextId = 10001;

	public User add(String phone, String password, String userAlias) {
		User u = new User();
		u.id = nextId++;
		u.phone = phone;
		u.password = password;
		u.userAlias = userAlias != null ? userAlias : "用户" + u.id;
		users.put(u.id, u);
		return u;
	}

	public User get(long id) {
		return users.get(id);
	}

	public User byPhone(String phone) {
		for (User u : users.values()) {
			if (phone != null && phone.equals(u.phone)) {
				return u;
			}
		}
		return null;
	}

	/** RelationType ordinal of other as seen by viewer: 0 none, 1 followed, 2 fan, 3 friends. */
	public int relation(long viewer, long other) {
		User a = users.get(viewer), b = users.get(other);
		int r = 0;
		if (a != null && a.follows.contains(other)) {
			r |= 1;
		}
		if (b != null && b.follows.contains(viewer)) {
			r |= 2;
		}
		return r;
	}

	/** Number of users who follow the user. */
	public int fans(long id) {
		int n = 0;
		for (User u : users.values()) {
			if (u.follows.contains(id)) {
				n++;
			}
		}
		return n;
	}

	void clear() {
		users.clear();
		nextId = 10001;
	}
}
