/*
 * Shows a paged list of moments under a header view and lets the user like, comment on or reply to
 * a moment through popup windows. requestData calls requestHome, which sends a list request for a
 * range of positions. refreshCircle reads the stored home response, fills circles, updates
 * headerView and posts message 1 to handler. The circles list is shared with the adapter, and the
 * popup and send methods look moments up in it by list position. headerView must exist before the
 * first refreshCircle runs, and the activity is registered as a topic observer from onCreate until
 * onDestroy.
 */
package com.obsalia.xttz.ota.circle;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.moments.comment.params.CommentParams;
import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.moments.model.MomentsSupporter;
import com.obsalia.xttz.moments.list.params.MomentsListParams;
import com.obsalia.xttz.moments.list.response.MomentsListResponse;
import com.obsalia.xttz.moments.params2.MomentsIdParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicObserver;
import com.obsalia.xttz.notify.TopicTrigger;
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

public class OTACircleHome extends BaseActivity implements TopicObserver, OnHeaderRefreshListener, OnFooterRefreshListener {
    private OTACircleHomeHeaderView headerView;
	private ListView listView;
	
	PullToRefreshView pullRefresh;
	/**
	 * Built in the constructor on the main looper, so refreshCircle can post message 1 to it from
	 * any thread.
	 */
	Handler handler;
	CircleHomeAdapter adapter;

	PopupWindow actionPopup; // 赞和回复
	PopupWindow commentPopup; // 评论输入框

	/**
	 * Indexed by the position each popup and send method receives. A pull from the top replaces
	 * its contents, other loads append, and a result of 300001 inserts at index 0.
	 */
	List<Moments> circles = new ArrayList<Moments>();

    EditText commentInput;

	private final int startIndex = 0;
	private final int pageStep = 1;
	/**
	 * With pageIndex 0 this gives the first request range 0 to 9 in requestData.
	 */
	private final int pageSize = 10;

	/**
	 * Reset to 0 by requestData before every full reload.
	 */
	int pageIndex = 0;

	public OTACircleHome() {
		handler = new CircleRefreshHandler(this ,Looper.getMainLooper());
	}

	/**
	 * Builds a new popup on every call, unlike actionPopup, which is reused. A null replyUserAlias
	 * means a plain comment on the moment; otherwise the hint names the user being replied to.
	 * Position, alias and user id travel to the send button's listener.
	 */
	void showCommentInput(final int position, final String replyUserAlias, final long replyUserId) {
		commentPopup = new PopupWindow(this);

		final ViewGroup popupText = (ViewGroup) LayoutInflater.from(
				OTACircleHome.this).inflate(R.layout.circle_edit_text, null);
		popupText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
        commentInput = (EditText) popupText.findViewById(R.id.editInput);
        if(replyUserAlias == null) {
            commentInput.setHint("输入评论内容：");
        } else {
            commentInput.setHint(String.format("回复 %s:", replyUserAlias));
        }
		// toggleSoftInput flips the keyboard's current state, so this opens it only if it is
		// closed at this point.
		toggleKeyboard(true);

		Button sendComment = (Button) popupText.findViewById(R.id.sendBtn);
		sendComment.setOnClickListener(new SendReplyClickListener(this,position,replyUserAlias, replyUserId));

		commentPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		commentPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		commentPopup.setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
		commentPopup.setTouchable(true);
		commentPopup.setOutsideTouchable(true);
		commentPopup.setFocusable(true);
		commentPopup.setContentView(popupText);

        // Lets the keyboard resize the popup's window instead of covering the input row.
        commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// Anchored to the parent of the pull-to-refresh view with bottom gravity and zero offsets,
		// so the input row sits on the bottom edge.
		View parent = (View) findViewById(R.id.pullRefresh).getParent();
		commentPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		commentPopup.setOnDismissListener(new PopupDismissListener(this));
	}

    // 发送评论或回复
    void sendComment(int position, String comment, String replyUserAlias, long replyUserId) {
        // The moment id comes from circles at position, so position must still be valid when the
        // send happens. The callback gets the comment text and reply target as well.
        DialogHelper.Instance().showProgressDialog();
        CommentParams params = new CommentParams();
        params.setMomentsId(circles.get(position).getMomentsId());
        params.setMsg(comment);
        params.setReplyUserId(replyUserId);
        ApiRequests.requestCircleComment(Calendar.getInstance().getTimeInMillis(), params, new AddCommentCallback(this,position, comment, replyUserId, replyUserAlias));
    }

