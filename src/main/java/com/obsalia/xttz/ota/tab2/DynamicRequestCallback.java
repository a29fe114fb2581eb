package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

/*********************************************<br>
 * 下拉、刷新方法请求回调<br>
 *   请求失败
 *   请求成功
 * ********************************************
 */
class DynamicRequestCallback implements RequestListener
{
	final OTAMyOperStockDynamic owner;
	final boolean loading;
	
	public DynamicRequestCallback(OTAMyOperStockDynamic owner, boolean loading){
		this.owner = owner;
		this.loading = loading;
	}
	@Override
	public void requestFaield(long id, int responseCode, String msg) {
		// On failure only the progress dialog closes and the list keeps its items.
		DialogHelper.Instance().hideProgressDialog(); 
	}

	@Override
	public void requestSuccess(long id) {
		DialogHelper.Instance().hideProgressDialog(); 
		// The list is replaced when loading is true and appended to otherwise.
		owner.refreshDynamicList(loading);//回调恢复
	}
	
}
