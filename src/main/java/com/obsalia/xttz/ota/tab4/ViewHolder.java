/*
 * Holds the four views of one task-wall row, so the adapter looks them up only once for each
 * inflated row.
 */
package com.obsalia.xttz.ota.tab4;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
	final TaskWallAdapter adapter;

	TextView title, bonus, detail;
	ImageView icon;

	public ViewHolder(TaskWallAdapter adapter) {
		this.adapter = adapter;
		title = null;
		bonus = null;
		detail = null;
		icon = null;
	}

}
