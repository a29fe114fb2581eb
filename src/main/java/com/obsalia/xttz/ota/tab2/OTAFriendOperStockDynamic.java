/*
 * Activity showing two tabbed views that each load their own data, on a tab bar above a scroll
 * layout. onCreate inflates the body and sets the title bar; onContentReady finds the views,
 * attaches the tab and scroll listeners and requests data for the first tab.
 */
package com.obsalia.xttz.ota.tab2;

import android.os.Bundle;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.view.CVScrollLayout;
import com.obsalia.xttz.view.CVScrollerTabBar;
import com.obsalia.xttz.view.stock.CVAllFriendOperStockDynamic;
import com.obsalia.xttz.view.stock.CVSubscriptionFriendOperStockDynamic;

public class OTAFriendOperStockDynamic extends BaseActivity{

 private CVSubscriptionFriendOperStockDynamic subscriptionView;
 private CVAllFriendOperStockDynamic allView;
 
 CVScrollerTabBar tabBar;
 CVScrollLayout scrollLayout;
 
 String[] tabTitles = {"订阅的动态", "所有动态"};
 
 int currentTab = 0;
 
 @Override
protected void onContentReady(View body) {
	super.onContentReady(body);
	
	tabBar = (CVScrollerTabBar) body.findViewById(R.id.cv_st_Bar);
	scrollLayout = (CVScrollLayout) body.findViewById(R.id.cv_sl_scroll);
	
	allView = (CVAllFriendOperStockDynamic)body.findViewById(R.id.cv_all_view);
	subscriptionView = (CVSubscriptionFriendOperStockDynamic)body.findViewById(R.id.cv_subscription_view);
	
	tabBar.setData(tabTitles);
	
	tabBar.setOnItemChangeListener(new StockDynamicItemChange(this));
	
	scrollLayout.setOnScrollStatusListener(new StockDynamicScroll(this));
	
	requestTabData(0);
}

/**
  * 根据标签请求页面对应的数据
  * 
  * @param currentTab
  */
 void requestTabData(int currentTab) {
	 // The parameter shadows the field, which this method never updates; indexes other than 0 and
	 // 1 do nothing.
	 switch(currentTab){
		case 0:
			subscriptionView.requestData();
			break;
		case 1:
			allView.requestData();
			break;
	 }
 }

 

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	View body = getLayoutInflater().inflate(R.layout.activity_stock_dynamic_ticker, null);
	
	setContentLayoutView(body);
	
	setTitleAndButtonsWithBackground("订阅动态", new PopActivityClick(this), new OpenSubManagerClick(this), R.drawable.icon_more);
}

 
}
