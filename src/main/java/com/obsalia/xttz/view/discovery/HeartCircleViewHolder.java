/*
 * Holds one circle row's child views and the CVHeartCircleList the row belongs to. The view fields
 * are public and stay null until they are assigned, so they must be filled before the holder is
 * used. The list reference is fixed at construction.
 */
package com.obsalia.xttz.view.discovery;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

/**
 * Holds one circle row's child views. HeartCircleAdapter stores it as the row's tag.
 */
public final class HeartCircleViewHolder {

	final CVHeartCircleList circleList;

	public HeartCircleViewHolder(CVHeartCircleList circleList) {
		this.circleList = circleList;
	}
	public LinearLayout clickArea;
	public CVPortraitView portraitView;
	public TextView aliasText;
	public TextView dateText;
	public TextView timeText;
	public TextView typeView;
	public TextView mainText;
	public TextView subText;
	public TextView coinText;
	public RelativeLayout backgroundLayout;
}
