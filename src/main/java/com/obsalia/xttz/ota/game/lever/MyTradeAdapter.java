/*
 * List adapter for the user's open leverage trades that reads rows straight from the activity's
 * trades list, so a change to that list shows only after notifyDataSetChanged. Each row is
 * inflated once, and its views are cached in a MyTradeViewHolder stored as the view's tag. getView
 * resets a reused row field by field, including the bonus colour, which it restores from the
 * original colours saved on the view. MAX_VALUE sentinels are shown as "--".
 */
package com.obsalia.xttz.ota.game.lever;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.leverage.hold.response.LeverageHold;
import com.obsalia.xttz.util.OrderType;
import com.obsalia.xttz.util.TimeFormatUtils;

class MyTradeAdapter extends BaseAdapter {
	final OTALeverMyTrade oTALeverMyTrade;
	private LayoutInflater inflater;

	public MyTradeAdapter(OTALeverMyTrade trade,Context context) {
		oTALeverMyTrade=trade;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows zero rows.
		return oTALeverMyTrade.trades == null ? 0 : oTALeverMyTrade.trades.size();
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
		MyTradeViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.leverage_list_item, null);
			holder = new MyTradeViewHolder(oTALeverMyTrade);
			holder.stockNameView = (TextView) convertView.findViewById(R.id.lever_stock_name);
			holder.stockCodeView = (TextView) convertView.findViewById(R.id.lever_stock_code);
			holder.typeView = (TextView) convertView.findViewById(R.id.lever_type);
			holder.buyPriceView = (TextView) convertView.findViewById(R.id.lever_buy_price);
			holder.amountView = (TextView) convertView.findViewById(R.id.lever_amount);
			holder.buyTimeView = (TextView) convertView.findViewById(R.id.lever_buy_time);
			holder.closePriceView = (TextView) convertView.findViewById(R.id.lever_close_price);
			holder.bonusView = (TextView) convertView.findViewById(R.id.lever_bonus);
			// The layout's original bonus colours are saved on the view under R.id.lever_bonus, so
			// a recycled row can restore them before the profit or loss colour is applied.
			holder.bonusView.setTag(R.id.lever_bonus, holder.bonusView.getTextColors());
			holder.timesView = (TextView) convertView.findViewById(R.id.lever_times);
			holder.statusIcon = (ImageView) convertView.findViewById(R.id.leverage_wait_icon);
			convertView.setTag(holder);
		} else {
			holder = (MyTradeViewHolder) convertView.getTag();
		}
		if(oTALeverMyTrade.trades!=null){
			
			LeverageHold trade = oTALeverMyTrade.trades.get(position);
			holder.stockNameView.setText(trade.getStockName());
			// Drops the first two characters of the stock id for display, so "ab123" shows as
			// "(123)"; an id shorter than two characters throws StringIndexOutOfBoundsException.
			holder.stockCodeView.setText("("+trade.getStockId().substring(2)+")");
			// Double.MAX_VALUE marks a missing price and is shown as "--".
			if(trade.getBuyPrice() == Double.MAX_VALUE){
				holder.buyPriceView.setText("--");
			} else {
				holder.buyPriceView.setText(""+trade.getBuyPrice());
			}
			holder.amountView.setText(""+trade.getAmount());
			// Only hours and minutes of the buy time are shown.
			holder.buyTimeView.setText(""+TimeFormatUtils.transferLongToDate("HH:mm", trade.getBuyTime()));
			if(trade.getClose() == Double.MAX_VALUE){
				holder.closePriceView.setText("--");
			} else {
				holder.closePriceView.setText(""+trade.getClose());
			}
			boolean negative = false;
			// The colour is reset first, so a zero or missing bonus does not keep the colour of
			// the row that used this view before.
			holder.bonusView.setTextColor((ColorStateList) holder.bonusView.getTag(R.id.lever_bonus));
			// Integer.MAX_VALUE marks a missing bonus, which is shown as "--" in the default
			// colour.
			if(trade.getBonus() == Integer.MAX_VALUE){
				holder.bonusView.setText("--");
			} else {
				// The shown value is bonus minus staked amount: a bonus of 120 on an amount of 100
				// shows 20 in lever_up, a bonus of 80 shows -20 in lever_down, and equal values
				// show 0 in the default colour.
				int bouns = trade.getBonus() - trade.getAmount();
				if(bouns>0){
					holder.bonusView.setTextColor(oTALeverMyTrade.getResources().getColor(R.color.lever_up));
				} else if(bouns < 0) {
					negative = true;
					holder.bonusView.setTextColor(oTALeverMyTrade.getResources().getColor(R.color.lever_down));
				}
				holder.bonusView.setText(""+bouns);
			}
			// The left drawable depends on the sign: a negative result gets edit_up, while zero,
			// positive or missing bonuses get edit_down.
			if(negative){
				holder.bonusView.setCompoundDrawablesWithIntrinsicBounds(oTALeverMyTrade.getResources().getDrawable(R.drawable.edit_up), 
						null, 
						null,
						null);
			}else{
				holder.bonusView.setCompoundDrawablesWithIntrinsicBounds(oTALeverMyTrade.getResources().getDrawable(R.drawable.edit_down), 
						null, 
						null,
						null);
			}
			holder.timesView.setText(trade.getTimes()+"倍");
			// Wait_Buy and Wait_Sell each show their own icon; any other status uses INVISIBLE, so
			// the icon keeps its layout space.
			if(trade.getStatus() ==  OrderType.Wait_Buy){
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.statusIcon.setImageResource(R.drawable.leverage_icon_deng);
			} else if(trade.getStatus() == OrderType.Wait_Sell){
				holder.statusIcon.setVisibility(View.VISIBLE);
			    holder.statusIcon.setImageResource(R.drawable.da);
			} else {
				holder.statusIcon.setVisibility(View.INVISIBLE);
			}
			// Text and colour are set only for Buy_Up and Buy_Down; any other direction leaves
			// typeView unchanged.
			switch(trade.getType()){
			case Buy_Up:
				holder.typeView.setText("买涨");
				holder.typeView.setTextColor(oTALeverMyTrade.getResources().getColor(R.color.lever_up));
				break;
			case Buy_Down:
				holder.typeView.setText("买跌");
				holder.typeView.setTextColor(oTALeverMyTrade.getResources().getColor(R.color.lever_down));
				break;
			default:
				break;
			}
			
		}
		
		return convertView;
	}
}
