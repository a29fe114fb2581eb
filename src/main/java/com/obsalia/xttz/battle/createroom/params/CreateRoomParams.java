package com.obsalia.xttz.battle.createroom.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * Request body for creating a room. Fields left unset are sent as 0.
 */
public class CreateRoomParams implements RequestParamsSource {
	private int cost = 0;
	private int pkPeriod = 0;
	private int entryCount = 0;

	/**
	 * @return the cost
	 */
	public int getCost() {
		return cost;
	}

	/**
	 * @return the entryCount
	 */
	public int getEntryCount() {
		return entryCount;
	}

	/**
	 * @return the pkPeriod
	 */
	public int getPkPeriod() {
		return pkPeriod;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		// Every field is always sent as its decimal string, e.g. cost 50 becomes "50".
		RequestParams params = new RequestParams();
		params.put("cost", "" + getCost());
		params.put("pkPeriod", "" + getPkPeriod());
		params.put("entryCount", "" + getEntryCount());
		return params;
	}

	/**
	 * @param cost the cost to set
	 */
	public void setCost(int cost) {
		this.cost = cost;
	}

	/**
	 * @param entryCount the entryCount to set
	 */
	public void setEntryCount(int entryCount) {
		this.entryCount = entryCount;
	}

	/**
	 * @param pkPeriod the pkPeriod to set
	 */
	public void setPkPeriod(int pkPeriod) {
		this.pkPeriod = pkPeriod;
	}

}
