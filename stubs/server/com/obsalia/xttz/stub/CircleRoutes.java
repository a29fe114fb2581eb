package com.obsalia.xttz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Circle paths (/rest/moments/*): moments, their replies and tips, the new-message list; and the
 * momentsList of /rest/gameUser/getGameUserInfo.
 */
public final class CircleRoutes {

	/** Coins one tip costs the tipper; the owner of the moment gets them. */
	static final int TIP = 10;

	static final class Moment {
		long id, userId, time;
		String msg, stockId, images;
		/** Tippers in order, each once: user id → time of the first tip. */
		final Map<Long, Long> supporters = new LinkedHashMap<Long, Long>();
		/** Oldest first. */
		final List<Comment> comments = new ArrayList<Comment>();
	}

	static final class Comment {
		long id, momentsId, userId, replyUserId, time;
		String msg;
	}

	/** Oldest first. */
	static final List<Moment> moments = new ArrayList<Moment>();
	static long nextId = 1, lastTime;

	static void register(BackendServer s) {
		s.resetHooks.add(() -> {
			moments.clear();
			nextId = 1;
		});

		s.route("/rest/moments/addMoments", req -> {
			JSONObject o = new JSONObject();
			o.put("momentsId", addMoment(s, req.requireUser().id, req.str("msg"), req.str("stockId"), req.str("images")));
			return o;
		});

		s.route("/rest/moments/getMomentsList", req -> list(s, req, null));
		s.route("/rest/moments/getStockMomentsList", req -> list(s, req, req.str("stockId")));

		s.route("/rest/moments/getUserMomentsList", req -> {
			Store.User me = req.requireUser();
			long userId = req.lng("userId", me.id);
			JSONArray results = new JSONArray();
			for (Moment m : newestFirst()) {
				if (m.userId == userId) {
					results.add(json(s, m, me.id));
				}
			}
			JSONObject o = new JSONObject();
			o.put("results", page(results, req));
			return o;
		});

		s.route("/rest/moments/getMoments", req -> json(s, find(req.lng("momentsId", 0)), req.requireUser().id));

		s.route("/rest/moments/getReplyList", req -> {
			Store.User me = req.requireUser();
			Moment m = find(req.lng("momentsId", 0));
			JSONObject o = new JSONObject();
			o.put("results", page(comments(s, m, me.id), req));
			return o;
		});

		s.route("/rest/moments/addMomentsReply", req -> {
			Store.User me = req.requireUser();
			Moment m = find(req.lng("momentsId", 0));
			Comment c = new Comment();
			c.id = nextId++;
			c.momentsId = m.id;
			c.userId = me.id;
			c.replyUserId = req.lng("replyUserId", 0);
			c.msg = req.str("msg");
			c.time = now();
			m.comments.add(c);
			JSONObject o = new JSONObject();
			o.put("commentsId", c.id);
			return o;
		});

		s.route("/rest/moments/support", req -> {
			Store.User me = req.requireUser();
			Moment m = find(req.lng("momentsId", 0));
			if (me.coins < TIP) {
				throw new ApiError("01", "金币不足");
			}
			me.coins -= TIP;
			Store.User owner = s.store.get(m.userId);
			if (owner != null) {
				owner.coins += TIP;
			}
			if (!m.supporters.containsKey(me.id)) {
				m.supporters.put(me.id, now());
			}
			JSONObject o = new JSONObject();
			o.put("isSupport", 1);
			// The app shows it as the coins the tip cost.
			o.put("supportCount", TIP);
			return o;
		});

		s.route("/rest/moments/getNewMsgCount", req -> count(s, req.requireUser(), req.lng("time", 0)));

		s.route("/rest/moments/getNewMsgList", req -> {
			JSONObject o = new JSONObject();
			o.put("results", news(s, req.requireUser(), req.lng("time", 0)));
			return o;
		});

		Route userInfo = s.routeOf("/rest/gameUser/getGameUserInfo");
		s.route("/rest/gameUser/getGameUserInfo", req -> {
			JSONObject o = (JSONObject) userInfo.handle(req);
			long me = req.requireUser().id;
			long id = req.lng("id", 0) == 0 ? me : req.lng("id", 0);
			JSONArray list = new JSONArray();
			for (Moment m : newestFirst()) {
				if (m.userId == id) {
					list.add(json(s, m, me));
				}
			}
			o.put("momentsList", list);
			return o;
		});
	}

	/** Adds a moment of the user (as /rest/moments/addMoments does); returns its id. */
	public static long addMoment(BackendServer s, long userId, String msg, String stockId, String images) {
		synchronized (s) {
			Moment m = new Moment();
			m.id = nextId++;
			m.userId = userId;
			m.time = now();
			m.msg = msg;
			m.stockId = stockId;
			m.images = images;
			moments.add(m);
			return m.id;
		}
	}

	/** A strictly increasing clock, so "since time" never loses an event made in the same millisecond. */
	static long now() {
		lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
		return lastTime;
	}

	static Moment find(long id) throws ApiError {
		for (Moment m : moments) {
			if (m.id == id) {
				return m;
			}
		}
		throw new ApiError("01", "动态不存在");
	}

	static List<Moment> newestFirst() {
		List<Moment> out = new ArrayList<Moment>(moments);
		java.util.Collections.reverse(out);
		return out;
	}

	/** Rows begin..end (0-based, inclusive) of the list. */
	static JSONArray page(JSONArray all, Req req) {
		int begin = Math.max(0, req.num("begin", 0));
		int end = Math.min(all.size() - 1, req.num("end", all.size() - 1));
		JSONArray out = new JSONArray();
		for (int i = begin; i <= end; i++) {
			out.add(all.get(i));
		}
		return out;
	}

	static JSONObject list(BackendServer s, Req req, String stockId) throws ApiError {
		Store.User me = req.requireUser();
		JSONArray results = new JSONArray();
		for (Moment m : newestFirst()) {
			if (stockId == null || stockId.equalsIgnoreCase(m.stockId)) {
				results.add(json(s, m, me.id));
			}
		}
		JSONObject o = new JSONObject();
		o.put("results", page(results, req));
		o.put("msgCount", count(s, me, req.lng("time", 0)));
		o.put("topMsg", new JSONArray());
		return o;
	}

	static JSONObject json(BackendServer s, Moment m, long viewer) {
		Store.User u = s.store.get(m.userId);
		JSONObject o = user(u);
		o.put("momentsId", m.id);
		o.put("msg", m.msg);
		o.put("time", m.time);
		o.put("images", m.images);
		o.put("stockId", m.stockId);
		Market.Stock st = m.stockId == null ? null : s.market.stock(m.stockId);
		o.put("stockName", st != null ? st.name : null);
		o.put("canDelete", m.userId == viewer ? 1 : 0);
		JSONArray sup = new JSONArray();
		for (Map.Entry<Long, Long> e : m.supporters.entrySet()) {
			Store.User su = s.store.get(e.getKey());
			JSONObject so = new JSONObject();
			so.put("userId", e.getKey());
			so.put("userAlias", su != null ? su.userAlias : "");
			so.put("time", e.getValue());
			sup.add(so);
		}
		o.put("supporters", sup);
		o.put("comments", comments(s, m, viewer));
		return o;
	}

	static JSONObject user(Store.User u) {
		JSONObject o = new JSONObject();
		o.put("userId", u != null ? u.id : 0);
		o.put("userAlias", u != null ? u.userAlias : "");
		o.put("iconId", u != null ? u.iconID : "");
		o.put("topUserLevel", u != null ? u.topUserLevel : 0);
		return o;
	}

	/** The moment's comments, newest first. */
	static JSONArray comments(BackendServer s, Moment m, long viewer) {
		JSONArray out = new JSONArray();
		for (int i = m.comments.size() - 1; i >= 0; i--) {
			out.add(comment(s, m, m.comments.get(i), viewer));
		}
		return out;
	}

	static JSONObject comment(BackendServer s, Moment m, Comment c, long viewer) {
		JSONObject o = user(s.store.get(c.userId));
		o.put("type", 1);
		o.put("commentsId", c.id);
		o.put("momentsId", m.id);
		o.put("momentsMsg", m.msg);
		o.put("msg", c.msg);
		o.put("time", c.time);
		o.put("canDelete", c.userId == viewer ? 1 : 0);
		Store.User r = s.store.get(c.replyUserId);
		o.put("replyUserId", c.replyUserId);
		o.put("replyUserAlias", r != null ? r.userAlias : null);
		return o;
	}

	/** Others' replies and tips on my moments, and replies to me, after time; newest first. */
	static JSONArray news(BackendServer s, Store.User me, long time) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (Moment m : moments) {
			for (Comment c : m.comments) {
				if (c.userId != me.id && c.time > time && (m.userId == me.id || c.replyUserId == me.id)) {
					out.add(comment(s, m, c, me.id));
				}
			}
			if (m.userId == me.id) {
				for (Map.Entry<Long, Long> e : m.supporters.entrySet()) {
					if (e.getKey() != me.id && e.getValue() > time) {
						JSONObject o = user(s.store.get(e.getKey()));
						o.put("type", 2);
						o.put("momentsId", m.id);
						o.put("momentsMsg", m.msg);
						o.put("time", e.getValue());
						out.add(o);
					}
				}
			}
		}
		out.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
		return new JSONArray(new ArrayList<Object>(out));
	}

	static JSONObject count(BackendServer s, Store.User me, long time) {
		JSONArray news = news(s, me, time);
		JSONObject o = new JSONObject();
		o.put("count", news.size());
		o.put("iconId", news.isEmpty() ? null : news.getJSONObject(0).getString("iconId"));
		return o;
	}
}
