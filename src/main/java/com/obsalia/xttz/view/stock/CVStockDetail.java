/*
 * Shows a quote panel for the first StockQuote in the shared stock-quote response: price, trading
 * status, time, change, open, last close, high and low. The constructor inflates the layout and
 * binds the TextViews. setStockData then reads ResponseAccessor, picks a suspended, closed or
 * trading state and colors the background by the sign of zhangdie. setStockInfo and getStockInfo
 * only store and return the field; the display changes only when setStockData runs.
 */
package com.obsalia.xttz.view.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.stock.model.StockQueryResponse;
import com.obsalia.xttz.stock.model.StockQuote;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.util.ProfitColor;
import com.obsalia.xttz.util.SwitchState;
import com.obsalia.xttz.util.TimeFormatUtils;

/**
 * 金化信息展示
 */
public class CVStockDetail extends RelativeLayout {

	private Context context;
	private TextView closePrice, statusText, timeText, changePercentText, changeAmountText, 
	openPriceText, lastClosePriceText, highPriceText, lowPriceText, priceLabel;
	/**
	 * Null until setStockData finds a non-empty list or setStockInfo is called.
	 */
	private StockQuote stockInfo = null;

	public CVStockDetail(Context context) {
		this(context, null);
	}

	public CVStockDetail(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	/**
	 * Formats to two decimals with String.format, so 3.456 becomes "3.46". Negative values keep
	 * their own minus sign, which is why the falling branch adds no prefix.
	 */
	private String formatPrice(double price) {
		return String.format("%.2f", price);
	}

	private void initViews() {
		// Attaches the inflated layout to this view so the findViewById calls below search it;
		// they must come after the inflate.
		LayoutInflater.from(context).inflate(R.layout.fragment_trade, this,  true);
		
		// 停牌时显示的标签
		priceLabel = (TextView) findViewById(R.id.stock_detail_price_label);

		// 股票当前价格
		closePrice = (TextView) findViewById(R.id.stock_detail_price_close);

		// 股票当前状态：交易中、停牌、休市
		statusText = (TextView) findViewById(R.id.stock_detail_time_status);

		// 股票当前交易时间
		timeText = (TextView) findViewById(R.id.stock_detail_time_text);
				
		// 股票当前涨幅的百分比
		changePercentText = (TextView) findViewById(R.id.stock_detail_price_add_percent);

		// 股票当前涨幅的金额
		changeAmountText = (TextView) findViewById(R.id.stock_detail_price_add);

		// 股票今天开盘价
		openPriceText = (TextView) findViewById(R.id.show_day_start_price);

		// 股票昨日收盘价
		lastClosePriceText = (TextView) findViewById(R.id.show_last_close_price);

		// 股票最高价
		highPriceText = (TextView) findViewById(R.id.show_heightest_price);

		// 股票最低价
		lowPriceText = (TextView) findViewById(R.id.show_lowest_price);
	}

	public StockQuote getStockInfo() {
		return stockInfo;
	}
	
	/**
	 * 展示列表中第一条金化信息
	 */
	public void setStockData() {
		StockQueryResponse stockQuote = ResponseAccessor.getStockQuotesResponseInfo();

		// When the response, its list or the list contents are missing, nothing is updated and all
		// text stays as it was.
		if (stockQuote != null && stockQuote.getStockInfoList() != null
				&& stockQuote.getStockInfoList().size() > 0) {
			
			stockInfo = ResponseAccessor.getStockQuotesResponseInfo().getStockInfoList().get(0);
			
			boolean isStopping = false;
			// A quote with close and amount both 0 is treated as suspended. Its time text is not
			// refreshed and is hidden further down.
			if (stockInfo.getClose() == 0 && stockInfo.getAmount() == 0) {
				// 停牌股票
				isStopping = true;
				statusText.setText("停牌 ");
			} else {
				if (stockInfo.getIsClose() == SwitchState.Close) {
					// 已休市股票，显示交易时间及休市状态
					statusText.setText("休市 ");
					Long time = stockInfo.getTime();
					timeText.setText("" + TimeFormatUtils.transferLongToDate("MM-dd HH:mm:ss", time));
				} else {
					// 正常交易中
					statusText.setText("交易中 ");
					Long time = stockInfo.getTime();
					timeText.setText("" + TimeFormatUtils.transferLongToDate("MM-dd HH:mm:ss", time));
				}
			}

			// 设置颜色
			if (stockInfo.getZhangdie() > 0) {
				// 涨
				setBackgroundColor(ProfitColor.getRedColorByRange(stockInfo
						.getZhangfu() / 100.0));
				
				// The background color above came from zhangfu divided by 100.0, so 3.5 gives
				// 0.035. Both texts here get a "+" prefix.
				changeAmountText.setText("+" + formatPrice(stockInfo.getZhangdie()));
				changePercentText.setText("+" + formatPrice(stockInfo.getZhangfu()) + "%");
			} else if (stockInfo.getZhangdie() < 0) {
				// 跌
				setBackgroundColor(ProfitColor.getGreenColorByRange(stockInfo
						.getZhangfu() / 100.0));
				
				// formatPrice already yields the minus sign, so -0.42 shows as "-0.42".
				changeAmountText.setText(formatPrice(stockInfo.getZhangdie()));
				changePercentText.setText(formatPrice(stockInfo.getZhangfu()) + "%");
			} else {
				// 平
				setBackgroundColor(getResources().getColor(R.color.detail_blue_background));
				
				// A flat quote that is trading shows "+0.00" and "+0.00%"; a flat quote that is
				// suspended shows "--" in both.
				if (!isStopping) {
					changeAmountText.setText("+" + formatPrice(stockInfo.getZhangdie()));
					changePercentText.setText("+" + formatPrice(stockInfo.getZhangfu()) + "%");
				} else {
					changeAmountText.setText("--");
					changePercentText.setText("--");
				}
				
			}

			// Suspended quotes hide the price, status and time and show priceLabel instead;
			// otherwise it is the reverse. Visibility therefore always reflects the latest call.
			if (!isStopping) {
				closePrice.setText(formatPrice(stockInfo.getClose()));
				closePrice.setVisibility(View.VISIBLE);
				statusText.setVisibility(View.VISIBLE);
				timeText.setVisibility(View.VISIBLE);
				priceLabel.setVisibility(View.GONE);
			} else {
				closePrice.setVisibility(View.GONE);
				statusText.setVisibility(View.GONE);
				timeText.setVisibility(View.GONE);
				priceLabel.setVisibility(View.VISIBLE);
			}

			// These four lines are filled in every state, including suspended.
			openPriceText.setText("今开:" + formatPrice(stockInfo.getOpen()));
			lastClosePriceText.setText("昨收:" + formatPrice(stockInfo.getLastClose()));
			highPriceText.setText("最高:" + formatPrice(stockInfo.getHigh()));
			lowPriceText.setText("最低:" + formatPrice(stockInfo.getLow()));
		}
	}

	public void setStockInfo(StockQuote stock) {
		this.stockInfo = stock;
	}
}
