/*
 * Item click listener for the trade record list; onItemClick does nothing, so tapping a record has
 * no effect.
 */
package com.obsalia.xttz.ota.game.lever;

import android.view.View;
import android.widget.AdapterView;

class RecordItemClickListener implements AdapterView.OnItemClickListener {
	final OTALeverTradeRecord mOTALeverTradeRecord;

	RecordItemClickListener( OTALeverTradeRecord record) {
		mOTALeverTradeRecord=record;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}
	
}
