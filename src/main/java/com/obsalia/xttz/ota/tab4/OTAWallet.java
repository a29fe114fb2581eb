/*
 * Shows the wallet screen and routes the user to top-up, withdrawal or binding screens.
 * onContentReady binds the views, puts one WalletClickListener on the recharge, withdraw and
 * bind-bank buttons, sets a refresh listener and requests wallet data through WalletInfoCallback.
 * queryBindInfo fetches the bound account with a WalletPayCallback carrying a pay action. pay and
 * checkWithdraw take account details and choose the next screen. showBanners adds banner images to
 * their container once.
 */
package com.obsalia.xttz.ota.tab4;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.account.result.BindAccountResult;
import com.obsalia.xttz.api.action.model.BannerInfo;
import com.obsalia.xttz.view.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class OTAWallet extends BaseActivity {
	TextView balanceView;
	TextView accountView;
	TextView mobileView;
	TextView bankNameView;
	LinearLayout bindBankLayout;
	TextView fundView;
	TextView withdrawHintView;
	LinearLayout bindPhoneLayout;
	TextView cardView;
	private TextView rechargeButton;
	private Button withdrawButton;
	private Button bindBankButton;
	
	private LinearLayout bannerContainer;
	
	/**
	 * Null until set from outside this class. showBanners does nothing while it is null.
	 */
	ArrayList<BannerInfo> banners = null;
	boolean bannersLoaded = false;
	
	/**
	 * click listener
	 */
	View.OnClickListener clickListener = new WalletClickListener(this);	
	
	private SwipeRefreshLayout refreshLayout;
	
	/**
	 * A missing mobile and a missing account show the same toast. A fund of exactly 0 shows the
	 * balance toast; any other value opens OTAWithdraw.
	 */
	void checkWithdraw(BindAccountResult account) {
		if(account.getMobile() == null || "".equals(account.getMobile())) {
			Toast.makeText(this, "\u60a8\u7684\u8d26\u6237\u672a\u7ed1\u5b9a\uff0c\u6682\u4e0d\u80fd\u8fdb\u884c\u6b64\u64cd\u4f5c", Toast.LENGTH_LONG).show();
		} else if(account.getAccount() == null || "".equals(account.getAccount())) {
			Toast.makeText(this, "\u60a8\u7684\u8d26\u6237\u672a\u7ed1\u5b9a\uff0c\u6682\u4e0d\u80fd\u8fdb\u884c\u6b64\u64cd\u4f5c", Toast.LENGTH_LONG).show();
		} else {
			if(account.getFund() == 0) {
				Toast.makeText(this, "\u60a8\u7684\u8d26\u6237\u53ef\u7528\u4f59\u989d\u4e0d\u8db3", Toast.LENGTH_LONG).show();
			} else {
				AppGlobal.getInstance().getActManager().forwardActivity(this, OTAWithdraw.class);
			}
		}
	}
	
	final void showBanners() {
		// Banners are built only while the container is empty, so repeated calls do not add them
		// twice.
		if(banners != null && bannerContainer.getChildCount() == 0) {
			int width = AppGlobal.getInstance().getScreenWidth();
			// Each banner keeps a 1080:600 ratio at full screen width. Integer division rounds
			// down, so a 720-pixel screen gives 400 and a 1000-pixel screen gives 555.
			int height = (width * 600) / 1080;
			
			for(int ind=0; ind<banners.size(); ind++) {
				BannerInfo banner = banners.get(ind);
				ImageView imageView = new ImageView(this);
				imageView.setBackgroundColor(Color.WHITE);
				
				LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(
						width, height);
				imgParam.topMargin = AppGlobal.getInstance().dp2px(10);
				imageView.setLayoutParams(imgParam);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				
				Glide.with(this).load(banner.getImage()).into(imageView);
				
				// Each image gets its own listener bound to its BannerInfo.
				imageView.setOnClickListener(new WalletItemClickListener(this, banner));
				
				bannerContainer.addView(imageView);
			}
		}
	}
	
	/**
	 * Checks the mobile first. With no mobile, OTABindPhone opens. With a mobile but no card,
	 * OTABindBankCard opens with the mobile as the "mobile" extra. With both, OTAPay opens with no
	 * "payMoney" extra, so it starts without a preset amount.
	 */
	final void pay(String mobile, String account) {
		if(mobile == null || "".equals(mobile)) {
			AppGlobal.getInstance().getActManager().forwardActivity(this, OTABindPhone.class);
		} else if(account == null || "".equals(account)) {
			AppGlobal.getInstance().getActManager().forwardActivity(this, OTABindBankCard.class, "mobile", mobile);
		} else {
			AppGlobal.getInstance().getActManager().forwardActivity(this, OTAPay.class);
		}
	}
	
	@Override
	protected void onContentReady(View view) {
		// These views are looked up on the activity, while refreshLayout below comes from the
		// passed view.
		balanceView = (TextView)findViewById(R.id.balance_view);
		accountView = (TextView)findViewById(R.id.wallet_account_view);
		mobileView = (TextView)findViewById(R.id.mobile_view);
		bankNameView = (TextView)findViewById(R.id.wallet_bank_name_view);
		bindBankLayout = (LinearLayout)findViewById(R.id.bind_bank_layout);
		fundView = (TextView)findViewById(R.id.fund_view);
		withdrawHintView = (TextView)findViewById(R.id.withdraw_hint_view);
		bindPhoneLayout = (LinearLayout)findViewById(R.id.bind_phone_layout);
		cardView = (TextView)findViewById(R.id.card_view);
		rechargeButton = (TextView)findViewById(R.id.recharge_button);
		withdrawButton = (Button)findViewById(R.id.withdraw_button);
		bindBankButton = (Button)findViewById(R.id.bind_bank_button);
		
		rechargeButton.setOnClickListener(clickListener);
		withdrawButton.setOnClickListener(clickListener);
		bindBankButton.setOnClickListener(clickListener);
		
		bannerContainer = (LinearLayout)findViewById(R.id.banner_container);
		
		refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.shop_refresh);
		refreshLayout.setOnRefreshListener(new WalletRefreshListener(this));
		
		// Wallet data is requested as soon as the views and listeners exist.
		requestData();
	}
	
	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
	}
	
	void stopRefreshing() {
		refreshLayout.setRefreshing(false);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentLayoutView(getLayoutInflater().inflate(R.layout.ota_tab4_wallet, null));
		setTitleAndButtons(getResources().getString(R.string.my_wallet), new WalletBackListener(this), null);
		
		super.showLogo();
	}
	
	public void queryBindInfo(int payAction) {
		DialogHelper.Instance().showProgressDialog();
		
		// payAction is stored in the callback, not on this activity, and the progress dialog is
		// already showing when the request starts.
		WalletPayCallback callback = new WalletPayCallback(this, payAction);
		ApiRequests.requestGetBindAccount(Calendar.getInstance().getTimeInMillis(), callback);
	}
	
	public void requestData() {
		ApiRequests.requestWallet(Calendar.getInstance().getTimeInMillis(), new WalletInfoCallback(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
}
