/*
 * Shows the outcome of a new subscription, using the "subPersonInfo" extra that
 * SubPersonAddCallback updated. It displays the option name and cost, plus a message built from
 * end date, level and user name. The history button, wired after content is set, opens OTAHisCom
 * through SubPersonResultHisListener.
 */
package com.obsalia.xttz.ota.subperson;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.subperson.model.SubPersonInfo;
import com.obsalia.xttz.util.TimeFormatUtils;

public class OTASubPersonResult extends BaseActivity{

	private TextView subNameView;
	private TextView subCostView;
	private TextView endDateView;
	
	SubPersonInfo subPersonInfo = null;
	
	private Button hisButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		subPersonInfo = (SubPersonInfo)this.getIntent().getSerializableExtra("subPersonInfo");
		View v = this.getLayoutInflater().inflate(2130903248, null);
		this.setContentLayoutView(v);
		this.setTitleAndButtons(this.getResources().getString(2131099741), new SubPersonResultBackListener(this),null);
		super.showLogo();
	}

	@Override
	protected void onContentReady(View v) {
		super.onContentReady(v);
		subNameView = (TextView)v.findViewById(R.id.subTypeTitle);
		subCostView = (TextView)v.findViewById(R.id.costTV);
		// The end-date message goes into msg2TV here, not endTV as on the renewal result screen.
		endDateView = (TextView)v.findViewById(R.id.msg2TV);
		hisButton = (Button)v.findViewById(2131362553);
		
		subNameView.setText(subPersonInfo.getSubName());
		subCostView.setText(subPersonInfo.getSubCost());
		
		int level = subPersonInfo.getTopUserLevel();
		String name = subPersonInfo.getUserName();
		
		
		// The end time is shown as year, month and day, joined with Chinese unit characters.
		String time = TimeFormatUtils.transferLongToDate("yyyy年MM月dd日", subPersonInfo.getEndTime());
		// Argument order here is time, level, name, which differs from the renewal result screen,
		// so the format string must match this order.
		endDateView.setText(String.format(this.getResources().getString(2131099746),time,level,name));
		
		
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		hisButton.setOnClickListener(new SubPersonResultHisListener(this));
	}
	
	
}
