/*
 * Hosts two swipeable lists under a two-tab bar. SubManagerTabListener and
 * SubManagerScrollListener keep the tab bar, the scroll layout and the loaded list in step. Each
 * load passes a new SubManagerCountCallback, so the counts it returns land on the tab bar.
 * currentIndex tracks the visible page and decides which list onResume reloads.
 */
package com.obsalia.xttz.ota.subperson;

import android.os.Bundle;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.view.CVScrollLayout;
import com.obsalia.xttz.view.CVScrollerTabBar;
import com.obsalia.xttz.view.subperson.CVMySubManagerList;
import com.obsalia.xttz.view.subperson.CVSubMyManagerList;

public class OTASubManager extends BaseActivity{
	
	/**
	 * The order of these titles fixes the page indexes: 0 is the first list and 1 the second. The
	 * array length also divides the scroll offset in SubManagerScrollListener.
	 */
	String[] tabTitles = new String[]{"我订阅的","订阅我的"};
	CVScrollerTabBar tabBar;
	CVScrollLayout scrollLayout;
	private CVMySubManagerList mySubList;
	private CVSubMyManagerList subMyList;
	
	int currentIndex;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = this.getLayoutInflater().inflate(2130903249, null);
		this.setContentLayoutView(v);
		this.setTitleAndButtons(this.getResources().getString(2131099743), new SubManagerBackListener(this),null);
	}
	
	/**
	 * Any index other than 0 or 1 loads nothing.
	 */
	void loadList(int idx){
		CountCallback callback = new SubManagerCountCallback(this);
		switch(idx){
		case 0:
			this.mySubList.requestData(callback);
			break;
		case 1:
			this.subMyList.requestData(callback);
			break;
		}
	}

	@Override
	protected void onContentReady(View v) {
		tabBar = (CVScrollerTabBar)v.findViewById(R.id.cvTabBar);
		tabBar.setData(tabTitles);
		scrollLayout = (CVScrollLayout)findViewById(R.id.scrolllayout);
		mySubList = (CVMySubManagerList)findViewById(R.id.myPersonList);
		subMyList = (CVSubMyManagerList)findViewById(R.id.myWatchedList);
		
		tabBar.setOnItemChangeListener(new SubManagerTabListener(this));
		scrollLayout.setOnScrollStatusListener(new SubManagerScrollListener(this));
		
		// Loads the first list on entry; currentIndex keeps its default of 0 to match.
		this.loadList(0);
		
		super.onContentReady(v);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reloads whichever page was last recorded in currentIndex each time the activity resumes.
		this.loadList(this.currentIndex);
	}
	
	
}
