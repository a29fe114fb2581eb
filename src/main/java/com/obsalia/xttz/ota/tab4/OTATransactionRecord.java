/*
 * Shows transaction records in pages of ten in a vertical RecyclerView, with a refresh listener
 * and a scroll listener attached. requestData asks the server for the current page's range and
 * passes a refresh flag to TransactionRecordRequestCallback. showRecords reads the
 * ProductListResponse singleton, replaces or extends the records and advances pageIndex. The first
 * page is requested as soon as the views are ready.
 */
package com.obsalia.xttz.ota.tab4;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.tab4.adapter.MonthlyRecordAdapter;
import com.obsalia.xttz.product.model.ProductItem;
import com.obsalia.xttz.product.params.ProductParams;
import com.obsalia.xttz.product.response.ProductListResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTATransactionRecord extends BaseActivity {
	private RecyclerView recyclerView;
	private SwipeRefreshLayout refreshLayout;
	
	LinearLayoutManager layoutManager;
	MonthlyRecordAdapter recordAdapter;
	
	private final int pageSize = 10;
	int pageIndex = 0;
	List<ProductItem> records = new ArrayList<ProductItem>();
	boolean loading = false;
	boolean noMore = false;
	
	public void requestData(boolean refresh) {
		ProductParams params = new ProductParams();
		// Begin is pageIndex times 10 and end is begin plus 9. So pageIndex 0 asks for 0 to 9, and
		// pageIndex 2 asks for 20 to 29.
		params.setBegin(pageIndex*pageSize);
		params.setEnd((pageIndex + 1) * pageSize - 1);
		
		ApiRequests.requestTransactionRecord(Calendar.getInstance().getTimeInMillis(), 
				params, new TransactionRecordRequestCallback(this, refresh));
	}
	
	@Override
	protected void onContentReady(View view) {
		super.onContentReady(view);
		
		recyclerView = (RecyclerView)view.findViewById(R.id.record_list);
		refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.shop_refresh);
		
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// Tells the RecyclerView that its own size does not change with the adapter content.
		recyclerView.setHasFixedSize(true);
		
		recordAdapter = new MonthlyRecordAdapter(this);
		recyclerView.setAdapter(recordAdapter);
		
		refreshLayout.setOnRefreshListener(new TransactionRecordRefreshListener(this));
		
		recyclerView.setOnScrollListener(new TransactionRecordScrollListener(this));
		// True marks the first load as a refresh, so showRecords clears the list before adding.
		requestData(true);
	}
	
	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
	}
	
	void stopRefreshing() {
		refreshLayout.setRefreshing(false);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentLayoutView(getLayoutInflater().inflate(R.layout.ota_tab4_monthly_record, null));
		setTitleAndButtons(getResources().getString(R.string.instant_records), 
				new TransactionRecordBackListener(this), null);
				
		super.showLogo();
	}
	
	/**
	 * Takes the response from the singleton, not from a parameter. pageIndex is advanced on every
	 * call, even when no results came back. A null response leaves the records as they are, while
	 * an empty or null result list shows a toast. The adapter gets the list in every case.
	 */
	void showRecords(boolean refresh) {
		ProductListResponse result = ProductListResponse.instance();
		
		if(refresh){
			// Clearing only on refresh keeps earlier pages when a later page is appended.
			records.clear();
		}
		
		pageIndex++;
		if(result != null) {
			if(result.getResults() != null) {
				if(result.getResults().size() > 0) {
					records.addAll(result.getResults());
				} else {
					Toast.makeText(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e", Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e", Toast.LENGTH_LONG).show();
			}
		}
		
		recordAdapter.setData(records);
	}
	
	
}
