/*
 * Holds the child views of one subscription row. They are looked up once at inflation and kept as
 * the row's tag, so MySubManagerAdapter can refill them when the row is reused.
 */
package com.obsalia.xttz.view.subperson;

import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

public final class MySubManagerViewHolder {

	public TextView nameText;

	public TextView levelText;
	
	public TextView profitText;
	
	public TextView daysText;
	
	public Button renewButton;
	
	public CVPortraitView portrait;
	
	final CVMySubManagerList list;
	
	public MySubManagerViewHolder(CVMySubManagerList list) {
		this.list = list;
	}
}
