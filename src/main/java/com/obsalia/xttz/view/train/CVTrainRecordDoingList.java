/*
 * Shows the user's game records in a pull-to-refresh list, ten per request. requestData, or a
 * pull, sends a request through ApiRequests with a TrainRecordRequestListener. On success,
 * refreshRecords copies the cached GameRecordResult into records, clearing them first for a
 * refresh, and sends message 1 to TrainRecordHandler, which redraws TrainRecordAdapter on the main
 * thread. Pulls are handled by runnables posted one second later, which end the spinner before
 * requesting.
 */
package com.obsalia.xttz.view.train;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.gamerecord.param.GameRecordParam;
import com.obsalia.xttz.gamerecord.result.GameRecordInfo;
import com.obsalia.xttz.gamerecord.result.GameRecordResult;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.util.ActivityType;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CVTrainRecordDoingList extends LinearLayout implements OnHeaderRefreshListener, OnFooterRefreshListener {
	
	/**
	 * Message code checked by TrainRecordHandler; it must stay 1 to trigger a redraw.
	 */
	private final int flag = 1;
	
	private ListView listView;
	
	TrainRecordAdapter adapter;
	
	private Context context;
	
	PullToRefreshView refreshView;
	
	/**
	 * Shared with TrainRecordAdapter, which reads rows from this list directly.
	 */
	List<GameRecordInfo> records = new ArrayList<GameRecordInfo>();
	
	private final int startIndex = 0;
	
	private final int pageSize = 10;
	
	int currentPage = 0;
	
	/**
	 * Bound to the main looper, so notifyDataSetChanged runs on the UI thread whichever thread
	 * refreshRecords runs on.
	 */
	Handler handler = new TrainRecordHandler(this, Looper.getMainLooper());
	
	public CVTrainRecordDoingList(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	public CVTrainRecordDoingList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	/**
	 * Maps a record's activity type to its Chinese display label. Unlisted types give an empty
	 * string, and a null type makes the switch throw NullPointerException.
	 */
	String getTypeLabel(ActivityType type) {
		
		String text = "";
		
		switch (type) {
		case Battle:
				text = "约战";
				break;
		case Leverage:
				text = "杠杆";
				break;
		case KLine:
				text ="斗K线";
				break;
		case GraisGuess:
				text = "猜大盘";
				break;
		case Sign:
				text = "签到";
				break;
		case Fans:
				text = "粉丝";
				break;
		case Component:
				text = "股票池";
				break;
		case Finish_Person_Data:
				text = "完善个人资料";
				break;
		case Invite_Friends:
				text = "邀请好友";
				break;
		case Level_Upgrade:
				text = "升级";
				break;
		case Rich_High:
				text = "净值创新高";
				break;

		default:
			break;
		}
		
		return text;
	}
	
	private void initViews() {
		
		LayoutInflater.from(context).inflate(R.layout.cv_train_record_doing_list, this, true);
		
		refreshView = (PullToRefreshView)findViewById(R.id.gainer_pull_to_refresh);
		// The header listener is registered with start index 0 and page size 10.
		refreshView.setOnHeaderRefreshListener(this, startIndex, pageSize);
        refreshView.setOnFooterRefreshListener(this);

		listView = (ListView) findViewById(R.id.listPTR);
		
		adapter = new TrainRecordAdapter(this, context);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new TrainRecordItemClickListener(this));
	}
	
	void refreshRecords(boolean clearPrevious) {
		
		GameRecordResult result = ResponseAccessor.getGameRecordResponseInfo();
		
		if (clearPrevious)
			records.clear();
		// The result is read from ResponseAccessor, where the completed request left it, rather
		// than being passed in by the listener.
		records.addAll(result.getGameRecordInfoList());
		handler.sendEmptyMessage(flag);
	}
	
	final void requestRecords(boolean refresh, int begin, int end) {
		
		// The progress dialog shown here is hidden by TrainRecordRequestListener on both success
		// and failure.
		DialogHelper.Instance().showProgressDialog();
		
		GameRecordParam param = new GameRecordParam();
		param.setBegin(begin);
		param.setEnd(end);
		
		// The current time in milliseconds is passed as the request's first argument.
		ApiRequests.requestQueryGameRecord(Calendar.getInstance().getTimeInMillis(), param, new TrainRecordRequestListener(this, refresh));
	}
	
	@Override
	public void onFooterRefresh(PullToRefreshView view, int page, int pageSize) {
			// Waits one second before the footer runnable ends the spinner and requests more.
			refreshView.postDelayed(new TrainRecordFooterRefresh(this, page, pageSize), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int page, int pageSize) {
			refreshView.postDelayed(new TrainRecordHeaderRefresh(this, page, pageSize), 1000);
	}

	public void requestData() {
		currentPage = 0;
		// For page 0 this asks for begin 0 and end (0+1)*10-1 = 9.
		requestRecords(true, currentPage, (currentPage+ 1) * pageSize - 1);
	}

}
