/*
 * Adapts the hot stock list of a CVHotStock to list rows, each showing a name, a code, a logo, a
 * price, a change, a buy count and an action button. A row is inflated once and its views are
 * cached in a HotStockViewHolder tag. The change percentage decides the price text, the change
 * text and the change background colour. The stock status decides the button background and
 * whether a StockOperClickListener is attached; that listener carries this adapter, the stock and
 * its position.
 */
package com.obsalia.xttz.view.stock;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.trade.hot.response.HotStockInfo;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.ImageUtils;

class HotStockAdapter extends BaseAdapter {
	final CVHotStock hotStock;
	private LayoutInflater inflater;
	
	public HotStockAdapter(CVHotStock cvHotStock, Context context) {
		this.hotStock=cvHotStock;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		// A null stocks list yields zero rows.
		return this.hotStock.stocks == null ? 0 : this.hotStock.stocks.size();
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
		HotStockViewHolder holder = null;
		
		if (convertView == null) {
			convertView = inflater.inflate(2130903108, null);
			holder = new HotStockViewHolder(this.hotStock);
			holder.icon = (ImageView)convertView.findViewById(R.id.IconID);
			holder.actionButton = (Button)convertView.findViewById(R.id.OperID);
			holder.codeText = (TextView)convertView.findViewById(2131362104);
			holder.nameText = (TextView)convertView.findViewById(2131362103);
			holder.priceText = (TextView)convertView.findViewById(R.id.PriceText);
			holder.changeText = (TextView)convertView.findViewById(R.id.ChangeText);
			holder.percentText = (TextView)convertView.findViewById(R.id.UserCountText);
			convertView.setTag(holder);
		}
		else
		{
			holder = (HotStockViewHolder)convertView.getTag();
		}
		
		if (this.hotStock.stocks != null) {
			HotStockInfo stock = this.hotStock.stocks.get(position);
			holder.nameText.setText("" + stock.getStockName());
			// Shows the id without its first two characters, so xx600000 becomes 600000.
			holder.codeText.setText("" + stock.getStockId().substring(2));
			
			if (ImageUtils.stockLogoExist(stock.getStockId()))
			{
				Bitmap Icon = ImageUtils.getStockLogo(stock.getStockId());
				holder.icon.setImageBitmap(Icon);
			}
			else
			{
				RequestHelper.getStockLogo(stock.getStockId(), holder.icon,
						2130838081, 2130838081);
			}
		
			
			
			double close = stock.getClose();
			double changePercent = stock.getZhangfu();
			
			// Double.MAX_VALUE is treated as having no quote: both the price and the change show
			// dashes.
			if (changePercent == Double.MAX_VALUE) {
				holder.priceText.setText("--");
				holder.changeText.setText("--");
				holder.changeText.setBackgroundColor(this.hotStock.getResources()
						.getColor(2131165207));
			}
			else if (changePercent > 0.0) {
				// For a positive change the price has two decimals and the change gets an explicit
				// plus sign, so 1.234 shows as +1.23%.
				holder.priceText.setText(String.format("%.2f", close));
				holder.changeText.setBackgroundColor(this.hotStock.getResources()
						.getColor(2131165223));
				
				holder.changeText.setText(String.format("+%.2f%%", changePercent));
			}
			else if (changePercent < 0.0) {
				// For a negative change the minus sign comes from the value itself, so -0.5 shows
				// as -0.50%.
				holder.priceText.setText(String.format("%.2f", close));
				holder.changeText.setBackgroundColor(this.hotStock.getResources()
						.getColor(2131165206));
				
				holder.changeText.setText(String.format("%.2f%%", changePercent));
			}
			else {
				// For a change of exactly zero the price shows dashes, and the background matches
				// the no-quote case.
				holder.priceText.setText("--");
				holder.changeText.setBackgroundColor(this.hotStock.getResources()
						.getColor(2131165207));
				
				// A close of 0 shows the suspended-trading label; any other close shows the change
				// as +0.00%.
				if (close == 0.0) {
					holder.changeText.setText("停牌");
				}
				else {
					holder.changeText.setText(String.format("+%.2f%%", changePercent));
				}
			}
			
			// Shows the buy count followed by a fixed label about joining the stock pool.
			holder.percentText.setText(stock.getBuyNum() + "人加入股票池");
			
			// Each case sets the button listener, either to a new StockOperClickListener or to
			// null, so a recycled row never keeps the previous stock's click handler.
			switch (stock.getStatus()) {
			case Default:
			case Sell:
				// Default and Sell share the clickable button, and its listener captures this
				// row's stock and position.
				holder.actionButton.setBackgroundResource(2130837583);
				holder.actionButton.setOnClickListener(new StockOperClickListener(this, stock, position));
				break;
			case Buy:
				holder.actionButton.setBackgroundResource(2130838153);
				holder.actionButton.setOnClickListener(null);
				break;
			case Wait_Buy:
				holder.actionButton.setBackgroundResource(2130838157);
				holder.actionButton.setOnClickListener(null);
				break;
			case Wait_Sell:
				holder.actionButton.setBackgroundResource(2130838144);
				holder.actionButton.setOnClickListener(null);
				break;
			}
		}
		
		return convertView;
	}

}
