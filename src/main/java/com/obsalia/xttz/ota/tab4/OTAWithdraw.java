/*
 * Submits a withdrawal from the wallet balance to the bound bank card. onContentReady binds the
 * views, and showBankAccount fills them from the BindAccountResult singleton while keeping the
 * account id and the remaining withdrawal count. The submit button gets a WithdrawClickListener in
 * onAfterContentSet. submitWithdraw checks the count, amount and password, encrypts the password
 * with AesCipher and sends the request, whose reply goes to WithdrawCallback.
 */
package com.obsalia.xttz.ota.tab4;

import android.os.Bundle;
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
import com.obsalia.xttz.account.result.BindAccountResult;
import com.obsalia.xttz.withdrawal.params.WithdrawParams;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.AesCipher;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

public class OTAWithdraw extends BaseActivity {
	private TextView balanceView;
	private EditText amountInput;
	private EditText pwdInput;
	
	private ImageView bankIconView;
	private TextView bankNameView;
	private TextView accountView;
	
	private Button submitButton;
	
	/**
	 * Created on the first submission that reaches the request and reused while it stays non-null,
	 * so a later submission sends the same order id.
	 */
	String orderId = null;
	private String accountId = null;
	/**
	 * Set from BindAccountResult in showBankAccount. A value below 1 blocks every submission.
	 */
	private int withdrawCount = 0;
	
	/**
	 * Checks run in a fixed order: remaining count, then amount, then password, then number
	 * parsing. The first failure shows a toast, and nothing is sent.
	 */
	final void submitWithdraw() {
		if(withdrawCount < 1) {
			Toast.makeText(this, "\u4eca\u65e5\u65e0\u53ef\u7528\u63d0\u73b0\u6b21\u6570", Toast.LENGTH_LONG).show();
		} else {
			String amountStr = amountInput.getText().toString();
			String pwd = pwdInput.getText().toString();
			
			if(amountStr == null || "".equals(amountStr)) {
				Toast.makeText(this, "\u8bf7\u5148\u8f93\u5165\u63d0\u73b0\u91d1\u989d", Toast.LENGTH_LONG).show();
			} else {
				if(pwd == null || "".equals(pwd)) {
					Toast.makeText(this, "\u8bf7\u5148\u8f93\u5165\u767b\u5f55\u5bc6\u7801", Toast.LENGTH_LONG).show();
				} else {
					double amount;
					try {
						amount = Double.valueOf(amountStr);
					} catch (NumberFormatException e) {
						Toast.makeText(this, "\u8bf7\u5148\u8f93\u5165\u63d0\u73b0\u91d1\u989d", Toast.LENGTH_LONG).show();
						return;
					}
					DialogHelper.Instance().showProgressDialog();
					
					WithdrawParams params = new WithdrawParams();
					
					try {
						String encryptedMobile = AesCipher.Encrypt(pwd);
						params.setPwd(encryptedMobile);
					} catch (Exception e) {
						HeartBeatLog.output("Exception:" + e.getMessage());
					}
					
					params.setAccountId(accountId);
					// The id is the user id followed by the current time formatted with the
					// pattern yyyyMMddHHmmss. It is built only while orderId is null.
					orderId = (null == orderId) ? UserFacade.getUserId() + TimeFormatUtils.transferLongToDate("yyyyMMddHHmmss", Calendar.getInstance().getTimeInMillis()) : orderId;
					params.setOrderId(orderId);
					// The amount was parsed before the progress dialog was shown.
					params.setAmount(amount);
					
					ApiRequests.requestWithdraw(Calendar.getInstance().getTimeInMillis(), 
							params, new WithdrawCallback(this));
				}
			}
		}
	}
	
	private void showBankAccount() {
		BindAccountResult result = BindAccountResult.instance();
		accountId = result.getAccountId();
		withdrawCount = result.getWithdrawCount();
		// The hint string takes the remaining withdrawal count as its argument.
		amountInput.setHint(String.format(getResources().getString(R.string.pay_withdrawal_old_hint), withdrawCount));
		// The fund is shown with two decimals, so 12.5 becomes "12.50" followed by a fixed suffix.
		balanceView.setText(String.format("%.2f", result.getFund()) + "\u5143");
		
		Glide.with(this).load(result.getIconUrl()).into(bankIconView);
		bankNameView.setText(result.getBankName());
		accountView.setText(String.format(getResources().getString(R.string.card_no_argument), result.getAccount()));
	}
	
	@Override
	protected void onContentReady(View view) {
		super.onContentReady(view);
		balanceView = (TextView)view.findViewById(R.id.withdraw_hint_view);
		amountInput = (EditText)view.findViewById(R.id.withdraw_amount_input);
		pwdInput = (EditText)view.findViewById(R.id.pwd_input);
		
		bankIconView = (ImageView)view.findViewById(R.id.bank_icon_view);
		bankNameView = (TextView)view.findViewById(R.id.bank_name_view);
		accountView = (TextView)view.findViewById(R.id.account_view);
		
		submitButton = (Button)view.findViewById(R.id.submit_button);
		
		// Runs only after the views are bound, because it writes to them.
		showBankAccount();
	}
	
	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		
		submitButton.setOnClickListener(new WithdrawClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentLayoutView(getLayoutInflater().inflate(R.layout.ota_tab4_withdraw, null));
		setTitleAndButtons(getResources().getString(R.string.pay_withdrawal), new WithdrawBackListener(this), null);
		
		super.showLogo();
	}
	
}
