/*
 * Header with three quote rows and a net value chart. The constructor inflates the layout and
 * wires the chart's click handler; setGrailValue, setNetValue and updateCoinProfit then read
 * whatever the shared response holders currently contain. All rows share one click listener,
 * attached only once a row has data.
 */
package com.obsalia.xttz.ota.tab2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.netvalueCoinInfo.result.AccountStatus;
import com.obsalia.xttz.netvalue.response.NetValueHistoryResponse;
import com.obsalia.xttz.api.trade.stock.response.CurrentStockInfo;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.charts.CVNetValueNew;

import java.util.List;

public class CVMyComHeaderView extends LinearLayout{

	private CVNetValueNew netValueChart;
	private TextView row1Price;
	private TextView row1Change;
	private TextView row2Price;
	private TextView row2Change;
	private TextView row3Price;
	private TextView row3Change;
	private LinearLayout row1Layout;
	private LinearLayout row2Layout;
	private LinearLayout row3Layout;
	
	
	/**
	 * Colours are ARGB: rising rows use the first, falling rows the second, and an unchanged row
	 * uses opaque white.
	 */
	private int upColor = 0xfffa696c;
	private int downColor = 0xff47ff47;
	
	Context context;
	
	/**
	 * Built in the field initializer, which runs after super() and before the constructor body, so
	 * one listener instance serves all three rows.
	 */
	private View.OnClickListener rowClickListener = new IndexClickListener(this);
	
	public CVMyComHeaderView(Context context) {
		this(context, null);
	}

	public CVMyComHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		
		initView();
	}

	private void initView() {		
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.ui_my_com_header_layout, this, true);
		
		row1Layout = (LinearLayout)findViewById(R.id.row1_layout);
		row1Price = (TextView)findViewById(R.id.row1_price);
		row1Change = (TextView)findViewById(R.id.row1_change);
		row2Layout = (LinearLayout)findViewById(R.id.row2_layout);
		row2Price = (TextView)findViewById(R.id.row2_price);
		row2Change = (TextView)findViewById(R.id.row2_change);
		row3Layout = (LinearLayout)findViewById(R.id.row3_layout);
		row3Price = (TextView)findViewById(R.id.row3_price);
		row3Change = (TextView)findViewById(R.id.row3_change);
		
		netValueChart = (CVNetValueNew)findViewById(R.id.Net_Value_Chart);
		netValueChart.setMine(true);
		
		netValueChart.setOnClickListener(new HeaderForwardClickListener(this));
	}
	
	public void setGrailValue(){
		// The first three entries fill rows 1 to 3 in order. A null or empty list leaves the rows as
		// they were and without click handlers; a shorter list fills only the rows it covers.
		List<CurrentStockInfo> list = ResponseAccessor.getCurrentStockResponseInfo().getCurrentStockInfoList();
		if(list != null && !list.isEmpty()){
			CurrentStockInfo info = list.get(0);
			// The sign of getZhangfu alone picks the colour and the plus prefixes; getZhangdie is
			// never tested.
			if(info.getZhangfu() > 0)
			{
				row1Price.setTextColor(upColor);
				row1Change.setTextColor(upColor);
			}
			else if(info.getZhangfu() < 0)
			{
				row1Price.setTextColor(downColor);
				row1Change.setTextColor(downColor);
			}
			else
			{
				row1Price.setTextColor(0xffffffff);
				row1Change.setTextColor(0xffffffff);
			}
			
			// %.2f rounds the close price to two decimals, e.g. 3051.276 shows as 3051.28.
			row1Price.setText(String.format("%.2f", info.getClose()));
			
			// Negative numbers carry their own minus, so only positives get a plus. E.g.
			// getZhangdie 12.3 and getZhangfu 0.56 give "+12.30 [+0.56%]"; -3.1 and -0.25 give
			// "-3.10 [-0.25%]"; %% prints a literal percent sign.
			row1Change.setText(String.format("%s%.2f [%s%.2f%%]", info.getZhangfu() > 0 ? "+" : "", info.getZhangdie(), info.getZhangfu() > 0 ? "+" : "", info.getZhangfu()));
			
			row1Layout.setOnClickListener(rowClickListener);
			
			// A list of exactly one entry stops here, so rows 2 and 3 keep any earlier text and
			// colours.
			if(list.size() < 2) return;
			info = list.get(1);
			if(info.getZhangfu() > 0)
			{
				row2Price.setTextColor(upColor);
				row2Change.setTextColor(upColor);
			}
			else if(info.getZhangfu() < 0)
			{
				row2Price.setTextColor(downColor);
				row2Change.setTextColor(downColor);
			}
			else
			{
				row2Price.setTextColor(0xffffffff);
				row2Change.setTextColor(0xffffffff);
			}
			
			row2Price.setText(String.format("%.2f", info.getClose()));
			
			row2Change.setText(String.format("%s%.2f [%s%.2f%%]", info.getZhangfu() > 0 ? "+" : "", info.getZhangdie(), info.getZhangfu() > 0 ? "+" : "", info.getZhangfu()));
			
			row2Layout.setOnClickListener(rowClickListener);
			
			if(list.size() < 3) return;
			info = list.get(2);
			if(info.getZhangfu() > 0)
			{
				row3Price.setTextColor(upColor);
				row3Change.setTextColor(upColor);
			}
			else if(info.getZhangfu() < 0)
			{
				row3Price.setTextColor(downColor);
				row3Change.setTextColor(downColor);
			}
			else
			{
				row3Price.setTextColor(0xffffffff);
				row3Change.setTextColor(0xffffffff);
			}
			
			row3Price.setText(String.format("%.2f", info.getClose()));
			
			row3Change.setText(String.format("%s%.2f [%s%.2f%%]", info.getZhangfu() > 0 ? "+" : "", info.getZhangdie(), info.getZhangfu() > 0 ? "+" : "", info.getZhangfu()));
			
			row3Layout.setOnClickListener(rowClickListener);
		}
	}

	/**
	 * 显示我的净值
	 */
	public void setNetValue() {
		// Passes the monthly net value and the history list from the stored response to the chart
		// in one call.
		NetValueHistoryResponse resp = ResponseAccessor.getNetValueHistoryResponseInfo();
		
		netValueChart.setData(resp.getMonthNetvalue(), resp.getNetValueHistoryInfoList());

	}
	
	public void updateCoinProfit(){
		AccountStatus info = AccountStatus.instance();
		// Only error code 00 updates the chart's money figures; any other code, including null,
		// leaves the chart as it was.
		if("00".equals(info.getErrorCode())){
			netValueChart.setMoney(info);
		}
	}

}
