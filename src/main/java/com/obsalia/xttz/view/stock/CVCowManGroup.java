/*
 * A titled row of people who follow one stock. queryCowMans must run first: it records stockCode
 * and sends the request with CowManRequestCallback. refreshList then reads the shared response
 * through ResponseAccessor. It picks an index or stock title from stockCode, adds the follower
 * count, and rebuilds one CVCowManView per person with a click listener bound to that person.
 */
package com.obsalia.xttz.view.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.queryStockAdded.params.QueryStockAddedParams;
import com.obsalia.xttz.api.queryStockAdded.result.QueryStockAddedResult;
import com.obsalia.xttz.api.queryStockAdded.result.StockPersonInfo;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 牛人视图组
 */
public class CVCowManGroup extends LinearLayout{
	/**
	 * 子视图容器
	 */
	private LinearLayout container;
	/**
	 * 标题视图
	 */
	private TextView titleView;
	/**
	 * 牛人列表
	 */
	private List<StockPersonInfo> personList = new ArrayList<StockPersonInfo>();
	/**
	 * 股票编码字符串
	 */
	private String stockCode = null;
	/**
	 * 用户界面上下文
	 */
	Context context;
	
	public CVCowManGroup(Context context){
		this(context,null);
	}
	
	public CVCowManGroup(Context context, AttributeSet attrs){
		super(context,attrs);
		this.context = context;
		initViews();
	}
	
	/**
	 * 初始化界面
	 */
	private void initViews(){
		this.setOrientation(LinearLayout.VERTICAL);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.layout_cvbarbecuecowman, this,true);
		
		container = (LinearLayout) findViewById(R.id.container);
		titleView = (TextView) findViewById(R.id.titleView);
	}
	
	/**
	 * 判断股票ID是否为指数
	 * @param stockId
	 * @return true表示为指数，false表示为股票
	 */
	private boolean isIndexCode( String stockId ){
		// Compares against three fixed index codes, ignoring case. A null stockId matches none, so
		// it counts as a stock.
		if( "SH000001".equalsIgnoreCase(stockId) ||
			"SZ399001".equalsIgnoreCase(stockId) ||
			"SZ399006".equalsIgnoreCase(stockId) ){
			return true;
		}
		return false;
	}
	
	final void refreshList(){
		QueryStockAddedResult results = ResponseAccessor.getFollowStockPersonResponseInfo();
		String cntStr = " ("+results.getFollowCount()+") ";
		if( isIndexCode(stockCode) ){
			titleView.setText("关注指数的人" + cntStr);
		}else{
			titleView.setText("关注该股的人"+ cntStr);
		}

		// The response's list replaces the field. If it is null, the title still updates but the
		// old children remain.
		this.personList = results.getFollowStockPersonInfoList();
		if( personList != null ){
			int itemCount = personList.size();
			// One LayoutParams instance, with a 10dp left margin, is shared by every child.
			LinearLayout.LayoutParams lp = 
				new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.setMargins(AppGlobal.getInstance().dp2px(10),0,0,0);
			// Children are cleared before adding, so repeated refreshes do not stack rows.
			container.removeAllViews();
			for( int i=0; i<itemCount; i++){
				StockPersonInfo personInfo = personList.get(i); 
				CVCowManView cowManView = new CVCowManView(context);
				cowManView.setLayoutParams(lp);
				cowManView.initView(personInfo);
				cowManView.setOnClickListener(
					new UserProfileClickListener(this,personInfo));
				container.addView(cowManView,i);
			}
		}
	}

	/**
	 * 查询牛人列表
	 * @param stockId
	 */
	public void queryCowMans( String stockId ){
		this.stockCode = stockId;
		// The request is stamped with the current time in milliseconds.
		long requestTime = Calendar.getInstance().getTimeInMillis();
		CowManRequestCallback callback = new CowManRequestCallback(this);
		QueryStockAddedParams params = new QueryStockAddedParams();
		params.setStockId(stockId);
		ApiRequests.requestFollowStockPerson( requestTime, params, callback);
	}
}
