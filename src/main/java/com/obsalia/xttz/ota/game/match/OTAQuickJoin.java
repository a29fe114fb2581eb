/*
 * Quick-join screen: it asks the server for a room to join, shows that room, and joins it when the
 * button is pressed. onContentReady binds the views and sends the quick-join request with
 * QuickJoinCallback. showRoomInfo copies the stored QuickJoinResponse into the labels and fields,
 * including roomId. joinQuickRoom then sends that roomId with QuickJoinSuccessCallback, so
 * pressing join before showRoomInfo has run sends the default roomId of 0.
 */
package com.obsalia.xttz.ota.game.match;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.room.join.params.JoinRoomParams;
import com.obsalia.xttz.battle.quickjoin.info.QuickJoinResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

/**
 * 快速加战
 */

public class OTAQuickJoin extends BaseActivity {
	private TextView creatorText;
	private TextView entryCountText;
	private TextView costText;
	private TextView periodText;
	private TextView endTimeText;
	private Button joinButton;
	/**
	 * Starting values; showRoomInfo overwrites all of them from the server response.
	 */
	private int entryCount = 8;
	private int cost = 1000;
	private int pkPeriod = 3;
	/**
	 * Zero until showRoomInfo runs, and the only source of the id that joinQuickRoom sends.
	 */
	private long roomId;
	
	Handler handler = new QuickJoinHandler(this, Looper.getMainLooper());
	
	private void requestQuickJoin() {
		DialogHelper.Instance().showProgressDialog();
		ApiRequests.requestQuickJoin(Calendar.getInstance().getTimeInMillis(),
				new QuickJoinCallback(this));
	}
	
	/**
	 * Reads the response from ResponseAccessor rather than taking it as a parameter, so it shows
	 * whichever quick-join response was stored last. For example, cost 1000 shows 1000金币 and
	 * period 3 shows 3天.
	 */
	final void showRoomInfo() {
		QuickJoinResponse quickJoinResponse = ResponseAccessor.getQuickJoinResponseInfo();
		this.creatorText.setText(quickJoinResponse.getCreateUser());
		this.entryCount = quickJoinResponse.getEntryCount();
		this.entryCountText.setText(this.entryCount + "人");
		this.cost = quickJoinResponse.getCost();
		this.costText.setText(this.cost + "金币");
		this.pkPeriod = quickJoinResponse.getPkPeriod();
		this.periodText.setText(this.pkPeriod + "天");
		this.endTimeText.setText(TimeFormatUtils.transferLongToDate("yyyy-MM-dd HH:mm", quickJoinResponse.getEndTime()));
		this.roomId = quickJoinResponse.getRoomId();
	}
	
	/**
	 * Joins the room last loaded by showRoomInfo; QuickJoinSuccessCallback handles the reply.
	 */
	final void joinQuickRoom() {
		DialogHelper.Instance().showProgressDialog();
		QuickJoinSuccessCallback joinCallback = new QuickJoinSuccessCallback(this);
		JoinRoomParams params = new JoinRoomParams();
		params.setRoomId(this.roomId);
		ApiRequests.requestJoinRoom(Calendar.getInstance().getTimeInMillis(), 
				params, joinCallback);
	}
	
	@Override
	protected void onContentReady(View view) {
		
		this.creatorText = (TextView)view.findViewById(R.id.txt_mfj_creator);
		this.entryCountText = (TextView)view.findViewById(R.id.txt_mfj_count);
		this.costText = (TextView)view.findViewById(R.id.txt_mfj_cost);
		this.periodText = (TextView)view.findViewById(R.id.txt_mfj_time);
		// The end-time label uses the txt_mcm_time id, the same id OTACreateMatch uses for its
		// end-time text.
		this.endTimeText = (TextView)view.findViewById(R.id.txt_mcm_time);
		this.joinButton = (Button)view.findViewById(R.id.btn_mfj_join);
		
		this.requestQuickJoin();
		super.onContentReady(view);
	}
	
	@Override
	protected void onAfterContentSet() {
		// Attached only after the content is set, once joinButton has been looked up in
		// onContentReady.
		this.joinButton.setOnClickListener(new QuickJoinActionClick(this));
		
		super.onAfterContentSet();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		super.setContentLayoutView(this.getLayoutInflater().inflate(R.layout.otamatch_quick_join, null));
		super.setTitleAndButtons(this.getResources().getString(R.string.activity_fast_join_fight), 
				new QuickJoinBackClick(this),
				null);
	}
	
}
