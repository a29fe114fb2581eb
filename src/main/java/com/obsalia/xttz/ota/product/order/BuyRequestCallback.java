/*
 * Reports the result of the purchase request sent by buyProduct. Failure shows a toast and leaves
 * the order screen open; success shows a long toast and closes the screen.
 */
package com.obsalia.xttz.ota.product.order;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

class BuyRequestCallback implements RequestListener {
	final OTAProductOrder order;
	
	BuyRequestCallback(OTAProductOrder order) {
		this.order = order;
	}
	
	@Override
	public void requestFaield(long requestID, int errorCode, String message) {
		Toast.makeText(order,
				message==null?"购买失败,请稍后重试":message,
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void requestSuccess(long requestID) {
		Toast.makeText(order, "订单已生效,可在我的投资中查询",
				Toast.LENGTH_LONG).show();
		order.app.getActManager().popActivity();
	}
}
