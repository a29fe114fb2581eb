/*
 * Lists another user's stock actions in a pull-to-refresh ListView, together with a line counting
 * who subscribes to them. onCreate reads userId from the Intent, and onContentReady wires up the
 * refresh view, the subscriber count text and HisOperStockAdapter before loading the first page.
 * Header and footer pulls post delayed tasks that request further ranges through requestDynamics.
 * onDynamicsLoaded reads the stored response, updates the count text and the shared dynamics list,
 * then signals the main-looper handler.
 */
package com.obsalia.xttz.ota.userinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.stockaction.list.params.StockActionParams;
import com.obsalia.xttz.stockaction.list.result.StockActionListResult;
import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTAHisOperStockDynamic extends BaseActivity implements OnHeaderRefreshListener,
        OnFooterRefreshListener{
    
    private ListView listView;
    private final int pageStart = 1;
    List<DynamicInfo> dynamics = new ArrayList<DynamicInfo>();
    PullToRefreshView refreshView;
    
    /**
     * Assigned in onContentReady, and onDynamicsLoaded writes to it, so a response must not be
     * handled before the content is ready.
     */
    private TextView subCountText = null;
    
    HisOperStockAdapter adapter = null;
    
    private final int pageBegin = 0;
    private final int pageSize = 10;
    int pageIndex = 0;
    private long userId = 0;
    
    Handler handler = null;
    
    public OTAHisOperStockDynamic() {
        handler = new HisOperStockHandler(this, Looper.getMainLooper());
    }
    
    void onDynamicsLoaded(boolean isRefresh) {
        // Reads whichever dynamic response ResponseAccessor stored most recently.
        final StockActionListResult responseInfo = ResponseAccessor.getMyDynamicResponseInfo();
        // The subscriber count comes from the same response, so a count of 12 shows
        // 已有12位用户订阅了TA的动态.
        subCountText.setText("已有" + responseInfo.getSubMyCount() + "位用户订阅了TA的动态");

        // A refresh clears the current items; a footer load appends to them.
        if (isRefresh) {
            dynamics.clear();
        }

        dynamics.addAll(responseInfo.getDynamicInfoList());
        // Message 1 goes to the handler built on the main looper, so the list update runs on the
        // UI thread.
        handler.sendEmptyMessage(1);
    }

    void requestDynamics(boolean isRefresh, int begin, int end) {
        // The progress dialog appears before the request is sent; this method does not dismiss it.
        DialogHelper.Instance().showProgressDialog();

        final long time = Calendar.getInstance().getTimeInMillis();

        // 设置回调
        HisOperStockRefreshCallback myCallBack = new HisOperStockRefreshCallback(this, isRefresh);
        StockActionParams params = new StockActionParams();
        params.setUserId(userId);
        params.setBegin(begin);
        params.setEnd(end);
        ApiRequests.requestMyDynamic(time, params, myCallBack);
    }
    
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the Intent carries no userId extra.
        userId = this.getIntent().getLongExtra("userId", 0);
        View mainView = getLayoutInflater().inflate(R.layout.ota_his_oper_stock_dynamic, null);
        this.setContentLayoutView(mainView);
        this.setTitleAndButtons(getResources().getString(R.string.his_oper_stock), new HisOperStockBackClickListener(this), null);
    }
    
    @Override
    protected void onContentReady(View rootView) {
        super.onContentReady(rootView);
        refreshView = (PullToRefreshView) rootView.findViewById(R.id.refreshView);

        refreshView.setOnHeaderRefreshListener(this, pageBegin, pageSize);
        refreshView.setOnFooterRefreshListener(this);
        // Looked up before requestData below, because the response handling writes the subscriber
        // count into it.
        subCountText = (TextView) rootView.findViewById(R.id.tx_sub_my_count);
        
        listView = (ListView) rootView.findViewById(R.id.listView);
        adapter = new HisOperStockAdapter(this, this);
        listView.setAdapter(adapter);
        
        this.requestData();
    }
    
    @Override
    public void onFooterRefresh(PullToRefreshView view, int page, int pageSize) {
        // Runs the footer task after one second with the page and size the refresh view passed in.
        refreshView
        .postDelayed(new HisOperStockFooterRefreshTask(this, page, pageSize), 1000);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view, final int page, final int pageSize) {
        refreshView
                .postDelayed(new HisOperStockHeaderRefreshTask(this, page, pageSize), 1000);
    }

    public void requestData() {
        // Starts over from the first item with isRefresh true: begin 0, end (0 + 1) * 10 - 1 = 9.
        pageIndex = 0;
        this.requestDynamics(true, pageIndex, ((pageIndex + 1) * pageSize - 1));
    }

}
