/*
 * Screen listing the current user's own stock dynamics, with pull-to-refresh paging, sharing and
 * commenting. loadDynamics sends a ranged request. refreshDynamicList copies the latest stored
 * response into dynamicList, either replacing or appending, and then sends message 1 to the
 * main-thread handler. Header and footer pulls post delayed runnables instead of loading at once.
 * A bottom popup collects a comment, and submitComment sends it for the list entry at the given
 * position. Sharing dispatches to the ShareHelper method for the chosen platform.
 */
package com.obsalia.xttz.ota.tab2;

import android.content.Context;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.share.ShareDialog;
import com.obsalia.xttz.ota.share.ShareHelper;
import com.obsalia.xttz.ota.share.SharePlatform;
import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.stockaction.detail.params.ActionDetailParams;
import com.obsalia.xttz.stockaction.list.params.StockActionParams;
import com.obsalia.xttz.stockaction.list.result.StockActionListResult;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTAMyOperStockDynamic extends BaseActivity 	implements OnHeaderRefreshListener, OnFooterRefreshListener {
	 PullToRefreshView refreshView;
	private ListView listView;
	private final int initialPage=1;
	List<DynamicInfo> dynamicList=new ArrayList<DynamicInfo>();
	private TextView countLabel=null;
	DynamicListAdapter adapter=null;
	
	private final int startIndex=0;
	/**
	 * The page end is inclusive, so one page spans begin to begin+pageSize-1.
	 */
	private final int pageSize=10; 
	int currentBegin=0;

	private ShareHelper shareHelper=new ShareHelper();
	EditText commentInput;
	Handler handler=new RefreshHandler(this,Looper.getMainLooper());
	PopupWindow commentPopup;

	/**
	 * The list position is captured in the confirm callback, so the dialog's result applies to
	 * that entry.
	 */
	public void showShareDialog(final int position) {
		ShareDialog dialog=new ShareDialog();
		dialog.showShareDialog(new ShareConfirmCallback(this,position), this);
	}	

	final void shareDynamic(SharePlatform sharePlatform, String dynamicId,String wxTitle,String wxDesc, String wxurl)
	{
		
		// The callback is set before dispatch, so the result of any of the five platform shares is
		// reported. Any other platform value shares nothing.
		shareHelper.setCallback(new ShareMessageCallback(this));

		switch(sharePlatform)
		{
		case SinaWeibo:
			shareHelper.SinaWeiboShare(wxTitle, wxDesc, wxurl, dynamicId);
			break;
		case QQ:
			shareHelper.QQShare(wxTitle, wxDesc, wxurl, dynamicId);
			break;
		case QZone:
			shareHelper.QZoneShare(wxTitle, wxDesc, wxurl, dynamicId);
			break;
		case Wechat:
			shareHelper.WechatShare(wxTitle, wxDesc, wxurl, dynamicId);
			break;
		case WechatMoment:
			shareHelper.WechatMomentShare(wxTitle, wxDesc, wxurl, dynamicId);
			break;
		}
	}

	/**
	 * Showing toggles the IME globally rather than targeting a view. Hiding uses commentInput's
	 * window token, so commentInput must be non-null on that path.
	 */
	void showSoftKeyboard(boolean show)
    {
    	InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
    	if(show)
    	{
    		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    	}
    	else
    	{
    		imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
    	}
    		
    	
    }
	 void refreshDynamicList(boolean replace)
	 {
		 // Data comes from the stored response in ResponseAccessor, not from a parameter. The
		 // subscriber count label is rewritten on every call.
		 StockActionListResult info= ResponseAccessor.getMyDynamicResponseInfo();
			countLabel.setText("已有"+info.getSubMyCount()+"位用户订阅了我的动态");
			// True replaces the list, as for a first page. False appends, as for a later page.
			if(replace)
			{
				dynamicList.clear();
			}
			dynamicList.addAll(info.getDynamicInfoList());			
			handler.sendEmptyMessage(1);
	 }
	 public void requestData()
		{
			currentBegin=0;
			// With currentBegin 0 and pageSize 10, this requests begin 0 and end (0+1)*10-1 = 9,
			// the first ten entries.
			loadDynamics(true,currentBegin,(currentBegin+1)*pageSize-1);
		}

		void loadDynamics(boolean append,int start,int end)
		{
			// A progress dialog is shown before every request.
			DialogHelper.Instance().showProgressDialog();
			long randomNumber = Calendar.getInstance().getTimeInMillis();
			// The append flag travels to the callback, which decides how the result is merged.
			DynamicRequestCallback callback = new DynamicRequestCallback(this,append);
			StockActionParams tr = new StockActionParams();
			tr.setUserId(UserFacade.getUserId());
			tr.setBegin(start);
			tr.setEnd(end);
			ApiRequests.requestMyDynamic(randomNumber,tr, callback);

		}

	@Override
	protected void onContentReady(View view) {
		super.onContentReady(view);
		refreshView=(PullToRefreshView) view.findViewById(R.id.pull_refresh_view);
		refreshView.setOnHeaderRefreshListener(this,0,10);
		refreshView.setOnFooterRefreshListener(this);
		refreshView.setOnKeyBoardStateChangeListener(new KeyBoardStateListener(this));
		countLabel=(TextView)view.findViewById(R.id.text_comment_count);
		listView = (ListView) view.findViewById(R.id.lv_data);
		adapter=new DynamicListAdapter(this,this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new StockItemClickListener(this));
		// The first page is requested only after the adapter is attached.
		requestData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView=getLayoutInflater().inflate(R.layout.otadynamic,null);
		this.setContentLayoutView(contentView);
		this.setTitleAndButtons(getResources().getString(R.string.my_dynamic), new DynamicBackClickListener(this), null);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view, int pageSize,
			int fromIndex) {
		// The page size and start index from the pull view are forwarded after a 1000 ms delay.
		refreshView.postDelayed(new FooterRefreshRunnable(this, pageSize, fromIndex), 1000);
		
		
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int pageSize,
			int fromIndex) {
		refreshView.postDelayed(new HeaderRefreshRunnable(this, pageSize, fromIndex), 1000);
	}
void showCommentPopup(final int position)
{
	// Each call builds a new popup and replaces the previous reference.
	commentPopup=new PopupWindow(this);
	View contentView=LayoutInflater.from(this).inflate(R.layout.popup_comment, null);
	contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	// commentInput must be assigned before showSoftKeyboard, which reads it on the hide path.
	commentInput=(EditText)contentView.findViewById(R.id.comment_input);
	showSoftKeyboard(true);
	Button submitComment=(Button)contentView.findViewById(R.id.comment_submit);
	submitComment.setOnClickListener(new CommentSubmitClickListener(this,position));
	
	commentPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    commentPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // The alpha byte is zero, so the background is fully transparent. A non-null background is
    // what lets outside touches dismiss a PopupWindow on older Android versions.
    commentPopup.setBackgroundDrawable(new ColorDrawable(0xffffff));
    commentPopup.setTouchable(true);
    commentPopup.setOutsideTouchable(true);
    commentPopup.setFocusable(true);
    commentPopup.setContentView(contentView);
    
    
    // ADJUST_RESIZE lets the popup move above the IME instead of being covered by it.
    commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    // The parent of the pull-to-refresh view anchors the popup at the screen bottom.
    View rootview = (View) findViewById(R.id.pull_refresh_view).getParent();
    commentPopup.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    commentPopup.setOnDismissListener(new PopupDismissListener(this));
}

	void submitComment(final int position,String comment)
	{
		DialogHelper.Instance().showProgressDialog();
		ActionDetailParams tr=new ActionDetailParams();
		// position must be a valid index into dynamicList; otherwise get throws
		// IndexOutOfBoundsException.
		tr.setActionId(dynamicList.get(position).getActionId());
		tr.setDetail(comment);
		long randomNumber = Calendar.getInstance().getTimeInMillis();
		// position and comment go to the callback so that the matching entry can be updated when
		// the save completes.
		DetailSaveCallback callback=new DetailSaveCallback(this,position,comment);
		ApiRequests.requestMyDynamicComment(randomNumber, tr, callback);	
	}
	
	
}
