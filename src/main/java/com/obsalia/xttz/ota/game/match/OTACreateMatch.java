/*
 * Screen for creating a match: it keeps the participant count, cost and period the user picks,
 * shows the sign-up end time and submits the room. onContentReady binds the views and starts the
 * end-time request, and onAfterContentSet then attaches one shared CreateMatchOptionClick to the
 * option buttons, the submit button and the rule text. Picked values come back through
 * onActivityResult and are written to both the fields and the button labels. requestData sends the
 * current field values to the server and handles the reply with CreateMatchSuccessCallback.
 */
package com.obsalia.xttz.ota.game.match;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.battle.createroom.params.CreateRoomParams;
import com.obsalia.xttz.battle.endtime.info.EndTimeResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

/**
 * 创建战
 */

public class OTACreateMatch extends BaseActivity {
	
	/**
	 * Starting values, which requestData sends unchanged if no activity result has updated them.
	 */
	int entryCount = 3;
	int cost = 500;
	int pkPeriod = 3;
	
	private Button countButton;
	private Button costButton;
	private Button timeButton;
	private TextView endTimeText;
	
	private Button submitButton;
	
	private View.OnClickListener clickListener = new CreateMatchOptionClick(this);
	
	private void requestEndTime() {
		DialogHelper.Instance().showProgressDialog();
		ApiRequests.requestGetBattleSignUpEndTime(Calendar.getInstance().getTimeInMillis(),
				new CreateMatchCallback(this));
	}
	
	/**
	 * Shows whatever end time the EndTimeResponse singleton holds, formatted as yyyy-MM-dd HH:mm.
	 */
	final void showEndTime() {
		EndTimeResponse info = EndTimeResponse.instance();
		
		String endTime = TimeFormatUtils.transferLongToDate("yyyy-MM-dd HH:mm", info.getEndTime());
		endTimeText.setText(endTime);
	}
	
	@Override
	protected void onContentReady(View view) {
		this.countButton = (Button)view.findViewById(R.id.btn_mcm_count);
		this.costButton = (Button)view.findViewById(R.id.btn_mcm_cost);
		this.timeButton = (Button)view.findViewById(R.id.btn_mcm_time);
		
		this.endTimeText = (TextView)view.findViewById(R.id.txt_mcm_time);
		this.submitButton = (Button)view.findViewById(R.id.btn_mcm_create);
		
		
		
		this.requestEndTime();
		
		super.onContentReady(view);
	}
	
	@Override
	protected void onAfterContentSet() {
		this.countButton.setOnClickListener(clickListener);
		this.costButton.setOnClickListener(clickListener);
		this.timeButton.setOnClickListener(clickListener);
		
		this.submitButton.setOnClickListener(clickListener);
		findViewById(R.id.txt_mcm_rule).setOnClickListener(clickListener);
		
		super.onAfterContentSet();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result code, not the request code, decides which extra is read. For example, code
		// 102 with cost 1000 sets cost to 1000 and labels the cost button 1000金币.
		switch(resultCode) {
		case 101:
			entryCount = data.getExtras().getInt("count");
			this.countButton.setText(entryCount + "人");
			break;
		case 102:
			cost = data.getExtras().getInt("cost");
			this.costButton.setText(cost + "金币");
			break;
		case 103:
			pkPeriod = data.getExtras().getInt("time");
			this.timeButton.setText(pkPeriod + "天");
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		super.setContentLayoutView(this.getLayoutInflater().inflate(R.layout.otamatch_create_match, null));
		super.setTitleAndButtons(this.getResources().getString(R.string.app_button_create_war), 
				new CreateMatchBackClick(this),
				null);
		
	}

	public void requestData() {
		DialogHelper.Instance().showProgressDialog();
		CreateMatchSuccessCallback successCallback = new CreateMatchSuccessCallback(this);
		// The three fields are copied when this runs, so a value picked later does not change a
		// request already sent.
		CreateRoomParams params = new CreateRoomParams();
		params.setCost(this.cost);
		params.setEntryCount(entryCount);
		params.setPkPeriod(pkPeriod);
		
		ApiRequests.requestCreateRoom(Calendar.getInstance().getTimeInMillis(), params, successCallback);
	}
	
}
