/*
 * Screen showing the comment feed for one stock, given as stockId and stockName extras. Header and
 * footer pulls each wait one second, then call requestCircleHome for a fresh load or an append;
 * refreshCircle merges the stored response into circleInfos and signals the main-looper handler. A
 * popup beside each item offers support and comment actions, commenting opens a bottom input popup
 * whose send button goes through sendComment, and the title's right button starts a new-post
 * screen whose result is inserted at the top.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obsalia.xttz.R;
import com.obsalia.xttz.moments.comment.params.CommentParams;
import com.obsalia.xttz.moments.list.params.MomentsListParams;
import com.obsalia.xttz.moments.list.response.MomentsListResponse;
import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.moments.model.MomentsComment;
import com.obsalia.xttz.moments.model.MomentsSupporter;
import com.obsalia.xttz.moments.params2.MomentsIdParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTAStockCommentHome extends BaseActivity implements
		OnHeaderRefreshListener, OnFooterRefreshListener {
	private final int pageSize = 1;
	private final int startPage = 0;
	/**
	 * Rows per page; with begin and end inclusive, page p covers rows p*10 to p*10+9.
	 */
	private final int rowsPerPage = 10;
	
	PullToRefreshView pullToRefreshView;
	private ListView listView;
	/**
	 * Built in the constructor on the main looper, so messages and posts from callbacks and
	 * dismiss listeners run on the UI thread.
	 */
	Handler handler;
	CommentListAdapter adapter;
	
	/**
	 * Shared feed list read by the adapter and by the send and support paths through item
	 * positions; those positions must still index the same items when a callback returns.
	 */
	List<Moments> circleInfos = new ArrayList<Moments>();
	PopupWindow commentPopup;
	PopupWindow sendPopup;
	EditText commentEdit;
	int currentPage = 0;
	String stockId = null;
	String stockName = null;
	
	public OTAStockCommentHome() {
		handler = new HistoryHandler(this, Looper.getMainLooper());
	}

	@Override
	public void onFooterRefresh(final PullToRefreshView view, int start, int end) {
		// The delayed task ends the footer animation, then requests the range the view supplies
		// with isNew false, so refreshCircle keeps existing items.
		pullToRefreshView.postDelayed(new StockCommentFooterRefreshTask(this, start, end), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int start, int end) {
		// Same delay as the footer, but the task passes isNew true, the flag under which
		// refreshCircle clears the list.
		pullToRefreshView.postDelayed(new StockCommentHeaderRefreshTask(this, start, end), 1000);
	}

	void showMorePopup(View btn, final int position) {
		ViewGroup group = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.ota_circle_home_item_more, null);
		group.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// Scans the item's supporters for the signed-in user; the first match marks the item as
		// supported and keeps its index as deletePosition, otherwise they stay false and 0.
		boolean hasSupported = false;
		int deletePosition = 0;

		ImageButton supported = (ImageButton) group.findViewById(R.id.btnSupport);
		List<MomentsSupporter> supReplys = circleInfos.get(position)
				.getSupporters();
		if (supReplys != null) {
			int suporterCount = supReplys.size();
			for (int i = 0; i < suporterCount; i++) {
				if (supReplys.get(i).getUserId() == UserFacade.getUserId()) {
					hasSupported = true;
					deletePosition = i;
					break;
				}
			}
		}
		
		supported.setOnClickListener(new ActionDialogClickListener(this, position, hasSupported, deletePosition));

		ImageButton commented = (ImageButton) group.findViewById(R.id.btnComment);
		List<MomentsComment> commentReplys = circleInfos.get(position).getComments();
		commented.setOnClickListener(new DismissReplyClickListener(this, position));

		// The send popup is created once and reused; only its content view is swapped on each
		// call.
		if (sendPopup == null) {
			sendPopup = new PopupWindow(this);
			sendPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置菜单显示的模板宽度
			sendPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置菜单显示的模板高度
			sendPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			sendPopup.setTouchable(true);
			sendPopup.setOutsideTouchable(true);
			sendPopup.setFocusable(true); // 设定获得焦点
		}
		sendPopup.setContentView(group);
		int[] locations = calculatePopupPosition(group, btn);
		
		sendPopup.showAtLocation((View)btn.getParent(), Gravity.NO_GRAVITY, locations[0], locations[1]);
		
	}

	private int[] calculatePopupPosition(View contentView, View featureView) {
		// Measuring with UNSPECIFIED gives the content's natural size, which a view not yet laid
		// out would otherwise report as zero.
		contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));  
		int popupWidth = contentView.getMeasuredWidth();
		int popupHeight = contentView.getMeasuredHeight();
		
		Rect rect = getViewAbsoluteLocation(featureView);
		// Places the popup flush left of the button and centres it vertically: a button at top 500
		// with height 60 and a popup 40 high gives y = 500 + (60 - 40) / 2 = 510; a taller popup
		// gives a negative offset and starts above the button.
		int x = rect.left - popupWidth;
		int y = rect.top;
		
		return new int[]{x,  y + (rect.height() - popupHeight)/2};
	}

	/**
	 * Returns screen coordinates from getLocationOnScreen sized by the measured dimensions; a null
	 * view gives an empty Rect at the origin.
	 */
	public static Rect getViewAbsoluteLocation(View v) {
        if (v == null) 
            return new Rect();
        
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();
        Rect rect = new Rect();
        rect.left = location[0];
        rect.top = location[1];
        rect.right = rect.left + width;
        rect.bottom = rect.top + height;
        return rect;
    }
	
	void refreshCircle(boolean isNew) {
		MomentsListResponse circleHomeResponseInfo = ResponseAccessor
				.getCircleHomeResponseInfo();

		// A fresh load drops the old items first; an append keeps them and adds the results after
		// them.
		if (isNew) {
			circleInfos.clear();
		}

		// With no stored response nothing is added and no message is sent, so a fresh load leaves
		// circleInfos emptied without signalling the handler.
		if (circleHomeResponseInfo != null) {
			if (circleHomeResponseInfo.getResults() != null) {
				circleInfos.addAll(circleHomeResponseInfo.getResults());
			}
			handler.sendEmptyMessage(1);
		}
	}

	void requestCircleHome(boolean isNew, int begin, int end) {
		DialogHelper.Instance().showProgressDialog();
		MomentsListParams params = new MomentsListParams();
		params.setBegin(begin);
		params.setEnd(end);
		params.setStockId(stockId);

		long curTime = Calendar.getInstance().getTimeInMillis();
		// The isNew flag travels with the listener so the reply can be handled as a reload or an
		// append.
		ApiRequests.requestCircleHome(curTime, params, new ReloadListener(this, isNew));
	}
	
	void showSoftKeyboard(boolean showOrHidden) {
		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		// isActive gates the show branch, so nothing is forced open when the manager already
		// reports active input.
		boolean isOpen = imm.isActive();
		
		if (showOrHidden) {
			if (!isOpen) {
				commentEdit.setInputType(InputType.TYPE_CLASS_TEXT);
				imm.showSoftInput(commentEdit, InputMethodManager.SHOW_FORCED);
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				        InputMethodManager.HIDE_IMPLICIT_ONLY);
			}
		} else {
			// Hiding uses both the window's and the edit field's tokens, then makes the field
			// unfocusable; commentEdit must already have been set by showCommentInput.
			imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
			imm.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
			commentEdit.setFocusable(false);
		}
	}

	void showCommentInput(int position, String replyUserAlias, long replyUserId) {
		// A fresh popup and edit field are created on each call, replacing the commentEdit
		// reference that showSoftKeyboard uses.
		commentPopup = new PopupWindow(this);

		ViewGroup group = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_ota_circle_home_comment, null);
		group.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		commentEdit = (EditText) group.findViewById(R.id.circle_home_comment_edit);
		commentEdit.setFocusableInTouchMode(true);
		commentEdit.requestFocus();
		if (null == replyUserAlias) {
			commentEdit.setHint("\u8f93\u5165\u8bc4\u8bba\u5185\u5bb9\uff1a");
		} else {
			String hintWord = String.format("\u56de\u590d %s:", replyUserAlias);
			commentEdit.setHint(hintWord);
		}
		
		showSoftKeyboard(true);
		
		Button sendBtn = (Button) group.findViewById(R.id.circle_home_comment_sendbtn);
		sendBtn.setOnClickListener(new SendCommentClickListener(this, position, replyUserAlias, replyUserId));

		commentPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		commentPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		commentPopup.setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));
		commentPopup.setTouchable(true);
		commentPopup.setOutsideTouchable(true);
		commentPopup.setFocusable(true);
		commentPopup.setContentView(group);
		commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		commentPopup.showAtLocation(
				(View) findViewById(R.id.pull_refresh_view).getParent(),
				Gravity.BOTTOM, 0, 0);

		// On dismiss the keyboard hide is posted through the handler rather than run inline.
		commentPopup.setOnDismissListener(new StockCommentDismissListener(this));
	}

	void sendComment(int position, String msg, String replyUserAlias, long replyUserId) {
		DialogHelper.Instance().showProgressDialog();

		CommentParams params = new CommentParams();
		// The comment is tied to the moments id of the item at position; the text and reply target
		// are also kept in the callback to build the local copy.
		params.setMomentsId(circleInfos.get(position).getMomentsId());
		params.setMsg(msg);
		params.setReplyUserId(replyUserId);

		long curTime = Calendar.getInstance().getTimeInMillis();
		ApiRequests.requestCircleComment(curTime, params, new StockCommentSendCallback(this, position, msg, replyUserId, replyUserAlias));
	}

	void requestSupport(int position, boolean isSupport, int supportId) {
		MomentsIdParams params = new MomentsIdParams();
		params.setMomentsId(circleInfos.get(position).getMomentsId());
		
		long curTime = Calendar.getInstance().getTimeInMillis();
		// Unlike the list and comment requests, no progress dialog is shown here; isSupport goes
		// to the listener along with the position.
		ApiRequests.requestCircleSupport(curTime, params, new RewardListener(this, position, isSupport));
	}

	@Override
	protected void onContentReady(View contentView) {
		super.onContentReady(contentView);

		pullToRefreshView = (PullToRefreshView) findViewById(R.id.pull_refresh_view);
		pullToRefreshView.setOnHeaderRefreshListener(this, startPage, rowsPerPage);
		pullToRefreshView.setOnFooterRefreshListener(this);
		pullToRefreshView.setOnKeyBoardStateChangeListener(new StockCommentKeyboardListener(this));
		listView = (ListView) findViewById(R.id.circleHomeListView);
		listView.setBackgroundColor(getResources().getColor(R.color.stock_white));
		listView.setDivider(new ColorDrawable(getResources().getColor(R.color.stock_black_text)));
		listView.setDividerHeight(1);
		adapter = new CommentListAdapter(this, this);
		listView.setAdapter(adapter);
		// Initial load of rows 0 to 9, issued after the list and adapter are set up.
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 300001 is handled: the new post sent back under "circleInfo" is
		// inserted at index 0 so it shows first, and a missing entry leaves the list unchanged.
		switch (resultCode) {
		case 300001: {
			Bundle bundle = data.getExtras();
			Moments info = (Moments) bundle.getSerializable("circleInfo");
			if (null != info) {
				circleInfos.add(0, info);
				adapter.notifyDataSetChanged();
			}
		}
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both extras are null when the launching intent lacks them; stockId filters the feed
		// request and both go to the new-post screen.
		stockId = getIntent().getStringExtra("stockId");
		stockName = getIntent().getStringExtra("stockName");

		View contentView = getLayoutInflater().inflate(
				R.layout.activity_ota_circle_home, null);
		setContentLayoutView(contentView);

		String title = getResources().getString(
				R.string.other_interest_person_my_comment);
		View.OnClickListener left = new StockCommentBackListener(this);
		View.OnClickListener right = new StockCommentSendClickListener(this);
		setTitleAndButtonsWithBackground(title, left, right, R.drawable.copy_shape_rb_bg);
		super.showLogo();
	}

	@Override
	protected void onDestroy() {
		// Open popups are dismissed before destruction so their windows are not left attached to a
		// finished activity.
		if (sendPopup != null && sendPopup.isShowing()) {
			sendPopup.dismiss();
		}
		if (commentPopup != null && commentPopup.isShowing()) {
			commentPopup.dismiss();
		}
		super.onDestroy();
	}

	public void requestData() {
		// Resets paging, then asks for rows 0 to (0 + 1) * 10 - 1 = 9 as a fresh list.
		currentPage = 0;
		requestCircleHome(true, currentPage, (currentPage + 1) * rowsPerPage - 1);
	}
}
