/*
 * List adapter that draws the lever screen's stocks, reading lever.stockList directly by position.
 * Each row is inflated once and reuses a StockViewHolder kept in its tag. getView fills the row's
 * text, logo and direction color, titles the section starts, and attaches a
 * TradeDialogClickListener carrying the row's values.
 */
package com.obsalia.xttz.ota.game.lever;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.trade.response.StockTradeInfo;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.ImageUtils;

class LeverStockAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	final OTALever lever;
	
	public LeverStockAdapter (OTALever lever, Context context) {
		super();
		this.lever = lever;
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		// The count is read live from the lever's list, so a replaced list shows on the next
		// notifyDataSetChanged; a null list gives zero rows.
		return lever.stockList == null ? 0 : lever.stockList.size();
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
		StockViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.ota_pool_item, null);
			holder = new StockViewHolder(lever);
			holder.titleView = (TextView) convertView.findViewById(R.id.itemTitleText);
			holder.logoView = (ImageView) convertView.findViewById(R.id.stockLogoImage);
			holder.nameView = (TextView) convertView.findViewById(R.id.stockNameText);
			holder.codeView = (TextView) convertView.findViewById(R.id.stockCodeText);
			holder.priceView = (TextView) convertView.findViewById(R.id.stockPriceText);
			holder.changeView = (TextView) convertView.findViewById(R.id.stockChangeText);
			holder.tradeButton = (Button) convertView.findViewById(R.id.tradeButton);
			// Keeping the holder in the tag lets recycled rows skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (StockViewHolder) convertView.getTag();
		}
		if (lever.stockList != null) {
			StockTradeInfo info = lever.stockList.get(position);
			String name = info.getStockName(); 
			// The code label drops the first two characters of the stock id, while the logo lookup
			// below still uses the full id.
			String code = info.getStockId().substring(2);
			holder.nameView.setText(name);
			holder.codeView.setText(code);
			// A logo already held by ImageUtils is set directly; otherwise RequestHelper loads it
			// into the view, with kong passed for both drawable arguments.
			if (ImageUtils.stockLogoExist(info.getStockId())) {
				holder.logoView.setImageBitmap(ImageUtils.getStockLogo(info.getStockId()));
			} else {
				RequestHelper.getStockLogo(info.getStockId(), holder.logoView, R.drawable.kong, R.drawable.kong);
			}
			double price = info.getClose();
			double change = info.getZhangfu();
			// 0 = rising, 1 = falling, 2 = flat or no data
			int tradeStat = 0;
			// Double.MAX_VALUE in the change field marks missing data, so price and change both
			// show dashes on gray.
			if (change == Double.MAX_VALUE) {
				tradeStat = 2;
				holder.priceView.setText("--");
				holder.changeView.setText("--");
				holder.changeView.setBackgroundColor(lever.getResources().getColor(R.color.Gray));
			} else if (change > 0) {
				tradeStat = 0;
				holder.priceView.setText(String.format("%.2f", price));
				holder.changeView.setBackgroundColor(lever.getResources().getColor(R.color.Red));
				holder.changeView.setText(String.format("+%.2f%%", change));
			} else if (change < 0) {
				tradeStat = 1;
				holder.priceView.setText(String.format("%.2f", price));
				holder.changeView.setBackgroundColor(lever.getResources().getColor(R.color.TextGreen));
				holder.changeView.setText(String.format("%.2f%%", change));
			} else {
				tradeStat = 2;
				holder.priceView.setText("--");
				holder.changeView.setBackgroundColor(lever.getResources().getColor(R.color.Gray));
				if (price == 0) {
					holder.changeView.setText("停牌");
				} else {
					holder.changeView.setText(String.format("+%.2f%%", change));
				}
			}
			// Section titles appear only on row 0 and on the row at lever.hotStockStart. Every
			// other row must hide its title, because recycled rows keep the old visibility.
			if (position == 0) {
				holder.titleView.setVisibility(View.VISIBLE);
				holder.titleView.setText("我的股票池");
			} else if (position == lever.hotStockStart) {
				holder.titleView.setVisibility(View.VISIBLE);
				holder.titleView.setText("热门");
			} else {
				holder.titleView.setVisibility(View.GONE);
			}
			// A new listener is set on every bind so that a recycled button captures this row's
			// position and values, not those of the previous row.
			holder.tradeButton.setOnClickListener(new TradeDialogClickListener(this, position, holder, name, price, change, tradeStat));
		}
		return convertView;
	}

}
