/*
 * Caches the title, time and bonus views of one record row, stored as its tag so
 * TrainRecordAdapter skips the lookups on reuse.
 */
package com.obsalia.xttz.view.train;

import android.widget.TextView;

public final class TrainRecordViewHolder {

	public TextView titleText;

	public TextView timeText;
	
	public TextView bonusText;
	
	final CVTrainRecordDoingList list;
	
	public TrainRecordViewHolder(CVTrainRecordDoingList list) {
		this.list = list;
	}
}
