/*
 * Lists task-wall items and lets the user share them or obtain a task. onContentReady attaches a
 * TaskWallAdapter and a TaskItemClickListener to the list, then requests the wall info, whose
 * reply goes to TaskWallInfoCallback. shareTask and obtainTask both look up items by position in
 * taskList, so the index they get must lie inside the list.
 */
package com.obsalia.xttz.ota.tab4;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.share.ShareDialog;
import com.obsalia.xttz.ota.share.ShareHelper;
import com.obsalia.xttz.task.params.TaskParams;
import com.obsalia.xttz.taskwall.model.TaskWallItem;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTATaskWall extends BaseActivity {
	private ListView taskListView;
	/**
	 * Items are looked up here by list position.
	 */
	List<TaskWallItem> taskList = new ArrayList<TaskWallItem>();
	TaskWallAdapter adapter = null;
	
	int pageIndex = 0;
	/**
	 * Its callback is cleared in onDestroy.
	 */
	ShareHelper callbackManager = new ShareHelper();
	
	/**
	 * An item without share info is only logged and skipped. Otherwise its title, url and text go
	 * into a ShareCallback together with the index, and the dialog is shown from this activity.
	 */
	void shareTask(int index) {
		if(taskList.get(index).getInfo() == null) {
			HeartBeatLog.output("Exception: info is null!");
			return;
		}
		
		String title = taskList.get(index).getInfo().getTitle();
		String url = taskList.get(index).getInfo().getUrl();
		String text = taskList.get(index).getInfo().getText();
		
		// 生成 ShareDialog
		ShareDialog sd = new ShareDialog();
		sd.showShareDialog(new ShareCallback(this, index, title, url, text), this);
	}
	
	/**
	 * Only the item's task level and type are sent; the reply goes to ObtainTaskCallback.
	 */
	final void obtainTask(int index) {
		TaskParams params = new TaskParams();
		params.setTaskLevel(taskList.get(index).getTaskLevel());
		params.setType(taskList.get(index).getType());
		
		ApiRequests.requestObtainTask(Calendar.getInstance().getTimeInMillis(), params, 
				new ObtainTaskCallback(this));
	}
	
	AdapterView.OnItemClickListener itemClickListener = new TaskItemClickListener(this);
	
	final void requestTaskWallInfo() {
		ApiRequests.requestTaskWallInfo(Calendar.getInstance().getTimeInMillis()
				, new TaskWallInfoCallback(this));
	}
	
	@Override
	protected void onContentReady(View view) {
		super.onContentReady(view);
		
		taskListView = (ListView)view.findViewById(R.id.task_list);
		adapter = new TaskWallAdapter(this, this);
		taskListView.setAdapter(adapter);
		
		taskListView.setOnItemClickListener(itemClickListener);
		
		// The first load starts as soon as the list and its listener are in place.
		requestTaskWallInfo();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentLayoutView(getLayoutInflater().inflate(R.layout.ota_tab4_task_wall, null));
		setTitleAndButtons(getResources().getString(R.string.task_wall), new TaskWallBackListener(this), null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Dropping the callback means the ShareHelper no longer holds one once the activity is
		// destroyed.
		callbackManager.setCallback(null);
	}

	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

}
