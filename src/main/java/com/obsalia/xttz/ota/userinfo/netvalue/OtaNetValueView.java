/*
 * Wraps a CVNetValueNew chart inflated from R.layout.netvalue_view and fills it from two shared
 * sources. setNetValue reads the cached net-value history from ResponseAccessor, and
 * updateCoinProfit reads the AccountStatus singleton. Tapping the chart goes through
 * NetValueClickListener, which reads this view's package-private context and userId fields.
 */
package com.obsalia.xttz.ota.userinfo.netvalue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.netvalueCoinInfo.result.AccountStatus;
import com.obsalia.xttz.netvalue.response.NetValueHistoryResponse;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.charts.CVNetValueNew;

public class OtaNetValueView extends LinearLayout{

	Context context;
	private CVNetValueNew netValueView;
	long userId;
	
	public OtaNetValueView(Context context, long userId) {
		this(context, null, userId);
	}

	/**
	 * Both constructors end in initView, so the chart exists and has its click listener before any
	 * caller can reach setNetValue or updateCoinProfit.
	 */
	public OtaNetValueView(Context context, AttributeSet attrs, long userId) {
		super(context, attrs);
		this.context = context;
		this.userId = userId;
		initView();
	}
	
	private void initView() {
		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.netvalue_view, this, true);
		netValueView = (CVNetValueNew) findViewById(R.id.netvalue_view);
		netValueView.setMine(false);

		netValueView.setOnClickListener(new NetValueClickListener(this));
	}
	
	public void setNetValue() {
		NetValueHistoryResponse bean = ResponseAccessor.getNetValueHistoryResponseInfo();
		netValueView.setData(bean.getMonthNetvalue(), bean.getNetValueHistoryInfoList());
	}
	
	public void updateCoinProfit() {
		AccountStatus bean = AccountStatus.instance();
		// The money figure is pushed to the chart only when the status error code is "00"; any
		// other code leaves the chart's current money display unchanged.
		if("00".equals(bean.getErrorCode())) {
			netValueView.setMoney(bean);
		}
	}
}
