package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.api.RequestListener;

/*****************************************************<br>
 * 刷新请求回调
 * ***************************************************
 */
class RefreshCallback implements RequestListener {
	final OTAStockDetails owner;
	public RefreshCallback(OTAStockDetails msd){
		owner = msd;
	}
	@Override
	public void requestFaield(long requestID, int requestCount, String msg)
	{
		// The loading animation stops whether or not the refresh succeeded; only success also
		// calls updateStatusButton.
		owner.setLoadingAnimation(false);                                         
	}

	@Override
	public void requestSuccess(long requestID)
	{
		owner.setLoadingAnimation(false);                                              
		owner.updateStatusButton();
	}
}
