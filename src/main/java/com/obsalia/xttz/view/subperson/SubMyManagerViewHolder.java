/*
 * Caches the child views of one read-only subscriber row. They are found once at inflation and
 * stored as the row's tag for reuse by SubMyManagerAdapter.
 */
package com.obsalia.xttz.view.subperson;

import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

public final class SubMyManagerViewHolder {

	public TextView nameText;

	public TextView levelText;
	
	public TextView profitText;
	
	public TextView daysText;
	
	public Button renewButton;
	
	public CVPortraitView portrait;
	
	final CVSubMyManagerList list;
	
	public SubMyManagerViewHolder(CVSubMyManagerList list) {
		this.list = list;
	}
}
