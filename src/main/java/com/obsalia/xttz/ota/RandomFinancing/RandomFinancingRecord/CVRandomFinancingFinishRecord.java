/*
 * Swipe-refreshable, paged list of records fetched with request type 3. requestData(boolean) sends
 * a timestamped page request. FinishRecordRequestCallback matches the timestamp and calls
 * showRecords, which appends the page from the shared RecordListResponse and advances pageIndex.
 * FinishRecordRefreshListener sets pageIndex to zero and marks loading before requesting with
 * refresh=true, so the list is replaced. FinishRecordScrollListener marks loadingMore and requests
 * the next page with refresh=false, so results are appended. The callback clears both flags once
 * the latest response arrives.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord.adapter.RecordAdapter;
import com.obsalia.xttz.request.BeginEndTypeRequest;
import com.obsalia.xttz.response.RecordInfo;
import com.obsalia.xttz.response.RecordListResponse;
import com.obsalia.xttz.view.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CVRandomFinancingFinishRecord extends LinearLayout {

	private SwipeRefreshLayout swipeRefreshLayout;
	private RecyclerView recyclerView;
	LinearLayoutManager layoutManager;
	private RecordAdapter adapter;
	private List<RecordInfo> records = new ArrayList<RecordInfo>();
	
	private final int pageSize = 20;
	/**
	 * Zero-based page counter. It advances only when a non-empty page is shown, so failures and
	 * empty responses retry the same page.
	 */
	int pageIndex = 0;
	boolean loading = false;
	boolean loadingMore = false;
	
	/**
	 * Timestamp of the latest request. The callback uses it to drop responses from superseded
	 * requests.
	 */
	long requestTime = 0;
	
	Context context;

	public CVRandomFinancingFinishRecord(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CVRandomFinancingFinishRecord(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    
	/** 用请求到的记录更新列表 */
	final void showRecords(boolean refresh) {
		
		List<RecordInfo> finishRecordInfoList = RecordListResponse.instance().getFinishRecordInfoList();
		if(finishRecordInfoList != null){
			// An empty page changes neither the list nor pageIndex and only shows a toast,
			// including when scrolling past the last page.
			if(finishRecordInfoList.size() > 0){
				if(refresh){
					records.clear();
				}
				records.addAll(finishRecordInfoList);
				// Only this advance moves the next request forward. Example: after two shown
				// pages, pageIndex is 2 and the next range is 40..59.
				pageIndex++;
				adapter.setData(records, RecordListResponse.instance().getFund());
			}else{
				Toast.makeText(context, "您还没有相关的操作记录哦~", Toast.LENGTH_SHORT).show();
			}
		}
    }

    private void initView(){
    	LayoutInflater.from(context).inflate(R.layout.random_financing_record_is_cover, this, true);
   
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_widget);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        adapter = new RecordAdapter(context);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new FinishRecordRefreshListener(this));

        recyclerView.setOnScrollListener(new FinishRecordScrollListener(this));
    }
    
    /** 关闭刷新动画 */
	void stopRefresh() {
		swipeRefreshLayout.setRefreshing(false);
	}
    
	public void requestData(){
		// Loads only while the list is empty, so switching back to a filled tab sends no request.
		if(records == null || records.size() == 0){	
			pageIndex = 0;
			requestData(true);
		}
	}
	    
    public void requestData(boolean refresh){
    	DialogHelper.Instance().showProgressDialog();
		requestTime = Calendar.getInstance().getTimeInMillis();
		
        BeginEndTypeRequest request = new BeginEndTypeRequest();
        // Inclusive item range per page: page 0 covers 0..19, page 1 covers 20..39.
        request.setBegin(pageIndex * pageSize);
        request.setEnd((pageIndex + 1) * pageSize - 1);
        request.setType(3);
        
        FinishRecordRequestCallback callback = new FinishRecordRequestCallback(this, refresh);
        ApiRequests.requestFinancingRecord(requestTime, request, callback);
	}
    
    
}
