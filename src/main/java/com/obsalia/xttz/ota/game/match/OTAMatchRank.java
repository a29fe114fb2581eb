/*
 * Ranking screen with two tabs, a weekly star ranking and a friend ranking, shown through a tab
 * bar and a scroll layout. showTab asks the list at the given index to load its data.
 * onContentReady connects the tab bar to RankPageChangeListener and the scroll layout to
 * RankScrollListener, then loads the first tab.
 */
package com.obsalia.xttz.ota.game.match;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.view.CVScrollLayout;
import com.obsalia.xttz.view.CVScrollerTabBar;
import com.obsalia.xttz.view.match.CVMatchFriendList;
import com.obsalia.xttz.view.match.CVMatchStarList;

/**
 * 我的排名
 */

public class OTAMatchRank extends BaseActivity {
	
	String[] tabTitles = {"一周星排名", "好友排名"};
	TextView titleText;
	CVScrollerTabBar tabBar;
	CVScrollLayout scrollLayout;
	
	private CVMatchStarList starList;
	private CVMatchFriendList friendList;
	
	/**
	 * Tab indices: 0 is the star list and 1 the friend list; any other value makes showTab do
	 * nothing.
	 */
	private int currentTab = 0;
	int lastTab = 0;
	
	/**
	 * Bound to the main looper, so its messages are handled on the UI thread.
	 */
	Handler handler = new RankHandler(this, Looper.getMainLooper());
	
	void showTab(int tagIndex) {
		switch(tagIndex) {
		case 0:
			this.starList.requestData();
			break;
		case 1:
			this.friendList.requestData();
			break;
		}
	}
	
	@Override
	protected void onContentReady(View view) {
		super.onContentReady(view);
		this.titleText = (TextView)view.findViewById(R.id.txt_mr_title);
		
		this.tabBar = (CVScrollerTabBar)view.findViewById(R.id.bar_mr_tab);
		this.tabBar.setData(this.tabTitles);
		this.scrollLayout = (CVScrollLayout)this.findViewById(R.id.slayout_mr);
		
		this.starList = (CVMatchStarList)view.findViewById(R.id.mrsc_starList);
		// Only the star list gets a rank receiver, a MyRankReceiver built with this activity.
		this.starList.setOnReceiveRankListener(new MyRankReceiver(this));
		this.friendList = (CVMatchFriendList)view.findViewById(R.id.mrsc_friendList);
		
		this.tabBar.setOnItemChangeListener(new RankPageChangeListener(this));
		this.scrollLayout.setOnScrollStatusListener(new RankScrollListener(this));
		
		this.showTab(0);
	}
	
	@Override
	protected void onAfterContentSet() {
		
		super.onAfterContentSet();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		super.setContentLayoutView(this.getLayoutInflater().inflate(R.layout.otamatch_rank, null));
		super.setTitleAndButtons(this.getResources().getString(R.string.activity_rank), 
				new RankBackClickListener(this),
				null);
	}
	
}
