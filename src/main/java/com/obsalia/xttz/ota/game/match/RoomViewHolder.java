/*
 * Holds one room row's child views so RoomListAdapter can fill them without repeated lookups. The
 * adapter sets the public fields and keeps the holder as the row's tag.
 */
package com.obsalia.xttz.ota.game.match;

import android.widget.ImageView;
import android.widget.TextView;

public final class RoomViewHolder {
	final OTAMatchNewMatch owner;
	
	public TextView creatorText;
	public TextView pkPeriodText;
	public TextView countText;
	public TextView costText;
	public TextView bonusText;
	public ImageView statusIcon;
	
	public RoomViewHolder(final OTAMatchNewMatch act) {
		this.owner = act;
	}
	
}
