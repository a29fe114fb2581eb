/*
 * A pull-to-refresh list of trade history records. requestData always resets to page 0 and
 * requests items 0 to 9 as a refresh. requestPage shows a progress dialog and sends a ranged
 * request whose HistoryRequestCallback carries the isRefresh flag. showRecords reads the shared
 * TradeHistoryResponse, replaces or extends records, and sends message 1 to HistoryHandler on the
 * main looper. Header and footer pulls post refresh tasks after a one-second delay.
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
import com.obsalia.xttz.tradehistory.params.TradeHistoryParams;
import com.obsalia.xttz.tradehistory.response.TradeHistoryItem;
import com.obsalia.xttz.tradehistory.response.TradeHistoryResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 历史记录视图控件
 *
 */
public class CVHistoryRecord extends LinearLayout implements
	OnHeaderRefreshListener, OnFooterRefreshListener{
	/**
	 * 列表控件
	 */
	private ListView listView;
	/**
	 * 上下拉刷新视图
	 */
	PullToRefreshView refreshView;
	private final int pageSize = 1;
	/**
	 * 历史记录列表
	 */
	List<TradeHistoryItem> records = new ArrayList<TradeHistoryItem>();
	/**
	 * 列表适配器
	 */
	HistoryRecordAdapter adapter = null;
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
	Handler handler = new HistoryHandler(this, Looper.getMainLooper());
	
	public CVHistoryRecord(Context context){
		super(context);
		this.context = context;
		initViews();
	}
	
	public CVHistoryRecord(Context context, AttributeSet attr){
		super( context, attr );
		this.context = context;
		initViews();
	}
	
	/**
	 * 初始化界面
	 */
	private void initViews(){
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.layout_cvcuring_history, this,true);
		
		refreshView = (PullToRefreshView) findViewById(R.id.pullRefreshView);
		// The header listener is registered with start 0 and a page count of 10.
		refreshView.setOnHeaderRefreshListener(this,startIndex,pageCount);
		refreshView.setOnFooterRefreshListener(this);
		this.listView = (ListView) findViewById(R.id.listView);
		adapter = new HistoryRecordAdapter(this, context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(
			new HistoryItemClickListener(this));
	}
	
	final void showRecords( boolean isRefresh ){
		TradeHistoryResponse response = 
			ResponseAccessor.getTradeHistoryResponseInfo();
		// A refresh replaces the list; any other load appends the new page after the existing
		// records.
		if(isRefresh){
			records.clear();
		}
		this.records.addAll(response.getTradeHistoryInfoList());
		// The handler runs on the main looper, so the message is handled on the UI thread whatever
		// thread called showRecords.
		handler.sendEmptyMessage(1);
	}
	
	/**
	 * 请求一页数据
	 * @param isRefresh 是否为刷新
	 * @param begin 起始索引
	 * @param end 结束索引
	 */
	final void requestPage( boolean isRefresh, int begin, int end ){
		DialogHelper.Instance().showProgressDialog();
		// The request is stamped with the current time in milliseconds.
		long requestTime = Calendar.getInstance().getTimeInMillis();
		HistoryRequestCallback callback = new HistoryRequestCallback(this, isRefresh);
		TradeHistoryParams params = new TradeHistoryParams();
		params.setBegin(begin);
		params.setEnd(end);
		ApiRequests.requestQueryTradeHistoryInfo(requestTime, params, callback);
	}
	
	@Override
	public void onFooterRefresh(PullToRefreshView view, int page, int rows) {
		refreshView.postDelayed(new HistoryFooterRefreshTask(this, page, rows), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int page, int rows) {
		refreshView.postDelayed(new HistoryHeaderRefreshTask(this, page, rows), 1000);
	}
	
	public void requestData(){
		pageIndex = 0;
		// Unlike a load that skips when data is present, this always reloads from page 0. Begin is
		// 0 and end is 9.
		requestPage(true, pageIndex, (pageIndex+1)*pageCount-1);
	}
}
