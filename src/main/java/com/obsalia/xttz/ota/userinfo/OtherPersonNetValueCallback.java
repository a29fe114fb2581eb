/*
 * Handles the result of the net value history request. A success reads the points from the shared
 * ResponseAccessor response, charts them and then requests the user's profile. The profile request
 * therefore starts only after the history has loaded.
 */
package com.obsalia.xttz.ota.userinfo;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.netvalue.response.NetValuePoint;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;

import java.util.List;

/**
 * OTA查询用户净值历史回调事件
 */
class OtherPersonNetValueCallback implements RequestListener {

    final OTAOtherPerson person;

	OtherPersonNetValueCallback(OTAOtherPerson person) {
	    this.person = person;
	}
	
	/**
	 * Failure only hides the dialog; the chart is left unchanged and requestUserInfo is not called.
	 */
	@Override
	public void requestFaield(long transactionId, int errorCode,
			String message) {
		DialogHelper.Instance().hideProgressDialog();
	}

	@Override
	public void requestSuccess(long transactionId) {
		// The points come from the most recent net value history response held by
		// ResponseAccessor, not from this callback's arguments.
		List<NetValuePoint> points = ResponseAccessor
				.getNetValueHistoryResponseInfo().getNetValueHistoryInfoList();
		
		person.netValueChart.setData(points);
		
		// The profile load is chained here, so the progress dialog stays up until
		// OtherPersonInfoCallback hides it.
		person.requestUserInfo();
	}
}
