/*
 * Holds the four child views of one recommended-user row so HeartStarAdapter can rebind them
 * without looking them up again. The adapter fills the public fields right after creating the
 * holder.
 */
package com.obsalia.xttz.view.discovery;

import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

public final class HeartStarViewHolder {

	final CVHeartStarList heartStarList;
	
	public HeartStarViewHolder(CVHeartStarList heartStarList){
		this.heartStarList = heartStarList;
	}
	public CVPortraitView portraitView;
	public TextView nameText;
	public TextView recommendText;
	public TextView netValueText;
}
