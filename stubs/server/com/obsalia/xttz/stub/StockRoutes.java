package com.obsalia.xttz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Virtual portfolio paths: stock search, trades (/rest/stockTrade/*), votes (/rest/userStock/*), trade
 * dynamics, the weekly ranks and the coin-paid subscriptions (/rest/subscribe/*).
 *
 * Orders placed while the exchange is open (Shanghai time, weekdays 9:30-11:30 and 13:00-15:00) fill at
 * once at the current price; others wait (Wait_Buy / Wait_Sell) and fill when a session has begun since.
 * Each buy stakes a tenth of the starting capital: a user's net value is 1 + the sum of the profits of his
 * rounds / 10.
 */
public final class StockRoutes {

	/** OrderType ordinals. */
	static final int DEFAULT = 0, BUY = 1, SELL = 2, WAIT_BUY = 3, WAIT_SELL = 4;
	/** DynamicInfo.operation codes: 1 buy, 2 sell, 3 buy order, 4 sell order, 5/6 order cancelled. */
	static final int OP_BUY = 1, OP_SELL = 2, OP_WAIT_BUY = 3, OP_WAIT_SELL = 4, OP_CANCEL_BUY = 5, OP_CANCEL_SELL = 6;
	static final long DAY_MS = 24 * 3600000L;
	static final TimeZone SHANGHAI = TimeZone.getTimeZone("Asia/Shanghai");

	/**
	 * Exchange state for orders: null follows the Shanghai clock; tests may fix it to true (open) or false
	 * (closed) so that orders fill or wait.
	 */
	public static Boolean open;

	/** Subscription plans: type, name, days, cost in coins. */
	static final Object[][] PLANS = { { 1, "包周", 7, 10 }, { 2, "包月", 30, 30 }, { 3, "包季", 90, 80 } };

	static class Holding {
		long userId;
		String stockId;
		int status;
		double buyPrice;
		long orderTime;
	}

	static class Action {
		long actionId;
		long userId;
		String stockId;
		int operation;
		double buyPrice;
		double sellPrice;
		double profit = Double.MAX_VALUE;
		String detail = "";
		long time;
	}

	static class Sub {
		long userId;
		long subUserId;
		long endTime;
		int paid;
	}

	/** Holdings by user, then stock id, in the order added. */
	static final Map<Long, LinkedHashMap<String, Holding>> holdings = new HashMap<Long, LinkedHashMap<String, Holding>>();
	/** Every operation, oldest first. */
	static final List<Action> actions = new ArrayList<Action>();
	/** Realised profit of finished rounds by user, and of this week's rounds. */
	static final Map<Long, Double> realised = new HashMap<Long, Double>();
	/** Net value points by user: [time, netvalue]. */
	static final Map<Long, List<double[]>> history = new HashMap<Long, List<double[]>>();
	/** Votes by stock id, then user: 1 bull, 2 bear (a new vote replaces the user's last). */
	static final Map<String, Map<Long, Integer>> votes = new HashMap<String, Map<Long, Integer>>();
	static final List<Sub> subs = new ArrayList<Sub>();
	static long nextActionId = 1;
	static BackendServer server;

	static void register(BackendServer s) {
		Market m = s.market;
		Store store = s.store;
		server = s;
		s.resetHooks.add(() -> {
			holdings.clear();
			actions.clear();
			realised.clear();
			history.clear();
			votes.clear();
			subs.clear();
			nextActionId = 1;
			open = null;
		});

		s.route("/rest/userStock/keyGenuis", req -> {
			JSONArray results = new JSONArray();
			String key = req.str("key");
			if (key != null && !key.trim().isEmpty()) {
				for (Market.Stock st : m.search(key)) {
					JSONObject o = new JSONObject();
					o.put("stockCode", st.id);
					o.put("stockName", st.name);
					results.add(o);
				}
			}
			return list(results);
		});

		s.route("/rest/stockTrade/queryRealStockInfo", req -> {
			JSONArray results = new JSONArray();
			String ids = req.str("stockIdArray");
			for (String id : ids == null ? new String[0] : ids.split(",")) {
				Market.Stock st = m.stock(id.trim());
				if (st != null) {
					JSONObject q = m.quote(st.id);
					JSONObject o = new JSONObject();
					o.put("stockId", id.trim());
					o.put("close", q.getDoubleValue("close"));
					o.put("zhangdie", q.getDoubleValue("zhangdie"));
					o.put("zhangfu", q.getDoubleValue("zhangfu"));
					results.add(o);
				}
			}
			return list(results);
		});

		s.route("/rest/stockTrade/queryHotStock", req -> {
			Store.User me = req.requireUser();
			settle(m);
			List<Market.Stock> hot = new ArrayList<Market.Stock>();
			for (Market.Stock st : Market.STOCKS) {
				if (!st.isIndex()) {
					hot.add(st);
				}
			}
			Collections.sort(hot, (a, b) -> holders(b.id) - holders(a.id));
			JSONArray results = new JSONArray();
			for (Market.Stock st : page(hot, req)) {
				JSONObject q = m.quote(st.id);
				Holding h = mine(me.id).get(st.id);
				JSONObject o = new JSONObject();
				o.put("stockId", st.id);
				o.put("stockName", st.name);
				o.put("close", q.getDoubleValue("close"));
				o.put("zhangfu", q.getDoubleValue("zhangfu"));
				o.put("buyNum", holders(st.id));
				o.put("status", h == null ? DEFAULT : h.status);
				o.put("buyPrice", h == null ? 0 : h.buyPrice);
				o.put("profit", h == null || h.status != BUY ? Double.MAX_VALUE : profit(h, m));
				results.add(o);
			}
			return list(results);
		});

		s.route("/rest/stockTrade/queryStockTrade", req -> {
			Store.User me = req.requireUser();
			long userId = req.lng("userId", 0);
			settle(m);
			JSONArray results = new JSONArray();
			for (Holding h : mine(userId == 0 ? me.id : userId).values()) {
				JSONObject q = m.quote(h.stockId);
				JSONObject o = new JSONObject();
				o.put("stockId", h.stockId);
				o.put("stockName", m.stock(h.stockId).name);
				o.put("status", h.status);
				o.put("buyPrice", h.buyPrice);
				o.put("close", q.getDoubleValue("close"));
				o.put("zhangfu", q.getDoubleValue("zhangfu"));
				o.put("profit", h.status == BUY || h.status == WAIT_SELL ? profit(h, m) : Double.MAX_VALUE);
				results.add(o);
			}
			return list(results);
		});

		s.route("/rest/stockTrade/addStockTrade", req -> {
			Store.User me = req.requireUser();
			Market.Stock st = stock(m, req.str("stockId"));
			settle(m);
			Holding h = mine(me.id).get(st.id);
			if (h != null && h.status != SELL) {
				throw new ApiError("01", "该股票已在股票池中");
			}
			if (h == null) {
				h = new Holding();
				h.userId = me.id;
				h.stockId = st.id;
				mine(me.id).put(st.id, h);
			}
			h.orderTime = System.currentTimeMillis();
			if (isOpen()) {
				h.status = BUY;
				h.buyPrice = m.price(st.id);
				act(me.id, st.id, OP_BUY, h.buyPrice, 0, Double.MAX_VALUE, req.str("detail"));
			} else {
				h.status = WAIT_BUY;
				h.buyPrice = 0;
				act(me.id, st.id, OP_WAIT_BUY, 0, 0, Double.MAX_VALUE, req.str("detail"));
			}
			return status(h.status);
		});

		s.route("/rest/stockTrade/delStockTrade", req -> {
			Store.User me = req.requireUser();
			Market.Stock st = stock(m, req.str("stockId"));
			settle(m);
			Holding h = mine(me.id).get(st.id);
			if (h == null || h.status != BUY) {
				throw new ApiError("01", "没有可卖出的持仓");
			}
			h.orderTime = System.currentTimeMillis();
			if (isOpen()) {
				sell(h, m, req.str("detail"));
			} else {
				h.status = WAIT_SELL;
				act(me.id, st.id, OP_WAIT_SELL, h.buyPrice, 0, Double.MAX_VALUE, req.str("detail"));
			}
			return status(h.status);
		});

		s.route("/rest/stockTrade/cancelOperation", req -> {
			Store.User me = req.requireUser();
			Market.Stock st = stock(m, req.str("stockId"));
			settle(m);
			Holding h = mine(me.id).get(st.id);
			if (h == null || h.status != WAIT_BUY && h.status != WAIT_SELL) {
				throw new ApiError("01", "没有可撤销的委托");
			}
			if (h.status == WAIT_BUY) {
				mine(me.id).remove(st.id);
				h.status = SELL;
				act(me.id, st.id, OP_CANCEL_BUY, 0, 0, Double.MAX_VALUE, "");
			} else {
				h.status = BUY;
				act(me.id, st.id, OP_CANCEL_SELL, h.buyPrice, 0, Double.MAX_VALUE, "");
			}
			return status(h.status);
		});

		s.route("/rest/stockTrade/queryTradeHis", req -> {
			Store.User me = req.requireUser();
			settle(m);
			List<Action> mineDone = new ArrayList<Action>();
			for (int i = actions.size() - 1; i >= 0; i--) {
				Action a = actions.get(i);
				if (a.userId == me.id && (a.operation == OP_BUY || a.operation == OP_SELL)) {
					mineDone.add(a);
				}
			}
			JSONArray results = new JSONArray();
			for (Action a : page(mineDone, req)) {
				JSONObject o = new JSONObject();
				o.put("stockId", a.stockId);
				o.put("stockName", m.stock(a.stockId).name);
				o.put("operation", a.operation == OP_BUY ? BUY : SELL);
				o.put("time", a.time);
				results.add(o);
			}
			return list(results);
		});

		s.route("/rest/stockTrade/queryStockAdded", req -> {
			Store.User me = req.requireUser();
			Market.Stock st = stock(m, req.str("stockId"));
			settle(m);
			JSONArray results = new JSONArray();
			for (Map<String, Holding> hs : holdings.values()) {
				Holding h = hs.get(st.id);
				Store.User u = h == null || h.status != BUY && h.status != WAIT_SELL ? null : store.get(h.userId);
				if (u != null) {
					JSONObject o = person(u);
					o.put("playerType", profit(h, m) >= 0 ? 1 : 2);
					results.add(o);
				}
			}
			JSONObject o = list(results);
			o.put("followCount", results.size());
			return o;
		});

		s.route("/rest/userStock/supportStock", req -> vote(req, m, 1));
		s.route("/rest/userStock/opposeStock", req -> vote(req, m, 2));
		s.route("/rest/userStock/getSupportInfo", req -> {
			Store.User me = req.requireUser();
			Market.Stock st = stock(m, req.str("stockId"));
			Map<Long, Integer> v = votes.containsKey(st.id) ? votes.get(st.id) : new HashMap<Long, Integer>();
			JSONObject o = new JSONObject();
			o.put("supportCount", Collections.frequency(v.values(), 1));
			o.put("opposeCount", Collections.frequency(v.values(), 2));
			o.put("supportType", v.containsKey(me.id) ? v.get(me.id) : 0);
			int comments = 0;
			for (CircleRoutes.Moment c : CircleRoutes.moments) {
				comments += st.id.equalsIgnoreCase(c.stockId) ? 1 : 0;
			}
			o.put("commentsCount", comments);
			return o;
		});

		s.route("/rest/stockTrade/getStockActionList", req -> {
			Store.User me = req.requireUser();
			long userId = req.lng("userId", 0);
			long who = userId == 0 ? me.id : userId;
			settle(m);
			List<Action> list = new ArrayList<Action>();
			for (int i = actions.size() - 1; i >= 0; i--) {
				if (actions.get(i).userId == who) {
					list.add(actions.get(i));
				}
			}
			JSONObject o = dynamics(page(list, req), me, store, m);
			o.put("subMyCount", subscribers(who).size());
			return o;
		});

		s.route("/rest/stockTrade/getFollowStockActionList", req -> {
			Store.User me = req.requireUser();
			settle(m);
			List<Action> list = new ArrayList<Action>();
			for (int i = actions.size() - 1; i >= 0; i--) {
				if (me.follows.contains(actions.get(i).userId)) {
					list.add(actions.get(i));
				}
			}
			return dynamics(page(list, req), me, store, m);
		});

		s.route("/rest/stockTrade/getMysubStockActionList", req -> {
			Store.User me = req.requireUser();
			settle(m);
			List<Action> list = new ArrayList<Action>();
			for (int i = actions.size() - 1; i >= 0; i--) {
				Sub sub = sub(me.id, actions.get(i).userId);
				if (sub != null && sub.endTime > System.currentTimeMillis()) {
					list.add(actions.get(i));
				}
			}
			return dynamics(page(list, req), me, store, m);
		});

		s.route("/rest/stockTrade/addStockActionDetail", req -> {
			Store.User me = req.requireUser();
			long id = req.lng("actionId", 0);
			for (Action a : actions) {
				if (a.actionId == id && a.userId == me.id) {
					a.detail = req.str("detail") == null ? "" : req.str("detail");
					return null;
				}
			}
			throw new ApiError("01", "操作记录不存在");
		});

		s.route("/rest/stockTrade/queryNetValueHis", req -> {
			Store.User me = req.requireUser();
			long userId = req.lng("userId", 0);
			Store.User u = store.get(userId == 0 ? me.id : userId);
			if (u == null) {
				throw new ApiError("01", "用户不存在");
			}
			settle(m);
			double now = netvalue(u.id, m, false);
			JSONArray results = new JSONArray();
			double monthStart = 1.0;
			long monthAgo = System.currentTimeMillis() - 30 * DAY_MS;
			JSONObject first = new JSONObject();
			first.put("time", u.createTime);
			first.put("netvalue", 1.0);
			results.add(first);
			for (double[] p : history(u.id)) {
				JSONObject o = new JSONObject();
				o.put("time", (long) p[0]);
				o.put("netvalue", p[1]);
				results.add(o);
				if (p[0] < monthAgo) {
					monthStart = p[1];
				}
			}
			JSONObject last = new JSONObject();
			last.put("time", System.currentTimeMillis());
			last.put("netvalue", now);
			results.add(last);
			JSONObject o = list(results);
			o.put("monthNetvalue", Market.round((now / monthStart - 1) * 10000) / 10000);
			return o;
		});

		s.route("/rest/stockTrade/getNetvalueCoinInfo", req -> {
			Store.User me = req.requireUser();
			long userId = req.lng("userId", 0);
			long who = userId == 0 ? me.id : userId;
			long monthAgo = System.currentTimeMillis() - 30 * DAY_MS;
			int bonus = 0, total = 0;
			for (Sub sub : subs) {
				if (sub.subUserId == who) {
					total += sub.paid;
					if (sub.endTime > monthAgo) {
						bonus += sub.paid;
					}
				}
			}
			JSONObject o = new JSONObject();
			o.put("bonus", bonus);
			o.put("totalBonus", total);
			o.put("type", 0);
			return o;
		});

		s.route("/rest/stockTrade/getWeekRankList", req -> {
			Store.User me = req.requireUser();
			settle(m);
			return rank(new ArrayList<Store.User>(store.users.values()), me, req, m);
		});

		s.route("/rest/stockTrade/getWeekFriendsRankList", req -> {
			Store.User me = req.requireUser();
			settle(m);
			List<Store.User> friends = new ArrayList<Store.User>();
			for (Store.User u : store.users.values()) {
				if (u.id == me.id || store.relation(me.id, u.id) == 3) {
					friends.add(u);
				}
			}
			return rank(friends, me, req, m);
		});

		s.route("/rest/stockTrade/checkPermission", req -> {
			Store.User me = req.requireUser();
			JSONObject o = new JSONObject();
			o.put("amount", permissionAmount(me.id, store.get(req.lng("currentUserId", 0))));
			return o;
		});

		s.route("/rest/stockTrade/payForPerssion", req -> {
			Store.User me = req.requireUser();
			Store.User u = store.get(req.lng("currentUserId", 0));
			if (u == null) {
				throw new ApiError("01", "用户不存在");
			}
			if (permissionAmount(me.id, u) > 0) {
				subscribe(me, u, PLANS[0]);
			}
			JSONObject o = new JSONObject();
			o.put("coin", me.coins);
			return o;
		});

		s.route("/rest/subscribe/getDiscribeInfo", req -> {
			req.requireUser();
			Store.User u = store.get(req.lng("subUserId", 0));
			if (u == null) {
				throw new ApiError("01", "用户不存在");
			}
			JSONArray results = new JSONArray();
			for (Object[] p : PLANS) {
				JSONObject o = new JSONObject();
				o.put("type", p[0]);
				o.put("name", p[1] + "(" + p[2] + "天)");
				o.put("cost", cost(u, p) + "金币");
				results.add(o);
			}
			return list(results);
		});

		s.route("/rest/subscribe/addSubscribe", req -> {
			Store.User me = req.requireUser();
			Store.User u = store.get(req.lng("subUserId", 0));
			if (u == null || u.id == me.id) {
				throw new ApiError("01", "不能订阅该用户");
			}
			int type = req.num("subType", 0);
			for (Object[] p : PLANS) {
				if ((Integer) p[0] == type) {
					JSONObject o = new JSONObject();
					o.put("endDate", subscribe(me, u, p).endTime);
					return o;
				}
			}
			throw new ApiError("01", "请选择订阅方式");
		});

		Route userInfo = s.routeOf("/rest/gameUser/getGameUserInfo");
		s.route("/rest/gameUser/getGameUserInfo", req -> {
			Object r = userInfo.handle(req);
			Store.User me = req.requireUser();
			long id = req.lng("id", 0);
			if (r instanceof JSONObject) {
				((JSONObject) r).put("permissionAmount", permissionAmount(me.id, store.get(id == 0 ? me.id : id)));
				((JSONObject) r).put("subCount", String.valueOf(subscribers(id == 0 ? me.id : id).size()));
			}
			return r;
		});

		s.route("/rest/subscribe/getSubscibeList", req -> {
			Store.User me = req.requireUser();
			int type = req.num("type", 1);
			List<Sub> mineSubs = new ArrayList<Sub>(), subMine = subscribers(me.id);
			for (Sub sub : subs) {
				if (sub.userId == me.id) {
					mineSubs.add(sub);
				}
			}
			JSONArray results = new JSONArray();
			long now = System.currentTimeMillis();
			for (Sub sub : page(type == 2 ? subMine : mineSubs, req)) {
				Store.User u = store.get(type == 2 ? sub.userId : sub.subUserId);
				JSONObject o = person(u);
				o.put("level", u.level);
				o.put("profit", Market.round((netvalue(u.id, m, false) - 1) * 10000) / 10000);
				o.put("endTime", sub.endTime);
				o.put("surplusDays", sub.endTime >= now ? (int) Math.ceil((sub.endTime - now) / (double) DAY_MS)
						: -1 - (int) ((now - sub.endTime) / DAY_MS));
				results.add(o);
			}
			JSONObject o = list(results);
			o.put("mySubCount", mineSubs.size());
			o.put("subMyCount", subMine.size());
			return o;
		});
	}

	// ---- read by tests ----

	/** OrderType ordinal of a user's holding of a stock; Sell (2) when he holds none. */
	public static int status(long userId, String stockId) {
		synchronized (server) {
			Holding h = holdings.containsKey(userId) ? holdings.get(userId).get(stockId) : null;
			return h == null ? SELL : h.status;
		}
	}

	/** The notes of a user's operations, oldest first. */
	public static List<String> details(long userId) {
		synchronized (server) {
			List<String> out = new ArrayList<String>();
			for (Action a : actions) {
				if (a.userId == userId) {
					out.add(a.detail);
				}
			}
			return out;
		}
	}

	/**
	 * As if that many (trading) days had passed: subscriptions end that much sooner and the stocks
	 * held were bought at the close of that many days ago.
	 */
	public static void passDays(int days) {
		synchronized (server) {
			for (Sub sub : subs) {
				sub.endTime -= days * DAY_MS;
			}
			for (Map<String, Holding> hs : holdings.values()) {
				for (Holding h : hs.values()) {
					if (h.status == BUY || h.status == WAIT_SELL) {
						h.buyPrice = server.market.kline(h.stockId, Market.DAY, days + 1).getJSONArray(0).getDoubleValue(5);
					}
				}
			}
		}
	}

	// ---- market session ----

	static boolean isOpen() {
		return open != null ? open : inSession(System.currentTimeMillis());
	}

	private static boolean inSession(long t) {
		Calendar c = Calendar.getInstance(SHANGHAI);
		c.setTimeInMillis(t);
		int dow = c.get(Calendar.DAY_OF_WEEK);
		int hm = c.get(Calendar.HOUR_OF_DAY) * 100 + c.get(Calendar.MINUTE);
		return dow != Calendar.SATURDAY && dow != Calendar.SUNDAY && (hm >= 930 && hm < 1130 || hm >= 1300 && hm < 1500);
	}

	/** The first session start (9:30 or 13:00 on a weekday, Shanghai) after t. */
	private static long sessionStartAfter(long t) {
		Calendar c = Calendar.getInstance(SHANGHAI);
		c.setTimeInMillis(t);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		for (int i = 0; i < 10; i++) {
			for (int[] hm : new int[][] { { 9, 30 }, { 13, 0 } }) {
				c.set(Calendar.HOUR_OF_DAY, hm[0]);
				c.set(Calendar.MINUTE, hm[1]);
				int dow = c.get(Calendar.DAY_OF_WEEK);
				if (c.getTimeInMillis() > t && dow != Calendar.SATURDAY && dow != Calendar.SUNDAY) {
					return c.getTimeInMillis();
				}
			}
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		return Long.MAX_VALUE;
	}

	/** Fills the waiting orders when the exchange has opened since they were placed. */
	static void settle(Market m) {
		long now = System.currentTimeMillis();
		for (Map<String, Holding> hs : holdings.values()) {
			for (Holding h : new ArrayList<Holding>(hs.values())) {
				boolean due = open != null ? open : sessionStartAfter(h.orderTime) <= now;
				if (due && h.status == WAIT_BUY) {
					h.status = BUY;
					h.buyPrice = m.price(h.stockId);
					act(h.userId, h.stockId, OP_BUY, h.buyPrice, 0, Double.MAX_VALUE, "");
				} else if (due && h.status == WAIT_SELL) {
					sell(h, m, "");
				}
			}
		}
	}

	private static void sell(Holding h, Market m, String detail) {
		double price = m.price(h.stockId);
		double p = profit(h, m);
		h.status = SELL;
		holdings.get(h.userId).remove(h.stockId);
		Double r = realised.get(h.userId);
		realised.put(h.userId, (r == null ? 0 : r) + p);
		act(h.userId, h.stockId, OP_SELL, h.buyPrice, price, p, detail);
		history(h.userId).add(new double[] { System.currentTimeMillis(), netvalue(h.userId, m, false) });
		Store.User u = server.store.get(h.userId);
		if (u != null) {
			u.netvalue = netvalue(h.userId, m, false);
		}
	}

	// ---- state helpers ----

	private static LinkedHashMap<String, Holding> mine(long userId) {
		LinkedHashMap<String, Holding> hs = holdings.get(userId);
		if (hs == null) {
			hs = new LinkedHashMap<String, Holding>();
			holdings.put(userId, hs);
		}
		return hs;
	}

	/** The signed-in user's status, buy price and profit of the quoted stock, as StockQuote reads them. */
	static void mine(JSONObject q, Store.User me, Market m) {
		settle(m);
		Holding h = me == null ? null : mine(me.id).get(q.getString("stklabel"));
		q.put("status", h == null ? DEFAULT : h.status);
		q.put("buyPrice", h == null ? 0 : h.buyPrice);
		q.put("profit", h == null || h.status != BUY && h.status != WAIT_SELL ? Double.MAX_VALUE : profit(h, m));
	}

	private static List<double[]> history(long userId) {
		List<double[]> h = history.get(userId);
		if (h == null) {
			h = new ArrayList<double[]>();
			history.put(userId, h);
		}
		return h;
	}

	private static int holders(String stockId) {
		int n = 0;
		for (Map<String, Holding> hs : holdings.values()) {
			Holding h = hs.get(stockId);
			if (h != null && h.status != SELL) {
				n++;
			}
		}
		return n;
	}

	private static double profit(Holding h, Market m) {
		return h.buyPrice == 0 ? 0 : Market.round((m.price(h.stockId) - h.buyPrice) / h.buyPrice * 10000) / 10000;
	}

	/** 1 + (realised profits + open profits) / 10; weekOnly counts the rounds sold and bought this week. */
	static double netvalue(long userId, Market m, boolean weekOnly) {
		double sum = 0;
		long monday = weekStart();
		if (weekOnly) {
			for (Action a : actions) {
				if (a.userId == userId && a.operation == OP_SELL && a.time >= monday) {
					sum += a.profit;
				}
			}
		} else if (realised.containsKey(userId)) {
			sum += realised.get(userId);
		}
		for (Holding h : mine(userId).values()) {
			if (h.status == BUY || h.status == WAIT_SELL) {
				sum += profit(h, m);
			}
		}
		return Math.round((1 + sum / 10) * 1000000) / 1000000.0;
	}

	private static long weekStart() {
		Calendar c = Calendar.getInstance(SHANGHAI);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		while (c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
			c.add(Calendar.DAY_OF_MONTH, -1);
		}
		return c.getTimeInMillis();
	}

	private static void act(long userId, String stockId, int op, double buy, double sell, double profit, String detail) {
		Action a = new Action();
		a.actionId = nextActionId++;
		a.userId = userId;
		a.stockId = stockId;
		a.operation = op;
		a.buyPrice = buy;
		a.sellPrice = sell;
		a.profit = profit;
		a.detail = detail == null ? "" : detail;
		a.time = System.currentTimeMillis();
		actions.add(a);
	}

	static Sub sub(long userId, long subUserId) {
		for (Sub sub : subs) {
			if (sub.userId == userId && sub.subUserId == subUserId) {
				return sub;
			}
		}
		return null;
	}

	private static List<Sub> subscribers(long userId) {
		List<Sub> out = new ArrayList<Sub>();
		for (Sub sub : subs) {
			if (sub.subUserId == userId) {
				out.add(sub);
			}
		}
		return out;
	}

	/** A plan's cost in coins: the listed cost, doubled for a top user. */
	private static int cost(Store.User u, Object[] plan) {
		return (Integer) plan[3] * (u.topUserLevel > 0 ? 2 : 1);
	}

	/** Spends the plan's coins, pays them to the subscribed user, and extends the subscription. */
	private static Sub subscribe(Store.User me, Store.User u, Object[] plan) throws ApiError {
		int cost = cost(u, plan);
		if (me.coins < cost) {
			throw new ApiError("01", "金币不足");
		}
		me.coins -= cost;
		u.coins += cost;
		Sub sub = sub(me.id, u.id);
		if (sub == null) {
			sub = new Sub();
			sub.userId = me.id;
			sub.subUserId = u.id;
			subs.add(sub);
		}
		sub.endTime = Math.max(sub.endTime, System.currentTimeMillis()) + (Integer) plan[2] * DAY_MS;
		sub.paid += cost;
		return sub;
	}

	/** Coins a viewer must pay to see a top user's trades: 0 for himself, others and subscribers. */
	static int permissionAmount(long viewer, Store.User u) {
		if (u == null || u.id == viewer || u.topUserLevel <= 0) {
			return 0;
		}
		Sub sub = sub(viewer, u.id);
		return sub != null && sub.endTime > System.currentTimeMillis() ? 0 : cost(u, PLANS[0]);
	}

	// ---- reply helpers ----

	private static Object vote(Req req, Market m, int type) throws ApiError {
		Store.User me = req.requireUser();
		Market.Stock st = stock(m, req.str("stockId"));
		Map<Long, Integer> v = votes.get(st.id);
		if (v == null) {
			v = new HashMap<Long, Integer>();
			votes.put(st.id, v);
		}
		v.put(me.id, type);
		return null;
	}

	private static JSONObject dynamics(List<Action> list, Store.User me, Store store, Market m) {
		JSONArray results = new JSONArray();
		for (Action a : list) {
			Store.User u = store.get(a.userId);
			JSONObject o = person(u);
			o.put("actionId", a.actionId);
			o.put("stockId", a.stockId);
			o.put("stockName", m.stock(a.stockId).name);
			o.put("operation", a.operation);
			o.put("buyPrice", a.buyPrice);
			o.put("sellPrice", a.sellPrice);
			o.put("profit", a.profit);
			o.put("detail", a.detail);
			o.put("time", a.time);
			o.put("permissionType", permissionAmount(me.id, u) == 0 ? 1 : 0);
			results.add(o);
		}
		return list(results);
	}

	private static JSONObject rank(List<Store.User> users, Store.User me, Req req, Market m) {
		Map<Long, Double> week = new HashMap<Long, Double>();
		for (Store.User u : users) {
			week.put(u.id, netvalue(u.id, m, true));
		}
		Collections.sort(users, (a, b) -> a.id == b.id ? 0 : week.get(b.id).compareTo(week.get(a.id)) != 0
				? week.get(b.id).compareTo(week.get(a.id)) : Long.compare(a.id, b.id));
		JSONArray results = new JSONArray();
		int begin = req.num("begin", 0);
		List<Store.User> shown = page(users, req);
		for (int i = 0; i < shown.size(); i++) {
			JSONObject o = person(shown.get(i));
			o.put("netvalue", week.get(shown.get(i).id));
			o.put("rank", begin + i + 1);
			results.add(o);
		}
		JSONObject o = list(results);
		o.put("rank", users.indexOf(me) + 1);
		o.put("userTotal", users.size());
		return o;
	}

	private static JSONObject person(Store.User u) {
		JSONObject o = new JSONObject();
		o.put("userId", u.id);
		o.put("userAlias", u.userAlias);
		o.put("iconId", u.iconID);
		o.put("topUserLevel", u.topUserLevel);
		return o;
	}

	private static JSONObject status(int status) {
		JSONObject o = new JSONObject();
		o.put("status", status);
		return o;
	}

	private static JSONObject list(JSONArray results) {
		JSONObject o = new JSONObject();
		o.put("results", results);
		return o;
	}

	/** The rows begin..end (inclusive, 0-based) of a list; all of it without a begin. */
	private static <T> List<T> page(List<T> all, Req req) {
		int begin = Math.max(0, req.num("begin", 0));
		int end = req.num("end", all.size() - 1);
		return begin >= all.size() ? new ArrayList<T>() : all.subList(begin, Math.min(all.size(), end + 1));
	}

	private static Market.Stock stock(Market m, String id) throws ApiError {
		Market.Stock st = id == null ? null : m.stock(id);
		if (st == null) {
			throw new ApiError("01", "股票代码不存在");
		}
		return st;
	}
}
