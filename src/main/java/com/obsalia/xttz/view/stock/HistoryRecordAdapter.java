/*
 * Adapts the trade history list of a CVHistoryRecord to a list view, with one row per
 * TradeHistoryItem. A row is inflated once and its child views are cached in a HistoryRecordHolder
 * kept as the view tag. Each getView call then fills that holder from the item at the position:
 * the operation label, the stock name, the code, a formatted time and a logo. The logo comes from
 * the local cache when ImageUtils has it, and otherwise from a RequestHelper load.
 */
package com.obsalia.xttz.view.stock;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.tradehistory.response.TradeHistoryItem;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.ImageUtils;
import com.obsalia.xttz.util.OrderType;
import com.obsalia.xttz.util.TimeFormatUtils;

class HistoryRecordAdapter extends BaseAdapter {
	final CVHistoryRecord record;
	private LayoutInflater inflater;
	private HistoryRecordHolder holder;

	public HistoryRecordAdapter(CVHistoryRecord cvHistoryRecord, Context context) {
		this.record = cvHistoryRecord;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		// A null records list counts as zero rows instead of failing.
		return this.record.records == null ? 0 : this.record.records.size();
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
		// Only a new row looks up its child views; a recycled row reuses the holder from its tag,
		// so findViewById runs once per inflated row.
		if (convertView == null) {
			convertView = inflater.inflate(2130903103, null);
			holder = new HistoryRecordHolder(record);
			holder.stockLogo = (ImageView) convertView.findViewById(R.id.IconID);
			holder.operation = (TextView) convertView.findViewById(R.id.TradeText);
			holder.time = (TextView) convertView.findViewById(R.id.TimeText);
			holder.stockName = (TextView) convertView.findViewById(2131362108);
			holder.stockCode = (TextView) convertView.findViewById(2131362109);
			convertView.setTag(holder);
		}
		else {
			holder = (HistoryRecordHolder) convertView.getTag();
		}
		
		if (this.record.records != null) {
			TradeHistoryItem item = this.record.records.get(position);
			// OrderType.Buy gets the buy label and OrderType.Sell gets the sell label.
			if (item.getOperation() == OrderType.Buy) {
				holder.operation.setText("买入");
			}
			else if (item.getOperation() == OrderType.Sell) {
				holder.operation.setText("卖出");
			}

			// Uses the cached bitmap when ImageUtils reports one for this id; otherwise
			// RequestHelper loads the logo into the ImageView.
			if (ImageUtils.stockLogoExist(item.getStockId()))
			{
				Bitmap Icon = ImageUtils.getStockLogo(item.getStockId());
				holder.stockLogo.setImageBitmap(Icon);
			}
			else
			{
				RequestHelper.getStockLogo(item.getStockId(), holder.stockLogo,
						2130838081, 2130838081);
			}
			holder.stockName.setText(item.getStockName());
			// Drops the first two characters of the id, so xx600000 shows as 600000; ids therefore
			// need at least two characters.
			holder.stockCode.setText(item.getStockId().substring(2));
			// The time value is rendered with the pattern year-month-day hour:minute:second.
			holder.time.setText(TimeFormatUtils.transferLongToDate("yyyy-MM-dd HH:mm:ss", item.getTime()));
		}
		
		return convertView;
	}

}
