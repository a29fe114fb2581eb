/*
 * List adapter that renders each search result from the owning view's stockInfoList and places
 * leveraged orders. getView binds code, name and a new buy-button listener for each row.
 * placeOrder is called by LeverTradeConfirmListener after the user confirms in the trade dialog,
 * and passes the reply to LeverOrderCallback.
 */
package com.obsalia.xttz.view.lever;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.leverage.add.params.AddLeverageParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.util.TradeDirection;

import java.util.Calendar;

class LeverSearchAdapter extends BaseAdapter {
	final CVLeverSearchList list;

	public LeverSearchAdapter(CVLeverSearchList list, Context c) {
		super();
		this.list = list;
		inflater = LayoutInflater.from(c);
	}

	private LayoutInflater inflater;

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return this.list.stockInfoList == null ? 0 : this.list.stockInfoList.size();
	}

	@Override
	public Object getItem(int position) {
		// Rows are read straight from stockInfoList by position, not through getItem.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LeverSearchViewHolder holder = null;

		// Child views are looked up only when a row is inflated; recycled rows reuse the holder
		// stored in their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.lever_list_item, null);
			holder = new LeverSearchViewHolder(list);
			holder.codeText = (TextView) convertView
					.findViewById(R.id.lever_stockcode_text);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.lever_stockname_text);
			holder.buyButton = (Button) convertView
					.findViewById(R.id.lever_setbrand_btn);

			convertView.setTag(holder);
		} else {
			holder = (LeverSearchViewHolder) convertView.getTag();
		}
		// The first two characters of the stock code are dropped for display, so an
		// eight-character code shows its last six; codes need at least two characters.
		holder.codeText.setText("" + this.list.stockInfoList.get(position).getStockCode()
				.substring(2));
		holder.nameText.setText("" + this.list.stockInfoList.get(position).getStockName());
		// A new listener is set on every bind, so a recycled row's button always targets its
		// current position.
		LeverBuyClickListener buyClickListener = new LeverBuyClickListener(this,
				position);
		holder.buyButton.setOnClickListener(buyClickListener);
		return convertView;
	}

	final void placeOrder(int position, TradeDirection direction, int hands,
			int multiple) {
		AddLeverageParams params = new AddLeverageParams();
		// The full stock code, without the display trimming, is sent as the stock id.
		params.setStockId(this.list.stockInfoList.get(position).getStockCode());
		params.setAmount(hands);
		params.setBuyStatus(direction);
		params.setTimes(multiple);
		ApiRequests.requestBuyStockLeverage(Calendar.getInstance().getTimeInMillis(), params, new LeverOrderCallback(this, direction, position));
	}
}
