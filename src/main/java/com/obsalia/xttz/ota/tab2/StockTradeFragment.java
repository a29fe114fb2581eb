/*
 * Shows the user's stock trades in a pull-to-refresh list under a summary header, first from a
 * cached JSON copy, then from the server. Binding starts two request chains: index quotes, header
 * grail value, trade list; and net value history, header net value, coin profit. Tapping a row
 * opens StockOperDialog. Add, cancel and delete requests send that row's stock ID, and their
 * callbacks patch tradeList at the captured index before redrawing. tradeList is shared with those
 * callbacks and the adapter and is replaced whole by each cache load or trade response. A
 * REFRESH_STOCK topic, heard only while resumed, restarts the quote chain.
 */
package com.obsalia.xttz.ota.tab2;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSON;

import com.obsalia.xttz.trade.params2.AddStockTradeRequest;
import com.obsalia.xttz.status.params.CancelOperationParams;
import com.obsalia.xttz.api.delStockTrade.params.DelStockTradeParams;
import com.obsalia.xttz.api.netvalueCoinInfo.params.NetvalueCoinInfoParams;
import com.obsalia.xttz.api.trade.stock.params.StockIdListParams;
import com.obsalia.xttz.netvalue.params.UserIdParams;
import com.obsalia.xttz.trade.params.StockTradeParams;
import com.obsalia.xttz.trade.response.StockTradeInfo;
import com.obsalia.xttz.trade.response.StockTradeResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicObserver;
import com.obsalia.xttz.notify.TopicTrigger;
import com.obsalia.xttz.response2.AppPrefs;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.divider.DividerItemDecoration;
import com.obsalia.xttz.ota.BaseFragment;
import com.obsalia.xttz.ota.tab2.adapter.StockAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StockTradeFragment extends BaseFragment implements TopicObserver {

   /**
    * Package-private so the request callbacks can redraw header values; it is created in
    * onBindContent and passed to the adapter.
    */
   CVMyComHeaderView headerView;
   private RecyclerView recyclerView;
   private SwipeRefreshLayout refreshLayout;
   StockAdapter adapter;
   private LinearLayoutManager layoutManager;
   private LayoutInflater layoutInflater;
   /**
    * Replaced, not cleared, by loadCachedTrades and applyStockTradeResponse, so it can become
    * null. The callbacks index into it by row position.
    */
   List<StockTradeInfo> tradeList = new ArrayList<>();
   /**
    * RefreshListener skips a reload while this is true.
    */
   boolean loading = false;
   private Button emptyButton;
   /**
    * Attached to the empty-state button in onContentReady.
    */
   View.OnClickListener emptyClickListener = new OpenKeyBoardClick(this);

   /**
    * Copies the row's display fields into a StockTradeData for the dialog. The user's confirm
    * choice goes to OrderConfirmCallback together with the row and its index.
    */
   private void showOperDialog(int position) {
      StockTradeInfo trade = (StockTradeInfo)this.tradeList.get(position);
      StockOperDialog operDialog = new StockOperDialog();
      StockTradeData data = new StockTradeData();
      data.setBuyPrice(trade.getBuyPrice());
      data.setClose(trade.getClose());
      data.setStatus(trade.getStatus());
      data.setStockCode(trade.getStockId());
      data.setStockName(trade.getStockName());
      data.setZhangfu(trade.getZhangfu());
      data.setProfit(trade.getProfit());
      operDialog.showStockOperDialog(new OrderConfirmCallback(this, trade, position), this.appGlobal.getContext(), data);
   }

   private void addTrade(int position, String detail, boolean share) {
      // AddTradeCallback2 closes this progress dialog on both success and failure.
      DialogHelper.Instance().showProgressDialog();
      long requestTime = Calendar.getInstance().getTimeInMillis();
      AddTradeCallback2 callback = new AddTradeCallback2(this, position);
      AddStockTradeRequest request = new AddStockTradeRequest();
      request.setStockId(((StockTradeInfo)this.tradeList.get(position)).getStockId());
      request.setDetail(detail);
      // The share flag is sent as 1 or 0.
      request.setShare(share?1:0);
      ApiRequests.requestAddStockTrade(requestTime, request, callback);
   }

   // Entry points for the listener classes of this package
   static void openOperDialog(StockTradeFragment fragment, int position) {
      fragment.showOperDialog(position);
   }

   static void startAddTrade(StockTradeFragment fragment, int position, String detail, boolean share) {
      fragment.addTrade(position, detail, share);
   }

   /**
    * With trades, the list is shown and the adapter reloaded. Without any, only the empty button
    * shows, and the adapter keeps its previous rows out of sight.
    */
   private void updateEmptyState(boolean hasTrades) {
      if(hasTrades) {
         this.refreshLayout.setVisibility(View.VISIBLE);
         this.emptyButton.setVisibility(View.GONE);
         this.adapter.setData(this.tradeList);
      } else {
         this.refreshLayout.setVisibility(View.GONE);
         this.emptyButton.setVisibility(View.VISIBLE);
      }

   }

   /**
    * Sends only the stock ID, with no detail or share flag, unlike add and delete;
    * CancelTradeCallback closes the progress dialog.
    */
   private void cancelTrade(int position) {
      DialogHelper.Instance().showProgressDialog();
      long requestTime = Calendar.getInstance().getTimeInMillis();
      CancelTradeCallback callback = new CancelTradeCallback(this, position);
      CancelOperationParams params = new CancelOperationParams();
      params.setStockId(((StockTradeInfo)this.tradeList.get(position)).getStockId());
      ApiRequests.requestCancelStockTrade(requestTime, params, callback);
   }

   /**
    * Same flow as addTrade, but against the delete request, with DelTradeCallback2 handling the
    * result and closing the progress dialog.
    */
   final void delTrade(int position, String detail, boolean share) {
      DialogHelper.Instance().showProgressDialog();
      long requestTime = Calendar.getInstance().getTimeInMillis();
      DelTradeCallback2 callback = new DelTradeCallback2(this, position);
      DelStockTradeParams params = new DelStockTradeParams();
      params.setStockId(((StockTradeInfo)this.tradeList.get(position)).getStockId());
      params.setDetail(detail);
      params.setShare(share?1:0);
      ApiRequests.requestDelStockTrade(requestTime, params, callback);
   }

   static void startCancelTrade(StockTradeFragment fragment, int position) {
      fragment.cancelTrade(position);
   }

   /**
    * Uses a fixed list of three stock IDs and shows no progress dialog. Its callback goes on to
    * loadStockTrades whether or not this succeeds.
    */
   private void requestIndexQuotes() {
      long requestTime = Calendar.getInstance().getTimeInMillis();
      CurrentStockInfoCallback callback = new CurrentStockInfoCallback(this);
      StockIdListParams params = new StockIdListParams();
      ArrayList<String> stockIds = new ArrayList<>();
      stockIds.add("SH000001");
      stockIds.add("SZ399001");
      stockIds.add("SZ399006");
      params.setStockIdList(stockIds);
      ApiRequests.requestQueryCurrentStockInfo(requestTime, params, callback);
   }

   /**
    * Starts the header chain; NetValueCallback follows it with loadCoinProfit.
    */
   private void loadNetValueHistory() {
      long requestTime = Calendar.getInstance().getTimeInMillis();
      NetValueCallback callback = new NetValueCallback(this);
      UserIdParams params = new UserIdParams();
      params.setUserId(UserFacade.getUserId());
      ApiRequests.requestQueryNetValueHistoryInfo(requestTime, params, callback);
   }

   /**
    * Shows no progress dialog; the result is handled by StockRequestCallback.
    */
   final void loadStockTrades() {
      long requestTime = Calendar.getInstance().getTimeInMillis();
      StockRequestCallback callback = new StockRequestCallback(this);
      StockTradeParams params = new StockTradeParams();
      params.setUserId(UserFacade.getUserId());
      ApiRequests.requestQueryStockTrade(requestTime, params, callback);
   }

   private void loadCachedTrades() {
      // Nothing in this class writes this key. When it is absent, list and empty-button visibility
      // stay as the layout defines them.
      String cached = AppPrefs.Instance().getString("mystock_data");
      if(cached != null) {
         StockTradeResponse response = (StockTradeResponse) JSON.parseObject(cached, StockTradeResponse.class);
         this.tradeList = response.getStockTradeInfoList();
         // A cached response with a null or empty list shows the empty button instead of the list.
         this.updateEmptyState(this.tradeList != null && this.tradeList.size() > 0);
      }
   }

   final void applyStockTradeResponse() {
      // Reads the last stored trade response, so a null or empty list switches the view to the
      // empty state.
      this.tradeList = ResponseAccessor.getStockTradeResponseInfo().getStockTradeInfoList();
      this.updateEmptyState(this.tradeList != null && this.tradeList.size() > 0);
   }

   /**
    * Last step of the header chain; the result goes to CoinProfitCallback.
    */
   final void loadCoinProfit() {
      long requestTime = Calendar.getInstance().getTimeInMillis();
      CoinProfitCallback callback = new CoinProfitCallback(this);
      NetvalueCoinInfoParams params = new NetvalueCoinInfoParams();
      params.setUserId(UserFacade.getUserId());
      ApiRequests.requestCoinProfitStockTrade(requestTime, params, callback);
   }

   @Override
   protected void onContentReady() {
      // Relies on emptyButton having already been found in onBindContent.
      this.emptyButton.setOnClickListener(emptyClickListener);
      super.onContentReady();
   }

   @Override
   protected void onBindContent(View content) {
      this.emptyButton = (Button) content.findViewById(2131362783);
      this.refreshLayout = (SwipeRefreshLayout) content.findViewById(2131361940);
      this.recyclerView = (RecyclerView) content.findViewById(2131361941);
      // The header is created before the adapter because the adapter receives it.
      this.headerView = new CVMyComHeaderView(this.getActivity());
      this.layoutManager = new LinearLayoutManager(this.getActivity());
      this.recyclerView.setLayoutManager(this.layoutManager);
      this.recyclerView.setItemAnimator(new DefaultItemAnimator());
      this.recyclerView.setHasFixedSize(true);
      this.recyclerView.addItemDecoration(new DividerItemDecoration(this.getActivity(), 1));
      this.adapter = new StockAdapter(this.getActivity(), this.headerView);
      this.recyclerView.setAdapter(this.adapter);
      this.refreshLayout.setOnRefreshListener(new RefreshListener(this));
      this.adapter.setOnItemActionListener(new ItemActionListener(this));
      // Cached rows are shown before any request is sent. This call needs refreshLayout,
      // emptyButton and adapter to be set above.
      this.loadCachedTrades();
      // Starts the quote chain, which ends in loadStockTrades, then the net value chain, which
      // ends in loadCoinProfit.
      this.requestIndexQuotes();
      this.loadNetValueHistory();
      super.onBindContent(content);
   }

   void stopRefreshing() {
      // Hides the pull-to-refresh spinner.
      this.refreshLayout.setRefreshing(false);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.layoutInflater = inflater;
      // The base class builds the returned view, and the trade layout is handed over through
      // attachContent.
      View view = super.onCreateView(inflater, container, savedInstanceState);
      this.attachContent(inflater.inflate(2130903287, null));
      // The second title-bar button opens the keyboard screen through OpenKeyboardListener.
      super.showTwoButtons(this.getString(2131099694), -1, (View.OnClickListener)null, 2130838184, new OpenKeyboardListener(this));
      super.showLogo();
      return view;
   }

   @Override
   public void onPause() {
      super.onPause();
      // The observer is registered only between onResume and onPause, so topics fired while paused
      // are not received.
      MessageNotifier.Instance().removeTopicObserver(this);
   }

   @Override
   public void onResume() {
      super.onResume();
      MessageNotifier.Instance().registerTopicObserver(this);
   }

   @Override
   public void onTopicTrigger(TopicEvent event) {
      // Only REFRESH_STOCK is handled. It re-runs the quote chain, which ends by reloading the
      // trade list.
      if(event.getTriggerID() == TopicTrigger.REFRESH_STOCK) {
         this.requestIndexQuotes();
      }

   }
}
