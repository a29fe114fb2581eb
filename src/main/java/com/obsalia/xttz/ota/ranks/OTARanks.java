/*
 * Hub screen for the rankings. It inflates a layout with seven button rows and sends taps on all
 * of them to one shared RanksTabClickListener. Views are looked up in onContentReady and listeners
 * attached in onAfterContentSet, so the lookups must have run before the second hook, or its calls
 * hit null fields.
 */
package com.obsalia.xttz.ota.ranks;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;

public class OTARanks extends BaseActivity {

	/**
	 * Created together with the activity object, so all seven buttons share this single instance
	 * bound to it.
	 */
	View.OnClickListener clickListener = new RanksTabClickListener(this);

	private LinearLayout moneyRankButton;
	private LinearLayout monthNetValueButton;
	private LinearLayout popularityButton;
	private LinearLayout stockFriendButton;
	private LinearLayout totalNetValueButton;
	private LinearLayout weekNetValueButton;
	private LinearLayout weekStarButton;

	@Override
	protected void onContentReady(View v) {
		super.onContentReady(v);
		moneyRankButton = (LinearLayout) v.findViewById(R.id.cv_money_rank_button);
		monthNetValueButton = (LinearLayout) v.findViewById(R.id.cv_month_netvalue_button);
		popularityButton = (LinearLayout) v.findViewById(R.id.cv_popularity_rank_button);
		stockFriendButton = (LinearLayout) v.findViewById(R.id.cv_stock_friend_button);
		totalNetValueButton = (LinearLayout) v.findViewById(R.id.cv_total_netvalue_button);
		weekNetValueButton = (LinearLayout) v.findViewById(R.id.cv_week_netvalue_button);
		weekStarButton = (LinearLayout) v.findViewById(R.id.cv_week_star_button);
		
	}
	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		moneyRankButton.setOnClickListener(clickListener);
		monthNetValueButton.setOnClickListener(clickListener);
		popularityButton.setOnClickListener(clickListener);
		stockFriendButton.setOnClickListener(clickListener);
		totalNetValueButton.setOnClickListener(clickListener);
		weekNetValueButton.setOnClickListener(clickListener);
		weekStarButton.setOnClickListener(clickListener);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ranks layout must hold all seven button ids. If one is missing, its field stays null
		// and attaching its listener throws.
		setContentLayoutView(getLayoutInflater().inflate(R.layout.ranks, null));
		setTitleAndButtons(getResources().getString(R.string.ranks_main_title), new RanksBackListener(this), null);
		showLogo();
	}


}
