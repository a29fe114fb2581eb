/*
 * Turns each GameRecordInfo in the list's records into a row with a type label, a yyyy-MM-dd HH:mm
 * time and a coin amount. Rows are inflated once and their views cached in a TrainRecordViewHolder
 * tag. Each getView rewrites them from the record at that position.
 */
package com.obsalia.xttz.view.train;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.gamerecord.result.GameRecordInfo;
import com.obsalia.xttz.util.BattleState;
import com.obsalia.xttz.util.TimeFormatUtils;

class TrainRecordAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	
	final CVTrainRecordDoingList list;
	
	public TrainRecordAdapter(CVTrainRecordDoingList list, Context context) {
		this.list = list;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return null == list.records ? 0 : list.records.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TrainRecordViewHolder holder = null;
		
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.cv_list_train_record_item, null);
			holder = new TrainRecordViewHolder(list);
			holder.titleText = (TextView) convertView.findViewById(R.id.cv_train_record_title);
			holder.timeText = (TextView) convertView.findViewById(R.id.cv_train_record_time);
			holder.bonusText = (TextView) convertView.findViewById(R.id.cv_train_record_bonus);

			convertView.setTag(holder);
		} else
			holder = (TrainRecordViewHolder) convertView.getTag();
		
		if (null != list.records) {
			
			GameRecordInfo info = list.records.get(position);
			
			holder.titleText.setText(list.getTypeLabel(info.getType()));
			holder.timeText.setText(TimeFormatUtils.transferLongToDate("yyyy-MM-dd HH:mm", info.getTime()));
			// Join shows the absolute bonus with a minus icon in city_loss; End and Cancel show it
			// with a plus icon in city_profit; any other status hides the amount. For example,
			// bonus -50 reads as 50 coins either way, and the icon gives the sign.
			if (info.getStatus() == BattleState.Join) {
				// Made visible again because a recycled row may have been hidden by the last
				// branch.
				holder.bonusText.setVisibility(View.VISIBLE);
				holder.bonusText.setCompoundDrawablesWithIntrinsicBounds(list.getResources().getDrawable(R.drawable.icon_minus), null, null, null);
				holder.bonusText.setTextColor(list.getResources().getColor(R.color.city_loss));
				holder.bonusText.setText(Math.abs(info.getBonus()) + "金币");
			} else if (info.getStatus() == BattleState.End || info.getStatus() == BattleState.Cancel) {
				holder.bonusText.setVisibility(View.VISIBLE);
				holder.bonusText.setCompoundDrawablesWithIntrinsicBounds(list.getResources().getDrawable(R.drawable.icon_plus), null, null, null);
				holder.bonusText.setTextColor(list.getResources().getColor(R.color.city_profit));
				holder.bonusText.setText(Math.abs(info.getBonus()) + "金币");
			} else {
				holder.bonusText.setVisibility(View.GONE);
			}
		}
		
		return convertView;
	}
}
