/*
 * Opens OTAMyMsgDetail for the clicked message, passing its id under the key msgId. The message is
 * looked up in the adapter's current list at click time, not when the row was bound.
 */
package com.obsalia.xttz.ota.userinfo.adapter;

import android.view.View;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMyMsgDetail;

class MsgItemClickListener implements View.OnClickListener {
	
	final MsgAdapter adapter;
	final int position;

	MsgItemClickListener(MsgAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		ActivityNavigator.Instance().forwardActivity(adapter.context, OTAMyMsgDetail.class, "msgId", adapter.messages.get(position).getMessageId());
	}

}
