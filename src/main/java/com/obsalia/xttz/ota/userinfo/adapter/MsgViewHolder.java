/*
 * Holds a message row's title and time views, found once when the row is created, and keeps the
 * row in its own itemView field so the adapter can attach click handlers.
 */
package com.obsalia.xttz.ota.userinfo.adapter;

import android.view.View;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;

public class MsgViewHolder extends ItemViewHolder {
	public MsgViewHolder(View itemView) {
		super(itemView);
		this.itemView = itemView;
		titleText = (TextView) itemView.findViewById(R.id.msg_item_title);
		timeText = (TextView) itemView.findViewById(R.id.msg_item_time);
	}

	public TextView titleText;
	public TextView timeText;
	public View itemView;
}
