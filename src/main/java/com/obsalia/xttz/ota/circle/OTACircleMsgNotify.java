/*
 * Lists new comment notifications on moments and opens a moment's detail page from a tapped item.
 * requestData calls requestNewMsgs with the stored last circle time. refreshMessages reads the
 * stored response, saves the first result's time as the new last time and fills messages, which
 * the adapter shares. A tap goes through requestCommentDetail; forwardCommentDetailPage then
 * builds a Moments from the stored detail response and starts OTACircleCommentDetail with it.
 */
package com.obsalia.xttz.ota.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.moments.detail.params.GetMomentsParams;
import com.obsalia.xttz.api.moments.detail.response.GetMomentsResponse;
import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.moments.model.MomentsComment;
import com.obsalia.xttz.moments.newlist.params.MomentsNewListParams;
import com.obsalia.xttz.moments.newlist.response.MomentsNewListResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.PreferenceStore;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTACircleMsgNotify extends BaseActivity implements OnHeaderRefreshListener, OnFooterRefreshListener{

	private ListView listView;

	PullToRefreshView pullRefresh;
	Handler handler;
	MsgNotifyAdapter adapter;

	/**
	 * Looked up by position in requestCommentDetail and forwardCommentDetailPage.
	 */
	List<MomentsComment> messages = new ArrayList<MomentsComment>();

	private final int startIndex = 0;
	private final int pageStep = 1;
	private final int pageSize = 10;

	int pageIndex = 0;

	public OTACircleMsgNotify() {
		handler = new RefreshHandler(this ,Looper.getMainLooper());
	}

	/**
	 * The first result's time becomes the stored last circle time for the current user, which this
	 * screen and OTACircleHome's requestHome send next. A null or empty response after a pull from
	 * the top leaves the list empty and posts no message.
	 */
	void refreshMessages(boolean isPullFromTop) {
		final MomentsNewListResponse response = ResponseAccessor.getCircleNewMsgListResponseInfo();
		if(isPullFromTop) {
			messages.clear();
		}

        if(response != null && response.getResults() != null && response.getResults().size() >0) {
			PreferenceStore store = new PreferenceStore(this);
			store.setLastCircleTime(UserFacade.getUserId(), response.getResults().get(0).getTime());
			messages.addAll(response.getResults());
			handler.sendEmptyMessage(1);
        }
	}

    /**
     * The request carries only the stored last time. Message 1 is posted right after the request
     * is sent, before any reply arrives.
     */
    void requestNewMsgs(boolean isPullFromTop, int startIndex, int endIndex) {
        DialogHelper.Instance().showProgressDialog();
		PreferenceStore store = new PreferenceStore(this);
        MomentsNewListParams params = new MomentsNewListParams();
		params.setTime(store.getLastCircleTime(UserFacade.getUserId()));
        ApiRequests.requestCircleNewMsgList(Calendar.getInstance().getTimeInMillis(), params, new RefreshRequestCallback(this, isPullFromTop));
		handler.sendEmptyMessage(1);
    }

	@Override
	protected void onContentReady(View layout)
	{
		super.onContentReady(layout);

		pullRefresh = (PullToRefreshView)findViewById(R.id.pullRefresh);
		pullRefresh.setOnHeaderRefreshListener(this, startIndex, pageSize);
		pullRefresh.setOnFooterRefreshListener(this);

        listView = (ListView) findViewById(R.id.listview);
        listView.setBackgroundColor(getResources().getColor(R.color.grey100));
		adapter = new MsgNotifyAdapter(this, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MsgItemClickListener(this));

		requestData();
	}

    @Override
    protected void onBeforeContentSet() {
        super.onBeforeContentSet();
    }

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
	}

	/**
     *用已拉取的动态详情跳转到详情页
     */
	public void forwardCommentDetailPage(int position) {
		Intent newMsgDetailPage = new Intent(OTACircleMsgNotify.this, OTACircleCommentDetail.class);
		GetMomentsResponse infoResponse = ResponseAccessor.getMomentsDetailResponseInfo();
			Moments infoSend = new Moments();
			infoSend.setMomentsId(messages.get(position).getMomentsId());
			infoSend.setStockName(infoResponse.getStockName());
			infoSend.setStockId(infoResponse.getStockId());
			infoSend.setMsg(infoResponse.getMsg());
			infoSend.setTime(infoResponse.getTime());
			infoSend.setCanDelete(1);
			infoSend.setIconId(infoResponse.getIconId());
			infoSend.setImages(infoResponse.getImages());
			infoSend.setSupporters(infoResponse.getSupporters());
			infoSend.setUserAlias(infoResponse.getUserAlias());
			infoSend.setUserId(infoResponse.getUserId());
			newMsgDetailPage.putExtra("circleInfo", infoSend);
			startActivity(newMsgDetailPage);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int id = R.layout.activity_circle_home;

		View layout = getLayoutInflater().inflate(id, null);
		setContentLayoutView(layout);

		String strTitle = getResources().getString(R.string.circle_msg_notify);

		// A null listener and icon 0 leave the title bar with no right-hand button.
		setTitleAndButtonsWithBackground(strTitle,
                new BackClickListener(this), null, 0);

		super.showLogo();
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view, int startIndex, int pageSize) {
		// The load runs one second later with the range the pull view supplied.
		pullRefresh.postDelayed(new FooterRefreshRunnable(this, startIndex, pageSize), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int startIndex, int pageSize) {
		pullRefresh.postDelayed(new HeaderRefreshRunnable(this, startIndex, pageSize), 1000);
	}

    /**
     * The position indexes messages and goes to the callback, which can then call
     * forwardCommentDetailPage with it.
     */
    public void requestCommentDetail(int position) {
        DialogHelper.Instance().showProgressDialog();
        GetMomentsParams params = new GetMomentsParams();
        params.setMomentsId(messages.get(position).getMomentsId());
		ApiRequests.requestCircleMomentsDetail(Calendar.getInstance().getTimeInMillis(), params, new CommentDetailRequestCallback(this, position));
    }

	public void requestData() {
		pageIndex = 0;
		// With pageIndex 0 and pageSize 10 the range is 0 to 9, and isPullFromTop true means the
		// list is replaced.
		requestNewMsgs(true, pageIndex, (pageIndex + 1)*pageSize -1);
	}

}
