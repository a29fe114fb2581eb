/*
 * Plain holder for the views of one trade history row, which HistoryRecordAdapter keeps as the row
 * tag so recycled rows skip view lookups.
 */
package com.obsalia.xttz.view.stock;

import android.widget.ImageView;
import android.widget.TextView;

public final class HistoryRecordHolder {
	public ImageView stockLogo;
	public TextView stockName;
	public TextView stockCode;
	public TextView operation;
	public TextView time;
	final CVHistoryRecord record;
	
	public HistoryRecordHolder(CVHistoryRecord cvHistoryRecord) {
		this.record = cvHistoryRecord;
	}
}
