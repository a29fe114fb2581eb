/*
 * Holds the title and check views of one picker row so that recycled rows skip findViewById.
 */
package com.obsalia.xttz.ota.game.match;

import android.widget.ImageView;
import android.widget.TextView;

public final class RoomParamViewHolder {
	final RoomParamAdapter adapter;

	public RoomParamViewHolder(RoomParamAdapter adapter) {
		this.adapter = adapter;
	}

	public TextView title;
	public ImageView check;

}
