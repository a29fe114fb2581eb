/*
 * Binds StockTradeInfo entries to rows under BaseHeaderAdapter, with an optional header view
 * passed through. Each bind sets name and code, takes the stock logo from a local cache or fetches
 * it, and formats price and change while tinting the row background by the size of the move. A
 * status icon shows only for pending buy or sell states, and a row click opens the stock detail
 * screen.
 */
package com.obsalia.xttz.ota.userinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.trade.response.StockTradeInfo;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.ImageUtils;
import com.obsalia.xttz.util.ProfitColor;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;

import java.util.List;

public class StockAdapter extends BaseHeaderAdapter<ItemViewHolder> {
	
	List<StockTradeInfo> stocks = null;
	Context context;
	private View headerView;
	
	public StockAdapter(Context cxt) {
		super(cxt);
		this.context = cxt;
	}
	public StockAdapter(Context cxt,View headerView) {
		super(cxt,headerView);
		this.context = cxt;
		this.headerView = headerView;
	}
	
	@Override
	public int getMyItemCount() {
		return stocks==null?0:stocks.size();
	}

	@Override
	public void onBindMyViewHolder(ItemViewHolder viewHolder, int position) {
		StockViewHolder holder = (StockViewHolder) viewHolder;
		StockTradeInfo data = stocks.get(position);
		
		holder.nameText.setText(""+data.getStockName());
		String code = data.getStockId().substring(2);
		holder.codeText.setText(""+code );
		// A cached logo is set directly; otherwise RequestHelper loads it into the view, given the
		// same resource id for both of its image arguments.
		if(ImageUtils.stockLogoExist(data.getStockId())) {
			holder.logo.setImageBitmap(ImageUtils.getStockLogo(data.getStockId()));
		} else {
			RequestHelper.getStockLogo(data.getStockId(), holder.logo, 2130838081,2130838081);
		}
		
		double price = data.getClose();
		double change = data.getZhangfu();
		// Double.MAX_VALUE marks a missing change, shown as dashes on a fixed background color.
		if(change == Double.MAX_VALUE) {
			holder.priceText.setText("--");
			holder.changeText.setText("--");
			holder.root.setBackgroundColor(context.getResources().getColor(2131165207));
		} else if(change>0){
			holder.priceText.setText(String.format("%.2f", price));
			holder.changeText.setText(String.format("+%.2f%%", change));
			holder.root.setBackgroundColor(ProfitColor.getRedColorByRange(change/100));
		} else if(change<0) {
			holder.priceText.setText(String.format("%.2f", price));
			holder.changeText.setText(String.format("%.2f%%", change));
			holder.root.setBackgroundColor(ProfitColor.getGreenColorByRange(Math.abs(change/100)));
		} else {
			holder.root.setBackgroundColor(context.getResources().getColor(2131165186));
			// With zero change, a zero price shows the suspended label; otherwise the price prints
			// unrounded next to +0.00%.
			if(price==0) {
				holder.changeText.setText("--");
				holder.priceText.setText("停牌");
			} else {
				holder.changeText.setText(String.format("+%.2f%%", change));
				holder.priceText.setText(""+price);
			}
		}
		// INVISIBLE keeps the icon's space, so the row layout stays the same whether or not the
		// icon shows.
		switch (data.getStatus()) {
			case Sell:
				holder.statusIcon.setVisibility(View.INVISIBLE);
				break;
			case Buy:
				holder.statusIcon.setVisibility(View.INVISIBLE);
				break;
			case Wait_Buy:
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.statusIcon.setImageResource(2130837640);
				break;
			case Wait_Sell:
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.statusIcon.setImageResource(2130837641);
				break;
			default:
				holder.statusIcon.setVisibility(View.INVISIBLE);
				break;
		}
		
		// A new listener on each bind keeps the position current for recycled rows.
		holder.itemView.setOnClickListener(new StockItemClickListener(this, position));
	}

	@Override
	public ItemViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int arg1) {
		LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
		View itemView = inflater.inflate(2130903102, viewGroup, false);
		return new StockViewHolder(itemView);
	}
	
	public void setData(List<StockTradeInfo> stocks) {
		this.stocks = stocks;
		notifyDataSetChanged();
	}
	
}