    // 对赞的按钮，只需一个参数
    void sendSupport(int position, boolean isDisable, int support) {
        // Only the moment id is sent. isDisable goes to the callback, which decides how the result
        // applies.
        MomentsIdParams params = new MomentsIdParams();
        params.setMomentsId(circles.get(position).getMomentsId());
        ApiRequests.requestCircleSupport(Calendar.getInstance().getTimeInMillis(), params, new SupportRequestCallback(this, position, isDisable));
    }

    /**
     * position: 触发点击事件的按钮所在动态位于列表中的序号
     */
	void showActionPopup(View view, final int position) {
        ViewGroup popupText = (ViewGroup) LayoutInflater.from(OTACircleHome.this).inflate(R.layout.moments_like_comment_pannel, null);
		popupText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

		ImageButton replyBtn = (ImageButton) popupText.findViewById(R.id.imagebtn_reply);

        // 判断当前用户是否点过赞
        List<MomentsSupporter> supporters = circles.get(position).getSupporters();
		boolean isDisable = false;
        // 当前用户在点赞列表中的位置
        int support = 0;

		if(supporters != null) {
			for(int i = 0; i < supporters.size(); i++) {
				if(supporters.get(i).getUserId() == UserFacade.getUserId()) {
					isDisable = true;
                    support = i;
					break;
				}
			}
		}

		// The reply button is hidden when the moment belongs to the current user.
		if(circles.get(position).getUserId() == UserFacade.getUserId()) {
			replyBtn.setVisibility(View.GONE);
		} else {
			replyBtn.setVisibility(View.VISIBLE);
		}

		replyBtn.setOnClickListener(new ReplyDeleteClickListener(this, position, isDisable, support));

        ImageButton likeBtn = (ImageButton) popupText.findViewById(R.id.imagebtn_like);
        likeBtn.setOnClickListener(new CancelSupportClickListener(this, position));

		// Created and configured once, then reused; each call only swaps the content view.
		if (actionPopup == null) {
			actionPopup = new PopupWindow(this);
			actionPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			actionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			actionPopup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			actionPopup.setTouchable(true);
			actionPopup.setOutsideTouchable(true);
			actionPopup.setFocusable(true);
		}
		actionPopup.setContentView(popupText);

		// Places the panel to the left of the tapped view and centres it vertically on that view.
		int[] offsets = calculatePopupOffset(popupText, view);
		actionPopup.showAtLocation((View) view.getParent(), Gravity.NO_GRAVITY, offsets[0], offsets[1]);
	}

