/*
 * Hosts a two-tab screen for one funding order: an order detail page and an operation detail page
 * inside a scroll layout, linked to a tab bar. The funding code comes from the launching intent
 * and is passed to whichever page showPage loads. Tab taps go through TabChangeListener and swipes
 * go through PageScrollListener, and both end in showPage.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingDetail;

import android.os.Bundle;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.view.CVScrollLayout;
import com.obsalia.xttz.view.CVScrollerTabBar;

public class OTARandomFinancingDetail extends BaseActivity {
    CVScrollerTabBar tabBar;
    CVScrollLayout scrollLayout;
    String[] tabTitles = new String[]{"订单详情", "操作详情"};
    /**
     * Page last reached by swiping. It starts at 0, the page loaded in onContentReady, and only
     * PageScrollListener updates it.
     */
    int currentPage;
    private CVRandomFinancingDetail detailView;
    private CVRandomFinancingOperDetail operDetailView;
    private String fundingCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the intent has no such extra; the value is passed on to the pages unchanged.
        fundingCode = getIntent().getStringExtra("fundingcode");
        View contentLayout = getLayoutInflater().inflate(R.layout.orderdetails, null);
        setContentLayoutView(contentLayout);
        setTitleAndButtons("订单详情", new BackButtonListener(this), null);
    }

    @Override
    protected void onContentReady(View view) {
        tabBar = (CVScrollerTabBar)view.findViewById(R.id.tab_bar);
        tabBar.setData(tabTitles);
        scrollLayout = (CVScrollLayout)findViewById(R.id.scroll_layout);
        detailView = (CVRandomFinancingDetail)view.findViewById(R.id.order_detail_view);
        operDetailView = (CVRandomFinancingOperDetail)view.findViewById(R.id.oper_detail_view);
        tabBar.setOnItemChangeListener(new TabChangeListener(this));
        scrollLayout.setOnScrollStatusListener(new PageScrollListener(this));
        // Loads page 0 before handing over to the base class.
        showPage(0);
        super.onContentReady(view);
    }

    /**
     * Each call sends a new request, so returning to a page reloads it; indexes other than 0 and 1
     * do nothing.
     */
    void showPage(int page)
    {
        switch (page)
        {
            case 0:{
                detailView.requestData(fundingCode);
                break;
            }
            case 1:{
                operDetailView.requestData(fundingCode);
                break;
            }
        }
    }

}
