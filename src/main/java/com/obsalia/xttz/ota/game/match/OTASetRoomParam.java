/*
 * Option picker for one room setting, chosen by the room_type extra: count, cost or time. onCreate
 * reads the type and the current value from the starting intent, sets the title, and finds the
 * index of the current value. onContentReady fills the list with labels for the matching option
 * array and sends item clicks to SetRoomParamItemClick.
 */
package com.obsalia.xttz.ota.game.match;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;

import java.util.ArrayList;

/**
 * 创建战
 */

public class OTASetRoomParam extends BaseActivity {
	
	private ListView optionList;
	
	int[] countOptions = {2, 3, 4, 5, 6};
	int[] costOptions = {200, 500, 1000, 5000, 10000};
	int[] dayOptions = {2, 3, 5};
	
	String roomType = "";
	
	private int currentValue;
	int selectedIndex;
	
	/**
	 * Linear search of the option array for currentValue, where a value not present yields 0, the
	 * same as the first option. For example, 500 in costOptions gives 1, while 7 in countOptions
	 * gives 0.
	 */
	private int indexOf(int[] values) {
		for (int i = 0; i < values.length; i++) {
			if (currentValue == values[i]) {
				return i;
			}
		}
		return 0;
	}
	
	private ArrayList<String> buildCountLabels() {
		ArrayList<String> list = new ArrayList<String>();

		for (int i = 0; i < countOptions.length; i++) {
			list.add(countOptions[i] + "人");
		}
		return list;
	}
	
	private ArrayList<String> buildCostLabels() {
		ArrayList<String> list = new ArrayList<String>();

		for (int i = 0; i < costOptions.length; i++) {
			list.add(costOptions[i] + "金币");
		}
		return list;
	}
	
	private ArrayList<String> buildDayLabels() {
		ArrayList<String> list = new ArrayList<String>();

		for (int i = 0; i < dayOptions.length; i++) {
			list.add(dayOptions[i] + "天");
		}
		return list;
	}
	
	@Override
	protected void onContentReady(View view) {
		
		this.optionList = (ListView)view.findViewById(R.id.lv_mnl_content);
		
		// Any other room_type leaves the list without an adapter, though the item click listener
		// is still set.
		if ("count".equals(this.roomType)) {
			this.optionList.setAdapter(new RoomParamAdapter(this, this, buildCountLabels()));
		} else if ("cost".equals(this.roomType)) {
			this.optionList.setAdapter(new RoomParamAdapter(this, this, buildCostLabels()));
		} else if ("time".equals(this.roomType)) {
			this.optionList.setAdapter(new RoomParamAdapter(this, this, buildDayLabels()));
		}
		this.optionList.setOnItemClickListener(new SetRoomParamItemClick(this));
		
		super.onContentReady(view);
	}
	
	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The starting intent must carry extras with room_type, and room_value falls back to 0
		// when absent. roomType must be set before onContentReady runs, since that method chooses
		// the adapter from it.
		this.roomType = this.getIntent().getExtras().getString("room_type");
		this.currentValue = this.getIntent().getIntExtra("room_value", 0);
		
		super.setContentLayoutView(this.getLayoutInflater().inflate(R.layout.otamatch_set_room_param, null));
		String title = "参数设置";
		if ("count".equals(this.roomType)) {
			title = "参战人数";
			
			this.selectedIndex = this.indexOf(countOptions);
		} else if ("cost".equals(this.roomType)) {
			title = "参战金额";
			
			this.selectedIndex = this.indexOf(costOptions);
		} else if ("time".equals(this.roomType)) {
			title  = "参战周期";
			
			
			this.selectedIndex = this.indexOf(dayOptions);
		}
		super.setTitleAndButtons(title, new SetRoomParamBackClick(this),
				null);
		super.showLogo();
	}
	
}
