/*
 * Decodes a candlestick response from an org.json object into a lazily created shared instance.
 * parseJsonObj clears the fields and requires the inherited checkRespCode to pass. It then reads
 * the success flag and the label fields under results, and turns each usable row of results.kline
 * into a KlineItem. Unlike the fastjson-based classes, it fills the object it is called on in
 * place, so references taken earlier see the new data.
 */
package com.obsalia.xttz.market;

import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KlineResponse extends BaseResponse {
	private static KlineResponse cachedInstance = null;
	private boolean success = false;
	private String version = null;
	private String stklabel = null;
	private String name = null;

	private List<KlineItem> klineInfoList = null;

	/**
	 * Private, so objects come only from instance().
	 */
	private KlineResponse() {
	}

	private void reset() {
		klineInfoList = null;
		name = null;
		stklabel = null;
		success = false;
		version = null;
	}

	public static synchronized KlineResponse instance() {
		if (cachedInstance == null) {
			cachedInstance = new KlineResponse();
		}
		return cachedInstance;
	}

	public List<KlineItem> getKlineInfoList() {
		return klineInfoList;
	}

	public String getName() {
		return name;
	}

	public String getStklabel() {
		return stklabel;
	}

	public String getVersion() {
		return version;
	}

	public boolean isSuccess() {
		return success;
	}

	@Override
	public boolean parseJsonObj(JSONObject obj) {
		boolean result = false;
		reset();
		if (obj == null) {
			HeartBeatLog.output("response is null");
		} else {
			// When checkRespCode returns false, nothing further is read and the result stays
			// false.
			if (checkRespCode(obj)) {
				try {
					// A missing success key does not fail the parse: it goes on with success still
					// false from reset. Any value other than the string "1" stops at once with
					// false.
					if (obj.has("success")) {
						String success = obj.getString("success");
						if (!"1".equals(success)) {
							setSuccess(false);
							return result;
						}
						setSuccess(true);
					}

					// Without a results object the method still returns true, with only the
					// success flag set.
					if (obj.has("results")) {
						JSONObject result2 = obj.getJSONObject("results");
						if (result2.has("ver")) {
							setVersion(result2.getString("ver"));
						}
						if (result2.has("stklabel")) {
							setStklabel(result2.getString("stklabel"));
						}
						if (result2.has("name")) {
							setName(result2.getString("name"));
						}

						JSONArray jsonArray = result2.getJSONArray("kline");
						if (jsonArray == null) {
							HeartBeatLog.output("jsonArray :" + jsonArray);
							return result;
						}

						List<KlineItem> klineInfos = new ArrayList<KlineItem>();
						// Rows that are not arrays or have fewer than 8 entries are skipped
						// silently. For example, a 7-element row is dropped, while a 9-element row
						// keeps slots 0 to 7.
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONArray tmp = jsonArray.optJSONArray(i);
							if (tmp != null && tmp.length() >= 8) {
								KlineItem info = new KlineItem();
								info.setDate(tmp.getString(0));
								info.setTime(tmp.getString(1));
								info.setOpen(tmp.getDouble(2));
								info.setHigh(tmp.getDouble(3));
								info.setLow(tmp.getDouble(4));
								info.setClose(tmp.getDouble(5));
								info.setCount(tmp.getDouble(6));
								info.setPrice(tmp.getDouble(7));

								klineInfos.add(info);
							}
						}
						setKlineInfoList(klineInfos);
					}
				} catch (JSONException e) {
					HeartBeatLog.output("Exception:" + e.getMessage());
					return result;
				}
				result = true;
			}
		}

		return result;
	}

	public void setKlineInfoList(List<KlineItem> klineInfoList) {
		this.klineInfoList = klineInfoList;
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

	public void setVersion(String version) {
		this.version = version;
	}

}
