/*
 * Stock detail chart area: a RadioGroup of tabs above a container that holds one chart view at a
 * time. initViewWithStockCode must run first, because it inflates the layout and sets tabGroup,
 * financialTab and container, which every show method and updateFinancialPosition use. Checking a
 * tab goes through TabCheckedListener, which sets currentTab and calls a show method. That method
 * swaps in a fresh view and, for the time line and K-line tabs, starts a request whose callback
 * later reads requestListener, context and the matching view field. The financial tab instead
 * reads a cached quote response.
 */
package com.obsalia.xttz.view.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.game.params.KlineDataParams;
import com.obsalia.xttz.stock.model.StockQueryResponse;
import com.obsalia.xttz.stock.model.StockQuote;
import com.obsalia.xttz.stock.params.StockCodeRequest;
import com.obsalia.xttz.charts.model.KLineType;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;

import java.util.Calendar;
import java.util.List;

/*
 * 股票详情 图表 界面
 * */
public class CVStockChartWithTab extends LinearLayout{
	/**
	 * Read by the request callbacks to show toasts.
	 */
	Context context;
	
	private RadioGroup tabGroup;
	private RadioButton financialTab;
	private LinearLayout container;
	
	int currentTab = 0;	// 0-分时线  1-财务 2-日  3-周  4-月

	/**
	 * Package-visible so the request callbacks can reach the view current at callback time; each
	 * show call replaces it.
	 */
	CVTimeLine timeLineView = null;
	private CVFinancialPosition financialView = null;
	CVKLine klineView = null;
	
	/**
	 * Default code used until initViewWithStockCode sets the real one.
	 */
	String stockCode = "SH000001";
	
	/**
	 * Optional; when null, the start and end notifications are skipped.
	 */
	RequestStatusListener requestListener = null;
	
	public CVStockChartWithTab(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public CVStockChartWithTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}
	
	private void init() {
	}
	
	final void showTimeLine(String stkcode)
	{
		// Each show method clears the container first, so only one chart view is attached at a
		// time.
		container.removeAllViews();
		timeLineView = new CVTimeLine(context);
		timeLineView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		container.addView(timeLineView);
		requestTimeLine(stkcode);
	}
	
	final void showKLine(String stkcode, KLineType type, int splitType)
	{
		container.removeAllViews();
		klineView = new CVKLine(context);
		klineView.setKlineType(type);
		klineView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		container.addView(klineView);
		requestKLine(stkcode, type, splitType);
	}
	
	final void showFinancialPosition(String stkcode)
	{
		container.removeAllViews();
		financialView = new CVFinancialPosition(context);
		financialView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		container.addView(financialView);
		updateFinancialPosition();
	}
	
	private void requestKLine(String stkcode, KLineType type, int splitType)
	{
		if (requestListener != null)
		{
			requestListener.onRequestStart();
		}
		KlineDataParams params = new KlineDataParams();
		params.setCode(stkcode);
		// Maps each K-line type to the numeric value the request expects; any other type falls
		// back to the DAY value.
		switch(type)
		{
			case DAY:
				params.setKlineType(5);
				break;
			case WEEK:
				params.setKlineType(6);
				break;
			case MONTH:
				params.setKlineType(7);
				break;
			case YEAR:
				params.setKlineType(8);
				break;
			default:
				params.setKlineType(5);
				break;
		}
		params.setSplitType(splitType);
		// The callback receives this view as its owner and redraws klineView once the data
		// arrives.
		ApiRequests.requestKLineWithTimingUnitInfo(Calendar.getInstance().getTimeInMillis(), params, new KLineRequestCallback(this));
	}
	
	private void requestTimeLine(String stkcode)
	{
		if (requestListener != null)
		{
			requestListener.onRequestStart();
		}
		StockCodeRequest params = new StockCodeRequest();
		params.setCode(stkcode);
		ApiRequests.requestTimeLine(Calendar.getInstance().getTimeInMillis(), params, new TimeLineRequestCallback(this));
	}
	
	/**
	 * Matches by suffix, so codes with or without a market prefix both match, unless the prefix
	 * names the other market. Null gives false.
	 */
	private boolean isIndexCode(String code)
	{
		// E.g. SH000001 and 000001 match but SZ000001 does not; SZ399001 and 399006 match but
		// SH399006 does not. The prefix check ignores case.
		if (code != null
				&& ((code.endsWith("000001") && !code.regionMatches(true, 0, "SZ", 0, 2))
						|| ((code.endsWith("399001") || code.endsWith("399006"))
								&& !code.regionMatches(true, 0, "SH", 0, 2))))
		{
			return true;
		}
		return false;
	}
	
	public void initViewWithStockCode(String stkcode)
	{
		stockCode = stkcode;
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.view_charts_stock, this, true);
		tabGroup = (RadioGroup) this.findViewById(R.id.stock_chart_group);
		financialTab = (RadioButton) this.findViewById(R.id.stock_chart_financial_position);
		
		// 如果是指数股票，隐藏“资金面”标签
		if (isIndexCode(stkcode))
		{
			financialTab.setVisibility(View.GONE);
		}
		container = (LinearLayout) this.findViewById(R.id.stock_chart_container);
		
		// The listener is attached before the toggle, so checking the first tab fires it and loads
		// the time line.
		tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
		((RadioButton)tabGroup.getChildAt(0)).toggle();	// 默认显示分时
	}
	
	public void setOnRequestStatusListener(RequestStatusListener l)
	{
		this.requestListener = l;
	}
	
	public void updateFinancialPosition()
	{
		StockQueryResponse stockInfo = ResponseAccessor.getStockQuotesResponseInfo();
		if (stockInfo != null && stockInfo.getStockInfoList() != null
				&& stockInfo.getStockInfoList().size() > 0)
		{
			List<StockQuote> recents = stockInfo.getStockInfoList();
			
			if (recents != null && recents.size()>0)
			{
				StockQuote itemDto = recents.get(0);
				
				// Type 100 or an index label hides the financial tab, repeating the check made in
				// initViewWithStockCode.
				if (itemDto.getType() == 100
						|| isIndexCode(itemDto.getStklabel()))
				{
					financialTab.setVisibility(View.GONE);
				}
				else
				{
					financialTab.setVisibility(View.VISIBLE);
					// financialView is refreshed only while its tab is shown;
					// showFinancialPosition has already created it by then.
					if (currentTab == 1)
					{
						financialView.updateData(itemDto);
					}
				}
			}
		}
	}

}
