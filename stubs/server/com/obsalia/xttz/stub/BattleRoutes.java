package com.obsalia.xttz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Battle rooms (/rest/battle/*): a room is created for 2-6 players at 200-10000 coins each for
 * 2, 3 or 5 days; sign-up closes at the end time the room was created with. Entering costs the
 * room's coins; a room not full at the end time is cancelled (coins back); when its days are over
 * the player whose net value rose most since joining gets the pool. The game room list
 * (/rest/match/getMatchCenterList) is seeded.
 */
final class BattleRoutes {

	/** GameStatus ordinals. */
	static final int CREATE = 1, CANCEL = 2, PLAYING = 3, END = 4;
	/** Rooms a user may have open (created and not over) at once. */
	static final int MAX_OPEN = 3;
	static final long DAY_MS = 24 * 3600000L;

	static class Room {
		long id, creator, createTime, endTime;
		int cost, entryCount, pkPeriod, status = CREATE;
		/** Member id -> net value when joining. */
		final Map<Long, Double> members = new LinkedHashMap<Long, Double>();
		long winner;
	}

	static final List<Room> rooms = new ArrayList<Room>();
	static long nextRoomId = 1;

	static void register(BackendServer s) {
		Market m = s.market;
		Store store = s.store;
		s.resetHooks.add(() -> {
			rooms.clear();
			nextRoomId = 1;
		});

		s.route("/rest/battle/getEndTime", req -> {
			req.requireUser();
			JSONObject o = new JSONObject();
			o.put("endTime", endTime());
			return o;
		});

		s.route("/rest/battle/createRoom", req -> {
			Store.User me = req.requireUser();
			settle(s);
			int cost = req.num("cost", 0), count = req.num("entryCount", 0), days = req.num("pkPeriod", 0);
			if (cost < 200 || cost > 10000 || count < 2 || count > 6 || days != 2 && days != 3 && days != 5) {
				throw new ApiError("01", "房间参数不正确");
			}
			if (canCreate(me) <= 0) {
				throw new ApiError("01", "您创建的房间已达上限");
			}
			if (me.coins < cost) {
				throw new ApiError("01", "金币不足");
			}
			Room r = new Room();
			r.id = nextRoomId++;
			r.creator = me.id;
			r.createTime = System.currentTimeMillis();
			r.endTime = endTime();
			r.cost = cost;
			r.entryCount = count;
			r.pkPeriod = days;
			rooms.add(r);
			enter(r, me, m);
			return null;
		});

		s.route("/rest/battle/joinRoom", req -> {
			Store.User me = req.requireUser();
			settle(s);
			Room r = room(req.lng("roomId", 0));
			if (r.members.containsKey(me.id)) {
				throw new ApiError("01", "不能重复加入");
			}
			if (r.status != CREATE || r.members.size() >= r.entryCount) {
				throw new ApiError("01", "房间已满");
			}
			if (me.coins < r.cost) {
				throw new ApiError("01", "金币不足，无法加入该房间");
			}
			enter(r, me, m);
			return null;
		});

		s.route("/rest/battle/quickJoin", req -> {
			Store.User me = req.requireUser();
			settle(s);
			for (int i = rooms.size() - 1; i >= 0; i--) {
				Room r = rooms.get(i);
				if (r.status == CREATE && !r.members.containsKey(me.id) && r.members.size() < r.entryCount) {
					JSONObject o = info(s, r);
					o.put("roomId", r.id);
					return o;
				}
			}
			throw new ApiError("01", "暂时没有可加入的房间");
		});

		s.route("/rest/battle/getRoomInfo", req -> {
			req.requireUser();
			settle(s);
			return info(s, room(req.lng("roomId", 0)));
		});

		s.route("/rest/battle/getRoomListByTime", req -> {
			Store.User me = req.requireUser();
			settle(s);
			List<Room> open = new ArrayList<Room>();
			for (int i = rooms.size() - 1; i >= 0; i--) {
				if (rooms.get(i).status == CREATE) {
					open.add(rooms.get(i));
				}
			}
			JSONArray results = new JSONArray();
			for (Room r : page(open, req)) {
				JSONObject o = info(s, r);
				o.put("roomId", r.id);
				o.put("isMyRoom", r.creator == me.id ? 1 : 0);
				o.put("isJoin", r.members.containsKey(me.id) ? 1 : 0);
				results.add(o);
			}
			JSONObject o = new JSONObject();
			o.put("results", results);
			o.put("endTime", endTime());
			return o;
		});

		s.route("/rest/battle/getJoinedRoom", req -> {
			Store.User me = req.requireUser();
			settle(s);
			JSONArray results = new JSONArray();
			for (int i = rooms.size() - 1; i >= 0; i--) {
				Room r = rooms.get(i);
				if (!r.members.containsKey(me.id)) {
					continue;
				}
				JSONObject o = info(s, r);
				JSONArray ranks = ranks(s, r, m);
				o.put("roomId", r.id);
				o.put("actCount", r.members.size());
				o.put("status", r.status);
				o.put("isMyRoom", r.creator == me.id ? 1 : 0);
				o.put("rankListInfo", ranks);
				for (int k = 0; k < ranks.size(); k++) {
					if (ranks.getJSONObject(k).getLongValue("userId") == me.id) {
						o.put("rank", k + 1);
					}
				}
				results.add(o);
			}
			JSONObject o = new JSONObject();
			o.put("results", results);
			o.put("canCreate", canCreate(me));
			return o;
		});

		s.route("/rest/battle/getEntryRank", req -> {
			req.requireUser();
			settle(s);
			JSONObject o = new JSONObject();
			o.put("results", ranks(s, room(req.lng("roomId", 0)), m));
			return o;
		});

		s.route("/rest/battle/getWeekRankAll", req -> week(s, req.requireUser(), new ArrayList<Store.User>(store.users.values())));

		s.route("/rest/battle/getWeekRankFriend", req -> {
			Store.User me = req.requireUser();
			List<Store.User> friends = new ArrayList<Store.User>();
			for (Store.User u : store.users.values()) {
				if (u.id == me.id || store.relation(me.id, u.id) == 3) {
					friends.add(u);
				}
			}
			return week(s, me, friends);
		});

		s.route("/rest/match/getMatchCenterList", req -> {
			req.requireUser();
			JSONArray all = new JSONArray();
			long now = System.currentTimeMillis();
			all.add(match("模拟炒股周赛", "周冠军 5000 金币", now - DAY_MS, now + 6 * DAY_MS, 1, 1, 1, 1));
			all.add(match("K线时光机挑战赛", "前十名各 1000 金币", now + DAY_MS, now + 8 * DAY_MS, 1, 0, 0, 2));
			all.add(match("猜大盘月赛", "冠军 20000 金币", now - 40 * DAY_MS, now - 10 * DAY_MS, 0, 2, 2, 3));
			JSONObject o = new JSONObject();
			o.put("results", new JSONArray(new ArrayList<Object>(page(all, req))));
			return o;
		});
	}

	static JSONObject match(String name, String award, long begin, long end, int hot, int matchStatus, int enrollStatus, int id) {
		JSONObject o = new JSONObject();
		o.put("name", name);
		o.put("award", award);
		o.put("beginTime", begin);
		o.put("endTime", end);
		o.put("isHot", hot);
		o.put("matchStatus", matchStatus);
		o.put("enrollStatus", enrollStatus);
		// Its page is a help page of this server: /app/help/match<id>.html.
		SettingRoutes.PAGES.put("match" + id, new String[] {name, award});
		o.put("url", "http://127.0.0.1:" + BackendServer.PORT + "/app/help/match" + id + ".html");
		o.put("image", "http://app.example/images/match" + id + ".png");
		return o;
	}

	/** Sign-up for rooms created now closes at the next 09:00 (Shanghai), before the market opens. */
	static long endTime() {
		Calendar c = Calendar.getInstance(StockRoutes.SHANGHAI);
		c.add(Calendar.DAY_OF_MONTH, c.get(Calendar.HOUR_OF_DAY) < 9 ? 0 : 1);
		c.set(Calendar.HOUR_OF_DAY, 9);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	static int canCreate(Store.User me) {
		int open = 0;
		for (Room r : rooms) {
			if (r.creator == me.id && (r.status == CREATE || r.status == PLAYING)) {
				open++;
			}
		}
		return MAX_OPEN - open;
	}

	static void enter(Room r, Store.User u, Market m) {
		u.coins -= r.cost;
		r.members.put(u.id, StockRoutes.netvalue(u.id, m, false));
	}

	static Room room(long id) throws ApiError {
		for (Room r : rooms) {
			if (r.id == id) {
				return r;
			}
		}
		throw new ApiError("01", "房间不存在");
	}

	static JSONObject info(BackendServer s, Room r) {
		Store.User c = s.store.get(r.creator);
		JSONObject o = new JSONObject();
		o.put("createUser", c == null ? "" : c.userAlias);
		o.put("cost", r.cost);
		o.put("bonus", r.cost * r.members.size());
		o.put("entryCount", r.entryCount);
		o.put("currentCount", r.members.size());
		o.put("pkPeriod", r.pkPeriod);
		o.put("endTime", r.endTime);
		return o;
	}

	/** Members best first by the rise of their net value since they joined. */
	static JSONArray ranks(BackendServer s, Room r, Market m) {
		List<Long> ids = new ArrayList<Long>(r.members.keySet());
		ids.sort((a, b) -> Double.compare(change(r, b, m), change(r, a, m)));
		JSONArray out = new JSONArray();
		for (long id : ids) {
			Store.User u = s.store.get(id);
			JSONObject o = new JSONObject();
			o.put("userId", id);
			o.put("userAlias", u == null ? "" : u.userAlias);
			o.put("iconId", u == null ? "" : u.iconID);
			o.put("topUserLevel", u == null ? 0 : u.topUserLevel);
			o.put("netChange", change(r, id, m));
			out.add(o);
		}
		return out;
	}

	static double change(Room r, long id, Market m) {
		return Market.round((StockRoutes.netvalue(id, m, false) - r.members.get(id)) * 10000) / 10000;
	}

	/** Closes sign-up (a room not full is cancelled, coins back) and pays the pool of rooms whose days are over. */
	static void settle(BackendServer s) {
		long now = System.currentTimeMillis();
		StockRoutes.settle(s.market);
		for (Room r : rooms) {
			if (r.status == CREATE && now >= r.endTime) {
				r.status = r.members.size() < r.entryCount ? CANCEL : PLAYING;
				if (r.status == CANCEL) {
					for (long id : r.members.keySet()) {
						s.store.get(id).coins += r.cost;
					}
				}
			}
			if (r.status == PLAYING && now >= playEnd(r)) {
				r.status = END;
				r.winner = ranks(s, r, s.market).getJSONObject(0).getLongValue("userId");
				s.store.get(r.winner).coins += r.cost * r.members.size();
			}
		}
	}

	static long playEnd(Room r) {
		return r.endTime + r.pkPeriod * DAY_MS;
	}

	/** Players of this week's rooms (since Monday 00:00 Shanghai) by the coins they won, best first; no rank for one who didn't play. */
	static JSONObject week(BackendServer s, Store.User me, List<Store.User> users) {
		settle(s);
		Calendar c = Calendar.getInstance(StockRoutes.SHANGHAI);
		c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
		c.set(Calendar.MILLISECOND, 0);
		while (c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
			c.add(Calendar.DAY_OF_MONTH, -1);
		}
		Map<Long, Integer> won = new LinkedHashMap<Long, Integer>();
		for (Room r : rooms) {
			for (long id : r.members.keySet()) {
				if ((r.createTime >= c.getTimeInMillis() || playEnd(r) >= c.getTimeInMillis()) && users.contains(s.store.get(id))) {
					won.put(id, 0);
				}
			}
		}
		users.removeIf(u -> !won.containsKey(u.id));
		for (Room r : rooms) {
			if (r.status == END && playEnd(r) >= c.getTimeInMillis() && won.containsKey(r.winner)) {
				won.put(r.winner, won.get(r.winner) + r.cost * r.members.size());
			}
		}
		users.sort((a, b) -> won.get(a.id).equals(won.get(b.id)) ? Long.compare(a.id, b.id) : won.get(b.id) - won.get(a.id));
		JSONArray results = new JSONArray();
		for (int i = 0; i < users.size(); i++) {
			Store.User u = users.get(i);
			JSONObject o = new JSONObject();
			o.put("userId", u.id);
			o.put("userAlias", u.userAlias);
			o.put("iconId", u.iconID);
			o.put("userLevel", u.level);
			o.put("topUserLevel", u.topUserLevel);
			o.put("weekBonus", won.get(u.id));
			o.put("weekRank", i + 1);
			results.add(o);
		}
		JSONObject o = new JSONObject();
		o.put("results", results);
		o.put("rank", users.contains(me) ? users.indexOf(me) + 1 : Integer.MAX_VALUE);
		return o;
	}

	/** The rows begin..end (inclusive, 0-based); all of them without a begin. */
	static <T> List<T> page(List<T> all, Req req) {
		int begin = Math.max(0, req.num("begin", 0));
		int end = req.num("end", all.size() - 1);
		return begin >= all.size() ? new ArrayList<T>() : all.subList(begin, Math.min(all.size(), end + 1));
	}
}
