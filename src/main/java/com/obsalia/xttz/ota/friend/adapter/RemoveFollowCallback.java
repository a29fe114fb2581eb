/*
 * Handles the result of one row's remove-follow request. Either outcome hides the adapter's
 * progress dialog, and an empty error text falls back to a fixed retry message. Success downgrades
 * that row's relation and redraws.
 */
package com.obsalia.xttz.ota.friend.adapter;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.util.RelationType;
import com.obsalia.xttz.view.DialogHelper;

class RemoveFollowCallback implements RequestListener
{
	final FriendListAdapter adapter;
	final int position;

	RemoveFollowCallback(FriendListAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void requestFaield(long requestTime, int errorCode, String errorDes)
	{
		DialogHelper.Instance().hideProgressDialog();
		Toast.makeText(adapter.context, errorDes.isEmpty()? "操作失败，请重试..." : errorDes, Toast.LENGTH_LONG).show();
	}
	

	@Override
	public void requestSuccess(long requestTime)
	{
		DialogHelper.Instance().hideProgressDialog();
		
		// Friend becomes Fans and Has_Attention becomes No_Attention; any other relation is left
		// unchanged.
		switch (adapter.items.get(position).getFollow())
		{
			case Friend:
				adapter.items.get(position).setFollow(RelationType.Fans);
				break;
			case Has_Attention:
				adapter.items.get(position).setFollow(RelationType.No_Attention);
				break;
			default:
				break;
		}
		adapter.notifyDataSetChanged();
	}
}
