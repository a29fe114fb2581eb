/*
 * Caches one moments row's date, image grid and content views so a recycled row skips repeated
 * view lookups.
 */
package com.obsalia.xttz.ota.userinfo;

import android.widget.GridLayout;
import android.widget.TextView;

/**
 * 他人朋友圈适配模型
 */
public final class HisCircleViewHolder {
	public TextView dateView;
	public GridLayout imageGrid;
	public TextView contentView;
    final OTAHisCircle circle;

	public HisCircleViewHolder(OTAHisCircle circle) {
	    this.circle = circle;
	}
}
