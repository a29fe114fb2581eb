/*
 * Shows a profile card with avatar, name, signature, level and coins, plus menu rows, by inflating
 * a layout into this vertical LinearLayout. initViews first fills the card from the locally cached
 * profile data, then attaches one shared MeClickListener to every row. It then starts a user-info
 * request whose MeInfoRequestCallback calls refreshUserInfo again on success. The red dots on the
 * fans, invest and message rows mirror flags in MessageNotifier and change only when
 * refreshRedPotStatus is called.
 */
package com.obsalia.xttz.view.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.gameuser.params.GameUserInfoParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.UserProfile;

import java.util.Calendar;

public class CVMe extends LinearLayout {

	private TextView nameText;				// 用户名
	private TextView signatureText;			// 个性签名
	private TextView beansText;				// 金币
	private TextView levelText;
	private CVPortraitView portrait;				// 用户头像
	private ImageView fansDot;
	private ImageView investDot;
	private ImageView messageDot;
	private RelativeLayout walletRow;
	private RelativeLayout productRow;
	private RelativeLayout storeRow;
	private RelativeLayout inviteRow;
	private RelativeLayout friendRow;
	private RelativeLayout investRow;
	private RelativeLayout moneyRecordRow;
	private RelativeLayout profileLayout;
	private RelativeLayout messageRow;
	/**
	 * Package-private because MeClickListener and the other callbacks reach it through their owner
	 * reference to start activities.
	 */
	Context context = null;
	
	/**
	 * A single listener serves every row and dispatches on the clicked view's id.
	 */
	View.OnClickListener clickListener = new MeClickListener(this);
	
	public CVMe(Context context) {
		super(context);
		this.context = context;
		initViews();
	}
	
	public CVMe(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	private void initViews() {
		this.setOrientation(VERTICAL);
		// Attaches the inflated layout to this view, so the findViewById calls below search it.
		LayoutInflater.from(context).inflate(R.layout.cv_me, this, true);
		
		profileLayout = (RelativeLayout) findViewById(R.id.profile_layout);
		portrait = (CVPortraitView) findViewById(R.id.image);
		nameText = (TextView) findViewById(R.id.name);
		signatureText = (TextView) findViewById(R.id.signature);
		levelText = (TextView) findViewById(R.id.grade_percentage);
		beansText = (TextView) findViewById(R.id.beans);
		
		walletRow = (RelativeLayout) findViewById(R.id.wallet_row);
		productRow = (RelativeLayout) findViewById(R.id.product_row);
		storeRow = (RelativeLayout) findViewById(R.id.store_row);
		friendRow = (RelativeLayout) findViewById(R.id.friend_row);
		investRow = (RelativeLayout) findViewById(R.id.invest_row);
		moneyRecordRow = (RelativeLayout) findViewById(R.id.money_record_row);
		inviteRow = (RelativeLayout) findViewById(R.id.invite_row);
		messageRow = (RelativeLayout) findViewById(R.id.message_row);
		
		fansDot = (ImageView) findViewById(R.id.fans_dot);
		investDot = (ImageView) findViewById(R.id.invest_dot);
		messageDot = (ImageView) findViewById(R.id.message_dot);
		
		// Shows cached data immediately; requestUserInfo below updates it when the server replies.
		refreshUserInfo();
		
		walletRow.setOnClickListener(clickListener);
		productRow.setOnClickListener(clickListener);
		storeRow.setOnClickListener(clickListener);
		profileLayout.setOnClickListener(clickListener);
		friendRow.setOnClickListener(clickListener);
		investRow.setOnClickListener(clickListener);
		moneyRecordRow.setOnClickListener(clickListener);
		inviteRow.setOnClickListener(clickListener);
		messageRow.setOnClickListener(clickListener);
		// The callback is asynchronous, so the card may briefly show stale values.
		requestUserInfo();
		
		refreshRedPotStatus();
	}
	
	/**
	 * There is no separate coin request; the whole user info is re-fetched and refreshUserInfo
	 * updates the coin text on success.
	 */
	public void refreshMoneyCount()
	{
		requestUserInfo();
	}
	
	public void refreshRedPotStatus() 
	{
		// INVISIBLE rather than GONE keeps each dot's space, so the row layout does not shift when
		// the dot toggles.
		if (this.fansDot != null)
		{
			if (MessageNotifier.Instance().isShowFans())
			{
				fansDot.setVisibility(View.VISIBLE);
			}
			else 
			{
				fansDot.setVisibility(View.INVISIBLE);
			}
		}
		
		if (this.investDot != null)
		{
			if (MessageNotifier.Instance().isShowInvest())
			{
				investDot.setVisibility(View.VISIBLE);
			}
			else
			{
				investDot.setVisibility(View.INVISIBLE);
			}
		}
		
		if (this.messageDot != null)
		{
			if (MessageNotifier.Instance().isShowSystemMessage())
			{
				messageDot.setVisibility(View.VISIBLE);
			}
			else
			{
				messageDot.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	public void refreshUserInfo() 
	{
		if (portrait != null)
		{
			// The level and id come from UserFacade and the image path from UserProfile's icon id
			// appended to a fixed base path.
			com.obsalia.xttz.view.user.profile.UserProfile data = new com.obsalia.xttz.view.user.profile.UserProfile();
			data.setTopUserLevel(UserFacade.getTopUserLevel());
			data.setUserId(UserFacade.getUserId());
			data.setUserImage("http://app.example/images" + UserProfile.instance().getIconid());
			portrait.setUserData(data);
		}
		
		String username = UserProfile.instance().getUserName();
		
		// An empty or null username clears the name text instead of leaving the previous value.
		if (username != null && !"".equals(username) && nameText != null)
		{
			nameText.setText(username);
		}
		else
		{
			nameText.setText("");
		}
		
		if (signatureText != null) 
		{
			signatureText.setText(UserProfile.instance().getSignature());
		}
		else
		{
			signatureText.setText("");
		}
		
		if (levelText != null)
		{
			// Shown as "Lv." followed by the level, for example "Lv.7".
			levelText.setText("Lv." + UserProfile.instance().getUserLevel());
		}
		else 
		{
			levelText.setText("");
		}
		
		if (beansText != null) 
		{
			beansText.setText("金币" + UserProfile.instance().getTotalBeans());
		}
		else
		{
			beansText.setText("");
		}
	}
	
	public void requestUserInfo() 
	{
		// The current time is passed as the request time, which the callback receives back.
		long nowTime = Calendar.getInstance().getTimeInMillis();
		MeInfoRequestCallback callback = new MeInfoRequestCallback(this);
		GameUserInfoParams params = new GameUserInfoParams();
		params.setId(UserFacade.getUserId());
		ApiRequests.requestGetUserInfo(nowTime, params, callback);
	}
}
