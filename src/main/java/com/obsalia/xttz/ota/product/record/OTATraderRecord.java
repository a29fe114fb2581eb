/*
 * Shows one product's trading records in a pull-to-refresh list, with a net value chart as its
 * header, and loads them twenty at a time. onCreate reads the product id, net values and color
 * from the intent. onContentReady builds the list, the header and the listeners, then asks for the
 * first page. requestData sends a ranged request with a TraderRecordCallback, which clears the
 * refreshing and loadingMore flags and calls onDataLoaded. There the results are read from the
 * shared OperationListResponse instance and either replace or extend records. page counts the
 * pages loaded so far and fixes the range of the next request.
 */
package com.obsalia.xttz.ota.product.record;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.api.product.params.ProductInvestRangeParams;
import com.obsalia.xttz.api.product.response.OperationListResponse;
import com.obsalia.xttz.api.product.response.OperationRecord;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.product.crowdfunding.model.NetValue;
import com.obsalia.xttz.ota.product.crowdfunding.view.CVProductNetValue;
import com.obsalia.xttz.ota.product.record.adapter.RecordAdapter;
import com.obsalia.xttz.view.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 操盘记录
 */
public class OTATraderRecord extends BaseActivity {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CVProductNetValue netValueView;
    private RecordAdapter adapter;
    /**
     * The same list object goes to the adapter on every load, so the adapter always shows what was
     * added here.
     */
    private List<OperationRecord> records = new ArrayList<>();
    LinearLayoutManager layoutManager;
    private final int pageSize = 20;
    /**
     * Index of the next page to request. It rises only when a request returns at least one record.
     */
    private int page = 0;
    /**
     * RefreshListener checks and sets refreshing, and LoadMoreListener checks and sets
     * loadingMore. TraderRecordCallback clears both, so neither listener sends a second request
     * while its own is pending.
     */
    boolean refreshing = false;
    boolean loadingMore = false;

    private ArrayList<NetValue> netValues = null;
    private String color = null;
    private long productId = 0;

    void requestData(boolean isFirst) {
        if (isFirst) {
            page = 0;
        }
        DialogHelper.Instance().showProgressDialog();
        long time = Calendar.getInstance().getTimeInMillis();
        TraderRecordCallback callback = new TraderRecordCallback(this, isFirst);
        ProductInvestRangeParams param = new ProductInvestRangeParams();
        param.setProductId(productId);
        // The range includes both ends: page 2 asks for records 40 to 59.
        param.setBegin(page * pageSize);
        param.setEnd((page + 1) * pageSize - 1);
        ApiRequests.requestTraderRecord(time, param, callback);
    }

    void onDataLoaded(boolean isFirst) {
        // A nonempty result replaces the list on a refresh and is appended otherwise. A null or
        // empty result leaves records and page as they were, so the next scroll asks for the same
        // page again.
        if (OperationListResponse.instance().getResults() != null && OperationListResponse.instance().getResults().size() > 0) {
            //替换数据
            if (isFirst) {
                records.clear();
            }
            records.addAll(OperationListResponse.instance().getResults());
            adapter.setData(records);
            page++;
        } else {
            Toast.makeText(OTATraderRecord.this, "没有更多数据", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 实例化成员变量
     *
     * @param contentView
     */
    @Override
    protected void onContentReady(View contentView) {
        super.onContentReady(contentView);

        refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.my_recycler_view);
        // The net value chart is built here, given 200 dp of height and the intent's values and
        // color, and handed to the adapter as its header view.
        netValueView = new CVProductNetValue(OTATraderRecord.this);

        netValueView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, AppGlobal.getInstance().dp2px(200)));
        netValueView.setData(netValues, color);
        netValueView.setBackgroundColor(getResources().getColor(R.color.activity_background));

        layoutManager = new LinearLayoutManager(OTATraderRecord.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        adapter = new RecordAdapter(OTATraderRecord.this, netValueView);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        recyclerView.setOnScrollListener(new LoadMoreListener(this));

        // The first request is a refresh, so page starts at 0 and the list is replaced.
        requestData(true);
    }

    /**
     * 停止下拉刷新动画
     */
    void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * onCreate时调用  setContentLayoutView(View content) 实现view的显示
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These fields must be filled before onContentReady runs, since it builds the header from
        // netValues and color and requests records for productId. A missing productId falls back
        // to 0.
        netValues = (ArrayList<NetValue>) getIntent().getSerializableExtra("netValueList");
        color = getIntent().getStringExtra("color");
        productId = getIntent().getLongExtra("productId", 0);

        setContentLayoutView(getLayoutInflater().inflate(2130903259, null));
        setTitleAndButtons("操盘记录", new BackClickListener(this), null);
        super.showLogo();

    }


}
