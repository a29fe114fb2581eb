package com.obsalia.xttz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Market data of the backend stand-in: a fixed list of stocks and indexes whose daily bars and
 * today's minute line come from a random walk seeded by the stock id, so every run sees the same
 * prices. Trading days are the weekdays; the last one (today, or the last Friday) is shown closed.
 */
public class Market {

	/** K-line types as the app sends them (klineType). */
	public static final int DAY = 5, WEEK = 6, MONTH = 7, YEAR = 8;
	static final int HISTORY = 1500;

	public static class Stock {
		public final String id;
		public final String name;
		final double base;

		Stock(String id, String name, double base) {
			this.id = id;
			this.name = name;
			this.base = base;
		}

		public boolean isIndex() {
			return id.endsWith("000001") && id.startsWith("sh") || id.startsWith("sz399");
		}
	}

	public static final List<Stock> STOCKS = new ArrayList<Stock>();

	static {
		Object[] list = {
				"sh000001", "上证指数", 3100.0, "sz399001", "深证成指", 10200.0, "sz399006", "创业板指", 2100.0,
				"sh600000", "浦发银行", 8.6, "sh600036", "招商银行", 33.5, "sh600519", "贵州茅台", 1650.0,
				"sh601318", "中国平安", 45.2, "sh600030", "中信证券", 21.8, "sh601398", "工商银行", 5.4,
				"sh600887", "伊利股份", 28.3, "sh601166", "兴业银行", 17.1, "sh600276", "恒瑞医药", 42.6,
				"sh601888", "中国中免", 88.0, "sz000001", "平安银行", 11.2, "sz000002", "万科A", 9.8,
				"sz000333", "美的集团", 62.4, "sz000651", "格力电器", 38.9, "sz000858", "五粮液", 145.0,
				"sz002415", "海康威视", 31.7, "sz002594", "比亚迪", 228.0, "sz300750", "宁德时代", 185.0,
				"sz300059", "东方财富", 14.6, "sz000725", "京东方A", 4.1 };
		for (int i = 0; i < list.length; i += 3) {
			STOCKS.add(new Stock((String) list[i], (String) list[i + 1], (Double) list[i + 2]));
		}
	}

	/** Generated data of one stock for one trading day. */
	static class Series {
		final Stock stock;
		/** Daily rows, oldest first, the last one today: date, time, open, high, low, close, volume, amount. */
		final JSONArray days = new JSONArray();
		/** Today's minute rows: time, price, average price, volume, amount. */
		final JSONArray minutes = new JSONArray();
		double lastClose;

		Series(Stock stock) {
			this.stock = stock;
		}
	}

	private final Map<String, Series> cache = new ConcurrentHashMap<String, Series>();

	public Stock stock(String id) {
		for (Stock s : STOCKS) {
			if (s.id.equalsIgnoreCase(id)) {
				return s;
			}
		}
		return null;
	}

	/** Stocks whose id, code or name contains the keyword. */
	public List<Stock> search(String keyword) {
		List<Stock> out = new ArrayList<Stock>();
		String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
		for (Stock s : STOCKS) {
			if (s.id.contains(k) || s.name.toLowerCase(Locale.ROOT).contains(k)) {
				out.add(s);
			}
		}
		return out;
	}

	/** Current price (today's last), or 0 for an unknown id. */
	public double price(String id) {
		Series s = series(id);
		return s == null ? 0 : s.days.getJSONArray(s.days.size() - 1).getDoubleValue(5);
	}

	/** Quote in the shape of the app's StockQuote, or null for an unknown id. */
	public JSONObject quote(String id) {
		Series s = series(id);
		if (s == null) {
			return null;
		}
		JSONArray d = s.days.getJSONArray(s.days.size() - 1);
		double open = d.getDoubleValue(2), high = d.getDoubleValue(3), low = d.getDoubleValue(4),
				close = d.getDoubleValue(5), last = s.lastClose;
		JSONObject q = new JSONObject();
		q.put("stklabel", s.stock.id);
		q.put("name", s.stock.name);
		q.put("ver", "1");
		q.put("sucess", 1);
		q.put("type", s.stock.isIndex() ? 100 : 0);
		q.put("isClose", 1);
		q.put("time", tradeDay().getTimeInMillis() + 15 * 3600000L);
		q.put("open", open);
		q.put("high", high);
		q.put("low", low);
		q.put("close", close);
		q.put("lastClose", last);
		q.put("zhangdie", round(close - last));
		q.put("zhangfu", round((close - last) * 100 / last));
		q.put("zhenfu", round((high - low) * 100 / last));
		q.put("vol", d.getDoubleValue(6));
		q.put("amount", d.getDoubleValue(7));
		q.put("changehand", round(d.getDoubleValue(6) / 2e6));
		double tick = s.stock.isIndex() ? 0 : 0.01;
		double[] buy = new double[5], sell = new double[5];
		int[] volBuy = new int[5], volSell = new int[5];
		for (int i = 0; i < 5; i++) {
			buy[i] = round(close - tick * (i + 1));
			sell[i] = round(close + tick * i);
			volBuy[i] = 100 * (5 + (int) (close * 7 + i * 13) % 50);
			volSell[i] = 100 * (5 + (int) (close * 11 + i * 17) % 50);
		}
		q.put("pricebuy", buy);
		q.put("pricesell", sell);
		q.put("volbuy", volBuy);
		q.put("volsell", volSell);
		return q;
	}

	/** Yesterday's close, or 0 for an unknown id. */
	public double lastClose(String id) {
		Series s = series(id);
		return s == null ? 0 : s.lastClose;
	}

