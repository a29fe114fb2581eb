/*
 * A pull-to-refresh list of all friends' trade dynamics. requestData loads the first page only
 * while the list is empty. requestPage shows a progress dialog, stamps requestTime and sends a
 * ranged request whose AllFriendDynamicCallback carries the isRefresh flag. Header and footer
 * pulls post refresh tasks after a one-second delay. loadFromCache appends the cached
 * FollowActionListResult list to items and sends message 1 to AllStockHandler on the main looper.
 * The adapter, click listener and tasks all receive this view and reach its package-visible
 * fields.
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
import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.stockaction.follow.params.FollowActionParams;
import com.obsalia.xttz.stockaction.follow.result.FollowActionListResult;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 全部好友交易动态
 */
public class CVAllFriendOperStockDynamic extends LinearLayout implements
OnHeaderRefreshListener, OnFooterRefreshListener{
	private final int pageSize = 1;
	/**
	 * 动态信息列表
	 */
	List<DynamicInfo> items = new ArrayList<DynamicInfo>();
	/**
	 * 列表适配器
	 */
	AllStockAdapter adapter;
	/**
	 * 上下拉刷新控件
	 */
	PullToRefreshView refreshView;
	/**
	 * 列表控件
	 */
	private ListView listView;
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
	 * 请求时间,单位为毫秒
	 */
	long requestTime = 0;
	/**
	 * 界面处理句柄
	 */
	Handler handler = new AllStockHandler(this, Looper.getMainLooper());
	
	public CVAllFriendOperStockDynamic(Context context){
		super(context);
		this.context = context;
		initViews();
	}
	
	public CVAllFriendOperStockDynamic(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	/**
	 * 初始化界面
	 */
	private void initViews(){
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.fragment_trade_friend_allstock, this,true);
		
		refreshView = (PullToRefreshView) findViewById(R.id.pullRefreshView);
		// The header listener is registered with the first page's range, start 0 and count 10.
		refreshView.setOnHeaderRefreshListener(this,startIndex,pageCount);
		refreshView.setOnFooterRefreshListener(this);
		this.listView = (ListView) findViewById(R.id.listView);
		adapter = new AllStockAdapter(this, context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(
			new AllFriendItemClickListener(this));
	}
	
	public void requestData(){
		// Once items hold data, further calls do nothing, so the list is not reloaded when the
		// view is shown again.
		if( items==null || items.size()<=0){
    		pageIndex = 0;
    		// For page 0 the range is begin 0, end 9: (0+1)*10-1.
    		requestPage(true, pageIndex, (pageIndex+1)*pageCount-1);
    	}
	}
	
	/**
	 * 请求一页数据
	 * @param isRefresh 是否为刷新
	 * @param beginIndex 起始索引
	 * @param endIndex 结束索引
	 */
	final void requestPage( boolean isRefresh, int beginIndex, int endIndex){
		DialogHelper.Instance().showProgressDialog();
		// The timestamp is kept in a field as well as sent with the request.
		requestTime = Calendar.getInstance().getTimeInMillis();
		AllFriendDynamicCallback callback = new AllFriendDynamicCallback(this, isRefresh);
		FollowActionParams params = new FollowActionParams();
		params.setBegin(beginIndex);
		params.setEnd(endIndex);
		ApiRequests.requestFriendDynamic( requestTime, params, callback);
	}
	
	final void loadFromCache(){
		FollowActionListResult result = FollowActionListResult.instance();
		// Appends without clearing, so loading the cache twice duplicates its entries.
		items.addAll(result.getDynamicInfoList());
		handler.sendEmptyMessage(1);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view, int page, int rows) {
		// The footer task runs one second after the pull, on the UI thread through the view's post
		// queue.
		refreshView.postDelayed(new AllFooterRefreshTask(this, page, rows), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int page, int rows) {
		refreshView.postDelayed(new AllHeaderRefreshTask(this, page, rows), 1000);
	}
}
