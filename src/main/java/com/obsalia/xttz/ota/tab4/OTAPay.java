/*
 * Drives a top-up to the bound bank card in two steps. First the amount is checked and a dynamic
 * code is requested. Then the entered code and amount are sent as a pay order. onCreate reads an
 * optional preset amount from the "payMoney" extra, and onContentReady binds the views and fills
 * them from the BindAccountResult singleton, including the minimum amount. Replies come back
 * through RechargeCallback and PayCallback, which both get this activity; pay also builds the
 * PayResultInfo and the Intent to OTAPayResult that PayCallback receives. startSchedule and
 * endSchedule own a one-second countdown executor, which onDestroy stops.
 */
package com.obsalia.xttz.ota.tab4;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obsalia.xttz.R;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.tab4.bean.PayResultInfo;
import com.obsalia.xttz.account.result.BindAccountResult;
import com.obsalia.xttz.withdraw.params.WithdrawParams;
import com.obsalia.xttz.funding.order.OrderParams;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OTAPay extends BaseActivity {
	private EditText amountInput;
	private TextView bankMobileView;
	private EditText codeInput;
	Button codeButton;
	
	private ImageView bankIconView;
	private TextView bankNameView;
	private TextView accountView;
	
	private Button payButton;
	private final int payChannel = 1;
	int tickCount = 0;
	
	/**
	 * Bank details cached by showBankAccount so that pay can copy them into the PayResultInfo.
	 */
	private String iconUrl = null;
	private String bankName = null;
	private String account = null;
	
	/**
	 * Lowest amount allowed. requestSmsCode rejects anything below it, and a preset amount is
	 * raised to it.
	 */
	private double payAmountLimit = 0;
	/**
	 * Amount from the "payMoney" extra. It is 0 when the extra is absent, and then showBankAccount
	 * shows a hint instead of filling in the field.
	 */
	private double presetMoney = 0;
	/**
	 * Null whenever no countdown runs; startSchedule and endSchedule use that null as their guard.
	 */
	private ScheduledThreadPoolExecutor scheduler;
	
	/**
	 * click listener
	 */
	View.OnClickListener clickListener = new PayClickListener(this);
	
	/**
	 * orderId
	 */
	String orderId = null;
	/**
	 * Rebuilt on each pay call from the cached bank details, the order id and the raw amount text.
	 */
	PayResultInfo payOrder = null;
	
	/**
	 * Handler
	 */
	Handler uiHandler = new PayHandler(this, Looper.getMainLooper());
	
	/**
	 * Reads the BindAccountResult singleton, so that singleton must already be filled when the
	 * content is ready. A preset amount below the limit is raised to it: with a preset of 50 and a
	 * limit of 100, the field shows "100.00" and focus moves to the code field. With no preset,
	 * the limit goes into the hint instead, formatted the same way.
	 */
	private void showBankAccount() {
		BindAccountResult result = BindAccountResult.instance();
		iconUrl = result.getIconUrl();
		bankName = result.getBankName();
		account = result.getAccount();
		
		payAmountLimit = result.getPayAmountLimit();
		if(presetMoney != 0){
			amountInput.setText("" + String.format("%.2f", presetMoney < payAmountLimit ? payAmountLimit : presetMoney));
			codeInput.requestFocus();
		} else {
			amountInput.setHint(String.format(getResources().getString(R.string.pay_amount_limit_argument), 
					"" + String.format("%.2f", payAmountLimit)));
		}
		
		bankMobileView.setText(String.format(getResources().getString(R.string.pay_preservative_argument), result.getBankMobile()));
		Glide.with(this).load(result.getIconUrl()).into(bankIconView);
		bankNameView.setText(result.getBankName());
		accountView.setText(String.format(getResources().getString(R.string.card_no_argument), result.getAccount()));
	}
	
	/**
	 * Checks the amount and requests the dynamic code. Text that is not a number gets the same
	 * toast as an empty amount.
	 */
	final void requestSmsCode() {
		String amountStr = amountInput.getText().toString();
		if(amountStr == null || "".equals(amountStr)) {
			Toast.makeText(this, "\u8bf7\u5148\u8f93\u5165\u5145\u503c\u91d1\u989d", Toast.LENGTH_LONG).show();
		} else {
			double amount;
			try {
				// Double.valueOf also accepts forms such as "1e3"; only text it rejects reaches
				// the catch and gets the empty-amount toast.
				amount = Double.valueOf(amountStr);
			} catch (NumberFormatException e) {
				Toast.makeText(this, "\u8bf7\u5148\u8f93\u5165\u5145\u503c\u91d1\u989d", Toast.LENGTH_LONG).show();
				return;
			}
			// With a limit of 100, "99.99" is refused here and "100" goes on to the request.
			if(amount < payAmountLimit) {
				Toast.makeText(this, "\u6700\u5c0f\u5145\u503c\u91d1\u989d\u4e0d\u5f97\u4f4e\u4e8e" + payAmountLimit + "\u5143\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\u91d1\u989d", Toast.LENGTH_SHORT).show();
			} else {
				DialogHelper.Instance().showProgressDialog();
				
				WithdrawParams params = new WithdrawParams();
				params.setAccountId(BindAccountResult.instance().getAccountId());
				params.setAmount(amount);
				// The current time in milliseconds is passed first, and the reply arrives in a
				// RechargeCallback that holds this activity.
				ApiRequests.requestDynNum(Calendar.getInstance().getTimeInMillis(), 
						params, new RechargeCallback(this));
			}
		}
	}
	
	/**
	 * The code is checked before the amount, so when both fields are empty only the code toast
	 * appears. The money stored for the result screen is the raw field text.
	 */
	final void pay() {
		String code = codeInput.getText().toString();
		String amount = amountInput.getText().toString();
		if(code == null || "".equals(code)) {
			Toast.makeText(this, "\u8bf7\u5148\u8f93\u5165\u9a8c\u8bc1\u7801", Toast.LENGTH_LONG).show();
		} else {
			if(amount == null || "".equals(amount)) {
				Toast.makeText(this, "\u8bf7\u5148\u8f93\u5165\u5145\u503c\u91d1\u989d", Toast.LENGTH_LONG).show();
			} else {
				double amountValue;
				try {
					amountValue = Double.valueOf(amount);
				} catch (NumberFormatException e) {
					Toast.makeText(this, "\u8bf7\u5148\u8f93\u5165\u5145\u503c\u91d1\u989d", Toast.LENGTH_LONG).show();
					return;
				}
				DialogHelper.Instance().showProgressDialog();
				
				OrderParams params = new OrderParams();
				params.setDynNum(code);
				// orderId is sent as it stands; nothing in this class assigns it.
				params.setOrderId(orderId);
				params.setAmount(amountValue);

				Intent intent = new Intent(this, OTAPayResult.class);
				payOrder = new PayResultInfo();
				payOrder.setIconUrl(iconUrl);
				payOrder.setBankName(bankName);
				payOrder.setBackCard(account);
				payOrder.setOrderId(orderId);
				// Uses the raw text, not the parsed value, so "100" stays "100" rather than
				// becoming "100.00".
				payOrder.setMoney(amountInput.getText().toString());

				// payOrder and the Intent are ready before the request goes out, so they already
				// exist whenever PayCallback runs.
				ApiRequests.requestPay(Calendar.getInstance().getTimeInMillis(), 
						params, new PayCallback(this, intent));
			}
		}
	}
	
	@Override
	protected void onContentReady(View view) {
		// Views must be bound before showBankAccount runs, because it writes to them.
		super.onContentReady(view);
		
		amountInput = (EditText)view.findViewById(R.id.amount_input);
		bankMobileView = (TextView)view.findViewById(R.id.bank_mobile_view);
		codeInput = (EditText)view.findViewById(R.id.code_input);
		codeButton = (Button)view.findViewById(R.id.code_button);
		
		bankIconView = (ImageView)view.findViewById(R.id.bank_icon_view);
		bankNameView = (TextView)view.findViewById(R.id.bank_name_view);
		accountView = (TextView)view.findViewById(R.id.account_view);
		
		payButton = (Button)view.findViewById(R.id.pay_button);
		
		showBankAccount();
	}
	
	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		
		// Listeners are attached only after the content is set; both buttons share one
		// PayClickListener.
		codeButton.setOnClickListener(clickListener);
		payButton.setOnClickListener(clickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		// Falls back to 0 when the extra is missing.
		presetMoney = intent.getDoubleExtra("payMoney", 0);
		
		setContentLayoutView(getLayoutInflater().inflate(R.layout.ota_tab4_recharge, null));
		setTitleAndButtons(getResources().getString(R.string.payment), 
				new PayBackListener(this), null);
		
		super.showLogo();
	}

	/**
	 * Does nothing while a countdown runs, so repeated taps cannot start a second executor. The
	 * code button is disabled first. CountdownTask then runs with no initial delay and one second
	 * between the end of one run and the start of the next.
	 */
	public void startSchedule() {
		if (null == scheduler) {
			codeButton.setEnabled(false);
			scheduler = new ScheduledThreadPoolExecutor(2, new PayThreadFactory(this));
			scheduler.scheduleWithFixedDelay(new CountdownTask(this), 0, 1, TimeUnit.SECONDS);
		}
	}
	
	public void endSchedule() {
		if (null != scheduler) {
			// shutdownNow interrupts the running task and drops pending runs. Clearing the field
			// afterwards lets startSchedule begin a fresh countdown.
			scheduler.shutdownNow();
			scheduler = null;
		}
	}

	@Override
	protected void onDestroy() {
		// Stops the executor before super.onDestroy, so no further CountdownTask runs are
		// scheduled once the activity is gone.
		endSchedule();
		super.onDestroy();
	}
	
}
