/*
 * Shows one drawn financing order and lets the user confirm it or top up. onCreate reads the order
 * parameters from the intent; onContentReady finds the views, styles the agreement text, registers
 * for topic events and fills in the details; onAfterContentSet attaches one click listener to the
 * confirm button, top-up button and agreement text. An UPDATE_FUND event adds its amount to the
 * fund and redraws the details, and pay(mobile, bankName) routes the shortfall to phone binding,
 * card binding or payment.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.request.FundingCodeQueryRequest;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicObserver;
import com.obsalia.xttz.notify.TopicTrigger;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.RandomFinancing.model.FinancingOrderParams;
import com.obsalia.xttz.ota.tab4.OTABindBankCard;
import com.obsalia.xttz.ota.tab4.OTABindPhone;
import com.obsalia.xttz.ota.tab4.OTAPay;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

public class OTARandomFinancingOrder extends BaseActivity implements
		TopicObserver {
	
	private TextView titleText, amountText, depositText, interestText,
			totalText, fundText, warningText, agreementText;
	
	private CheckBox agreeCheckBox;
	Button confirmButton, topUpButton;
	/**
	 * Null if the intent carried no order, in which case details and fund updates only show a
	 * toast.
	 */
	private FinancingOrderParams order = null;

	/**
	 * Enlarges and colours only the last fundingCode.length() characters of the formatted title,
	 * so the code must end the format string; e.g. a 9-character title ending in a 6-character
	 * code styles characters 3 to 9.
	 */
	private void setTitleText(String fundingCode) {
		String strTitle = String.format(getResources().getString(
				R.string.order_random_financing_order_title), fundingCode);
		SpannableString spanTitle = new SpannableString(strTitle);
		spanTitle.setSpan(new AbsoluteSizeSpan(20, true),
				strTitle.length() - fundingCode.length(), strTitle.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanTitle.setSpan(new ForegroundColorSpan(getResources().getColor(
				R.color.fund_value_color)),
				strTitle.length() - fundingCode.length(), strTitle.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		titleText.setText(spanTitle);
	}

	// Shows the order details and the buttons that fit the available fund.
	private void showOrderDetails() {
		if (order == null) {
			Toast.makeText(this, "获取订单信息失败，请重试...", Toast.LENGTH_LONG).show();
		} else {
			this.setTitleText(order.getFundingcode());

			// Amounts use two decimals, while the interest is shown as its raw double value.
			amountText.setText("" + String.format("%.2f", order.getJine()));
			depositText.setText("" + String.format("%.2f", order.getBaozhengjin()));
			interestText.setText("" + order.getLixie());
			// Total is deposit plus interest, shown with two decimals. For example, 100.0 + 2.5
			// shows "102.50".
			totalText.setText("" + String.format("%.2f", order.getBaozhengjin() + order.getLixie()));
			fundText.setText("" + String.format("%.2f",order.getFund()));

			// Confirming needs the fund to cover the deposit; e.g. fund 80.00 against deposit
			// 100.00 shows the warning and top-up button, while equal amounts show confirm.
			if (order.getFund() < order.getBaozhengjin()) {
				this.warningText.setVisibility(View.VISIBLE);
				this.confirmButton.setVisibility(View.GONE);
				this.topUpButton.setVisibility(View.VISIBLE);
			} else {
				this.warningText.setVisibility(View.GONE);
				this.confirmButton.setVisibility(View.VISIBLE);
				this.topUpButton.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onContentReady(View contentView) {
		super.onContentReady(contentView);

		titleText = (TextView) contentView
				.findViewById(R.id.order_random_financing_order_title);
		amountText = (TextView) contentView
				.findViewById(R.id.order_random_financing_order_invest_amount);
		depositText = (TextView) contentView
				.findViewById(R.id.order_random_financing_order_deposit);
		interestText = (TextView) contentView
				.findViewById(R.id.order_random_financing_order_hold_interest);
		totalText = (TextView) contentView
				.findViewById(R.id.order_random_financing_order_total);
		
		fundText = (TextView) contentView
				.findViewById(R.id.order_random_financing_order_fund);
		
		warningText = (TextView) contentView
				.findViewById(R.id.order_random_financing_order_warning);
		
		confirmButton = (Button) contentView
				.findViewById(R.id.order_random_financing_order_confirm);
		
		topUpButton = (Button) contentView
				.findViewById(R.id.order_random_financing_order_top_up);
		agreeCheckBox = (CheckBox) contentView.findViewById(R.id.checkbox_secret);
		agreementText = (TextView) contentView.findViewById(R.id.txt_agreement);
		SpannableString spanAgreement = new SpannableString(
				getString(R.string.agreement));
		// Underline and colour run from the agreement string's third character to its end, leaving
		// the first two characters plain.
		spanAgreement.setSpan(new UnderlineSpan(), 2,
				getString(R.string.agreement).length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanAgreement.setSpan(new ForegroundColorSpan(getResources().getColor(
				R.color.introduction_color)), 2,
				getString(R.string.agreement).length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		agreementText.setText(spanAgreement);
		agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckListener(this));

		// Removed again in onDestroy.
		MessageNotifier.Instance().registerTopicObserver(this);
		
		showOrderDetails();
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		confirmButton.setOnClickListener(clickListener);
		topUpButton.setOnClickListener(clickListener);
		agreementText.setOnClickListener(clickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Read before the layout is set. A missing extra leaves order null, and showOrderDetails then
		// only shows a toast.
		order = (FinancingOrderParams) this.getIntent().getSerializableExtra(
				"order_info");

		super.setContentLayoutView(this.getLayoutInflater().inflate(
				R.layout.ota_random_financing_order, null));
		super.setTitleAndButtons("\u4e0b\u5355",
				new BackClickListener(this), null);
		super.showLogo();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MessageNotifier.Instance().removeTopicObserver(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Created at construction, so it exists when onAfterContentSet attaches it.
	 */
	View.OnClickListener clickListener = new ButtonClickListener(this);

	@Override
	public void onTopicTrigger(TopicEvent event) {
		if (event.getTriggerID() == TopicTrigger.UPDATE_FUND) {
			if (order == null) {
				Toast.makeText(this, "获取订单信息失败，请重试...", Toast.LENGTH_LONG)
						.show();
			} else {
				// The event's string parameter is parsed as an amount and added; e.g. fund 80.0
				// plus "50" gives 130.0, which can switch the page from top-up to confirm. A
				// non-numeric parameter throws NumberFormatException.
				order.setFund(order.getFund() + Double.valueOf(event.getStrParam()));
				this.showOrderDetails();
			}
		}
	}

	/**
	 * Refreshes the status of this order's funding code; PayRequestListener receives the answer.
	 */
	public void pay() {
		FundingCodeQueryRequest params = new FundingCodeQueryRequest();
		params.setFundingcode(order.getFundingcode());
		ApiRequests.requestFinancingRefreshStatus(Calendar.getInstance()
				.getTimeInMillis(), params, new PayRequestListener(this));
	}

	/*
	 * description: 查询绑定银行卡
	 */
	public void queryBindInfo() {
		DialogHelper.Instance().showProgressDialog();
		RequestListener listener = new BindInfoRequestListener(this);
		ApiRequests.requestGetBindAccount(Calendar.getInstance()
				.getTimeInMillis(), listener);
	}

	final void pay(String mobile, String bankName) {
		// Fund and deposit are parsed back from the displayed text, which showOrderDetails formats
		// with two decimals.
		String strFund = fundText.getText().toString();
		String strDeposit = depositText.getText().toString();
		
		if (strFund == null || "".equals(strFund) || strDeposit == null
				|| "".equals(strDeposit)) {
			Toast.makeText(OTARandomFinancingOrder.this, "数据异常，请稍后重试",
					Toast.LENGTH_LONG).show();
			return;
		}
		
		// String.format with "%.2f" uses the default locale, which may print a comma; replacing it
		// lets Double parse, e.g. "1234,50" becomes 1234.5.
		double fund = Double.valueOf(strFund.replace(',', '.'));
		double deposit = Double.valueOf(strDeposit.replace(',', '.'));
		
		// The amount forwarded is the shortfall, deposit minus fund; e.g. deposit 100.00 and fund
		// 80.00 passes 20.0. No phone leads to phone binding, a phone without a bank name leads to
		// card binding with the phone attached, and both lead to payment.
		if (mobile == null || "".equals(mobile)) {
			this.app.getActManager().forwardActivity(OTARandomFinancingOrder.this,
					OTABindPhone.class, "payMoney", deposit - fund);
		} else {
			if (bankName == null || "".equals(bankName)) {
				Intent intent = new Intent(OTARandomFinancingOrder.this,
						OTABindBankCard.class);
				intent.putExtra("mobile", mobile);
				intent.putExtra("payMoney", deposit - fund);
				startActivity(intent);
			} else {
				this.app.getActManager().forwardActivity(OTARandomFinancingOrder.this,
						OTAPay.class, "payMoney", deposit - fund);
			}
		}
	}
}
