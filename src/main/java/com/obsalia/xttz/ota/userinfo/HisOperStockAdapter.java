/*
 * Feeds a list widget with the history entries held in the owning screen's dynamics list, one row
 * per DynamicInfo. Rows are inflated once, and their text views are cached in a HisOperViewHolder
 * stored as the view's tag, so recycled rows skip the lookups. Each bind compares an entry's
 * timestamp with the one before it to decide whether to show the date and time, then fills the
 * operation label, prices, profit and reason according to the operation code.
 */
package com.obsalia.xttz.ota.userinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.util.TimeFormatUtils;

class HisOperStockAdapter extends BaseAdapter {
	/**
	 * Read on every call rather than copied, so the adapter reflects whatever list the owning
	 * screen holds at that moment; a null list makes the adapter empty.
	 */
	final OTAHisOperStockDynamic dynamic;
	private LayoutInflater inflater;

	public HisOperStockAdapter(final OTAHisOperStockDynamic dynamic, Context context) {
		super();
		this.dynamic = dynamic;
		this.inflater = LayoutInflater.from(context) ;
	}

	@Override
	public int getCount() {
		return dynamic.dynamics==null?0:dynamic.dynamics.size();
	}

	@Override
	public Object getItem(int position) {
		return dynamic.dynamics==null?null:dynamic.dynamics.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HisOperViewHolder holder ;
		if(convertView==null) {
			// Inflated with no parent and only when there is no recycled view to reuse.
			convertView = inflater.inflate(2130903101, null);
			
			holder = new HisOperViewHolder(dynamic);
			holder.dateText = (TextView) convertView.findViewById(R.id.dynamic_stock_item_date_text);
			holder.timeText = (TextView) convertView.findViewById(R.id.dynamic_stock_item_time_text);
			holder.operationText = (TextView) convertView.findViewById(R.id.dynamic_stock_item_operation_text);
			holder.stockNameText = (TextView) convertView.findViewById(R.id.dynamic_stock_item_stock_name_text);
			holder.buyPriceText = (TextView) convertView.findViewById(R.id.dynamic_stock_item_price_text);
			holder.detailText = (TextView) convertView.findViewById(R.id.dynamic_stock_item_detail_text);
			holder.sellPriceText = (TextView) convertView.findViewById(R.id.dynamic_stock_item_action_text);
			holder.profitText = (TextView) convertView.findViewById(R.id.dynamic_stock_item_profit_text);
			
			// The holder is stored as the tag so the else branch can recover it for recycled rows.
			convertView.setTag(holder);
		} else {
			holder = (HisOperViewHolder) convertView.getTag();
		}
		if(dynamic.dynamics!=null) {
			DynamicInfo info = dynamic.dynamics.get(position);
			// date and time are only shown when they differ from the previous entry
			if(position!=0)
			{
				// Days are compared as formatted day strings, so two entries on the same calendar
				// day hide the second one's date whatever their clock times.
				if(TimeFormatUtils.transferLongToDate("yyyy年MM月dd日", info.getTime()).equals(TimeFormatUtils.transferLongToDate("yyyy年MM月dd日", dynamic.dynamics.get(position-1).getTime())))
				{
					holder.dateText.setVisibility(View.GONE);
				}
				else
				{
					holder.dateText.setVisibility(View.VISIBLE);
					holder.dateText.setText(""+TimeFormatUtils.transferLongToDate("yyyy年MM月dd日", info.getTime()));
				}
				// Time is compared with its date included, so equal clock minutes on different
				// days still show; entries at 10:05:10 and 10:05:50 on one day hide the second
				// time.
				if(TimeFormatUtils.transferLongToDate("yyyy-MM-dd HH:mm", info.getTime()).equals(TimeFormatUtils.transferLongToDate("yyyy-MM-dd HH:mm", dynamic.dynamics.get(position-1).getTime())))
				{
					holder.timeText.setVisibility(View.GONE);
				}
				else
				{
					holder.timeText.setVisibility(View.VISIBLE);
					holder.timeText.setText(""+TimeFormatUtils.transferLongToDate("HH:mm", info.getTime()));
				}
			}
			else
			{
				// The first row has no predecessor and always shows both; setting VISIBLE here
				// also undoes a GONE left on a recycled view.
				holder.timeText.setVisibility(View.VISIBLE);
				holder.dateText.setVisibility(View.VISIBLE);
				holder.dateText.setText(""+TimeFormatUtils.transferLongToDate("yyyy年MM月dd日", info.getTime()));
				holder.timeText.setText(""+TimeFormatUtils.transferLongToDate("HH:mm", info.getTime()));
			}
			
			// Codes 1, 3 and 4 set only the label and hide sell price and profit; code 2 also
			// shows sell price and, when known, profit.
			switch (info.getOperation()) {
				case 1:
					holder.operationText.setText("买入");
					holder.sellPriceText.setVisibility(View.GONE);
					holder.profitText.setVisibility(View.GONE);
					break;
				case 2:
					holder.operationText.setText("剔除");
					holder.sellPriceText.setVisibility(View.VISIBLE);
					holder.sellPriceText.setText("卖出价："+info.getSellPrice());
					// Double.MAX_VALUE marks an entry with no profit value, which hides the profit
					// line instead of printing it.
					if(info.getProfit() == Double.MAX_VALUE)
						holder.profitText.setVisibility(View.GONE);
					else
					{
						holder.profitText.setVisibility(View.VISIBLE);
						// Profit is a fraction: 0.1234 times 100, formatted to two places, prints
						// 12.34%.
						holder.profitText.setText("盈亏:"+String.format("%.2f%%", info.getProfit()*100));
					}
					break;
				case 3:
					holder.operationText.setText("委买");
					holder.sellPriceText.setVisibility(View.GONE);
					holder.profitText.setVisibility(View.GONE);
					break;
				case 4:
					holder.operationText.setText("委卖");
					holder.sellPriceText.setVisibility(View.GONE);
					holder.profitText.setVisibility(View.GONE);
					break;
				default:
					break;
			
			}
			// The first two characters of the stock id are dropped, so an eight-character id shows
			// its last six.
			holder.stockNameText.setText(info.getStockName()+"("+info.getStockId().substring(2)+")");
			// A buy price of exactly zero hides the buy price line.
			if(info.getBuyPrice()==0)
				holder.buyPriceText.setVisibility(View.GONE);
			else
			{
				holder.buyPriceText.setVisibility(View.VISIBLE);
				holder.buyPriceText.setText("买入价："+info.getBuyPrice());
			}
			// Both a null and an empty detail hide the reason line.
			if(info.getDetail() == null || "".equals(info.getDetail()))
			{
				holder.detailText.setVisibility(View.GONE);
			}
			else
			{
				holder.detailText.setVisibility(View.VISIBLE);
				holder.detailText.setText("操作原因："+info.getDetail());
			}
		}
		return convertView;
	}
}
