/*
 * Pages through the account's fund records in a RecyclerView with pull-to-refresh and scroll
 * loading. requestRecords asks for one window of 20 records at pageIndex, and a full request
 * restarts at page 0. showRecords reads the latest rich-record response and either replaces the
 * rows (full) or appends them, and it advances pageIndex only when the page was non-empty.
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
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.app.coin.params.CoinRecordParams;
import com.obsalia.xttz.app.richrecord.RichRecord;
import com.obsalia.xttz.app.richrecord.RichRecordResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.tab4.adapter.CoinRecordAdapter;
import com.obsalia.xttz.view.divider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTAMoneyRecord extends BaseActivity{
	/* 交易列表 */
	private RecyclerView recordList;

	/* 资金流水适配器 */
	private CoinRecordAdapter recordAdapter;

	/* 下拉刷新 */
	private SwipeRefreshLayout refreshLayout;

	/* 流水信息列表 */
	private List<RichRecord> records = new ArrayList<RichRecord>();

	/** 每页条数 */
	private final int pageSize = 20;

    /**
     * Zero-based index of the next page to request.
     */
    private int pageIndex = 0;

	boolean loading = false;

	boolean finished = false;

	LinearLayoutManager layoutManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = getLayoutInflater().inflate(R.layout.ota_money_record, null);
		setContentLayoutView(view);
		setTitleAndButtons(getResources().getString(R.string.coinRecord), new MoneyBackListener(OTAMoneyRecord.this), null);
		super.showLogo();
	}

	@Override
	protected void onContentReady(View contentView) {
		super.onContentReady(contentView);

		refreshLayout = (SwipeRefreshLayout)contentView.findViewById(R.id.refresh_layout);
		recordList = (RecyclerView)contentView.findViewById(R.id.stock_order_list);


		/* 创建一个线性布局管理器 */
		layoutManager = new LinearLayoutManager(this);
		/* 设置layoutManager管理器 */
		recordList.setLayoutManager(layoutManager);
	/* 设置Item增加、移除动画 */
		recordList.setItemAnimator(new DefaultItemAnimator());

		recordList.setHasFixedSize(true);
		recordList.addItemDecoration(new DividerItemDecoration(this, 1));

		recordAdapter = new CoinRecordAdapter(this);

		/* 设置适配器 */
		recordList.setAdapter(recordAdapter);
		/* 下拉刷新与滚动加载监听 */
		refreshLayout.setOnRefreshListener(new MoneyRefreshListener(OTAMoneyRecord.this));
		recordList.setOnScrollListener(new MoneyScrollListener(OTAMoneyRecord.this));
		requestRecords(true);
	}

	void requestRecords(boolean isFull) {
		if (isFull) {
			pageIndex = 0;
		}
		CoinRecordParams params = new CoinRecordParams();
		// Begin and end are both inclusive: page 0 asks for 0 to 19, page 2 for 40 to 59.
		params.setBegin(pageIndex * pageSize);
		params.setEnd((pageIndex + 1) * pageSize - 1);

		// The listener keeps isFull so the reply can be shown as either a replacement or an
		// append.
		MoneyPageListener callback = new MoneyPageListener(this, isFull);
		//请求获取交易记录
		ApiRequests.requestQueryRichRecord(Calendar.getInstance().getTimeInMillis(), params, callback);

	}

	void showRecords(boolean isFull) {
		RichRecordResponse response = ResponseAccessor.getRichRecordResponseInfo();
		// A null or empty page only shows a toast; records and pageIndex stay as they were, so the
		// next request asks for the same window again.
		if (response.getRichRecordInfoList() == null || response.getRichRecordInfoList().size() <= 0) {
			Toast.makeText(this, "没有更多数据", Toast.LENGTH_LONG).show();
		} else {
			if (isFull) {
				// Cleared only on a full load, which matches requestRecords having reset pageIndex
				// to 0.
				records.clear();
			}
			records.addAll(response.getRichRecordInfoList());
			/* 设置适配的List */
			recordAdapter.setData(records);
			pageIndex ++;
		}
	}

	void stopRefreshing() {
        // Hides the pull-to-refresh spinner.
        refreshLayout.setRefreshing(false);
    }


}
