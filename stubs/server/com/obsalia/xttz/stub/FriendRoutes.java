package com.obsalia.xttz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.HashMap;
import java.util.Set;

/**
 * Friends and user pages: follow lists and follow/unfollow (/rest/gameUser/queryFollowList, addFollow,
 * delFollow, addFollowAll), user search (queryUser), star persons (/rest/subscribe/getRecommendUser)
 * and the system messages (/rest/base/getMessageList, getMessage).
 */
public final class FriendRoutes {

	public static final class Message {
		long id, time;
		String title, msg;
	}

	/** System messages, oldest first; every user sees them all. */
	static final List<Message> messages = new ArrayList<Message>();
	/** Message ids each user has opened. */
	static final Map<Long, Set<Long>> read = new HashMap<Long, Set<Long>>();

	/** Adds a system message (newest); returns it. */
	public static Message message(String title, String msg) {
		Message m = new Message();
		m.id = messages.size() + 1;
		m.time = System.currentTimeMillis();
		m.title = title;
		m.msg = msg;
		messages.add(m);
		return m;
	}

	static void register(BackendServer s) {
		s.resetHooks.add(() -> {
			messages.clear();
			read.clear();
			message("欢迎", "欢迎来到股神圈，和好友一起炒股。");
		});

		s.route("/rest/gameUser/queryFollowList", req -> {
			Store.User me = req.requireUser();
			long userId = req.lng("userId", 0);
			Store.User u = s.store.get(userId == 0 ? me.id : userId);
			if (u == null) {
				throw new ApiError("01", "用户不存在");
			}
			int type = req.num("follow", 3);
			int fans = 0, following = 0, friends = 0;
			List<Store.User> list = new ArrayList<Store.User>();
			for (Store.User o : s.store.users.values()) {
				int r = s.store.relation(u.id, o.id);
				if (o.id == u.id || r == 0) {
					continue;
				}
				if (r == 3) {
					friends++;
				} else if (r == 1) {
					following++;
				} else {
					fans++;
				}
				if (r == type) {
					list.add(o);
				}
			}
			JSONArray results = new JSONArray();
			for (Store.User o : page(list, req)) {
				JSONObject f = person(o);
				f.put("follow", s.store.relation(me.id, o.id));
				f.put("isNew", 0);
				results.add(f);
			}
			JSONObject o = new JSONObject();
			o.put("followedCount", fans);
			o.put("followingCount", following);
			o.put("friendsCount", friends);
			o.put("results", results);
			return o;
		});

		s.route("/rest/gameUser/addFollow", req -> {
			Store.User me = req.requireUser();
			Store.User u = s.store.get(req.lng("followuserid", 0));
			if (u == null || u.id == me.id) {
				throw new ApiError("01", "不能关注该用户");
			}
			me.follows.add(u.id);
			return null;
		});

		s.route("/rest/gameUser/delFollow", req -> {
			req.requireUser().follows.remove(req.lng("followuserid", 0));
			return null;
		});

		s.route("/rest/gameUser/addFollowAll", req -> {
			Store.User me = req.requireUser();
			String ids = req.str("userIds");
			for (String id : ids == null ? new String[0] : ids.split(",")) {
				Store.User u = id.trim().isEmpty() ? null : s.store.get(Long.parseLong(id.trim()));
				if (u != null && u.id != me.id) {
					me.follows.add(u.id);
				}
			}
			return null;
		});

		s.route("/rest/gameUser/queryUser", req -> {
			Store.User me = req.requireUser();
			String key = req.str("keywords");
			if (key == null || key.trim().isEmpty()) {
				throw new ApiError("01", "请输入关键字");
			}
			JSONArray results = new JSONArray();
			for (Store.User u : s.store.users.values()) {
				if (u.userAlias.contains(key.trim()) || String.valueOf(u.id).equals(key.trim())
						|| key.trim().equals(u.phone)) {
					JSONObject f = person(u);
					f.put("follow", s.store.relation(me.id, u.id));
					results.add(f);
				}
			}
			JSONObject o = new JSONObject();
			o.put("results", results);
			return o;
		});

		s.route("/rest/subscribe/getRecommendUser", req -> {
			Store.User me = req.requireUser();
			List<Store.User> stars = new ArrayList<Store.User>();
			for (Store.User u : s.store.users.values()) {
				if (u.topUserLevel > 0 && u.id != me.id) {
					stars.add(u);
				}
			}
			stars.sort((a, b) -> Double.compare(StockRoutes.netvalue(b.id, s.market, false),
					StockRoutes.netvalue(a.id, s.market, false)));
			JSONArray results = new JSONArray();
			for (Store.User u : stars) {
				JSONObject p = new JSONObject();
				p.put("userId", u.id);
				p.put("userAlias", u.userAlias);
				p.put("image", u.iconID);
				p.put("info", u.signature);
				p.put("profit", StockRoutes.netvalue(u.id, s.market, false) - 1);
				int subCount = 0;
				for (StockRoutes.Sub sub : StockRoutes.subs) {
					if (sub.subUserId == u.id && sub.endTime > System.currentTimeMillis()) {
						subCount++;
					}
				}
				p.put("subCount", subCount);
				p.put("goType", u.goType);
				p.put("url", u.url);
				results.add(p);
			}
			JSONObject o = new JSONObject();
			o.put("results", results);
			return o;
		});

		s.route("/rest/base/getMessageList", req -> {
			Store.User me = req.requireUser();
			Set<Long> mine = read.get(me.id);
			List<Message> newest = new ArrayList<Message>(messages);
			java.util.Collections.reverse(newest);
			JSONArray results = new JSONArray();
			for (Message m : page(newest, req)) {
				JSONObject o = new JSONObject();
				o.put("messageId", m.id);
				o.put("title", m.title);
				o.put("time", m.time);
				o.put("isRead", mine != null && mine.contains(m.id) ? 1 : 0);
				results.add(o);
			}
			JSONObject o = new JSONObject();
			o.put("results", results);
			return o;
		});

		s.route("/rest/base/getMessage", req -> {
			Store.User me = req.requireUser();
			long id = req.lng("messageId", 0);
			if (id < 1 || id > messages.size()) {
				throw new ApiError("01", "消息不存在");
			}
			Message m = messages.get((int) id - 1);
			read.computeIfAbsent(me.id, k -> new HashSet<Long>()).add(m.id);
			JSONObject o = new JSONObject();
			o.put("title", m.title);
			o.put("msg", m.msg);
			o.put("time", m.time);
			return o;
		});
	}

	private static JSONObject person(Store.User u) {
		JSONObject f = new JSONObject();
		f.put("userId", u.id);
		f.put("userAlias", u.userAlias);
		f.put("iconId", u.iconID);
		f.put("level", u.level);
		f.put("signature", u.signature);
		f.put("topUserLevel", u.topUserLevel);
		return f;
	}

	/** The begin..end (inclusive, 0-based) slice of a list. */
	private static <T> List<T> page(List<T> all, Req req) {
		int begin = Math.max(0, req.num("begin", 0));
		int end = Math.min(all.size() - 1, req.num("end", all.size() - 1));
		return begin > end ? new ArrayList<T>() : all.subList(begin, end + 1);
	}
}
