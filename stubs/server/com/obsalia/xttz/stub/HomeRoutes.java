package com.obsalia.xttz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main menu's tabs: the discovery feed (/rest/base/getHome, randomTopUser), the unread
 * counters behind the red dots (/rest/base/getNotify) and the live list (/rest/content/getContentList).
 */
final class HomeRoutes {

	/** Version of the discovery feed; the app sends back the one it has. */
	static final String HOME_VERSION = "1";
	/** Users per top-user set (the strip shows four). */
	static final int TOP_USERS = 4;
	/** Sets of top users served by randomTopUser since the last reset. */
	static int topUserTurn;
	/** Unread counters per user: MessageType ordinal -> count, handed out once by getNotify. */
	static final Map<Long, Map<Integer, Integer>> unread = new HashMap<Long, Map<Integer, Integer>>();
	/** Fans already reported per user; more fans than this give a Fans counter. */
	static final Map<Long, Integer> seenFans = new HashMap<Long, Integer>();
	/** Pictures the app loads as given: on this server. */
	static final String IMAGES = "http://127.0.0.1:" + BackendServer.PORT + "/images/";
	/** Last stock operation (StockRoutes) reported per user. */
	static final Map<Long, Long> seenAction = new HashMap<Long, Long>();
	/** MessageType.Fans and MY_RSS. */
	static final int FANS = 2, MY_RSS = 9;

	static void register(BackendServer s) {
		s.resetHooks.add(() -> {
			topUserTurn = 0;
			unread.clear();
			seenFans.clear();
			seenAction.clear();
		});

		s.route("/rest/base/getHome", req -> {
			Store.User me = req.user();
			JSONArray results = new JSONArray();
			results.add(item(1, "advertType", 3, "title", "训练营", "iconId", "/ad_train.png", "goPage", "30"));
			results.add(item(2));
			JSONObject top = item(6, "title", "牛人");
			top.put("userList", users(s, me, topUsers(s, me), 0));
			results.add(top);
			results.add(item(3, "advertType", 3, "title", "上证指数", "iconId", "/ad_index.png", "goPage", "22:上证指数#sh000001"));
			results.add(item(7, "goType", 2, "title", "牛人推荐", "url", "http://app.example/page/stocks/recommend.jsp",
					"image", IMAGES + "recommend.png"));
			results.add(item(5, "videoType", 2, "name", "早盘直播", "detail", "开盘前的行情解读", "contentId", 1L,
					"url", "rtmp://live.example/morning", "image", IMAGES + "live1.png", "viewCount", 128, "supportCount", 16));
			results.add(item(4, "goType", 1, "image", IMAGES + "product.png"));
			JSONObject o = new JSONObject();
			o.put("version", HOME_VERSION);
			o.put("results", results);
			return o;
		});

		s.route("/rest/base/randomTopUser", req -> {
			Store.User me = req.user();
			List<Store.User> all = topUsers(s, me);
			JSONObject o = new JSONObject();
			o.put("results", users(s, me, all, all.isEmpty() ? 0 : ++topUserTurn * TOP_USERS % all.size()));
			return o;
		});

		s.route("/rest/base/getNotify", req -> {
			Store.User me = req.requireUser();
			Map<Integer, Integer> counts = unread.computeIfAbsent(me.id, k -> new HashMap<Integer, Integer>());
			int fans = s.store.fans(me.id);
			Integer seen = seenFans.put(me.id, fans);
			if (fans > (seen == null ? 0 : seen)) {
				counts.merge(FANS, fans - (seen == null ? 0 : seen), Integer::sum);
			}
			// Operations of users I subscribe to since the last poll: the "my subscriptions" dot.
			long seenOp = seenAction.getOrDefault(me.id, 0L);
			for (StockRoutes.Action a : StockRoutes.actions) {
				StockRoutes.Sub sub = StockRoutes.sub(me.id, a.userId);
				if (a.actionId > seenOp && sub != null && sub.endTime > System.currentTimeMillis()) {
					counts.merge(MY_RSS, 1, Integer::sum);
				}
				seenAction.put(me.id, Math.max(a.actionId, seenAction.getOrDefault(me.id, 0L)));
			}
			JSONArray results = new JSONArray();
			for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
				JSONObject n = new JSONObject();
				n.put("type", e.getKey());
				n.put("num", e.getValue());
				results.add(n);
			}
			counts.clear();
			JSONObject o = new JSONObject();
			o.put("results", results);
			return o;
		});

