/*
 * Header view for the lever list. It inflates its layout into itself and routes both entry buttons
 * to one shared click listener. It also exposes calls that query the leverage coin balance and
 * redraw the profit chart. The balance result goes to HeaderAccountCallback, which receives this
 * view.
 */
package com.obsalia.xttz.ota.game.lever;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obsalia.xttz.R;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.view.charts.CVChartLeverProfit;

import java.util.Calendar;

public class CVLeverHeaderView extends LinearLayout {

	/**
	 * Kept package-visible so LeverHeaderClickListener can start activities from it.
	 */
	Context context;

	CVChartLeverProfit chartLeverProfit;

	private LinearLayout myTradeButton;
	private LinearLayout tradeRecordButton;

	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * initView assigns it to the buttons.
	 */
	private OnClickListener clickListener = new LeverHeaderClickListener(this);

	public CVLeverHeaderView(Context context) {
		this(context, null);
	}

	public CVLeverHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		setOrientation(LinearLayout.VERTICAL);

		// With attachToRoot set to true, the layout's children are added directly under this
		// LinearLayout, which lets the findViewById calls below find them.
		LayoutInflater.from(context).inflate(R.layout.component_lever_header, this, true);

		chartLeverProfit = (CVChartLeverProfit) findViewById(R.id.chartLeverProfit);

		myTradeButton = (LinearLayout) findViewById(R.id.my_trade);
		tradeRecordButton = (LinearLayout) findViewById(R.id.trade_record);

		myTradeButton.setOnClickListener(clickListener);
		tradeRecordButton.setOnClickListener(clickListener);
	}

	public void requestQueryLeverageCoin() {
		// The current time in milliseconds is sent as the request timestamp.
		long timestamp = Calendar.getInstance().getTimeInMillis();
		ApiRequests.requestQueryLeverageCoin(timestamp, new HeaderAccountCallback(this));
	}

	public void setLeverProfit() {
		chartLeverProfit.showChartLeverProfit();
	}

}
