/*
 * Header above the my-trade list that holds two figures in leftText and rightText. It inflates its
 * layout and immediately queries the leverage coin balance, passing itself to
 * MyTradeHeaderCallback. The text fields are package-visible, so code in the same package can fill
 * them.
 */
package com.obsalia.xttz.ota.game.lever;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.net.ApiRequests;

import java.util.Calendar;

public class CVLeverMyTradeHeaderView extends LinearLayout {

	private Context context;

	TextView leftText;
	TextView rightText;

	public CVLeverMyTradeHeaderView(Context context) {
		this(context, null);
	}

	/**
	 * Both constructors end in initView, so every instance sends a balance request as soon as it
	 * is built.
	 */
	public CVLeverMyTradeHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		setOrientation(LinearLayout.VERTICAL);

		LayoutInflater.from(context).inflate(R.layout.component_lever_my_trade, this, true);

		leftText = (TextView) findViewById(R.id.my_trade_count_numb);
		rightText = (TextView) findViewById(R.id.my_trade_money_numb);
		requestQueryLeverageCoin();// 请求可用金额
	}

	public void requestQueryLeverageCoin() {
		long timestamp = Calendar.getInstance().getTimeInMillis();
		ApiRequests.requestQueryLeverageCoin(timestamp, new MyTradeHeaderCallback(this));
	}

}
