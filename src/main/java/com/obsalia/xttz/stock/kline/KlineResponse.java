/*
 * Parses a k-line JSON reply into one shared instance that callers reach through instance().
 * parseJsonObj clears the earlier result and checks the "success" flag. It then copies the header
 * fields and turns each entry of the "kline" array into a KlineBar. Callers read the results
 * through the getters after a true return. Every parse overwrites the same object, so values read
 * after the next parse belong to that next reply.
 */
package com.obsalia.xttz.stock.kline;

import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * k线图响应类
 */
public class KlineResponse extends BaseResponse {
	// 单例模式
	private static KlineResponse instance = null;
	// 返回json字段
	private boolean success = false;// 返回结果标识
	private String ver = null;// 版本号
	private String stklabel = null;// 股票代码
	private String name = null;// 股票名字
	/**
	 * Starts at 0 and reset sets it back to 0, so a reply without "lastclose" reads as 0.
	 */
	private double lastclose;// 昨日收盘价
	private List<KlineBar> klineList = null;// bar图集合

	private KlineResponse() {
		super();
	}

	private void reset() {
		this.klineList = null;
		this.lastclose = 0;
		this.name = null;
		this.stklabel = null;
		this.success = false;
		this.ver = null;
	}

	// 获取单例
	public synchronized static KlineResponse instance() {
		// The class lock covers only the lazy creation; parseJsonObj is not synchronized.
		if (instance == null) {
			instance = new KlineResponse();
		}
		return instance;
	}

	public List<KlineBar> getKlineList() {
		return klineList;
	}

	public double getLastclose() {
		return lastclose;
	}

	public String getName() {
		return name;
	}

	public String getStklabel() {
		return stklabel;
	}

	public String getVer() {
		return ver;
	}

	public boolean isSuccess() {
		return success;
	}

	@Override
	public boolean parseJsonObj(JSONObject response) {
		// Clears the earlier reply's list, close, name, label, flag and version first, so those
		// come only from this reply.
		this.reset();
		if (response == null) {
			HeartBeatLog.output("response is null");
			return false;
		}
		try {
			// A reply with no "success" key is not rejected: parsing goes on with success still
			// false from reset.
			if (response.has("success")) {
				String flag = response.getString("success");
				if ("1".equals(flag)) {
					setSuccess(true);// 成功标志
				} else {
					setSuccess(false);// 失败标志
					return false;// 从服务器获取的结果为失败直接返回
				}
			}

			if (response.has("ver"))
				setVer(response.getString("ver"));// 版本号
			if (response.has("stklabel"))
				setStklabel(response.getString("stklabel"));// 股票代码
			if (response.has("name")) {
				setName(response.getString("name"));// 股票名字
			}
			if (response.has("lastclose"))
				setLastclose(response.getDouble("lastclose"));// 昨日收盘价

			/** 处理bar图数据 */
			JSONArray jsonArray = response.getJSONArray("kline");// 解析每条k线bar
			if (jsonArray == null) {
				HeartBeatLog.output("jsonArray :" + jsonArray);
				return false;
			}
			// Entries that are not arrays, or that have fewer than five items, are skipped without
			// notice. A 3-item entry drops out, so the list can be shorter than the array, or
			// empty.
			List<KlineBar> klineList = new ArrayList<KlineBar>();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONArray bar = jsonArray.optJSONArray(i);
				if (bar == null) {
					continue;
				}
				if (bar.length() < 5) {
					continue;
				}
				KlineBar klineBar = new KlineBar();
				klineBar.setTime(bar.getString(0));
				klineBar.setCurrentPrice(bar.getDouble(1));
				klineBar.setAvgPrice(bar.getDouble(2));
				// getLong and getDouble throw JSONException on a value they cannot convert; the
				// whole parse then returns false, with header fields already set but klineList
				// still null.
				klineBar.setTotalCount(bar.getLong(3));
				klineBar.setTotalPrice(bar.getDouble(4));
				klineList.add(klineBar);
			}
			// The list is stored only after every entry is processed, so a failed parse never
			// leaves a partial list.
			setKlineList(klineList);
		} catch (JSONException e) {
			HeartBeatLog.output("Exception:" + e.getMessage());
			return false;
		}
		return true;
	}

	public void setKlineList(List<KlineBar> klineList) {
		this.klineList = klineList;
	}

	public void setLastclose(double lastclose) {
		this.lastclose = lastclose;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStklabel(String stklabel) {
		this.stklabel = stklabel;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

}
