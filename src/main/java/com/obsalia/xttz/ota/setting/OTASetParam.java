/*
 * Option picker for a setting named by the "setting_type" extra; only "frequency" is handled. For
 * it, the position of the current "room_value" among 5, 10, 30 and 60 goes to selectedIndex. The
 * list then shows those values as text through FrequencyAdapter, and item taps go to
 * SetParamItemClickListener.
 */
package com.obsalia.xttz.ota.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;

import java.util.ArrayList;

public class OTASetParam extends BaseActivity {

	private ListView listView;
	private int currentValue;
	int selectedIndex;
	int[] frequencyOptions = {5, 10, 30, 60};
	String settingType = "";
	
	/**
	 * Returns the first position whose value equals currentValue, or 0 when none match. So 30
	 * gives 2, and 15 gives 0, the same as 5.
	 */
	private int indexOfValue(int[] values) {
		int index = 0;
		for(int i=0; i<values.length; ++i) {
			if (currentValue == values[i]) {
				index = i;
				break;
			}
		}
		return index;
	}
	
	private ArrayList<String> buildFrequencyList() {
		ArrayList<String>frequencyList = new ArrayList<String>();
		for (int i=0; i<frequencyOptions.length; ++i) {
			frequencyList.add(""+frequencyOptions[i]);
		}		
		
		return frequencyList;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The launching intent must carry extras, because getExtras() is dereferenced directly. A
		// missing "room_value" becomes 0, which maps to index 0.
		settingType = getIntent().getExtras().getString("setting_type");
		currentValue = getIntent().getIntExtra("room_value", 0);
		setContentLayoutView(getLayoutInflater().inflate(R.layout.layout_ota_setparam, null));

		String actionTitle = "参数设置";
		if ("frequency".equals(settingType)) {
			actionTitle = "行情刷新频率";
			selectedIndex = indexOfValue(frequencyOptions);
		} 
		setTitleAndButtons(actionTitle, new SetParamBackListener(this), null);
		
		showLogo();
	}
	
	@Override
	protected void onContentReady(View currentView) {
		listView = (ListView) currentView.findViewById(R.id.setparam_list);
		// Other setting types set no adapter, so the list shows no rows.
		if ("frequency".equals(settingType)) {
			listView.setAdapter(new FrequencyAdapter(this, this, buildFrequencyList()));
		}
		
		listView.setOnItemClickListener(new SetParamItemClickListener(this));
		
		super.onContentReady(currentView);
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
	}
	
}
