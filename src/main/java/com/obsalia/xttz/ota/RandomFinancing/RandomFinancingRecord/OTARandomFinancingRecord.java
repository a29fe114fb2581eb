/*
 * Shows the record lists in three tabs, linking a tab bar to a horizontal scroll layout that holds
 * the three list views. Tapping a tab or finishing a swipe calls loadTab, which asks the matching
 * view to load its first page only while it is empty. onContentReady sets up the views and
 * handlers, then loads tab 0. Both handlers read the fields it assigns.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord;

import android.os.Bundle;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.view.CVScrollLayout;
import com.obsalia.xttz.view.CVScrollerTabBar;

/**
 * 帮买记录页面Activity
 * 
 */
public class OTARandomFinancingRecord extends BaseActivity {
	
	CVScrollerTabBar tabBar;
	CVScrollLayout scrollLayout;
	
	private CVRandomFinancingAllRecord allRecordView;
	private CVRandomFinancingIngRecord ingRecordView;
	private CVRandomFinancingFinishRecord finishRecordView;
	/**
	 * Index of the page a swipe last ended on, starting at 0 to match the tab loaded first.
	 * ScrollEndHandler uses it to skip reloading the same page.
	 */
	int currentTab;
	String[] tabTitles = {"全部", "进行中", "已完成"};
	
	/**
	 * Indices 0, 1 and 2 follow the order of tabTitles. Any other value does nothing.
	 */
	void loadTab(int pageIndex){
		switch (pageIndex) {
		case 0:
			allRecordView.requestData();
			break;
		case 1:
			ingRecordView.requestData();
			break;
		case 2:
			finishRecordView.requestData();
			break;
			

		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View layout = getLayoutInflater().inflate(
				R.layout.activity_random_financing_record, null);
		this.setContentLayoutView(layout);
		this.setTitleAndButtons("帮买记录", new BackClickListener(this), null);

	}
	
	@Override
	protected void onContentReady(View layoutView) {
		tabBar = (CVScrollerTabBar) layoutView.findViewById(R.id.tabbar1);
		tabBar.setData(tabTitles);
		scrollLayout = (CVScrollLayout) findViewById(R.id.splitscrollview2);
		
		allRecordView = (CVRandomFinancingAllRecord) layoutView.findViewById(R.id.allRecordTab);
		ingRecordView = (CVRandomFinancingIngRecord) layoutView.findViewById(R.id.ingRecordTab);
		finishRecordView = (CVRandomFinancingFinishRecord) layoutView.findViewById(R.id.finishRecordTab);
		
		tabBar.setOnItemChangeListener(new TabItemChangeHandler(this));

		scrollLayout.setOnScrollStatusListener(new ScrollEndHandler(this));
		
		// Runs after the view fields are assigned, since loadTab dereferences them.
		loadTab(0);
		
		super.onContentReady(layoutView);
	}
}
