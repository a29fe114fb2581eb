/*
 * Order confirmation screen: it reads an OrderInfoResponse from the intent, shows its amounts and
 * compares the total (service charge plus investment amount) with the available fund. If the fund
 * covers the total it offers a pay button, otherwise a top-up button. Pay is gated by the
 * agreement checkbox and calls buyProduct, and BuyRequestCallback closes the screen on success.
 * Top-up calls queryBindInfo, whose BindAccountCallback calls pay to forward the shortfall. A fund
 * update event adds to the stored fund and re-renders, so a finished top-up can swap the buttons.
 */
package com.obsalia.xttz.ota.product.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.product.params.ProductOrderParams;
import com.obsalia.xttz.api.product.response.OrderInfoResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicObserver;
import com.obsalia.xttz.notify.TopicTrigger;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.tab4.OTABindBankCard;
import com.obsalia.xttz.ota.tab4.OTABindPhone;
import com.obsalia.xttz.ota.tab4.OTAPay;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

public class OTAProductOrder extends BaseActivity implements TopicObserver{
	/**
	 * Set once from the intent extra and afterwards changed only by onTopicTrigger; the render,
	 * buy and pay paths all read it.
	 */
	private OrderInfoResponse orderInfo = null;
	
	private ScrollView contentScroll = null;
	
	private TextView orderIdText = null;
	private TextView productNameText = null;
	private TextView investCountText = null;
	private TextView investAmountText = null;
	private TextView serviceChargeText = null;
	private TextView periodText = null;
	private TextView payTotalText = null;
	private TextView fundText = null;
	private TextView insufficientFundText = null;
	private TextView statusText = null;
	
	private CheckBox agreementCheckBox = null;
	private TextView helpText = null;
	/**
	 * Package-private so AgreementCheckListener can toggle its enabled state.
	 */
	Button payButton = null;
	private Button topUpButton = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		
		orderInfo = (OrderInfoResponse) this.getIntent()
				.getSerializableExtra("productOrderInfo");
		LayoutInflater lf = this.getLayoutInflater();
		View content = lf.inflate(R.layout.ota_tab5_product_order, null);
		this.setContentLayoutView(content);

