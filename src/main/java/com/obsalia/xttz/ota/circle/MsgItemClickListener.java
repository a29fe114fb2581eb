/*
 * Handles a tap on a notification list row: it hands the tapped position to the screen's
 * requestCommentDetail, which loads that comment's detail.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;
import android.widget.AdapterView;

class MsgItemClickListener implements AdapterView.OnItemClickListener
{

	final OTACircleMsgNotify	notify;

	MsgItemClickListener(OTACircleMsgNotify msgNotify)
	{
		notify = msgNotify;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		notify.requestCommentDetail(position);
	}

}
