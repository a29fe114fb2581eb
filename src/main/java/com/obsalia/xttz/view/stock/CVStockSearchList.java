/*
 * Shows stock search results and marks those the user already trades. Construction inflates the
 * list and immediately asks for the user's stock trades. requestKeyGenui sends a keyword search
 * handled by StockSearchLoadCallback, and addStockTrade sends an add request whose
 * AddStockCallback keeps the row position. loadStockTrades copies the user's trades from the
 * shared response, and updateOperStatus copies each trade's status onto matching search results,
 * so statuses can only be set once trades are loaded.
 */
package com.obsalia.xttz.view.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.stock.model.StockItem;
import com.obsalia.xttz.stock.param.KeywordParams;
import com.obsalia.xttz.trade.params2.AddStockTradeRequest;
import com.obsalia.xttz.trade.params.StockTradeParams;
import com.obsalia.xttz.trade.response.StockTradeInfo;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 股票搜索列表
 */
public class CVStockSearchList extends LinearLayout {

	
	private ListView listView;
	/**
	 * Replaced wholesale by loadStockTrades. It starts empty, so updateOperStatus does nothing
	 * before loadStockTrades has run.
	 */
	private List<StockTradeInfo> userStocks = new ArrayList<StockTradeInfo>(); // 用户已经添加的交易股票
	List<StockItem> searchResults = new ArrayList<StockItem>();
	StockSearchAdapter adapter = null;
	Context context;

	public CVStockSearchList(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public CVStockSearchList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		LayoutInflater.from(context).inflate(R.layout.stock_search_list, this, true);
		listView = (ListView) findViewById(R.id.stock_search_list);
		adapter = new StockSearchAdapter(this, context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new StockSearchItemClickListener(this));
		
		// 加载股票列表
		this.requestUserStockTrades();
	}

	/**
	 * A null or empty code sends nothing. The position is handed to AddStockCallback together with
	 * the request.
	 */
	final void addStockTrade(String stockCode, int position) {
		if (stockCode == null || "".equals(stockCode))
			return;

		AddStockTradeRequest stock = new AddStockTradeRequest();
		stock.setStockId(stockCode);
		long requestTime = Calendar.getInstance().getTimeInMillis();
		AddStockCallback callback = new AddStockCallback(this, position);
		ApiRequests.requestAddStockTrade(requestTime, stock, callback);
	}
	
	/**
	 * 加载用户已经添加股票列表
	 */
	private void requestUserStockTrades() {
		long requestTime = Calendar.getInstance().getTimeInMillis();
		StockSearchShowCallback callback = new StockSearchShowCallback(this);

		StockTradeParams param = new StockTradeParams();
		param.setUserId(UserFacade.getUserId());
		ApiRequests.requestQueryStockTrade(requestTime, param, callback);
	}

	final void loadStockTrades() {
		userStocks = ResponseAccessor.getStockTradeResponseInfo().getStockTradeInfoList();
	}

	/**
	 * 设置用户已经添加的股票交易状态
	 */
	final void updateOperStatus() {
		// For each user trade, the first search result with the same code gets the trade's status
		// and the inner scan stops. For example, a trade with code X and status 2 marks only the
		// first result with code X.
		if (userStocks != null && userStocks.size() > 0) {
			for (StockTradeInfo userTrade : userStocks) {
				for (StockItem item : searchResults) {
					HeartBeatLog.output(String.format("[userStockCode:%s] [keyStockCode:%s]", userTrade.getStockId(), item.getStockCode()));
					if (userTrade != null && userTrade.getStockId().equals(item.getStockCode())) {
						item.setOperStatus(userTrade.getStatus());
						break;
					} 
				}
			}
		}
	}

	/**
	 * 清空数据
	 */
	public void clearKeyGenuiInfoList() {
		if (searchResults != null) {
			searchResults.clear();
		}
		// The adapter is told its data is invalid even when searchResults was null.
		adapter.notifyDataSetInvalidated();
	}

	/**
	 * 根据搜索关键字搜索股票
	 */
	public void requestKeyGenui(String key) {
		// A null or empty key sends no request and leaves the current results in place.
		if (key == null || "".equals(key))
			return;

		KeywordParams param = new KeywordParams();
		param.setKey(key);
		long requestTime = Calendar.getInstance().getTimeInMillis();
		ApiRequests.requestKeyGenuis(requestTime, param, new StockSearchLoadCallback(this));
	}
}
