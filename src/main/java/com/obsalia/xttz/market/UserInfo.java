/*
 * Decodes a user profile together with a candlestick series from a flat org.json object into a
 * lazily created shared instance. parseJsonObj clears every field and checks the success flag. It
 * then copies the optional profile and label fields and builds KlineBar rows from the top-level
 * kline array. Unlike KlineResponse, it does not call checkRespCode, and kline sits at the top
 * level rather than under results.
 */
package com.obsalia.xttz.market;

import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo extends BaseResponse {
	private static UserInfo cachedInstance = null;
	private double score = 0d;
	private String userAlias = null;
	private long userId = 0;
	private String iconId = null;
	private int topUserLevel = 0;

	private boolean success = false;
	private String version = null;
	private String stklabel = null;
	private String name = null;

	private String guesskNo = null;

	private List<KlineBar> klineInfoList = null;

	/**
	 * Private, so objects come only from instance().
	 */
	private UserInfo() {
	}

	/**
	 * topUserLevel is cleared here too, so a response without it reports the default value.
	 */
	private void reset() {
		klineInfoList = null;
		topUserLevel = 0;
		name = null;
		stklabel = null;
		success = false;
		version = null;
		score = 0d;
		userAlias = null;
		userId = 0;
		iconId = null;
		guesskNo = null;
	}

	public static synchronized UserInfo instance() {
		if (cachedInstance == null) {
			cachedInstance = new UserInfo();
		}
		return cachedInstance;
	}

	public String getGuesskNo() {
		return guesskNo;
	}

	public String getIconId() {
		return iconId;
	}

	public List<KlineBar> getKlineInfoList() {
		return klineInfoList;
	}

	public String getName() {
		return name;
	}

	public double getScore() {
		return score;
	}

	public String getStklabel() {
		return stklabel;
	}

	public int getTopUserLevel() {
		return topUserLevel;
	}

	public String getUserAlias() {
		return userAlias;
	}

	public long getUserId() {
		return userId;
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
			try {
				// An absent success key lets parsing continue with success still false from reset.
				// Any value other than the string "1" returns false before the profile is read.
				if (obj.has("success")) {
					String success = obj.getString("success");
					if (!"1".equals(success)) {
						setSucess(false);
						return result;
					}
					setSucess(true);
				}
				// The profile fields use opt getters, so a value of the wrong type yields the
				// default instead of throwing: 0 for topUserLevel and userId, NaN for score, and
				// an empty string for the text fields.
				if (obj.has("topUserLevel")) {
					setTopUserLevel(obj.optInt("topUserLevel"));
				}

				if (obj.has("score")) {
					setScore(obj.optDouble("score"));
				}

				if (obj.has("userAlias")) {
					setUserAlias(obj.optString("userAlias"));
				}

				if (obj.has("userId")) {
					setUserId(obj.optLong("userId"));
				}

				if (obj.has("iconId")) {
					setIconId(obj.optString("iconId"));
				}

				if (obj.has("guesskNo")) {
					setGuesskNo(obj.optString("guesskNo"));
				}


				if (obj.has("ver")) {
					setVer(obj.getString("ver"));
				}
				if (obj.has("stklabel")) {
					setStklabel(obj.getString("stklabel"));
				}
				if (obj.has("name")) {
					setName(obj.getString("name"));
				}

				// Unlike the profile fields, kline is required. getJSONArray throws JSONException
				// when the key is absent or is not an array, which sends control to the catch and
				// a false result while the profile fields already read stay set.
				JSONArray jsonArray = obj.getJSONArray("kline");
				if (jsonArray == null) {
					HeartBeatLog.output("jsonArray :" + jsonArray);
					return result;
				}

				List<KlineBar> klineInfos = new ArrayList<KlineBar>();
				// Each row must be an array of at least 8 entries, or it is skipped. For example,
				// ["d","t",1,2,0.5,1.5,100,1.2] becomes one bar, while a 6-element row is dropped.
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONArray tmp = jsonArray.optJSONArray(i);
					if (tmp != null && tmp.length() >= 8) {
						KlineBar info = new KlineBar();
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
				// true is reached only after the list is stored. An empty kline array gives true
				// with an empty list.
				result = true;

			} catch (JSONException e) {
				// On an exception, the fields set so far stay on the object while false is
				// returned.
				HeartBeatLog.output("Exception:" + e.getMessage());
			}
		}

		return result;
	}

	public void setGuesskNo(String guesskNo) {
		this.guesskNo = guesskNo;
	}

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	public void setKlineInfoList(List<KlineBar> klineInfoList) {
		this.klineInfoList = klineInfoList;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public void setStklabel(String stklabel) {
		this.stklabel = stklabel;
	}

	public void setSucess(boolean success) {
		this.success = success;
	}

	public void setTopUserLevel(int topUserLevel) {
		this.topUserLevel = topUserLevel;
	}

	public void setUserAlias(String userAlias) {
		this.userAlias = userAlias;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setVer(String version) {
		this.version = version;
	}
}
