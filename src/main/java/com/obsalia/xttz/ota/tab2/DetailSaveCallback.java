/*
 * Handles the reply to saving an operation reason for one history entry. Failure closes the
 * progress dialog and toasts the message, or a default when it is null. Success also hides the
 * keyboard, writes the saved text into the list item at the captured position and refreshes the
 * adapter so the row shows it.
 */
package com.obsalia.xttz.ota.tab2;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.view.DialogHelper;

/*****************************************************<br>
 * 保存操作原因请求服务端，错误回调<br>
 *      成功回调
 * ****************************************************
 */
class DetailSaveCallback implements RequestListener
{
	private final int position;
	private final String detail;
	private final OTAMyOperStockDynamic owner;

	public DetailSaveCallback(OTAMyOperStockDynamic owner, int position, String detail)
	{
		this.owner = owner;
		this.position = position;
		this.detail = detail;
	}

	@Override
	public void requestFaield(long id, int responseCode, String msg)
	{
		DialogHelper.Instance().hideProgressDialog();  
		 Toast.makeText(this.owner, msg == null ? "记录失败，请稍后重试..." : msg, Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long id)
	{
		DialogHelper.Instance().hideProgressDialog();  
		this.owner.showSoftKeyboard(false);
		((DynamicInfo)this.owner.dynamicList.get(this.position)).setDetail(this.detail);
		this.owner.adapter.notifyDataSetChanged();
	}
}
