/*
 * Turns a tab selection into a chart switch on the owner, recording the tab index in currentTab
 * before calling the matching show method, which clears the container and loads that chart.
 */
package com.obsalia.xttz.view.charts;

import android.widget.RadioGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.charts.model.KLineType;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener{

	final CVStockChartWithTab owner;
	
	TabCheckedListener(CVStockChartWithTab owner)
	{
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Ids not listed leave currentTab and the container unchanged; all K-line tabs pass 0 as
		// the split type.
		switch(checkedId)
		{
			case R.id.stock_chart_timeline:	// 分时
				owner.currentTab = 0;
				owner.showTimeLine(owner.stockCode);
				break;
			case R.id.stock_chart_financial_position:	// 资金面
				owner.currentTab = 1;
				owner.showFinancialPosition(owner.stockCode);
				break;
			case R.id.stock_chart_kline_day:	//	日K
				owner.currentTab = 2;
				owner.showKLine(owner.stockCode, KLineType.DAY, 0);
				break;
			case R.id.stock_chart_kline_week:	//	周K
				owner.currentTab = 3;
				owner.showKLine(owner.stockCode, KLineType.WEEK, 0);
				break;
			case R.id.stock_chart_kline_month:	//	月K
				owner.currentTab = 4;
				owner.showKLine(owner.stockCode, KLineType.MONTH, 0);
				break;
		}
	}

}
