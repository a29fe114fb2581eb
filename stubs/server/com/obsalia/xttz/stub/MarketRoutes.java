package com.obsalia.xttz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Quote paths (/rest/hq/*) served from Market.
 */
final class MarketRoutes {

	/** Bars of one K-line game round: 11 shown at the start, then 60 days to play. */
	static final int GAME_BARS = 71;
	/** K-line game rounds served since the last reset; picks each round's stock and window. */
	static int rounds;

	static void register(BackendServer s) {
		Market m = s.market;
		s.resetHooks.add(() -> rounds = 0);

		s.route("/rest/hq/realquote", req -> {
			JSONArray results = new JSONArray();
			for (String code : String.valueOf(req.str("codes")).split(",")) {
				JSONObject q = m.quote(code.trim());
				if (q != null) {
					StockRoutes.mine(q, req.user(), m);
					results.add(q);
				}
			}
			JSONObject o = new JSONObject();
			o.put("results", results);
			return o;
		});

		s.route("/rest/hq/klinehq", req -> {
			Market.Stock st = stock(m, req.str("code"));
			int type = req.num("klineType", Market.DAY);
			JSONArray rows = m.kline(st.id, type, type == Market.MONTH ? 60 : type == Market.YEAR ? 20 : 100);
			String start = req.str("startDate");
			if (start != null) {
				String from = start.replace("-", "");
				rows.removeIf(r -> ((JSONArray) r).getString(0).compareTo(from) < 0);
			}
			JSONObject results = head(st);
			results.put("kline", rows);
			JSONObject o = new JSONObject();
			o.put("success", "1");
			o.put("results", results);
			return o;
		});

		s.route("/rest/hq/timeline", req -> {
			Market.Stock st = stock(m, req.str("code"));
			JSONObject o = head(st);
			o.put("success", "1");
			o.put("lastclose", m.lastClose(st.id));
			o.put("kline", m.timeline(st.id));
			return o;
		});

		s.route("/rest/hq/kline", req -> {
			int n = rounds++;
			String id = req.str("stockId");
			Market.Stock st = id == null || id.isEmpty() ? Market.STOCKS.get(3 + n % (Market.STOCKS.size() - 3)) : stock(m, id);
			JSONArray rows = m.klineAt(st.id, Market.DAY, 20 + n * 37 % 900, GAME_BARS);
			JSONObject o = head(st);
			o.put("success", "1");
			o.put("guesskNo", st.id + "_" + rows.getJSONArray(0).getString(0));
			o.put("kline", rows);
			return o;
		});
	}

	private static Market.Stock stock(Market m, String code) throws ApiError {
		Market.Stock st = m.stock(code);
		if (st == null) {
			throw new ApiError("01", "股票代码不存在");
		}
		return st;
	}

	private static JSONObject head(Market.Stock st) {
		JSONObject o = new JSONObject();
		o.put("ver", "1");
		o.put("stklabel", st.id);
		o.put("name", st.name);
		return o;
	}
}