	/**
	 * The last count K-line rows of a type (DAY, WEEK, MONTH, YEAR; others give DAY), oldest first:
	 * [date yyyyMMdd, time HHmm, open, high, low, close, volume, amount]. Null for an unknown id.
	 */
	public JSONArray kline(String id, int type, int count) {
		return klineAt(id, type, 0, count);
	}

	/** Like kline, but the newest row is the one skip rows before today's. */
	public JSONArray klineAt(String id, int type, int skip, int count) {
		Series s = series(id);
		if (s == null) {
			return null;
		}
		int key = type == WEEK ? 0 : type == MONTH ? 6 : type == YEAR ? 4 : 8;
		List<JSONArray> rows = new ArrayList<JSONArray>();
		JSONArray cur = null;
		String curKey = null;
		Calendar c = Calendar.getInstance();
		for (int i = 0; i < s.days.size(); i++) {
			JSONArray d = s.days.getJSONArray(i);
			String date = d.getString(0);
			String k = date.substring(0, key == 0 ? 8 : key);
			if (key == 0) {
				parse(date, c);
				c.add(Calendar.DAY_OF_MONTH, Calendar.MONDAY - c.get(Calendar.DAY_OF_WEEK));
				k = fmt(c, "yyyyMMdd");
			}
			if (!k.equals(curKey)) {
				cur = (JSONArray) d.clone();
				rows.add(cur);
				curKey = k;
			} else {
				cur.set(0, date);
				cur.set(3, Math.max(cur.getDoubleValue(3), d.getDoubleValue(3)));
				cur.set(4, Math.min(cur.getDoubleValue(4), d.getDoubleValue(4)));
				cur.set(5, d.get(5));
				cur.set(6, cur.getLongValue(6) + d.getLongValue(6));
				cur.set(7, round(cur.getDoubleValue(7) + d.getDoubleValue(7)));
			}
		}
		int end = Math.max(0, rows.size() - skip);
		return new JSONArray(new ArrayList<Object>(rows.subList(Math.max(0, end - count), end)));
	}

	/** Today's minute rows 09:30-11:30, 13:01-15:00: [time HHmm, price, avgPrice, volume, amount]. */
	public JSONArray timeline(String id) {
		Series s = series(id);
		return s == null ? null : (JSONArray) s.minutes.clone();
	}

	Series series(String id) {
		Stock st = stock(id);
		if (st == null) {
			return null;
		}
		String key = st.id + fmt(tradeDay(), "yyyyMMdd");
		Series s = cache.get(key);
		if (s == null) {
			s = generate(st);
			cache.put(key, s);
		}
		return s;
	}

	private Series generate(Stock st) {
		Series s = new Series(st);
		Random r = new Random(st.id.hashCode());
		double limit = st.isIndex() ? 0.05 : 0.095, prev = st.base;
		long baseVol = st.isIndex() ? 200000000L : 5000000L;
		Calendar day = tradeDay();
		for (int i = 1; i < HISTORY; i++) {
			day.add(Calendar.DAY_OF_MONTH, -1);
			while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
				day.add(Calendar.DAY_OF_MONTH, -1);
			}
		}
		for (int i = 1; i < HISTORY; i++) {
			double open = round(prev * (1 + r.nextGaussian() * 0.005));
			// Drawn back towards the base price, so prices stay near it over the years.
			double close = round(prev * (1 + clamp(r.nextGaussian() * 0.018 + 0.01 * Math.log(st.base / prev), limit)));
			double high = round(Math.max(open, close) * (1 + Math.abs(r.nextGaussian()) * 0.006));
			double low = round(Math.min(open, close) * (1 - Math.abs(r.nextGaussian()) * 0.006));
			long vol = (long) (baseVol * (0.5 + r.nextDouble()));
			s.days.add(row(fmt(day, "yyyyMMdd"), "1500", open, high, low, close, vol, round(vol * (open + close) / 2)));
			prev = close;
			do {
				day.add(Calendar.DAY_OF_MONTH, 1);
			} while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
		}
		// Today: the minute line, then its daily row.
		s.lastClose = prev;
		double price = prev, high = 0, low = Double.MAX_VALUE, open = 0, amount = 0;
		long vol = 0;
		Calendar t = Calendar.getInstance();
		t.set(2000, 0, 1, 9, 30);
		for (int i = 0; i < 241; i++) {
			price = round(prev * (1 + clamp(price / prev - 1 + r.nextGaussian() * 0.0012, limit)));
			long v = (long) (baseVol / 240 * (0.3 + r.nextDouble()));
			vol += v;
			amount += v * price;
			open = i == 0 ? price : open;
			high = Math.max(high, price);
			low = Math.min(low, price);
			s.minutes.add(row(fmt(t, "HHmm"), price, round(amount / vol), v, round(v * price)));
			t.add(Calendar.MINUTE, i == 120 ? 91 : 1);
		}
		s.days.add(row(fmt(day, "yyyyMMdd"), "1500", open, high, low, price, vol, round(amount)));
		return s;
	}

	/** The last trading day (today, or the Friday before a weekend), at midnight. */
	static Calendar tradeDay() {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		while (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
			c.add(Calendar.DAY_OF_MONTH, -1);
		}
		return c;
	}

	private static JSONArray row(Object... values) {
		JSONArray a = new JSONArray();
		for (Object v : values) {
			a.add(v);
		}
		return a;
	}

	private static double clamp(double v, double limit) {
		return Math.max(-limit, Math.min(limit, v));
	}

	static double round(double v) {
		return Math.round(v * 100) / 100.0;
	}

	private static String fmt(Calendar c, String pattern) {
		return new SimpleDateFormat(pattern).format(c.getTime());
	}

	private static void parse(String date, Calendar into) {
		into.clear();
		into.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)) - 1,
				Integer.parseInt(date.substring(6, 8)));
	}
}
