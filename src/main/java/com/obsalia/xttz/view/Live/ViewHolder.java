/*
 * Caches the four child views of one GroupAdapter row; GroupAdapter.getView fills it and stores it
 * as the row's tag.
 */
package com.obsalia.xttz.view.Live;

import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.view.CVCirclePictureView;

public final class ViewHolder {
	public TextView nameText;
	public CVCirclePictureView avatar;
	public ImageView typeIcon;
	public TextView authorText;
	final CVLiveGroup group;

	public ViewHolder(CVLiveGroup group) {
		this.group = group;
	}
}