	/**
	 * The list is cleared before the response is checked. On a pull from the top with a null
	 * response, the list stays empty, headerView is not updated and no message is posted. A null
	 * or empty result list shows the "no more data" toast but still updates the header.
	 */
	void refreshCircle(boolean isPullFromTop) {
		final MomentsListResponse response = ResponseAccessor.getCircleHomeResponseInfo();
		if(isPullFromTop) {
			circles.clear();
		}

        if(response != null) {
            if(response.getResults() != null) {
				if(response.getResults().size()>0)
					circles.addAll(response.getResults());
				else
					Toast.makeText(this,"没有更多数据",Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(this,"没有更多数据",Toast.LENGTH_LONG).show();
			}
            headerView.updateCommentDetailView(response);
            handler.sendEmptyMessage(1);
        }
	}

    /**
     * The stored last circle time for the current user goes with the range; OTACircleMsgNotify
     * writes that value. isPullFromTop travels in the callback so the reply can either replace or
     * append.
     */
    void requestHome(boolean isPullFromTop, int startIndex, int endIndex) {
        DialogHelper.Instance().showProgressDialog();
        MomentsListParams params = new MomentsListParams();
        params.setBegin(startIndex);
        params.setEnd(endIndex);
        PreferenceStore store = new PreferenceStore(this);
        long time = store.getLastCircleTime(UserFacade.getUserId());
        params.setTime(time);
        ApiRequests.requestCircleHome(Calendar.getInstance().getTimeInMillis(), params, new RefreshAfterRequestCallback(this, isPullFromTop));
    }

	/**
	 * Measures with UNSPECIFIED specs to get the panel's natural size before it is shown. Example:
	 * a target at left 600, top 400, height 80 and a 300×60 panel give x = 600 − 300 = 300 and y =
	 * 400 + (80 − 60) / 2 = 410.
	 */
	private int[] calculatePopupOffset(View content, View viewTarget) {
		 content.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED,
		       View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED));
        int contentWidth = content.getMeasuredWidth();
        int contentHeight = content.getMeasuredHeight();
        Rect rect = getViewAbsoluteLocation(viewTarget);
        int offsetX = rect.left - contentWidth;
        int offsetY = rect.top + (rect.height() - contentHeight) / 2;
        return new int[] { offsetX, offsetY };
	}

    /**
     * The close path needs commentInput's window token, so it relies on showCommentInput having
     * already set commentInput.
     */
    void toggleKeyboard(boolean isOpen) {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if(isOpen) {
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		} else {
			imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
		}
	}

	// Dims the window while a popup shows and restores it when the popup closes.
	void backgroundAlpha(boolean dim) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = dim ? 0.7f : 1f;
		getWindow().setAttributes(lp);
	}

	/**
	 * A null view gives an empty rect at 0,0. The size comes from the measured width and height,
	 * so the view should already be measured.
	 */
	public static Rect getViewAbsoluteLocation(View viewTarget) {
	    if (null == viewTarget) {
	        return new Rect();
	    }
	 
	    int location[] = new int[2] ;
	    viewTarget.getLocationOnScreen(location);
	    int width = viewTarget.getMeasuredWidth();
	    int height = viewTarget.getMeasuredHeight();
	 
	    Rect rect = new Rect();
	    rect.left = location[0];
	    rect.top = location[1];
	    rect.right = rect.left + width;
	    rect.bottom = rect.top + height;
	    return rect;
	}

	@Override
	protected void onContentReady(View layout)
	{
		super.onContentReady(layout);

		pullRefresh = (PullToRefreshView)findViewById(R.id.pullRefresh);
		// The header listener is given startIndex 0 and pageSize 10, which are handed back later
		// in onHeaderRefresh.
		pullRefresh.setOnHeaderRefreshListener(this, startIndex, pageSize);
		pullRefresh.setOnFooterRefreshListener(this);
		pullRefresh.setOnKeyBoardStateChangeListener(new KeyBoardHideListener(this));

        headerView = new OTACircleHomeHeaderView(this);
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

		listView = (ListView) findViewById(R.id.listview);

        // Added before setAdapter and marked not selectable. As list position 0, it shifts
        // ListView positions by one relative to circles.
        listView.addHeaderView(headerView, null, false);
		listView.setBackgroundColor(getResources().getColor(R.color.grey100));
		listView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey300)));
		listView.setDividerHeight(1);
		adapter = new CircleHomeAdapter(this, this);
		listView.setAdapter(adapter);

		// The first load runs only after headerView exists, because refreshCircle writes to
		// it.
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

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Switches on resultCode, not requestCode. For 300001 the intent must carry extras holding
		// a Moments under "circleInfo", which is shown at the top of the list.
		switch(resultCode)
		{
			case 300001:{
				Bundle extra = data.getExtras();
				Moments info = (Moments) extra.getSerializable("circleInfo");
				if(info != null) {
					circles.add(0, info);
					adapter.notifyDataSetChanged();
				}
				break;
			}
			default:
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int id = R.layout.activity_circle_home;

		View layout = getLayoutInflater().inflate(id, null);
		setContentLayoutView(layout);

		String strTitle = getResources().getString(R.string.circle_title);

		setTitleAndButtonsWithBackground(strTitle, new HomeBackClickListener(this), new OpenSendMomentListener( this), R.drawable.ic_edit_moment);

        // Paired with removeTopicObserver in onDestroy, so onTopicTrigger runs only between these
        // two calls.
        MessageNotifier.Instance().registerTopicObserver(this);

		super.showLogo();
	}

    @Override
    protected void onDestroy() {
        MessageNotifier.Instance().removeTopicObserver(this);
        super.onDestroy();
    }

	@Override
    public void onFooterRefresh(PullToRefreshView view, int startIndex, int pageSize) {
        // The page load runs one second later with the range the pull view supplied.
        pullRefresh.postDelayed(new PageRefreshCompleteTask(this, startIndex, pageSize), 1000);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view, int startIndex, int pageSize) {
        pullRefresh.postDelayed(new HeaderRefreshCompleteTask(this, startIndex, pageSize), 1000);
    }

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * With pageIndex 0 and pageSize 10 the request asks for 0 to 9, and isPullFromTop true makes
	 * refreshCircle replace the list.
	 */
	public void requestData() {
		pageIndex = 0;
		requestHome(true, pageIndex, (pageIndex + 1)*pageSize -1);
	}

	@Override
	public void onTopicTrigger(TopicEvent topicEvent) {
		// Only the new-message-count topic is handled. The null check covers events that arrive
		// before onContentReady creates headerView.
		if(topicEvent.getTriggerID() == TopicTrigger.Circle_New_Msg_Count) {
            if (headerView!=null) {
                headerView.freshMessageNum();
            }
		}
	}

}
