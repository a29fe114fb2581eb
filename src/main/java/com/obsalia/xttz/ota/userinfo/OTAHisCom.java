/*
 * Shows another user's trading record: a net value header view above a RecyclerView of stock
 * trades, with swipe-to-refresh. onContentReady builds the list, then sends the net value history
 * request with HisComRefreshCallback. requestStockTrades asks for the user's trades with
 * HisComLoadCallback. onStockTradesLoaded fills the adapter and always moves on to the coin profit
 * request with HisComCoinProfitCallback. All three requests carry the userId read from the Intent,
 * and the spinner is driven through showRefreshing and hideRefreshing.
 */
package com.obsalia.xttz.ota.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.userinfo.adapter.StockAdapter;
import com.obsalia.xttz.ota.userinfo.netvalue.OtaNetValueView;
import com.obsalia.xttz.api.netvalueCoinInfo.params.NetvalueCoinInfoParams;
import com.obsalia.xttz.netvalue.params.UserIdParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.trade.params.StockTradeParams;
import com.obsalia.xttz.trade.response.StockTradeInfo;
import com.obsalia.xttz.view.divider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTAHisCom extends BaseActivity {

    private String userName;

    // 刷新控件
    private SwipeRefreshLayout refreshLayout;
    // Data
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private StockAdapter listAdapter;
    /**
     * Starts empty and is replaced wholesale by the list from the stock trade response.
     */
    private List<StockTradeInfo> stockTrades = new ArrayList<>();
    boolean loading = false;

    private long userId = 0;
    /**
     * Built with userId and handed to StockAdapter as its header view.
     */
    OtaNetValueView statsHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        userName = intent.getStringExtra("userName");
        // Defaults to 0 when the Intent has no userId extra.
        userId = intent.getLongExtra("userId", 0);
        View mainView = getLayoutInflater().inflate(R.layout.ota_his_com, null);
        setContentLayoutView(mainView);
        this.setTitleAndButtons(userName, new HisComBackClickListener(this), null);
        super.showLogo();
    }

    @Override
    protected void onContentReady(View rootView) {
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.stock_refresh);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.base_recyclerview);
        // Relies on userId, which onCreate has already read.
        statsHeader = new OtaNetValueView(this, userId);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        final DividerItemDecoration decoration = new DividerItemDecoration(this, 1);
        recyclerView.addItemDecoration(decoration);

        listAdapter = new StockAdapter(this, statsHeader);
        recyclerView.setAdapter(listAdapter);

        refreshLayout.setOnRefreshListener(new HisComRefreshListener(this));
        // The first request goes out after the adapter and refresh listener are in place and
        // before super.onContentReady runs.
        this.requestNetValueHistory();
        super.onContentReady(rootView);
    }

    @Override
    protected void onAfterContentSet() {
        super.onAfterContentSet();
    }

    void showRefreshing() {
        // Only switches the spinner on when it is not already showing.
        if (!refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(true);
    }

    void hideRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    // 用户净值历史记录
    private void requestNetValueHistory() {
        this.showRefreshing();
        // The current time in milliseconds goes with each of the three requests.
        final long time = Calendar.getInstance().getTimeInMillis();
        HisComRefreshCallback myCallBack = new HisComRefreshCallback(this);
        UserIdParams params = new UserIdParams();
        params.setUserId(userId);

        ApiRequests.requestQueryNetValueHistoryInfo(time, params, myCallBack);
    }

    // 用户股票交易历史记录
    final void requestStockTrades() {
        final long time = Calendar.getInstance().getTimeInMillis();
        HisComLoadCallback myCallBack = new HisComLoadCallback(this);
        StockTradeParams params = new StockTradeParams();
        params.setUserId(userId);

        ApiRequests.requestQueryStockTrade(time, params, myCallBack);
    }

    // 交易记录数据回调函数
    final void onStockTradesLoaded() {
        // Takes the latest stock trade response from ResponseAccessor; the list it returns may be
        // null.
        stockTrades = ResponseAccessor.getStockTradeResponseInfo().getStockTradeInfoList();
        // A null or empty result leaves the adapter showing its previous data, while the coin
        // profit request below runs in every case.
        if (stockTrades != null && stockTrades.size() > 0) {
            listAdapter.setData(stockTrades);
        }
        this.requestCoinProfit();
    }

    /**
     * Last request in the sequence; besides the time it sends only userId.
     */
    private void requestCoinProfit() {
        final long time = Calendar.getInstance().getTimeInMillis();
        HisComCoinProfitCallback myCallBack = new HisComCoinProfitCallback(this);
        NetvalueCoinInfoParams params = new NetvalueCoinInfoParams();
        params.setUserId(userId);
        ApiRequests.requestCoinProfitStockTrade(time, params, myCallBack);
    }
}
