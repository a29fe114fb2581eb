/*
 * Moves the adapter's single selection to this row when its check box becomes checked, and redraws
 * the list so the old row shows unchecked.
 */
package com.obsalia.xttz.ota.subperson.adapter;

import android.widget.CompoundButton;

class ChoiceCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final int position;
	
	final SubPersonAdapter adapter;
	
	ChoiceCheckListener(SubPersonAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked) {
			// Skips the redraw when this row is already the selected one.
			if(adapter.selectedPosition != position) {
				adapter.selectedPosition = position;
				adapter.notifyDataSetChanged();
			}
		}
	}
}