		setTitleAndButtons("订单确认", new OrderBackListener(this), null);
		super.showLogo();
	}
	
	@Override
	protected void onContentReady(View contentView) {
		super.onContentReady(contentView);
		
		// Every view is bound first, because showOrderInfo at the end of this method writes to
		// them.
		this.contentScroll = (ScrollView) contentView.findViewById(R.id.ota_tab4_product_scrollView);
		
		this.orderIdText = (TextView) contentView
				.findViewById(R.id.ota_tab4_product_order_child3);
		this.productNameText = (TextView) contentView
				.findViewById(R.id.ota_tab4_product_order_child1);
		this.investCountText = (TextView) contentView
				.findViewById(R.id.ota_tab4_product_order_child4);
		this.investAmountText = (TextView) contentView
				.findViewById(R.id.ota_tab4_product_order_child5);
		this.serviceChargeText = (TextView) contentView
				.findViewById(R.id.ota_tab4_product_order_child6);
		this.periodText = (TextView) contentView
				.findViewById(R.id.ota_tab4_product_order_child7);
		this.payTotalText = (TextView) contentView
				.findViewById(R.id.ota_tab4_product_order_child2);
		this.fundText = (TextView) contentView
				.findViewById(R.id.ota_tab4_product_order_child8);
		this.insufficientFundText = (TextView) contentView
				.findViewById(R.id.ota_tab4_product_order_child10);
		this.statusText = (TextView) contentView
				.findViewById(R.id.ota_tab4_product_order_child9);
		this.agreementCheckBox = (CheckBox) contentView
				.findViewById(R.id.ota_tab4_product_order_checkbox);
		this.payButton = (Button) contentView
				.findViewById(R.id.ota_tab4_product_order_paybtn);
		this.topUpButton = (Button) contentView
				.findViewById(R.id.ota_tab4_product_order_topup);
		this.helpText = (TextView) contentView
				.findViewById(R.id.ota_tab4_help);
		
		// Styles the text with an underline and a colour from index 2 to the end, which leaves the
		// first two characters plain. The string needs at least two characters, or setSpan throws.
		String str = getString(R.string.product_order_tips2);
		SpannableString ss = new SpannableString(str);
		//设置下划线文字
		ss.setSpan(new UnderlineSpan(), 2, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3bc4f0)), 2, str.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		helpText.setText(ss);
		
		// Registered here and removed in onDestroy, so fund updates reach this screen for as long
		// as it lives.
		MessageNotifier.Instance().registerTopicObserver(this);
		
		this.showOrderInfo();
		
	}
	
	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();

		// One shared OrderClickListener serves all three views and dispatches on the view id.
		helpText.setOnClickListener(clickListener);
		payButton.setOnClickListener(clickListener);
		topUpButton.setOnClickListener(clickListener);
	}
	
	View.OnClickListener clickListener = new OrderClickListener(this);
	
	/**
	 * Sends only the order id, with the current time in milliseconds as the request ID;
	 * BuyRequestCallback reports the outcome.
	 */
	final void buyProduct() {
		
		BuyRequestCallback cb = new BuyRequestCallback(this);
		
		ProductOrderParams poParams = new ProductOrderParams();
		poParams.setOrderId(orderInfo.getOrderId());
		
		ApiRequests.requestBuyProduct(Calendar.getInstance().getTimeInMillis(), poParams, cb);
	}

	/**
	 * Renders orderInfo into the bound views. It runs once after binding and again after each fund
	 * update, so it must stay safe to repeat.
	 */
	private void showOrderInfo() {
		this.contentScroll.setVisibility(View.VISIBLE);
		
		this.orderIdText.setText(orderInfo.getOrderId());
		this.productNameText.setText(orderInfo.getProductName() + "");
		this.investCountText.setText(orderInfo.getInvestCount() + "");
		this.investAmountText.setText(orderInfo.getInvestAmount() + "");
		this.serviceChargeText.setText(String.format(getResources().getString(R.string.product_order_str6),
				orderInfo.getServiceCharge()));// 服务费
		this.periodText.setText(String.format(getResources().getString(R.string.product_order_str7),
				orderInfo.getPeriod()));
		// The total is a double sum turned into text, e.g. 5.0 + 100.0 gives 105.0, so it uses
		// Java's default double formatting.
		String total = (orderInfo.getServiceCharge() + orderInfo.getInvestAmount()) + "";
		String totalstr = String.format(getResources().getString(R.string.product_order_str8), total);
		
		// The size and colour spans assume exactly one character follows the total in the
		// formatted string. For example, a text of length 9 that ends in the 5-character total
		// plus one character gets a span from 3 to 8.
		SpannableString ss = new SpannableString(totalstr);
		//设置字体大小（绝对值,单位：dip）
		ss.setSpan(new AbsoluteSizeSpan(20, true),
				totalstr.length() - total.length() -1, totalstr.length() - 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.product_holdamount_color)),
				totalstr.length() - total.length() -1, totalstr.length() - 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		this.payTotalText.setText(ss);
		this.fundText.setText(orderInfo.getFund() + "");
		
		// Pay is offered only when the total fits in the fund, ties included. With charge 5,
		// amount 100 and fund 100, the total of 105 exceeds the fund, so the shortfall note and
		// the top-up button show instead.
		if ((orderInfo.getServiceCharge() + orderInfo.getInvestAmount()) <= orderInfo
				.getFund()) {
			this.insufficientFundText.setVisibility(View.GONE);
			this.payButton.setVisibility(View.VISIBLE);
			this.topUpButton.setVisibility(View.GONE);
		} else {
			this.insufficientFundText.setVisibility(View.VISIBLE);
			this.payButton.setVisibility(View.GONE);
			this.topUpButton.setVisibility(View.VISIBLE);
		}
		
		this.statusText.setText(orderInfo.getStatus());
		
		// Each render attaches a new AgreementCheckListener, which replaces the previous one
		// because a checkbox holds a single change listener.
		this.agreementCheckBox.setOnCheckedChangeListener(new AgreementCheckListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onContentReady so the notifier stops calling this
		// finished screen.
		MessageNotifier.Instance().removeTopicObserver(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	public void onTopicTrigger(TopicEvent event) {
		// Only UPDATE_FUND events matter. The string parameter is parsed as the added amount, e.g.
		// fund 100 plus "50" gives 150, and the re-render can then swap top-up for pay. A
		// non-numeric parameter makes Double.valueOf throw NumberFormatException.
		if (event.getTriggerID() == TopicTrigger.UPDATE_FUND) {
			if (orderInfo == null) {
				Toast.makeText(this, "获取订单信息失败，请重试...", Toast.LENGTH_LONG)
						.show();
			} else {
				orderInfo.setFund(orderInfo.getFund()
						+ Double.valueOf(event.getStrParam()));
				showOrderInfo();
			}
			
		}
	}
	
	//查询是否已绑银行卡
	public void queryBindInfo() {
		// BindAccountCallback closes the dialog opened here on both success and failure.
		DialogHelper.Instance().showProgressDialog();
		
		BindAccountCallback cb = new BindAccountCallback(this);
		ApiRequests.requestGetBindAccount(Calendar.getInstance().getTimeInMillis(), cb);
	}
	
	/**
	 * Forwards the shortfall, total minus fund, as payMoney; a total of 105 and a fund of 100 send
	 * 5.0. With no phone it goes to phone binding. With a phone but no account it starts card
	 * binding and passes the phone along. With both it goes straight to payment. Null and empty
	 * strings both count as missing.
	 */
	final void pay(String mobile, String account) {
		double totalPay = orderInfo.getServiceCharge() + orderInfo.getInvestAmount();
		// The fund is read back from fundText, so it relies on showOrderInfo having written
		// getFund() there.
		double fund = Double.valueOf(fundText.getText().toString());
		if (mobile == null || "".equals(mobile)) {//未绑定手机
			app.getActManager()
					.forwardActivity(this, OTABindPhone.class, "payMoney", totalPay-fund);
			
		} else if (account == null || "".equals(account)) {//未绑定账户
			Intent intent = new Intent(this, OTABindBankCard.class);
			intent.putExtra("mobile", mobile);
			intent.putExtra("payMoney", totalPay-fund);
			startActivity(intent);
		} else {//已绑定手机和账户，直接支付
			app.getActManager().forwardActivity(this,
					OTAPay.class, "payMoney", totalPay-fund);
		}
	}
}
