/*
 * Carries the room id for a room-info request and renders it as one string-valued "roomId" entry,
 * so 42 becomes "42" and an unset id is sent as "0".
 */
package com.obsalia.xttz.battle.roominfo.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class RoomInfoParams implements RequestParamsSource {
	private long roomId = 0;

	/**
	 * @return the roomId
	 */
	public long getRoomId() {
		return roomId;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		params.put("roomId", "" + getRoomId());
		return params;
	}

	/**
	 * @param roomId
	 *            the roomId to set
	 */
	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

}
