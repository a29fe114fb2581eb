/*
 * List adapter that builds one row for each entry in OTAGrailHistory's historyList. Each row shows
 * the record id, a colored label for the game result and the result ratio with two decimals. The
 * adapter keeps no copy of the list and reads it on every call, so the activity owns the data and
 * new rows appear once the list view refreshes.
 */
package com.obsalia.xttz.ota.game.grailguess;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsalia.xttz.R;

public class GrailHistoryAdapter extends BaseAdapter {

	final OTAGrailHistory history;

	public GrailHistoryAdapter(OTAGrailHistory history) {
		this.history = history;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view can be attached before any data arrives.
		return history.historyList == null ? 0 : history.historyList.size();
	}

	@Override
	public Object getItem(int position) {
		// Rows are built straight from historyList by position, so nothing relies on getItem or
		// getItemId.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The row is inflated with a null parent; recycled rows skip inflation and only have
			// their texts and colors set again below.
			convertView = LayoutInflater.from(history).inflate(R.layout.element_history_item, null);
		}
		TextView resultStop = (TextView) convertView.findViewById(R.id.history_numb);
		TextView resultText = (TextView) convertView.findViewById(R.id.history_result);
		TextView resultRadio = (TextView) convertView.findViewById(R.id.history_result_radio);

		resultStop.setText("" + (history.historyList.get(position).getId()));

		// Result codes 1, 2 and 3 pick green, red or the shake color, with labels for rise, fall
		// and oscillation. Any other code leaves a recycled row's previous label and colors in
		// place.
		switch (history.historyList.get(position).getGameResult()) {
		case 1:
			resultText.setTextColor(history.getResources().getColor(R.color.green_trade_food3));
			resultRadio.setTextColor(history.getResources().getColor(R.color.green_trade_food3));
			resultText.setText("涨");
			break;
		case 2:
			resultText.setTextColor(history.getResources().getColor(R.color.red_trade_food3));
			resultRadio.setTextColor(history.getResources().getColor(R.color.red_trade_food3));
			resultText.setText("跌");
			break;
		case 3:
			resultText.setTextColor(history.getResources().getColor(R.color.red_trade_food_shake1));
			resultRadio.setTextColor(history.getResources().getColor(R.color.red_trade_food_shake1));
			resultText.setText("震荡");
			break;
		}

		// The ratio string is parsed as a double and formatted to two decimals, so "3.456" becomes
		// "3.46". A non-numeric string throws NumberFormatException.
		String ttradio = String.format("%.2f", Double.parseDouble(history.historyList.get(position).getResultRadio()));
		resultRadio.setText(ttradio);

		return convertView;
	}

}
