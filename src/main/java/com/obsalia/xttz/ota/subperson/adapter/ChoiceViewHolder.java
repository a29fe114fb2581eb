/*
 * Caches one row's check box and its name and cost text views, filled once by
 * SubPersonAdapter.getView and reused when a row is recycled.
 */
package com.obsalia.xttz.ota.subperson.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public final class ChoiceViewHolder {

	CheckBox checkBox;
	/** 显示业务名称 */
	TextView nameView;
	/** 显示业务费用 */
	TextView costView;
	
	final SubPersonAdapter owner;
	
	public ChoiceViewHolder(SubPersonAdapter owner){
		this.owner = owner;
	}
}
