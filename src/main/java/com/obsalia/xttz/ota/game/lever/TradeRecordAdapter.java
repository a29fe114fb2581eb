/*
 * List adapter for trade history that reads rows straight from the record screen's records list
 * and caches a TradeRecordViewHolder for each inflated row. A Buy record shows its amount in the
 * buy view with an up or down arrow and hides the bonus. Every other status shows the amount in
 * the sell view together with the bonus. The bonus text is filled in through the lever_count
 * string resource and coloured by its sign.
 */
package com.obsalia.xttz.ota.game.lever;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.leverage.his.response.HisRecord;
import com.obsalia.xttz.util.OrderType;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.util.TradeDirection;

class TradeRecordAdapter extends BaseAdapter {
	final OTALeverTradeRecord mOTALeverTradeRecord;
	private LayoutInflater inflater;

	public TradeRecordAdapter(OTALeverTradeRecord record,Context context) {
		mOTALeverTradeRecord=record;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return mOTALeverTradeRecord.records == null ? 0 : mOTALeverTradeRecord.records.size();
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
		TradeRecordViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.leverage_history_list_item, null);
			holder = new TradeRecordViewHolder(mOTALeverTradeRecord);
			holder.timeView = (TextView) convertView.findViewById(R.id.lever_record_time);
			holder.buyAmountView = (TextView) convertView.findViewById(R.id.lever_buy_price);
			holder.sellAmountView = (TextView) convertView.findViewById(R.id.lever_record_sell_amount);
			holder.stockView = (TextView) convertView.findViewById(R.id.lever_record_stock);
			holder.bonusView = (TextView) convertView.findViewById(R.id.lever_record_bonus);
			convertView.setTag(holder);
		} else {
			holder = (TradeRecordViewHolder) convertView.getTag();
		}
		if(mOTALeverTradeRecord.records!=null){
			
			HisRecord his = mOTALeverTradeRecord.records.get(position);
			// Shows the full date plus hours and minutes, unlike the hour-and-minute time of the
			// open trade list.
			holder.timeView.setText(TimeFormatUtils.transferLongToDate("yyyy-MM-dd HH:mm", his.getTime()));
			// Both branches set the visibility of both amount views and the bonus, so a recycled
			// row never keeps the previous row's arrangement.
			if(his.getStatus() == OrderType.Buy){
				holder.buyAmountView.setVisibility(View.VISIBLE);
				holder.sellAmountView.setVisibility(View.GONE);
				holder.buyAmountView.setText(""+his.getAmount()+"金币");
				holder.bonusView.setVisibility(View.GONE);
				// Only Buy_Down gets the down arrow; any other direction value gets the up arrow.
				if(his.getType()==TradeDirection.Buy_Down){
					holder.buyAmountView.setCompoundDrawablesWithIntrinsicBounds(mOTALeverTradeRecord.getResources().getDrawable(R.drawable.leverage_icon_down), 
							null, 
							null,
							null);
				}else{
					holder.buyAmountView.setCompoundDrawablesWithIntrinsicBounds(mOTALeverTradeRecord.getResources().getDrawable(R.drawable.leverage_icon_up), 
							null, 
							null,
							null);
				}
			} else {
				holder.buyAmountView.setVisibility(View.GONE);
				holder.sellAmountView.setVisibility(View.VISIBLE);
				holder.sellAmountView.setText(""+his.getAmount()+"金币");
				holder.bonusView.setVisibility(View.VISIBLE);
				
			}
			// Shows the name followed by the id without its first two characters in brackets; an
			// id shorter than two characters throws.
			holder.stockView.setText(""+his.getStockName()+"("+his.getStockId().substring(2)+")");
			// Only positive bonuses get a prepended plus sign, and negative ones carry their own
			// minus: 30 fills lever_count with "30" after a "+", while -30 fills it with "-30".
			// Zero uses the lever_zero colour. The text is set even when bonusView is hidden.
			if(his.getBonus()>0){
				holder.bonusView.setTextColor(mOTALeverTradeRecord.getResources().getColor(R.color.lever_up));
				holder.bonusView.setText("+"+String.format(mOTALeverTradeRecord.getResources().getString(R.string.lever_count), ""+his.getBonus()));
			}else if(his.getBonus()<0){
				holder.bonusView.setTextColor(mOTALeverTradeRecord.getResources().getColor(R.color.lever_down));
				holder.bonusView.setText(String.format(mOTALeverTradeRecord.getResources().getString(R.string.lever_count), ""+his.getBonus()));
			}else{
				holder.bonusView.setTextColor(mOTALeverTradeRecord.getResources().getColor(R.color.lever_zero));
				holder.bonusView.setText(String.format(mOTALeverTradeRecord.getResources().getString(R.string.lever_count), ""+his.getBonus()));
			}
		}
		
		
		return convertView;
	}
}
