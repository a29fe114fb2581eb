package com.obsalia.xttz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Games: K-line game (/rest/gameK/*, randList, the rounds of /rest/hq/kline), index guess
 * (/rest/indexGuess/*), leverage (/rest/leverage/*) and the game records. Games spend coins only.
 */
public final class GameRoutes {

	/** K-line game totals of one user. */
	public static final class KStats {
		public int totalCount, winTimes, failTimes, continueWinTimes, rewardBeans;
		public double riseSum, topScore;
		/** guesskNo of the best round, offered to friends as a challenge. */
		String bestGuesskNo;
	}

	static final class Bet {
		int choice, beans;
	}

	static final class Hold {
		long leverageId, buyTime;
		String stockId, stockName;
		int type, amount, times;
		double buyPrice;
	}

	/** Leverage coins every user starts with. */
	static final int LEVER_COINS = 10000;

	static final Map<Long, KStats> kstats = new HashMap<Long, KStats>();
	/** Rows of every K-line round served, by guesskNo, so a challenge replays the same round. */
	static final Map<String, JSONObject> klineRounds = new HashMap<String, JSONObject>();
	static final Map<Long, List<JSONObject>> records = new HashMap<Long, List<JSONObject>>();
	/** Index-guess bets by round, then by user. */
	static final Map<Integer, Map<Long, Bet>> bets = new HashMap<Integer, Map<Long, Bet>>();
	static final Map<Long, Integer> leverCoins = new HashMap<Long, Integer>();
	static final Map<Long, Integer> leverBonus = new HashMap<Long, Integer>();
	static final Map<Long, List<Hold>> holds = new HashMap<Long, List<Hold>>();
	static final Map<Long, List<JSONObject>> leverHis = new HashMap<Long, List<JSONObject>>();
	static final Map<Long, List<JSONObject>> coinRecords = new HashMap<Long, List<JSONObject>>();
	static long nextLeverageId = 1;
	/** End of the current index-guess round in millis; null = 15:00 of the trading day. Tests may set it. */
	public static Long roundEnd;

	static void register(BackendServer s) {
		Market m = s.market;
		s.resetHooks.add(() -> {
			kstats.clear();
			klineRounds.clear();
			records.clear();
			bets.clear();
			leverCoins.clear();
			leverBonus.clear();
			holds.clear();
			leverHis.clear();
			coinRecords.clear();
			nextLeverageId = 1;
			roundEnd = null;
		});

		// ---- K-line game ----
		Route kline = s.routeOf("/rest/hq/kline");
		s.route("/rest/hq/kline", req -> {
			JSONObject o = (JSONObject) kline.handle(req);
			klineRounds.put(o.getString("guesskNo"), o);
			return o;
		});

		s.route("/rest/gameK/challenge", req -> {
			Store.User me = req.requireUser();
			JSONObject round = klineRounds.get(req.str("guesskNo"));
			Store.User rival = s.store.get(req.lng("userId", 0));
			if (round == null || rival == null) {
				throw new ApiError("01", "挑战的K线不存在");
			}
			if (rival.id == me.id) {
				throw new ApiError("01", "不能挑战自己");
			}
			JSONObject o = (JSONObject) round.clone();
			o.put("userId", rival.id);
			o.put("userAlias", rival.userAlias);
			o.put("iconId", rival.iconID);
			o.put("topUserLevel", rival.topUserLevel);
			o.put("score", stats(rival.id).topScore);
			return o;
		});

		s.route("/rest/gameK/submitResult", req -> {
			Store.User u = req.requireUser();
			KStats st = stats(u.id);
			double rise = req.dbl("risePct", 0);
			boolean win = "1".equals(req.str("resultstatus"));
			st.totalCount++;
			st.riseSum = Market.round(st.riseSum + rise);
			if (st.totalCount == 1 || rise > st.topScore) {
				st.topScore = rise;
				st.bestGuesskNo = req.str("guesskNo");
			}
			int bonus = 0;
			if (win) {
				st.winTimes++;
				st.continueWinTimes++;
				bonus = 10;
				st.rewardBeans += bonus;
				u.coins += bonus;
			} else {
				st.failTimes++;
				st.continueWinTimes = 0;
			}
			record(u.id, 3, bonus);
			JSONObject o = new JSONObject();
			long rival = req.lng("challengeUserId", 0);
			if (rival != 0) {
				boolean beat = rise > req.dbl("challengePct", 0);
				o.put("title", beat ? "挑战成功" : "挑战失败");
			} else {
				o.put("title", win ? "闯关成功" : "闯关失败");
			}
			o.put("text", String.format("本局收益 %.2f%%，奖励 %d 金币", rise, bonus));
			return o;
		});

		s.route("/rest/gameK/historyTotalResults", req -> {
			req.requireUser();
			KStats st = stats(req.lng("userid", 0));
			JSONObject o = new JSONObject();
			o.put("totalCount", st.totalCount);
			o.put("winTimes", st.winTimes);
			o.put("failTimes", st.failTimes);
			o.put("continueWinTimes", st.continueWinTimes);
			o.put("rewardBeans", st.rewardBeans);
			o.put("riseSum", st.riseSum);
			o.put("topScore", st.topScore);
			o.put("orderNum", rankOf(s, req.lng("userid", 0), byTop(), null));
			return o;
		});

		s.route("/rest/gameK/getTopRankList", req -> {
			Store.User me = req.requireUser();
			JSONArray results = new JSONArray();
			for (Store.User u : page(sorted(s, byTop(), null), req.num("begin", 0), req.num("end", 9))) {
				results.add(rankItem(u));
			}
			JSONObject o = new JSONObject();
			o.put("endTime", System.currentTimeMillis());
			o.put("rank", rankOf(s, me.id, byTop(), null));
			o.put("results", results);
			return o;
		});

		s.route("/rest/gameK/getFriendsTopRankList", req -> {
			Store.User me = req.requireUser();
			List<Long> circle = new ArrayList<Long>(me.follows);
			circle.add(me.id);
			JSONArray results = new JSONArray();
			for (Store.User u : page(sorted(s, byTop(), circle), req.num("begin", 0), req.num("end", 9))) {
				JSONObject item = rankItem(u);
				String no = stats(u.id).bestGuesskNo;
				item.put("guesskNo", no);
				item.put("canChallenge", u.id != me.id && no != null && klineRounds.containsKey(no) ? 1 : 0);
				results.add(item);
			}
			JSONObject o = new JSONObject();
			o.put("endTime", System.currentTimeMillis());
			o.put("rank", rankOf(s, me.id, byTop(), circle));
			o.put("results", results);
			return o;
		});

		s.route("/rest/other/randList", req -> {
			Store.User me = req.requireUser();
			Comparator<Store.User> bySum = (a, b) -> Double.compare(stats(b.id).riseSum, stats(a.id).riseSum);
			JSONArray results = new JSONArray();
			int begin = num(req.str("beginRow"), 0);
			for (Store.User u : page(sorted(s, bySum, null), begin, num(req.str("endRow"), begin + 9))) {
				KStats st = stats(u.id);
				JSONObject r = new JSONObject();
				r.put("userId", u.id);
				r.put("userName", u.userAlias);
				r.put("iconid", u.iconID);
				r.put("topUserLevel", u.topUserLevel);
				r.put("totalCount", st.totalCount);
				r.put("riseSum", st.riseSum);
				r.put("topScore", st.topScore);
				r.put("winRate", st.totalCount == 0 ? 0 : st.winTimes * 100 / st.totalCount);
				r.put("rewardTotalBeans", st.rewardBeans);
				r.put("followType", s.store.relation(me.id, u.id));
				results.add(r);
			}
			JSONObject o = new JSONObject();
			o.put("endTime", System.currentTimeMillis());
			o.put("rank", rankOf(s, me.id, bySum, null));
			o.put("results", results);
			return o;
		});

		s.route("/rest/other/getGameRecord", req -> {
			Store.User u = req.requireUser();
			return newestFirst(req, records.getOrDefault(u.id, new ArrayList<JSONObject>()));
		});

		// ---- index guess (上证指数 rounds, one a trading day) ----
		s.route("/rest/indexGuess/getGuessingInfo", req -> {
			Store.User u = req.requireUser();
			long end = end();
			int up = 0, down = 0;
			for (Bet b : round(end).values()) {
				if (b.choice == 1) {
					up += b.beans;
				} else {
					down += b.beans;
				}
			}
			Bet mine = round(end).get(u.id);
			JSONObject o = new JSONObject();
			o.put("id", roundId(end));
			o.put("begintime", end - 24 * 3600 * 1000L);
			o.put("endtime", end);
			o.put("createtime", end - 24 * 3600 * 1000L);
			o.put("gamedate", end);
			o.put("balanceStatus", 0);
			o.put("upTotal", up);
			o.put("downTotal", down);
			o.put("shakeTotal", 0);
			o.put("isBet", mine == null ? 0 : 1);
			o.put("betChoise", mine == null ? 0 : mine.choice);
			o.put("serverTime", String.valueOf(System.currentTimeMillis()));
			o.put("lastResult", "");
			return o;
		});

		s.route("/rest/indexGuess/userDoBet", req -> {
			Store.User u = req.requireUser();
			long end = end();
			int beans = req.num("betBeans", 0);
			int choice = req.num("betChoick", 0);
			if (req.num("id", 0) != roundId(end)) {
				throw new ApiError("01", "本期竞猜已结束");
			}
			if (round(end).containsKey(u.id)) {
				throw new ApiError("01", "您已下过注了，不能重复下注哦~");
			}
			if (end - System.currentTimeMillis() < 600000L) {
				throw new ApiError("01", "此轮下注时间已过，下期再来下注吧~");
			}
			if (choice != 1 && choice != 2 || beans < 5 || beans > 500 || beans > u.coins) {
				throw new ApiError("01", "下注金币不正确");
			}
			Bet b = new Bet();
			b.choice = choice;
			b.beans = beans;
			round(end).put(u.id, b);
			u.coins -= beans;
			record(u.id, 4, -beans);
			return null;
		});

		s.route("/rest/indexGuess/getHistoryTotalBySheduleds", req -> {
			req.requireUser();
			int current = roundId(end());
			JSONArray rows = m.kline("sh000001", Market.DAY, 40);
			JSONArray results = new JSONArray();
			for (int id = Math.max(1, req.num("start", 0)); id <= req.num("end", 0) && id < current; id++) {
				int k = rows.size() - (current - id);
				if (k < 1) {
					continue;
				}
				double close = rows.getJSONArray(k).getDoubleValue(5);
				double last = rows.getJSONArray(k - 1).getDoubleValue(5);
				JSONObject r = new JSONObject();
				r.put("id", id);
				r.put("gameResult", close >= last ? 1 : 2);
				r.put("resultRadio", String.format("%.2f", (close - last) / last * 100));
				results.add(r);
			}
			JSONObject o = new JSONObject();
			o.put("results", results);
			return o;
		});

		s.route("/rest/indexGuess/userBetTotalInfo", req -> {
			Store.User u = req.requireUser();
			JSONObject o = new JSONObject();
			o.put("winTimes", 0);
			o.put("failTimes", 0);
			o.put("continueWinTimes", 0);
			o.put("rewardBeans", 0);
			int n = 0;
			for (Map<Long, Bet> r : bets.values()) {
				n += r.containsKey(u.id) ? 1 : 0;
			}
			o.put("orderNum", n);
			return o;
		});

		s.route("/rest/other/wininfoList", req -> {
			JSONArray results = new JSONArray();
			for (Map.Entry<Long, Bet> e : round(end()).entrySet()) {
				Store.User u = s.store.get(e.getKey());
				results.add((u == null ? "" : u.userAlias) + " 押注 " + e.getValue().beans + " 金币");
			}
			JSONObject o = new JSONObject();
			o.put("results", results);
			return o;
		});

		// ---- leverage ----
		s.route("/rest/leverage/queryLeverageCoin", req -> {
			Store.User u = req.requireUser();
			JSONObject o = new JSONObject();
			o.put("coins", coins(u.id));
			o.put("totalBonus", leverBonus.getOrDefault(u.id, 0));
			return o;
		});

		s.route("/rest/leverage/queryLeverageCoinRecord", req -> {
			Store.User u = req.requireUser();
			coins(u.id);
			JSONObject o = new JSONObject();
			o.put("results", new JSONArray(new ArrayList<Object>(coinRecords.get(u.id))));
			return o;
		});

		s.route("/rest/leverage/addLeverage", req -> {
			Store.User u = req.requireUser();
			Market.Stock st = m.stock(req.str("stockId"));
			int type = req.num("type", 0);
			int amount = req.num("amount", 0);
			int times = req.num("times", 0);
			if (st == null) {
				throw new ApiError("01", "股票代码不存在");
			}
			if (type != 1 && type != 2 || amount <= 0 || times <= 0) {
				throw new ApiError("01", "参数错误");
			}
			if (amount > coins(u.id)) {
				throw new ApiError("01", "杠杆币不足");
			}
			Hold h = new Hold();
			h.leverageId = nextLeverageId++;
			h.stockId = st.id;
			h.stockName = st.name;
			h.type = type;
			h.amount = amount;
			h.times = times;
			h.buyPrice = m.price(st.id);
			h.buyTime = System.currentTimeMillis();
			holds.computeIfAbsent(u.id, k -> new ArrayList<Hold>()).add(h);
			setCoins(u.id, coins(u.id) - amount);
			his(u.id, h, 0, "Buy");
			JSONObject o = new JSONObject();
			o.put("status", "Buy");
			return o;
		});

		s.route("/rest/leverage/queryLeverageHold", req -> {
			Store.User u = req.requireUser();
			JSONArray results = new JSONArray();
			for (Hold h : holds.getOrDefault(u.id, new ArrayList<Hold>())) {
				JSONObject r = new JSONObject();
				r.put("leverageId", h.leverageId);
				r.put("stockId", h.stockId);
				r.put("stockName", h.stockName);
				r.put("type", h.type);
				r.put("amount", h.amount);
				r.put("times", h.times);
				r.put("buyPrice", h.buyPrice);
				r.put("buyTime", h.buyTime);
				r.put("close", m.price(h.stockId));
				r.put("bonus", bonus(m, h));
				r.put("status", "Buy");
				results.add(r);
			}
			JSONObject o = new JSONObject();
			o.put("results", results);
			return o;
		});

		s.route("/rest/leverage/delLeverage", req -> {
			Store.User u = req.requireUser();
			long id = req.lng("leverageId", 0);
			Hold h = null;
			for (Hold x : holds.getOrDefault(u.id, new ArrayList<Hold>())) {
				if (x.leverageId == id) {
					h = x;
				}
			}
			if (h == null) {
				throw new ApiError("01", "持仓不存在");
			}
			holds.get(u.id).remove(h);
			int bonus = bonus(m, h);
			setCoins(u.id, Math.max(0, coins(u.id) + h.amount + bonus));
			leverBonus.put(u.id, leverBonus.getOrDefault(u.id, 0) + bonus);
			his(u.id, h, bonus, "Sell");
			record(u.id, 2, bonus);
			JSONObject o = new JSONObject();
			o.put("status", "Sell");
			return o;
		});

		s.route("/rest/leverage/queryLeverageHis", req -> {
			Store.User u = req.requireUser();
			return newestFirst(req, leverHis.getOrDefault(u.id, new ArrayList<JSONObject>()));
		});
	}

	public static KStats stats(long userId) {
		return kstats.computeIfAbsent(userId, k -> new KStats());
	}

	static Comparator<Store.User> byTop() {
		return (a, b) -> Double.compare(stats(b.id).topScore, stats(a.id).topScore);
	}

	/** Users who played at least one K-line round (within circle if given), best first. */
	static List<Store.User> sorted(BackendServer s, Comparator<Store.User> order, List<Long> circle) {
		List<Store.User> list = new ArrayList<Store.User>();
		for (Store.User u : s.store.users.values()) {
			if (stats(u.id).totalCount > 0 && (circle == null || circle.contains(u.id))) {
				list.add(u);
			}
		}
		list.sort(order);
		return list;
	}

	static int rankOf(BackendServer s, long userId, Comparator<Store.User> order, List<Long> circle) {
		List<Store.User> list = sorted(s, order, circle);
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).id == userId) {
				return i + 1;
			}
		}
		return 0;
	}

	static <T> List<T> page(List<T> all, int begin, int end) {
		return all.subList(Math.min(Math.max(begin, 0), all.size()), Math.min(end + 1, all.size()));
	}

	static JSONObject rankItem(Store.User u) {
		JSONObject r = new JSONObject();
		r.put("userId", u.id);
		r.put("userAlias", u.userAlias);
		r.put("iconId", u.iconID);
		r.put("topUserLevel", u.topUserLevel);
		r.put("score", stats(u.id).topScore);
		return r;
	}

	static int num(String v, int dflt) {
		try {
			return Integer.parseInt(v);
		} catch (RuntimeException e) {
			return dflt;
		}
	}

	/** type: ActivityType ordinal (2 leverage, 3 K-line, 4 index guess). */
	static void record(long userId, int type, int bonus) {
		JSONObject r = new JSONObject();
		r.put("type", type);
		r.put("bonus", bonus);
		r.put("time", System.currentTimeMillis());
		// BattleState: an index-guess bet has joined its round (rounds aren't settled here); a
		// K-line or leverage game has ended.
		r.put("status", type == 4 ? "Join" : "End");
		records.computeIfAbsent(userId, k -> new ArrayList<JSONObject>()).add(r);
	}

	static long end() {
		if (roundEnd != null) {
			return roundEnd;
		}
		Calendar c = Calendar.getInstance();
		if (c.get(Calendar.HOUR_OF_DAY) >= 15) {
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		c.set(Calendar.HOUR_OF_DAY, 15);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	static Map<Long, Bet> round(long end) {
		return bets.computeIfAbsent(roundId(end), k -> new LinkedHashMap<Long, Bet>());
	}

	/** Rounds are numbered by day. */
	static int roundId(long end) {
		return (int) (end / (24 * 3600 * 1000L)) - 19000;
	}

	static int coins(long userId) {
		if (!leverCoins.containsKey(userId)) {
			setCoins(userId, LEVER_COINS);
		}
		return leverCoins.get(userId);
	}

	static void setCoins(long userId, int coins) {
		leverCoins.put(userId, coins);
		JSONObject r = new JSONObject();
		r.put("amount", coins);
		r.put("time", System.currentTimeMillis());
		coinRecords.computeIfAbsent(userId, k -> new ArrayList<JSONObject>()).add(r);
	}

	/** Profit of a holding: amount x times x the price change, negated for a down bet. */
	static int bonus(Market m, Hold h) {
		double change = (m.price(h.stockId) - h.buyPrice) / h.buyPrice;
		return (int) Math.round(h.amount * h.times * change * (h.type == 1 ? 1 : -1));
	}

	static void his(long userId, Hold h, int bonus, String status) {
		JSONObject r = new JSONObject();
		r.put("stockId", h.stockId);
		r.put("stockName", h.stockName);
		r.put("type", h.type);
		r.put("amount", h.amount);
		r.put("bonus", bonus);
		r.put("status", status);
		r.put("time", System.currentTimeMillis());
		leverHis.computeIfAbsent(userId, k -> new ArrayList<JSONObject>()).add(r);
	}

	/** The page begin..end of a list kept oldest first, newest first. */
	static JSONObject newestFirst(Req req, List<JSONObject> all) {
		JSONArray results = new JSONArray();
		for (int i = req.num("begin", 0); i <= req.num("end", 9) && i < all.size(); i++) {
			results.add(all.get(all.size() - 1 - i));
		}
		JSONObject o = new JSONObject();
		o.put("results", results);
		return o;
	}
}
