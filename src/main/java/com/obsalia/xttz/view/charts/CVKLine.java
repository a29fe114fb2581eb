/*
 * Wraps the inflated item_kline layout in a vertical LinearLayout and forwards requests to the
 * CVChartKLine found in it. setKlineType only stores the type and showKLine passes it on, so the
 * type must be set first or the chart receives null.
 */
package com.obsalia.xttz.view.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obsalia.xttz.R;
import com.obsalia.xttz.charts.model.KLineType;

public class CVKLine extends LinearLayout {
	private Context context;
	private KLineType klineType;
	
	CVChartKLine chart;
	public CVKLine(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	public CVKLine(Context context, AttributeSet attrs) {
		super(context, attrs);		
		this.context = context;
		initView();
	}

	public CVKLine(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	private void initView() {
		this.setOrientation(LinearLayout.VERTICAL);
		
		LayoutInflater.from(context).inflate(R.layout.item_kline, this,
				true);
		
		// The cast requires the kline_chart view in that layout to be a CVChartKLine.
		chart = (CVChartKLine)this.findViewById(R.id.kline_chart);
	}
	
	public void setKlineType(KLineType klineType){
		this.klineType = klineType;
	}
	
	public void showKLine(){
		chart.showChart(klineType);
	}
	
	
}
