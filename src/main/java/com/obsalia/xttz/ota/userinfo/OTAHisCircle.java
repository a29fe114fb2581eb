/*
 * Lists another user's moments in a pull-to-refresh ListView, paged by begin and end indices.
 * onCreate reads userId and userName from the launching Intent. onContentReady wires up the
 * refresh view and HisCircleAdapter, then loads the first page. The header and footer refresh
 * hooks post delayed tasks for further loads, and each request goes through ApiRequests with a
 * HisCircleRefreshCallback. onMomentsLoaded merges the stored response into the shared moments
 * list and signals the main-thread handler.
 */
package com.obsalia.xttz.ota.userinfo;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.moments.params.MomentsParams;
import com.obsalia.xttz.moments.response.MomentInfo;
import com.obsalia.xttz.moments.response.MomentsResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTAHisCircle extends BaseActivity implements OnHeaderRefreshListener,
        OnFooterRefreshListener{
    private ListView listView;
    PullToRefreshView refreshView;
    HisCircleAdapter adapter;
    
    private final int pageStart = 1;
    private final int pageBegin = 0;
    /**
     * Ten items per page, so with pageIndex 0 the first request covers begin 0 to end 9.
     */
    private final int pageSize = 10;
    int pageIndex = 0;
    
    long userId = 0;
    private String userName = null;
    
    List<MomentInfo> moments = new ArrayList<MomentInfo>();
    /**
     * Created in the constructor on the main looper, so messages sent from onMomentsLoaded are
     * handled on the UI thread whichever thread sends them.
     */
    Handler handler = null;
    
    public OTAHisCircle() {
        handler = new HisCircleHandler(this, Looper.getMainLooper());
    }
    
    void onMomentsLoaded(boolean isRefresh) {
        // Reads the response from ResponseAccessor rather than taking a parameter, so it reflects
        // whichever user-moment response was stored most recently.
        final MomentsResponse responseInfo = ResponseAccessor.getUserMomentResponseInfo();

        // A refresh replaces the list; otherwise the new items are appended after those already
        // loaded.
        if (isRefresh) {
            moments.clear();
        }

        moments.addAll(responseInfo.getUserMomentInfoList());
        handler.sendEmptyMessage(1);
    }
    
    void requestMoments(boolean isRefresh, int begin, int end) {
        // The progress dialog appears before the request is sent; this method does not dismiss it.
        DialogHelper.Instance().showProgressDialog();

        // The current time in milliseconds is sent along with the request.
        final long time = Calendar.getInstance().getTimeInMillis();

        // 设置回调
        HisCircleRefreshCallback myCallBack = new HisCircleRefreshCallback(this, isRefresh);
        MomentsParams params = new MomentsParams();
        params.setBegin(begin);
        params.setEnd(end);
        params.setUserId(userId);
        ApiRequests.requestUserMoment(time, params, myCallBack);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Missing extras give userId 0 and a null userName, and that name is then used as the
        // title.
        userId = intent.getLongExtra("userId", 0);
        userName = intent.getStringExtra("userName");
        
        View mainView = getLayoutInflater().inflate(R.layout.ota_his_circle, null);
        this.setContentLayoutView(mainView);
        this.setTitleAndButtonsWithBackground(userName, new HisCircleBackClickListener(this), null, 0);
        super.showLogo();
    }
    
    @Override
    protected void onContentReady(View rootView) {
        super.onContentReady(rootView);

        refreshView = (PullToRefreshView) findViewById(R.id.refreshView);

        refreshView.setOnHeaderRefreshListener(this, pageBegin, pageSize);
        refreshView.setOnFooterRefreshListener(this);

        listView = (ListView) findViewById(R.id.listView);
        listView.setDivider(new ColorDrawable(this.getResources()
                .getColor(R.color.account_center_item_line_color)));
        listView.setDividerHeight(1);

        adapter = new HisCircleAdapter(this, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HisCircleItemClickListener(this));
        
        // Called last, once refreshView, listView and adapter are all assigned.
        this.requestData();
    }
    
    @Override
    protected void onAfterContentSet() {
        super.onAfterContentSet();
    }
    
    @Override
    public void onFooterRefresh(PullToRefreshView view, int page, int pageSize) {
        // Waits one second, then runs the footer task with the page and size the refresh view
        // supplied.
        refreshView
                .postDelayed(new HisCircleFooterRefreshTask(this, page, pageSize), 1000);
        
    }
    
    @Override
    public void onHeaderRefresh(PullToRefreshView view, final int page, final int pageSize) {
        // The header task uses the same one-second delay.
        refreshView
                .postDelayed(new HisCircleHeaderRefreshTask(this, page, pageSize), 1000);
    }
    
    public void requestData() {
        // Resetting pageIndex and passing isRefresh true reloads from the first item: begin 0, end
        // (0 + 1) * 10 - 1 = 9.
        pageIndex = 0;
        this.requestMoments(true, pageIndex, ((pageIndex + 1) * pageSize - 1));
    }
}
