/*
 * Handles the result of one row's add-follow request. Either outcome hides the progress dialog
 * that the adapter opened. Success also upgrades that row's relation and redraws the list.
 */
package com.obsalia.xttz.ota.friend.adapter;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.util.RelationType;
import com.obsalia.xttz.view.DialogHelper;

class AddFollowCallback implements RequestListener
{
	final FriendListAdapter adapter;
	final int position;

	AddFollowCallback(FriendListAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void requestFaield(long requestTime, int errorCode, String errorDes)
	{
		DialogHelper.Instance().hideProgressDialog();
		// An empty error description falls back to a fixed retry message.
		Toast.makeText(adapter.context, errorDes.isEmpty()? "操作失败，请重试..." : errorDes, Toast.LENGTH_LONG).show();
	}
	

	@Override
	public void requestSuccess(long requestTime)
	{
		DialogHelper.Instance().hideProgressDialog();
		
		// Fans becomes Friend and No_Attention becomes Has_Attention; any other relation is left
		// as it is.
		switch (adapter.items.get(position).getFollow())
		{
			case Fans:
				adapter.items.get(position).setFollow(RelationType.Friend);
				break;
			case No_Attention:
				adapter.items.get(position).setFollow(RelationType.Has_Attention);
				break;
			default:
				break;
		}
		adapter.notifyDataSetChanged();
	}
}
