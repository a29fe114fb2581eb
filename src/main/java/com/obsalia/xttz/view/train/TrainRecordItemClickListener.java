/*
 * Registers a row click handler for the record list whose onItemClick does nothing, so tapping a
 * row has no effect.
 */
package com.obsalia.xttz.view.train;

import android.view.View;
import android.widget.AdapterView;

class TrainRecordItemClickListener implements AdapterView.OnItemClickListener {
	
	final CVTrainRecordDoingList list;
	
	TrainRecordItemClickListener(CVTrainRecordDoingList list) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}
}
