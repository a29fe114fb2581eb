/*
 * Shows the wallet panel by inflating cv_wallet into this layout and caching its text views,
 * buttons and banner container. Clicks on the bind-info text and both buttons go to one
 * WalletClickListener. queryBindInfo shows a progress dialog and asks for the bound account
 * through WalletBindCallback, together with the caller's check flag. requestData asks for wallet
 * data through WalletInfoCallback, which wraps the caller's listener. checkWithdraw, pay and
 * loadBanners are package-private, decide which screen to open or which banners to add, and read
 * the banners field set from outside this class.
 */
package com.obsalia.xttz.view.user;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obsalia.xttz.R;
import com.obsalia.xttz.api.action.model.BannerInfo;
import com.obsalia.xttz.account.result.BindAccountResult;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.tab4.OTABindBankCard;
import com.obsalia.xttz.ota.tab4.OTABindPhone;
import com.obsalia.xttz.ota.tab4.OTAPay;
import com.obsalia.xttz.ota.tab4.OTAWithdraw;
import com.obsalia.xttz.view.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class CVWallet extends RelativeLayout {

	TextView balanceText;
	TextView withdrawText;
	TextView investText;
	TextView incomeText;
	TextView rechargeText;
	TextView bankCardText;
	private TextView bindInfoText;
	private Button leftButton;
	private Button rightButton;
	private LinearLayout bannerContainer;
	
	/**
	 * Package-private so the listeners and callbacks can start activities and show toasts with it.
	 */
	Context context = null;
	
	ArrayList<BannerInfo> banners = null;
	
	View.OnClickListener clickListener = new WalletClickListener(this);
	
	public CVWallet(Context context) {
		super(context);
		this.context = context;
		
		initViews();
	}
	
	public CVWallet(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
		initViews();
	}
	
	private void initViews() {
		LayoutInflater.from(context).inflate(R.layout.cv_wallet, this, true);
		balanceText = (TextView) findViewById(R.id.balance);
		withdrawText = (TextView) findViewById(R.id.withdrawable);
		investText = (TextView) findViewById(R.id.freeze_invest);
		incomeText = (TextView) findViewById(R.id.income);
		rechargeText = (TextView) findViewById(R.id.recharge);
		bankCardText = (TextView) findViewById(R.id.bank_card);
		bindInfoText = (TextView) findViewById(R.id.user_bank_info);
		leftButton = (Button) findViewById(R.id.recharge_btn);
		rightButton = (Button) findViewById(R.id.withdraw_btn);
		bindInfoText.setOnClickListener(clickListener);
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);
		bannerContainer = (LinearLayout) findViewById(R.id.banner_box);
	}
	
	/**
	 * The mobile and bank account must both be non-empty, and a fund of exactly zero is refused;
	 * each failure shows a long toast instead of opening the withdraw screen.
	 */
	final void checkWithdraw(BindAccountResult accountInfo) 
	{
		if(accountInfo.getMobile() == null || "".equals(accountInfo.getMobile()))
		{
			Toast.makeText(context, "您的账户未绑定，暂不能进行此操作", Toast.LENGTH_LONG).show();
		}
		else if(accountInfo.getAccount() == null || "".equals(accountInfo.getAccount()))
		{
			Toast.makeText(context, "您的账户未绑定，暂不能进行此操作", Toast.LENGTH_LONG).show();
		}
		else if(accountInfo.getFund() == 0f)
		{
			Toast.makeText(context, "您的账户可用余额不足", Toast.LENGTH_LONG).show();
		}
		else
		{
			AppGlobal.getInstance().getActManager().forwardActivity(context, OTAWithdraw.class);
		}
	}
	final void loadBanners() 
	{
		// Returns early while no banner data has arrived, and also once the container has
		// children, so repeated calls do not add duplicates.
		if(banners == null)
		{
			return;
		}
		
		if(bannerContainer.getChildCount() != 0)
		{
			return;
		}
		
		int screenWidth = AppGlobal.getInstance().getScreenWidth();
		// 按1080宽、300高的比例计算横幅高度
		int bannerHeight = 300 * screenWidth / 1080;
		
		for(int i = 0; i < banners.size(); i++)
		{
			BannerInfo item = banners.get(i);
			ImageView img = new ImageView(context);
			img.setBackgroundColor(Color.WHITE);
			// Each banner spans the full screen width, with a 10dp gap above; centre-crop fills
			// the box without distortion.
			LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(screenWidth, bannerHeight);
			layParams.topMargin = AppGlobal.getInstance().dp2px(10);
			img.setLayoutParams(layParams);
			img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			Glide.with(context).load(item.getImage()).into(img);
			// Each image gets its own listener holding its banner item, so a click acts on that
			// banner.
			img.setOnClickListener(new WalletBannerClickListener(this, item));
			bannerContainer.addView(img);
		}
	}
	final void pay(String mobile, String account) 
	{
		// Steps through the binding chain: no phone opens phone binding; a phone without a bank
		// account opens card binding with the phone passed as the "mobile" extra; only with both
		// does the pay screen open.
		if(mobile == null || "".equals(mobile))
		{
			AppGlobal.getInstance().getActManager().forwardActivity(context, OTABindPhone.class);
		}
		else if(account == null || "".equals(account))
		{
			AppGlobal.getInstance().getActManager().forwardActivity(context, OTABindBankCard.class, "mobile", mobile);
		}
		else
		{
			AppGlobal.getInstance().getActManager().forwardActivity(context, OTAPay.class);
		}
	}
	
	public void queryBindInfo(int checkflag) 
	{
		// The dialog is shown before the asynchronous request.
		DialogHelper.Instance().showProgressDialog();
		WalletBindCallback callback = new WalletBindCallback(this, checkflag);
		long time = Calendar.getInstance().getTimeInMillis();
		ApiRequests.requestGetBindAccount(time, callback);
	}
	
	public void requestData(OnFinishListener listener) 
	{
		long nowTime = Calendar.getInstance().getTimeInMillis();
		WalletInfoCallback callback = new WalletInfoCallback(this, listener);
		// The current time is sent as the request time.
		ApiRequests.requestWallet(nowTime, callback);
	}
}
