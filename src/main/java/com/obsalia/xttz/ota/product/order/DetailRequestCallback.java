/*
 * Receives the detail reply. Both outcomes clear the refreshing flag so the next swipe can send a
 * request again, and success renders the MyInvestResponse singleton.
 */
package com.obsalia.xttz.ota.product.order;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.product.response.MyInvestResponse;

class DetailRequestCallback implements RequestListener {
	final OTAProductOrderDetail detail;
	
	DetailRequestCallback(OTAProductOrderDetail detail) {
		this.detail = detail;
	}
	
	@Override
	public void requestFaield(long requestID, int errorCode, String message) {
		detail.refreshing = false;
		// Failure shows the server message, or a fixed fallback when it is null, and leaves the
		// last rendered data in place.
		Toast.makeText(detail,
				message == null ? "网络连接异常，请稍后重试..." : message,
				Toast.LENGTH_LONG)
				.show();
	}

	@Override
	public void requestSuccess(long requestID) {
		detail.refreshing = false;
		detail.showDetail(MyInvestResponse.instance());
	}

}