		s.route("/rest/content/getContentList", req -> {
			List<JSONObject> all = contents();
			int begin = Math.max(0, req.num("begin", 0));
			int end = Math.min(all.size() - 1, req.num("end", begin + 4));
			JSONArray results = new JSONArray();
			for (int i = begin; i <= end; i++) {
				results.add(all.get(i));
			}
			JSONObject o = new JSONObject();
			o.put("results", results);
			return o;
		});
	}

	/** Adds an unread counter (MessageType ordinal) that the user's next getNotify reports. */
	static void notify(long userId, int type, int num) {
		unread.computeIfAbsent(userId, k -> new HashMap<Integer, Integer>()).merge(type, num, Integer::sum);
	}

	/** Everyone but the viewer, best net value first. */
	private static List<Store.User> topUsers(BackendServer s, Store.User me) {
		List<Store.User> all = new ArrayList<Store.User>();
		for (Store.User u : s.store.users.values()) {
			if (me == null || u.id != me.id) {
				all.add(u);
			}
		}
		all.sort((a, b) -> Double.compare(b.netvalue, a.netvalue));
		return all;
	}

	/** Up to TOP_USERS users from start on (wrapping), as DiscoveryUser objects. */
	private static JSONArray users(BackendServer s, Store.User me, List<Store.User> all, int start) {
		JSONArray list = new JSONArray();
		for (int i = 0; i < Math.min(TOP_USERS, all.size()); i++) {
			Store.User u = all.get((start + i) % all.size());
			JSONObject d = new JSONObject();
			d.put("userId", u.id);
			d.put("userAlias", u.userAlias);
			d.put("iconId", u.iconID);
			d.put("topUserLevel", u.topUserLevel);
			d.put("followCount", s.store.fans(u.id));
			d.put("isFollow", me != null && me.follows.contains(u.id) ? 1 : 0);
			list.add(d);
		}
		return list;
	}

	private static JSONObject item(int type, Object... kv) {
		JSONObject o = new JSONObject();
		o.put("type", type);
		for (int i = 0; i < kv.length; i += 2) {
			o.put((String) kv[i], kv[i + 1]);
		}
		return o;
	}

	/** The live list: groups, today's stock, videos and reviews (LiveInfo). */
	private static List<JSONObject> contents() {
		List<JSONObject> all = new ArrayList<JSONObject>();
		String[] names = { "直播小组", "今日股票", "早盘直播", "盘后点评", "午间直播", "收盘点评", "周末讲堂" };
		int[] types = { 1, 2, 3, 4, 3, 4, 3 };
		for (int i = 0; i < names.length; i++) {
			JSONObject c = item(types[i], "id", (long) (i + 1), "name", names[i], "detail", names[i] + "，每天更新",
					"url", "rtmp://live.example/c" + (i + 1), "image", IMAGES + "live" + (i + 1) + ".png",
					"smallImage", IMAGES + "live" + (i + 1) + "s.png", "scale", "16:9",
					"videoType", i % 2 + 1, "viewCount", 100 + i, "supportCount", 10 + i);
			if (types[i] == 1) {
				JSONArray group = new JSONArray();
				for (int j = 1; j <= 2; j++) {
					group.add(item(3, "id", (long) (10 + j), "author", "主播" + j, "name", "小组节目" + j,
							"url", "rtmp://live.example/g" + j, "videoType", 1, "scale", "16:9",
							"image", IMAGES + "g" + j + ".png"));
				}
				c.put("groupInfoList", group);
			}
			all.add(c);
		}
		return all;
	}
}
