package com.obsalia.xttz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rank lists (/rest/other/netvalueRankList, netvalueMonthRankList, followedRankList,
 * coinsRankList): every user, ranked on the net value from the trades StockRoutes keeps, the
 * month's return, the fans (follows) or the coins. The weekly ranks are in StockRoutes.
 */
final class RankRoutes {

	interface Score {
		double of(Store.User u);
	}

	static void register(BackendServer s) {
		Market m = s.market;
		s.route("/rest/other/netvalueRankList", req -> {
			StockRoutes.settle(m);
			return rank(s, req, "netvalue", u -> StockRoutes.netvalue(u.id, m, false));
		});
		s.route("/rest/other/netvalueMonthRankList", req -> {
			StockRoutes.settle(m);
			return rank(s, req, "netvalue", u -> month(u, m));
		});
		s.route("/rest/other/followedRankList", req -> rank(s, req, "followedCount", u -> s.store.fans(u.id)));
		s.route("/rest/other/coinsRankList", req -> rank(s, req, "coinsCount", u -> u.coins));
	}

	/** Return since the last net value kept before this month began (1.0 at sign-up). */
	static double month(Store.User u, Market m) {
		double start = 1.0;
		java.util.Calendar c = java.util.Calendar.getInstance(StockRoutes.SHANGHAI);
		c.set(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), 1, 0, 0, 0);
		List<double[]> h = StockRoutes.history.get(u.id);
		if (h != null) {
			for (double[] p : h) {
				if (p[0] < c.getTimeInMillis()) {
					start = p[1];
				}
			}
		}
		return Market.round((StockRoutes.netvalue(u.id, m, false) / start - 1) * 10000) / 10000;
	}

	/** Users best first (ties by id), rows begin..end, and my own place in "rank". */
	static JSONObject rank(BackendServer s, Req req, String field, Score score) throws ApiError {
		Store.User me = req.requireUser();
		List<Store.User> users = new ArrayList<Store.User>(s.store.users.values());
		Map<Long, Double> v = new HashMap<Long, Double>();
		for (Store.User u : users) {
			v.put(u.id, score.of(u));
		}
		users.sort((a, b) -> v.get(a.id).equals(v.get(b.id)) ? Long.compare(a.id, b.id) : Double.compare(v.get(b.id), v.get(a.id)));
		JSONArray results = new JSONArray();
		int begin = Math.max(0, req.num("begin", 0));
		int end = Math.min(users.size() - 1, req.num("end", users.size() - 1));
		for (int i = begin; i <= end; i++) {
			Store.User u = users.get(i);
			JSONObject o = new JSONObject();
			o.put("userId", u.id);
			o.put("userAlias", u.userAlias);
			o.put("iconId", u.iconID);
			o.put("level", u.level);
			o.put("topUserLevel", u.topUserLevel);
			o.put("followedCount", s.store.fans(u.id));
			o.put("follow", s.store.relation(me.id, u.id));
			o.put(field, field.equals("netvalue") ? v.get(u.id) : (Object) v.get(u.id).intValue());
			results.add(o);
		}
		JSONObject o = new JSONObject();
		o.put("results", results);
		o.put("rank", users.indexOf(me) + 1);
		o.put("total", users.size());
		return o;
	}
}
