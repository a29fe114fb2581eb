package com.obsalia.xttz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Wallet paths: fund, bound phone and card, recharge and withdraw (a billing stand-in: unpaid unless
 * a test sets {@link #paid}), fund and coin records, investment type, trade visibility, task wall,
 * products (/rest/product/*) and the shake-to-buy financing (/rest/funding/isAllow … detailLog).
 */
public final class WalletRoutes {

	/** Billing stand-in: pay and withdraw answer unpaid while false. Only tests set it. */
	public static boolean paid;
	/** Smallest recharge the app accepts (getBindAccount.payAmountLimit). */
	static final double PAY_LIMIT = 100;
	/** Withdrawals allowed a day (a test may lower it). */
	public static int withdrawsADay = 3;
	/** Financing orders a user may place a day (isAllow). */
	static final int FINANCING_A_DAY = 3;
	static final String UNPAID_CODE = "31";
	static final String UNPAID_MSG = "支付未完成：支付通道未开通";

	/** Wallet state of one user. */
	static final class Acct {
		String mobile;
		String name, identityCard, account, accountId, bankNo, bankName, iconUrl, bankMobile;
		String withdrawDay;
		int withdrawn;
		final List<JSONObject> fundRecords = new ArrayList<JSONObject>();
		final List<JSONObject> coinRecords = new ArrayList<JSONObject>();
		boolean investApplied;
		int visibility;
		final Map<Integer, Boolean> claimed = new HashMap<Integer, Boolean>();
		final List<JSONObject> financing = new ArrayList<JSONObject>();
	}

	static final Map<Long, Acct> accts = new HashMap<Long, Acct>();
	/** Recharge orders made by getDynNum: orderId → {userId, amount, mobile}. */
	static final Map<String, JSONObject> payOrders = new HashMap<String, JSONObject>();
	/** Product orders made by getOrderInfo: orderId → order. */
	static final Map<String, JSONObject> productOrders = new LinkedHashMap<String, JSONObject>();
	/** Products by id (seeded). */
	static final Map<Long, JSONObject> products = new LinkedHashMap<Long, JSONObject>();
	/** Offers drawn by randomPortfolio: fundingitemid → OrderInfo. */
	static final Map<String, JSONObject> offers = new HashMap<String, JSONObject>();
	static int serial;
	private static final Random RANDOM = new Random();

	static final String[][] BANKS = {{"工商银行", "0102"}, {"建设银行", "0105"}, {"农业银行", "0103"},
			{"中国银行", "0104"}, {"招商银行", "0308"}};
	/** Tasks of the wall: type (RewardTaskType ordinal), title, reward in coins. */
	static final Object[][] TASKS = {{1, "完善个人资料", 50}, {2, "每日签到", 20}, {7, "玩一局K线游戏", 30},
			{5, "邀请好友", 100}};

	static Acct acct(Store.User u) {
		Acct a = accts.get(u.id);
		if (a == null) {
			a = new Acct();
			accts.put(u.id, a);
		}
		return a;
	}

	/** State a test starts from: the user has bound a payment phone and, when card is given, a card. */
	public static void bound(Store.User u, String mobile, String card) {
		Acct a = acct(u);
		a.mobile = mobile;
		if (card != null) {
			a.account = card;
			a.accountId = "A" + u.id;
			a.bankNo = BANKS[0][1];
			a.bankName = BANKS[0][0];
			a.bankMobile = mobile;
			a.iconUrl = "";
			a.name = u.userAlias;
			a.identityCard = "110101199001011234";
		}
	}

	/** State a test starts from: n more past products (copies of the seeded one), each bought by the user. */
	public static void pastProducts(Store.User u, int n) {
		for (int i = 0; i < n; i++) {
			long id = products.size() + 1;
			JSONObject p = (JSONObject) products.get(4L).clone();
			p.put("productId", id);
			p.put("productName", "往期" + id + "号");
			products.put(id, p);
			JSONObject order = new JSONObject();
			order.put("orderId", newId("O"));
			order.put("userId", u.id);
			order.put("productId", id);
			order.put("investCount", 1);
			order.put("investAmount", 1000.0);
			order.put("paid", true);
			order.put("time", System.currentTimeMillis());
			productOrders.put(order.getString("orderId"), order);
		}
	}

	/** Adds a coin record of the user (other areas may call it when coins change). */
	public static void addCoinRecord(Store.User u, String title, int coin) {
		JSONObject r = new JSONObject();
		r.put("title", title);
		r.put("coin", coin);
		r.put("bonus", 0);
		r.put("status", 0);
		r.put("time", System.currentTimeMillis());
		acct(u).coinRecords.add(0, r);
	}

	/** Adds a fund record of the user (type: 1 recharge, 2 withdraw, 3 financing, 5 product). */
	public static void fundRecord(Store.User u, String title, double fund, int type) {
		JSONObject r = new JSONObject();
		r.put("title", title);
		r.put("fund", fund);
		r.put("type", type);
		r.put("status", 1);
		r.put("time", System.currentTimeMillis());
		acct(u).fundRecords.add(0, r);
	}

	static String newId(String prefix) {
		return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++serial);
	}

	static JSONArray page(List<JSONObject> all, Req req) {
		int begin = req.num("begin", 0);
		int end = req.num("end", begin + 19);
		JSONArray out = new JSONArray();
		for (int i = Math.max(0, begin); i <= end && i < all.size(); i++) {
			out.add(all.get(i));
		}
		return out;
	}

	static void register(BackendServer s) {
		s.resetHooks.add(() -> {
			paid = false;
			withdrawsADay = 3;
			accts.clear();
			payOrders.clear();
			productOrders.clear();
			offers.clear();
			serial = 0;
			seedProducts(s);
		});
		seedProducts(s);
		fund(s);
		account(s);
		products(s);
		financing(s);
	}

	/** Fund, binding, recharge and withdraw. */
	private static void fund(BackendServer s) {
		s.route("/rest/funding/getMyFund", req -> {
			Store.User u = req.requireUser();
			JSONObject o = new JSONObject();
			o.put("fund", u.fund);
			o.put("giveAmount", 0);
			double invest = 0;
			for (JSONObject order : productOrders.values()) {
				if (order.getLongValue("userId") == u.id && order.getBooleanValue("paid")) {
					invest += order.getDoubleValue("investAmount");
				}
			}
			o.put("investFund", invest);
			o.put("interest", "6.00%");
			o.put("lastProfit", Double.MAX_VALUE);
			o.put("totalProfit", 0);
			JSONArray banners = new JSONArray();
			String[] titles = {"", "", "摇一摇.帮你买", "产品大厅", "精选产品"};
			for (int type = 2; type <= 4; type++) {
				JSONObject b = new JSONObject();
				b.put("type", type);
				b.put("title", titles[type]);
				b.put("image", "");
				b.put("url", "");
				b.put("productId", 1L);
				banners.add(b);
			}
			o.put("results", banners);
			return o;
		});

		s.route("/rest/funding/getBindAccount", req -> {
			Store.User u = req.requireUser();
			Acct a = acct(u);
			JSONObject o = new JSONObject();
			o.put("mobile", a.mobile);
			// The screens show it after "尾号": the last four digits.
			o.put("account", a.account == null ? null : a.account.substring(a.account.length() - 4));
			o.put("accountId", a.accountId);
			o.put("bankName", a.bankName);
			o.put("bankMobile", a.bankMobile);
			o.put("iconUrl", a.iconUrl);
			o.put("fund", u.fund);
			o.put("payAmountLimit", PAY_LIMIT);
			o.put("withdrawCount", withdrawsADay - (UserRoutes.today().equals(a.withdrawDay) ? a.withdrawn : 0));
			return o;
		});

		s.route("/rest/gameUser/bindMobile", req -> {
			Store.User u = req.requireUser();
			String mobile = req.str("mobile");
			String code = req.str("validCode");
			if (mobile == null || code == null || !code.equals(s.codes.get(mobile))) {
				throw new ApiError("02", "验证码错误");
			}
			s.codes.remove(mobile);
			acct(u).mobile = mobile;
			// The new login password that the screen asks for (withdraw asks for it later).
			u.password = req.str("password");
			return null;
		});

		s.route("/rest/funding/bankList", req -> {
			JSONArray list = new JSONArray();
			for (String[] b : BANKS) {
				JSONObject o = new JSONObject();
				o.put("name", b[0]);
				o.put("no", b[1]);
				o.put("iconUrl", "");
				list.add(o);
			}
			JSONObject o = new JSONObject();
			o.put("results", list);
			return o;
		});

		s.route("/rest/funding/getDynNum", req -> {
			Store.User u = req.requireUser();
			Acct a = acct(u);
			double amount = req.dbl("amount", 0);
			if (amount < PAY_LIMIT) {
				throw new ApiError("01", "最小充值金额不得低于" + PAY_LIMIT + "元");
			}
			String mobile;
			if (req.str("accountId") != null) {
				if (!req.str("accountId").equals(a.accountId)) {
					throw new ApiError("01", "银行卡未绑定");
				}
				mobile = a.bankMobile;
			} else {
				String card = req.str("account");
				if (card == null || card.length() < 12 || req.str("name") == null || req.str("identityCard") == null
						|| req.str("bankNo") == null || req.str("mobile") == null) {
					throw new ApiError("01", "银行卡信息不完整");
				}
				// The card is bound once the bank has sent its SMS code for it.
				a.name = req.str("name");
				a.identityCard = req.str("identityCard");
				a.account = card;
				a.accountId = "A" + u.id;
				a.bankNo = req.str("bankNo");
				a.bankMobile = req.str("mobile");
				for (String[] b : BANKS) {
					if (b[1].equals(a.bankNo)) {
						a.bankName = b[0];
					}
				}
				a.iconUrl = "";
				mobile = a.bankMobile;
			}
			String code = String.format("%06d", RANDOM.nextInt(1000000));
			s.codes.put(mobile, code);
			System.out.println("SMS code for " + mobile + ": " + code);
			String orderId = newId("P");
			JSONObject order = new JSONObject();
			order.put("userId", u.id);
			order.put("amount", amount);
			order.put("mobile", mobile);
			payOrders.put(orderId, order);
			JSONObject o = new JSONObject();
			o.put("orderId", orderId);
			return o;
		});

		s.route("/rest/funding/pay", req -> {
			Store.User u = req.requireUser();
			JSONObject order = payOrders.get(req.str("orderId"));
			if (order == null || order.getLongValue("userId") != u.id) {
				throw new ApiError("01", "订单不存在，请重新获取验证码");
			}
			String mobile = order.getString("mobile");
			if (req.str("dynNum") == null || !req.str("dynNum").equals(s.codes.get(mobile))) {
				throw new ApiError("02", "验证码错误");
			}
			if (!paid) {
				throw new ApiError(UNPAID_CODE, UNPAID_MSG);
			}
			s.codes.remove(mobile);
			payOrders.remove(req.str("orderId"));
			double amount = order.getDoubleValue("amount");
			u.fund += amount;
			fundRecord(u, "充值", amount, 1);
			JSONObject o = new JSONObject();
			o.put("time", System.currentTimeMillis());
			return o;
		});

		s.route("/rest/funding/withdraw", req -> {
			Store.User u = req.requireUser();
			Acct a = acct(u);
			if (a.accountId == null || !a.accountId.equals(req.str("accountId"))) {
				throw new ApiError("01", "银行卡未绑定");
			}
			if (u.password != null && !u.password.equals(req.str("pwd"))) {
				throw new ApiError("01", "登录密码错误");
			}
			if (!UserRoutes.today().equals(a.withdrawDay)) {
				a.withdrawDay = UserRoutes.today();
				a.withdrawn = 0;
			}
			if (a.withdrawn >= withdrawsADay) {
				throw new ApiError("01", "今日无可用提现次数");
			}
			double amount = req.dbl("amount", 0);
			if (amount <= 0 || amount > u.fund) {
				throw new ApiError("01", "可提现余额不足");
			}
			if (!paid) {
				throw new ApiError(UNPAID_CODE, UNPAID_MSG);
			}
			a.withdrawn++;
			u.fund -= amount;
			fundRecord(u, "提现", -amount, 2);
			return null;
		});

		s.route("/rest/funding/getFundRecord", req -> {
			JSONObject o = new JSONObject();
			o.put("results", page(acct(req.requireUser()).fundRecords, req));
			return o;
		});
	}

	/** Coin records, investment type, trade visibility and the task wall. */
	private static void account(BackendServer s) {
		s.route("/rest/gameUser/getCoinRecord", req -> {
			JSONObject o = new JSONObject();
			o.put("results", page(acct(req.requireUser()).coinRecords, req));
			return o;
		});

		s.route("/rest/gameUser/getInvestModel", req -> {
			Store.User me = req.requireUser();
			long id = req.lng("userId", 0);
			Store.User u = id == 0 ? me : s.store.get(id);
			if (u == null) {
				throw new ApiError("01", "用户不存在");
			}
			// A plain score from the user's record: games, coins, level and net value.
			JSONObject o = new JSONObject();
			o.put("income", Math.min(100, 40 + (u.netvalue - 1) * 100));
			o.put("stable", Math.min(100, 30 + u.level * 10));
			o.put("stock", Math.min(100, 20 + u.exp / 10.0));
			o.put("risk", Math.min(100, 50 + u.score));
			o.put("occasion", Math.min(100, u.coins / 50.0));
			o.put("remark", acct(u).investApplied ? "评估申请已提交，等待审批" : "");
			return o;
		});

		s.route("/rest/gameUser/applyForInvestModel", req -> {
			Acct a = acct(req.requireUser());
			if (a.investApplied) {
				throw new ApiError("01", "您已提交过申请，请等待审批");
			}
			a.investApplied = true;
			return null;
		});

		s.route("/rest/gameUser/permissionSetting", req -> {
			int type = req.num("type", -1);
			if (type < 0 || type > 2) {
				throw new ApiError("01", "参数错误");
			}
			acct(req.requireUser()).visibility = type;
			return null;
		});

		s.route("/rest/gameUser/getPermissionSetting", req -> {
			JSONObject o = new JSONObject();
			o.put("type", acct(req.requireUser()).visibility);
			return o;
		});

		s.route("/rest/other/getTaskList", req -> {
			Acct a = acct(req.requireUser());
			JSONArray list = new JSONArray();
			for (Object[] t : TASKS) {
				JSONObject o = new JSONObject();
				o.put("type", t[0]);
				o.put("taskLevel", 1);
				o.put("title", t[1]);
				o.put("detail", "完成后可领取" + t[2] + "金币");
				o.put("bonusInfo", "+" + t[2] + "金币");
				o.put("exp", 10);
				o.put("time", System.currentTimeMillis());
				// TaskState: 1 Not_Finish (reward to claim), 2 Finish (claimed).
				o.put("status", a.claimed.containsKey((Integer) t[0]) ? 2 : 1);
				if ((Integer) t[0] == 5) {
					JSONObject info = new JSONObject();
					info.put("title", "邀请好友");
					info.put("text", "一起来玩");
					info.put("url", "http://127.0.0.1:" + BackendServer.PORT + "/invite");
					o.put("info", info);
				}
				list.add(o);
			}
			JSONObject o = new JSONObject();
			o.put("results", list);
			return o;
		});

		s.route("/rest/other/obtainTask", req -> {
			Store.User u = req.requireUser();
			Acct a = acct(u);
			int type = req.num("type", -1);
			for (Object[] t : TASKS) {
				if ((Integer) t[0] == type) {
					if (a.claimed.containsKey(type)) {
						throw new ApiError("01", "该任务奖励已领取");
					}
					a.claimed.put(type, Boolean.TRUE);
					u.coins += (Integer) t[2];
					addCoinRecord(u, "任务奖励:" + t[1], (Integer) t[2]);
					return null;
				}
			}
			throw new ApiError("01", "任务不存在");
		});
	}

	static void seedProducts(BackendServer s) {
		products.clear();
		Object[][] seed = {
				// id, name, manager, type, status, total, already, unitPrice, color
				{1L, "稳健一号", "张经理", 1, 1, 100000.0, 30000.0, 1000.0, "3366CC"},
				{2L, "成长二号", "李经理", 2, 1, 50000.0, 10000.0, 500.0, "CC6633"},
				{3L, "价值三号", "王经理", 2, 2, 80000.0, 80000.0, 1000.0, "339966"},
				{4L, "稳健零号", "张经理", 1, 3, 60000.0, 60000.0, 1000.0, "999999"}};
		long day = 24L * 3600 * 1000;
		for (Object[] p : seed) {
			JSONObject o = new JSONObject();
			long id = (Long) p[0];
			o.put("productId", id);
			o.put("productName", p[1]);
			o.put("name", p[2]);
			o.put("userId", 0L);
			o.put("type", p[3]);
			o.put("status", p[4]);
			o.put("totalAmount", p[5]);
			o.put("alreadyInvest", p[6]);
			o.put("selfInvest", 0.0);
			o.put("unitPrice", p[7]);
			o.put("color", p[8]);
			o.put("image", "");
			o.put("smallImage", "");
			o.put("url", "http://127.0.0.1:" + BackendServer.PORT + "/product/" + id);
			o.put("detail", p[1] + "：精选股票组合，专人管理");
			o.put("bonusText", "预期收益 8%");
			o.put("lastMonthBonus", "上月收益 0.8%");
			o.put("period", "90天");
			o.put("bonusPct", "8%");
			o.put("bonusSharePct", "20%");
			o.put("guaranteePct", "100%");
			o.put("style", "稳健");
			o.put("showMsg", "");
			o.put("netvalue", 1.05);
			o.put("investCount", 3);
			o.put("commentCount", 1);
			JSONArray records = new JSONArray();
			int left = (int) ((Double) p[6] / (Double) p[7]);
			for (int i = 0; i < 3 && left > 0; i++) {
				int count = Math.max(1, left / (3 - i));
				left -= count;
				JSONObject r = new JSONObject();
				r.put("name", "投资人" + (i + 1));
				r.put("investCount", count);
				r.put("investAmount", (int) (count * (Double) p[7]));
				r.put("time", System.currentTimeMillis() - (3 - i) * day);
				records.add(r);
			}
			o.put("investRecord", records);
			JSONArray comments = new JSONArray();
			JSONObject c = new JSONObject();
			c.put("id", id * 10);
			c.put("userId", 0L);
			c.put("userAlias", "投资人1");
			c.put("iconId", "");
			c.put("detail", "看好这个产品");
			c.put("timeAgo", "1天前");
			comments.add(c);
			o.put("commentList", comments);
			JSONArray nv = new JSONArray();
			for (int i = 0; i < 10; i++) {
				JSONObject n = new JSONObject();
				n.put("time", System.currentTimeMillis() - (10 - i) * day);
				n.put("netvalue", 1.0 + i * 0.005);
				nv.add(n);
			}
			o.put("netvalueList", nv);
			JSONArray ops = new JSONArray();
			for (int i = 0; i < 4; i++) {
				JSONObject op = new JSONObject();
				op.put("operation", i % 2 + 1);
				op.put("stockName", Market.STOCKS.get(3 + i).name);
				op.put("time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - (4 - i) * day)));
				ops.add(op);
			}
			o.put("operations", ops);
			products.put(id, o);
		}
	}

	static JSONObject product(long id) throws ApiError {
		JSONObject p = products.get(id);
		if (p == null) {
			throw new ApiError("01", "产品不存在");
		}
		return p;
	}

	/** The fields of a product list row (ProductListItem). */
	static JSONObject listItem(JSONObject p) {
		JSONObject o = new JSONObject();
		for (String k : new String[] {"productId", "productName", "name", "userId", "type", "status", "totalAmount",
				"alreadyInvest", "selfInvest", "color", "image", "detail", "bonusText", "lastMonthBonus", "investCount"}) {
			o.put(k, p.get(k));
		}
		return o;
	}

	static List<JSONObject> myOrders(Store.User u, long productId) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject order : productOrders.values()) {
			if (order.getLongValue("userId") == u.id && order.getBooleanValue("paid")
					&& (productId == 0 || order.getLongValue("productId") == productId)) {
				out.add(0, order);
			}
		}
		return out;
	}

	/** Product hall, detail, orders and the holder's views (/rest/product/*). */
	private static void products(BackendServer s) {
		s.route("/rest/product/getProductList", req -> {
			JSONArray list = new JSONArray();
			for (JSONObject p : products.values()) {
				if (p.getIntValue("status") != 3) {
					list.add(listItem(p));
				}
			}
			JSONObject o = new JSONObject();
			o.put("results", list);
			return o;
		});

		s.route("/rest/product/getProductHisList", req -> {
			List<JSONObject> his = new ArrayList<JSONObject>();
			for (JSONObject p : products.values()) {
				if (p.getIntValue("status") == 3) {
					his.add(listItem(p));
				}
			}
			JSONObject o = new JSONObject();
			o.put("results", page(his, req));
			return o;
		});

		s.route("/rest/product/getProductInfo", req -> {
			Store.User u = req.requireUser();
			JSONObject p = product(req.lng("productId", 0));
			JSONObject o = (JSONObject) p.clone();
			o.remove("operations");
			List<JSONObject> mine = myOrders(u, p.getLongValue("productId"));
			o.put("isBuy", mine.isEmpty() ? 0 : 1);
			o.put("investRecordCount", p.getJSONArray("investRecord").size());
			o.put("totalAmountAll", p.get("totalAmount"));
			o.put("totalBonus", 0);
			o.put("totalBonusAll", 0);
			o.put("investCountAll", p.getJSONArray("investRecord").size());
			return o;
		});

		s.route("/rest/product/getInvestRecord", req -> {
			JSONObject p = product(req.lng("productId", 0));
			List<JSONObject> all = new ArrayList<JSONObject>();
			for (Object r : p.getJSONArray("investRecord")) {
				all.add(0, (JSONObject) r);
			}
			JSONObject o = new JSONObject();
			o.put("results", page(all, req));
			return o;
		});

		s.route("/rest/product/getOperationList", req -> {
			JSONObject p = product(req.lng("productId", 0));
			List<JSONObject> all = new ArrayList<JSONObject>();
			for (Object r : p.getJSONArray("operations")) {
				all.add((JSONObject) r);
			}
			JSONObject o = new JSONObject();
			o.put("results", page(all, req));
			return o;
		});

		s.route("/rest/product/getOrderInfo", req -> {
			Store.User u = req.requireUser();
			JSONObject p = product(req.lng("productId", 0));
			if (p.getIntValue("status") != 1) {
				throw new ApiError("01", "该产品已停止认购");
			}
			int count = req.num("investCount", 0);
			int surplus = (int) ((p.getDoubleValue("totalAmount") - p.getDoubleValue("alreadyInvest")
					- p.getDoubleValue("selfInvest")) / p.getDoubleValue("unitPrice"));
			if (count < 1) {
				throw new ApiError("01", "请先填写您需要购买的份数");
			}
			if (count > surplus) {
				// Answered, not refused: the app shows the message and the shares left.
				JSONObject o = new JSONObject();
				o.put("errorCode", "00");
				o.put("errorMsg", "剩余可认购" + surplus + "份，请重新选择份数");
				o.put("surplusAmount", surplus);
				return o;
			}
			double amount = count * p.getDoubleValue("unitPrice");
			JSONObject order = new JSONObject();
			String orderId = newId("O");
			order.put("orderId", orderId);
			order.put("userId", u.id);
			order.put("productId", p.getLongValue("productId"));
			order.put("productName", p.getString("productName"));
			order.put("investCount", count);
			order.put("investAmount", amount);
			order.put("serviceCharge", amount / 100);
			order.put("totalAmount", amount + amount / 100);
			order.put("period", p.getString("period"));
			order.put("status", "待支付");
			order.put("surplusAmount", -1);
			productOrders.put(orderId, order);
			JSONObject o = (JSONObject) order.clone();
			o.put("fund", u.fund);
			return o;
		});

		s.route("/rest/product/buyProduct", req -> {
			Store.User u = req.requireUser();
			JSONObject order = productOrders.get(req.str("orderId"));
			if (order == null || order.getLongValue("userId") != u.id) {
				throw new ApiError("01", "订单不存在");
			}
			if (order.getBooleanValue("paid")) {
				throw new ApiError("01", "订单已支付");
			}
			JSONObject p = product(order.getLongValue("productId"));
			double left = p.getDoubleValue("totalAmount") - p.getDoubleValue("alreadyInvest");
			if (order.getDoubleValue("investAmount") > left) {
				throw new ApiError("01", "剩余份额不足");
			}
			double total = order.getDoubleValue("totalAmount");
			if (u.fund < total) {
				throw new ApiError("01", "账户余额不足，请先充值");
			}
			u.fund -= total;
			order.put("paid", true);
			order.put("status", "已支付");
			order.put("time", System.currentTimeMillis());
			p.put("alreadyInvest", p.getDoubleValue("alreadyInvest") + order.getDoubleValue("investAmount"));
			p.put("investCount", p.getIntValue("investCount") + 1);
			JSONObject r = new JSONObject();
			r.put("name", u.userAlias);
			r.put("investCount", order.getIntValue("investCount"));
			r.put("investAmount", (int) order.getDoubleValue("investAmount"));
			r.put("time", System.currentTimeMillis());
			p.getJSONArray("investRecord").add(r);
			fundRecord(u, "认购" + p.getString("productName"), -total, 5);
			return null;
		});

		s.route("/rest/product/getMyProduct", req -> {
			Store.User u = req.requireUser();
			Map<Long, JSONObject> byProduct = new LinkedHashMap<Long, JSONObject>();
			for (JSONObject order : myOrders(u, 0)) {
				JSONObject p = products.get(order.getLongValue("productId"));
				JSONObject o = byProduct.get(p.getLongValue("productId"));
				if (o == null) {
					o = new JSONObject();
					o.put("productId", p.getLongValue("productId"));
					o.put("productName", p.getString("productName"));
					o.put("color", p.getString("color"));
					o.put("image", p.getString("image"));
					o.put("orderId", order.getString("orderId"));
					o.put("time", order.getLongValue("time"));
					o.put("bonusSharePct", 20.0);
					o.put("myBonus", 0.0);
					o.put("myBonusAmount", 0);
					o.put("myBonusPct", "0.00%");
					o.put("totalBonus", 0.0);
					o.put("myInvestCount", 0);
					o.put("totalAmount", 0.0);
					byProduct.put(p.getLongValue("productId"), o);
				}
				o.put("myInvestCount", o.getIntValue("myInvestCount") + order.getIntValue("investCount"));
				o.put("totalAmount", o.getDoubleValue("totalAmount") + order.getDoubleValue("investAmount"));
			}
			JSONObject o = new JSONObject();
			o.put("results", page(new ArrayList<JSONObject>(byProduct.values()), req));
			return o;
		});

		s.route("/rest/product/getMyProductDetail", req -> {
			Store.User u = req.requireUser();
			JSONObject p = product(req.lng("productId", 0));
			JSONArray items = new JSONArray();
			int count = 0;
			double amount = 0, charge = 0;
			for (JSONObject order : myOrders(u, p.getLongValue("productId"))) {
				JSONObject it = new JSONObject();
				it.put("orderId", order.getString("orderId"));
				it.put("myInvestCount", order.getIntValue("investCount"));
				it.put("myInvestAmount", order.getDoubleValue("investAmount"));
				it.put("serviceAmount", order.getDoubleValue("serviceCharge"));
				it.put("totalAmount", order.getDoubleValue("totalAmount"));
				it.put("payStatus", order.getString("status"));
				it.put("payType", "余额支付");
				it.put("time", order.getLongValue("time"));
				items.add(it);
				count += order.getIntValue("investCount");
				amount += order.getDoubleValue("investAmount");
				charge += order.getDoubleValue("serviceCharge");
			}
			JSONObject o = new JSONObject();
			o.put("productId", p.getLongValue("productId"));
			o.put("productName", p.getString("productName"));
			o.put("status", p.getIntValue("status") == 1 ? "募集中" : p.getIntValue("status") == 2 ? "运行中" : "已结束");
			o.put("myInvestCount", count);
			o.put("myInvestAmount", amount);
			o.put("commision", charge);
			o.put("totalAmount", p.getDoubleValue("totalAmount"));
			o.put("myBonus", 0.0);
			o.put("bonusAmount", 0.0);
			o.put("bonusPct", p.getString("bonusPct"));
			o.put("bonusSharePct", 20.0);
			o.put("totalBonusPct", "0.00%");
			o.put("startDays", 0);
			o.put("results", items);
			return o;
		});
	}

	static JSONObject financingRecord(Store.User u, String code) throws ApiError {
		for (JSONObject r : acct(u).financing) {
			if (r.getString("order_id").equals(code)) {
				return r;
			}
		}
		throw new ApiError("01", "订单不存在");
	}

	/** Shake-to-buy financing: daily gate, draw, order, payment from the fund, records. */
	private static void financing(BackendServer s) {
		s.route("/rest/funding/isAllow", req -> {
			Store.User u = req.requireUser();
			String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			int n = 0;
			for (JSONObject r : acct(u).financing) {
				if (r.getString("xiadanriqi").startsWith(today)) {
					n++;
				}
			}
			JSONObject o = new JSONObject();
			o.put("isAlow", n < FINANCING_A_DAY ? 1 : 0);
			return o;
		});

		s.route("/rest/funding/randomPortfolio", req -> {
			req.requireUser();
			List<Market.Stock> stocks = new ArrayList<Market.Stock>();
			for (Market.Stock st : Market.STOCKS) {
				if (!st.isIndex()) {
					stocks.add(st);
				}
			}
			Market.Stock st = stocks.get(RANDOM.nextInt(stocks.size()));
			int deposit = 1000 * (1 + RANDOM.nextInt(5));
			int lever = 2 + RANDOM.nextInt(4);
			JSONObject offer = new JSONObject();
			String id = newId("F");
			offer.put("fundingitemid", id);
			offer.put("gupiao", st.id.substring(2) + "-" + st.name);
			offer.put("stockId", st.id);
			offer.put("stockName", st.name);
			offer.put("baozhengjin", deposit);
			offer.put("ganggan", lever);
			offer.put("jine", deposit * lever);
			offer.put("zhouqi", 5);
			offer.put("lixilv", "1.5");
			offer.put("lixie", deposit * lever * 0.0015 * 5);
			SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			long day = 24L * 3600 * 1000;
			offer.put("mairu", minute.format(new Date(System.currentTimeMillis() / day * day + day + 90 * 60000L)));
			offer.put("maichu", minute.format(new Date(System.currentTimeMillis() / day * day + 5 * day + 7 * 3600000L)));
			offers.put(id, offer);
			JSONArray list = new JSONArray();
			list.add(offer);
			JSONObject o = new JSONObject();
			o.put("responseList", list);
			return o;
		});

		s.route("/rest/funding/placeCurrentOrder", req -> {
			Store.User u = req.requireUser();
			JSONObject offer = offers.remove(req.str("fundingitemid"));
			if (offer == null) {
				throw new ApiError("01", "该推荐已失效，请重新摇一摇");
			}
			String code = newId("PZ");
			JSONObject r = new JSONObject();
			r.put("order_id", code);
			r.put("gupiaodaima", offer.getString("stockId"));
			r.put("gupiaomingcheng", offer.getString("stockName"));
			r.put("baozhengjine", offer.getDoubleValue("baozhengjin"));
			r.put("peizijine", offer.getDoubleValue("jine"));
			r.put("caozuozijin", offer.getDoubleValue("jine") + offer.getDoubleValue("baozhengjin"));
			r.put("lixi", offer.getDoubleValue("lixie"));
			r.put("peiziganggan", offer.getDoubleValue("ganggan"));
			r.put("peizizhouqi", offer.getDoubleValue("zhouqi"));
			r.put("peizililv", 1.5);
			r.put("meitianpeizifeiyong", offer.getDoubleValue("lixie") / offer.getDoubleValue("zhouqi"));
			r.put("yujingjine", offer.getDoubleValue("jine") + offer.getDoubleValue("baozhengjin") * 0.5);
			r.put("pingcangjine", offer.getDoubleValue("jine") + offer.getDoubleValue("baozhengjin") * 0.3);
			r.put("xiadanriqi", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			r.put("peizijieshushijian", "");
			r.put("mairushijian", offer.getString("mairu"));
			r.put("maichushijian", offer.getString("maichu"));
			r.put("shijimairushijian", "--");
			r.put("shijimaichushijian", "--");
			r.put("type", "随机配资");
			r.put("status", "待付款");
			r.put("statusNew", 1);
			r.put("status_code", 1);
			r.put("yingli", 0.0);
			r.put("yinglilv", 0.0);
			r.put("detailInfoList", new JSONArray());
			acct(u).financing.add(0, r);
			JSONObject o = new JSONObject();
			o.put("fund", u.fund);
			o.put("fundingcode", code);
			o.put("fundingitemid", offer.getString("fundingitemid"));
			return o;
		});

		s.route("/rest/funding/refreshFundingStatus", req -> {
			Store.User u = req.requireUser();
			JSONObject r = financingRecord(u, req.str("fundingcode"));
			if (r.getIntValue("statusNew") != 1) {
				throw new ApiError("01", "订单已付款");
			}
			double pay = r.getDoubleValue("baozhengjine");
			if (u.fund < pay) {
				throw new ApiError("01", "账户余额不足，请先充值");
			}
			u.fund -= pay;
			r.put("statusNew", 2);
			r.put("status_code", 2);
			r.put("status", "配资进行中");
			r.put("shijimairushijian", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			// Bought when paid: the shares that the money in play buys.
			double price = s.market.price(r.getString("gupiaodaima"));
			int shares = (int) (r.getDoubleValue("caozuozijin") / price);
			JSONObject buy = new JSONObject();
			buy.put("caozuoleixing", "买入");
			buy.put("gupiaodanjia", price);
			buy.put("gupiaoshuliang", shares);
			buy.put("gupiaojine", Market.round(price * shares));
			buy.put("shouxufei", Market.round(Math.max(5, price * shares * 0.0003)));
			r.getJSONArray("detailInfoList").add(buy);
			fundRecord(u, "帮买保证金 " + r.getString("gupiaomingcheng"), -pay, 3);
			return null;
		});

		s.route("/rest/funding/portfolioLog", req -> {
			Store.User u = req.requireUser();
			int type = req.num("type", 0);
			List<JSONObject> all = new ArrayList<JSONObject>();
			for (JSONObject r : acct(u).financing) {
				if (type == 0 || r.getIntValue("statusNew") == type) {
					all.add(r);
				}
			}
			JSONObject o = new JSONObject();
			o.put("fund", u.fund);
			o.put("logs", page(all, req));
			return o;
		});

		s.route("/rest/funding/detailLog", req -> {
			Store.User u = req.requireUser();
			return financingRecord(u, req.str("fundingcode"));
		});
	}
}
