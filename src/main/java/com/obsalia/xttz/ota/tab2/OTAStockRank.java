/*
 * Activity with two ranking lists, a week-star list and a friend list, plus a tab bar and a scroll
 * layout whose change listeners both hold this activity. selectTab(0) runs once the content is
 * ready, so the week-star list requests its data first.
 */
package com.obsalia.xttz.ota.tab2;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.view.CVScrollLayout;
import com.obsalia.xttz.view.CVScrollerTabBar;
import com.obsalia.xttz.view.stock.CVStockFriendRankList;
import com.obsalia.xttz.view.stock.CVStockWeekStarRankList;

public class OTAStockRank extends BaseActivity {

	CVScrollerTabBar tabBar;
	CVScrollLayout scrollLayout;

    private CVStockWeekStarRankList weekStarList;
    private CVStockFriendRankList friendRankList;
	
	/**
	 * Title order matches the selectTab indexes: 0 is the week-star list, 1 the friend list.
	 */
	String[] tabTitles = {"一周星排名", "好友排名"};
	
	int currentTab = 0;
	
	void selectTab(int index) {
		// The other list's pending request is cancelled before the chosen list requests data;
		// indexes other than 0 and 1 do nothing.
		switch (index) {
		case 0:
            friendRankList.cancelRequest();
            weekStarList.requestData();
	        break;
			
	    case 1:
        	weekStarList.cancelRequest();
        	friendRankList.requestData();
	    	break;
		}
	}
	
	@Override
	protected void onContentReady(View view) {
		super.onContentReady(view);
		weekStarList = (CVStockWeekStarRankList) view.findViewById(R.id.mmns);
		friendRankList = (CVStockFriendRankList) view.findViewById(R.id.mmfr);
		tabBar = (CVScrollerTabBar) view.findViewById(R.id.mmtb);
		scrollLayout = (CVScrollLayout) view.findViewById(R.id.mmsl);
		
		tabBar.setData(tabTitles);
		tabBar.setOnItemChangeListener(new ItemChangeScreenListener(this));
		scrollLayout.setOnScrollStatusListener(new ScrollStateListener(this));
	
		selectTab(0);
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentLayoutView(getLayoutInflater().inflate(R.layout.ota_stockrank, null));
		
		Resources res = getResources();
		String title = res.getString(R.string.rank_title);
		
		setTitleAndButtons(title, new PopActivityListener(this), null);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
