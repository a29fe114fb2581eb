/*
 * Wraps the inflated time line layout and forwards display calls to the CVChartTimeLine found in
 * it, passing along an optional refresh flag.
 */
package com.obsalia.xttz.view.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obsalia.xttz.R;

/*
 *股票详情 分时 （时间 线） 界面
 * */
public class CVTimeLine extends LinearLayout{
	private Context context;
	private CVChartTimeLine chartView;

	public CVTimeLine(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public CVTimeLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public CVTimeLine(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}
	
	private void init()
	{
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.view_charts_timeline, this, true);
		// Found in the layout just inflated; showTimeKLine relies on this field being set here.
		chartView = (CVChartTimeLine) this.findViewById(R.id.vw_chart);
	}
	
	public void showTimeKLine()
	{
		// Uses false as the refresh flag for showChart.
		showTimeKLine(false);
	}
	
	public void showTimeKLine(boolean refresh)
	{
		chartView.showChart(refresh);
	}
}
