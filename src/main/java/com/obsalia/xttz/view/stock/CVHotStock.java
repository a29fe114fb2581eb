/*
 * A pull-to-refresh list of hot stocks, marked with the user's own trade status. The trade info
 * list is read once, from ResponseAccessor, when the view is built. showStocks replaces or extends
 * stocks, copies matching statuses through markStatus, and sends message 1 to StockHandler on the
 * main looper. requestPage sends ranged queries with the isRefresh flag. addStockTrade sends a
 * trade request for one list position, and that position is passed on to TradeRequestCallback.
 */
package com.obsalia.xttz.view.stock;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.trade.params2.AddStockTradeRequest;
import com.obsalia.xttz.api.trade.hot.params.HotStockRangeParams;
import com.obsalia.xttz.api.trade.hot.response.HotStockInfo;
import com.obsalia.xttz.api.trade.hot.response.HotStockResult;
import com.obsalia.xttz.trade.response.StockTradeInfo;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 热门股票视图控件
 *
 */
public class CVHotStock extends LinearLayout implements OnHeaderRefreshListener,
	OnFooterRefreshListener{
	/**
	 * 列表控件
	 */
	private ListView listView;
	/**
	 * 上下拉刷新控件
	 */
	PullToRefreshView refreshView;
	private final int pageSize = 1;
	/**
	 * 交易股票信息列表
	 */
	private List<StockTradeInfo> tradeInfos = new ArrayList<StockTradeInfo>();
	/**
	 * 热门股票数据集
	 */
	List<HotStockInfo> stocks = new ArrayList<HotStockInfo>();
	/**
	 * 股票列表适配器
	 */
	HotStockAdapter adapter = null;
	/**
	 * 用户界面上下文
	 */
	Context context;
	/**
	 * 单页请求数据项起始值
	 */
	private final int startIndex = 0;
	/**
	 * 单页请求数据项数量
	 */
	private final int pageCount = 10;
	/**
	 * 当前页索引
	 */
	int pageIndex = 0;
	/**
	 * 界面处理句柄
	 */
	Handler handler = new StockHandler(this, Looper.getMainLooper());
	
	public CVHotStock(Context context){
		super(context);
		this.context = context;
		initViews();
	}
	
	public CVHotStock(Context context, AttributeSet attr){
		super(context, attr);
		this.context = context;
		initViews();
	}
	
	/**
	 * 初始化界面
	 */
	private void initViews(){
		LayoutInflater inflater = LayoutInflater.from(context);
		// Reuses the layout resource of the history view; both need only a pull-to-refresh view
		// and a list.
		inflater.inflate(R.layout.layout_cvcuring_history, this, true);
		
		refreshView = (PullToRefreshView) findViewById(R.id.pullRefreshView);
		refreshView.setOnHeaderRefreshListener(this,startIndex,pageCount);
		refreshView.setOnFooterRefreshListener(this);
		this.listView = (ListView) findViewById(R.id.listView);
		adapter = new HotStockAdapter(this, context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(
			new StockItemClickListener(this));
		
		// The trade list is taken once here, so markStatus compares against a snapshot made at
		// construction.
		loadTradeInfo();
	}
	
	/**
	 * position must be a valid index into the current stocks list. isUp becomes share 1 and
	 * otherwise 0.
	 */
	void addStockTrade( int position, String detail, boolean isUp ){
		DialogHelper.Instance().showProgressDialog();
		long requestTime = Calendar.getInstance().getTimeInMillis();
		TradeRequestCallback callback = new TradeRequestCallback(this, position);
		AddStockTradeRequest params = new AddStockTradeRequest();
		params.setStockId( stocks.get(position).getStockId() );
		params.setDetail(detail);
		params.setShare(isUp?1:0);
		ApiRequests.requestAddStockTrade(requestTime, params, callback);
	}
	
	final void showStocks( boolean isRefresh ){
		HotStockResult response = ResponseAccessor.getHotStockResponseInfo();
		if(isRefresh){
			stocks.clear();
		}
		stocks.addAll( response.getHotStockInfoList() );
		// Runs after the append, so statuses are applied to the new page as well as to stocks
		// already in the list.
		markStatus();
		handler.sendEmptyMessage(1);
	}
	
	void requestPage( boolean isRefresh, int beginIndex, int endIndex){
		DialogHelper.Instance().showProgressDialog();
		long requestTime = Calendar.getInstance().getTimeInMillis();
		StockRequestCallback callback = new StockRequestCallback(this, isRefresh );
		HotStockRangeParams params = new HotStockRangeParams();
		params.setBegin(beginIndex);
		params.setEnd(endIndex);
		ApiRequests.requestQueryHotStock(requestTime, params, callback);
	}
	
	/**
	 * 加载股票交易信息
	 */
	private void loadTradeInfo(){
		this.tradeInfos = ResponseAccessor.getStockTradeResponseInfo().getStockTradeInfoList();
	}
	
	/**
	 * 用交易信息中的状态标记对应的热门股票
	 */
	private void markStatus(){
		// With no trade info, or an empty list, no stock is marked.
		if( this.tradeInfos != null && this.tradeInfos.size()>0){
			for( StockTradeInfo tradeInfo : tradeInfos){
				// Compares every trade with every stock. For each trade, the break stops at the
				// first stock with the same id.
				for( HotStockInfo stockInfo : stocks ){
					HeartBeatLog.output(String.format("[userStockCode:%s] [keyStockCode:%s]",
						tradeInfo.getStockId(), stockInfo.getStockId()));
					
					// Ids are compared with equals, so each trade's id must be non-null.
					if( tradeInfo != null && tradeInfo.getStockId().equals(stockInfo.getStockId()) ){
						stockInfo.setStatus(tradeInfo.getStatus());
						break;
					}
				}
				
			}
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view, int page, int rows) {
		refreshView.postDelayed(new FooterRefreshTask2(this, page, rows), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int page, int rows) {
		refreshView.postDelayed(new HeaderRefreshTask(this, page, rows), 1000);
	}
	
	public void requestData(){
		pageIndex = 0;
		// Page 0 requests begin 0 and end 9 as a refresh.
		requestPage(true, pageIndex, (pageIndex+1)*pageCount-1);
	}
}
