/*
 * Lists a crowdfunding product's investment records in pages of 20. onContentReady builds the
 * RecyclerView and adapter, attaches RefreshListener and LoadMoreScrollListener, and requests page
 * 0. requestRecords sends the page request with an InvestRequestCallback that carries the refresh
 * flag. showRecords reads the shared InvestRecordResponse, appends the rows to records and moves
 * pageIndex on.
 */
package com.obsalia.xttz.ota.product.crowdfunding;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.product.params.ProductPageParams;
import com.obsalia.xttz.api.product.response.InvestRecordResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.product.crowdfunding.adapter.InvestRecordAdapter;
import com.obsalia.xttz.ota.product.crowdfunding.model.InvestRecord;
import com.obsalia.xttz.view.divider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 认购记录页
 */
public class OTACrowdfundingInvestRecord extends BaseActivity {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    LinearLayoutManager layoutManager;

    private InvestRecordAdapter adapter;

    private long productId;
    private List<InvestRecord> records = new ArrayList<InvestRecord>();

    private final int pageSize = 20;
    private int pageIndex = 0;

    boolean loading = false;
    boolean noMore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取Intent中的产品ID
        productId = getIntent().getLongExtra("product_id", 0);

        // 设置内容
        setContentLayoutView(getLayoutInflater().inflate(
                R.layout.activity_crowdfunding_invest_record, null));

        // 设置顶部TitleBar
        setTitleAndButtons("产品名字仅限十个字", new BackClickListener(this), null);

        super.showLogo();
    }

    /**
     * 初始化内容视图中的控件
     * @param contentView 内容视图
     */
    @Override
    protected void onContentReady(View contentView) {
        super.onContentReady(contentView);
        refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.crowdfunding_detail_refresh);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.invest_record_list);

        // A vertical linear list with default item animations and a divider decoration;
        // setHasFixedSize means adapter changes do not resize the RecyclerView itself.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        adapter = new InvestRecordAdapter(this);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        recyclerView.setOnScrollListener(new LoadMoreScrollListener(this));

        requestRecords(true);// 触发第一次加载
    }

    /**
     * 请求认购记录
     *
     * @param refresh 是否刷新
     */
    void requestRecords(boolean refresh) {
        // A refresh restarts at page 0. Otherwise the current pageIndex is requested, and it only
        // advances after a non-empty result.
        if (refresh)
            pageIndex = 0;
        ProductPageParams params = new ProductPageParams();
        params.setProductId(productId);
        // end = begin + 19, so page 0 spans items 0 to 19 and page 2 spans items 40 to 59.
        params.setBegin(pageIndex * pageSize);
        params.setEnd((pageIndex + 1) * pageSize - 1);

        ApiRequests.requestProductInvestRecord(Calendar.getInstance().getTimeInMillis(), params,
                new InvestRequestCallback(this, refresh));
    }

    /**
     * 展示认购记录
     *
     * @param refresh 是否刷新
     */
    void showRecords(boolean refresh) {
        InvestRecordResponse response = InvestRecordResponse.instance();
        List<InvestRecord> investRecords = response.getResults();
        // A null or empty page leaves records and pageIndex untouched, so the same page is asked
        // for again next time. On refresh, the old rows are cleared only when the new page has
        // rows.
        if (investRecords != null && investRecords.size() > 0) {
            if (refresh)
                records.clear();
            records.addAll(investRecords);
            // The adapter gets the whole list built up so far, not only the new page.
            adapter.setData(records);
            pageIndex += 1;
        } else {
            Toast.makeText(this, "没有更多数据", Toast.LENGTH_LONG).show();
        }
    }

    void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }
}
