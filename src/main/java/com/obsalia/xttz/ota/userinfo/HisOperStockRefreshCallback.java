package com.obsalia.xttz.ota.userinfo;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class HisOperStockRefreshCallback implements RequestListener {

    final OTAHisOperStockDynamic dynamic;
    final boolean refresh;

	HisOperStockRefreshCallback(OTAHisOperStockDynamic dynamic,
			boolean refresh) {
		this.dynamic = dynamic;
		this.refresh = refresh;
	}

	/**
	 * The dialog is hidden on both outcomes; only success reaches onDynamicsLoaded, with refresh
	 * passed on unchanged.
	 */
	@Override
	public void requestFaield(long transactionId, int errorCode,
			String message) {
		DialogHelper.Instance().hideProgressDialog();
	}

	@Override
	public void requestSuccess(long transactionId) {
		DialogHelper.Instance().hideProgressDialog();
		dynamic.onDynamicsLoaded(refresh);
	}
}
