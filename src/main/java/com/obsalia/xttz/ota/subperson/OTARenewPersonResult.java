/*
 * Shows the outcome of a renewal. It reads the updated person from the "subPersonInfo" extra,
 * which RenewPersonAddCallback fills with the new option, cost and end date. It then shows the
 * option name, the cost, and a message built from level, user name and formatted end date. The
 * history button is wired after content is set and leads through RenewPersonResultHisListener to
 * OTAHisCom.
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

public class OTARenewPersonResult extends BaseActivity{

	private TextView subNameView;
	private TextView subCostView;
	private TextView endDateView;
	
	SubPersonInfo subPersonInfo = null;
	
	private Button hisButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		subPersonInfo = (SubPersonInfo)this.getIntent().getSerializableExtra("subPersonInfo");
		View v = this.getLayoutInflater().inflate(2130903236, null);
		this.setContentLayoutView(v);
		this.setTitleAndButtons(this.getResources().getString(2131099744), new RenewPersonResultBackListener(this),null);
		super.showLogo();
	}

	@Override
	protected void onContentReady(View v) {
		super.onContentReady(v);
		subNameView = (TextView)v.findViewById(R.id.subTypeTitle);
		subCostView = (TextView)v.findViewById(R.id.costTV);
		endDateView = (TextView)v.findViewById(R.id.endTV);
		hisButton = (Button)v.findViewById(2131362553);
		
		subNameView.setText(subPersonInfo.getSubName());
		subCostView.setText(subPersonInfo.getSubCost());
		
		int level = subPersonInfo.getTopUserLevel();
		String name = subPersonInfo.getUserName();
		
		
		// The end time is formatted as year, month and day, joined with Chinese unit characters.
		String time = TimeFormatUtils.transferLongToDate("yyyy年MM月dd日", subPersonInfo.getEndTime());
		// Format arguments are passed as level, name, time. The subscribe result screen passes
		// time first, so each format string must match its own order.
		endDateView.setText(String.format(this.getResources().getString(2131099745),level,name,time));
		
		
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		// hisButton is assigned in onContentReady, which must run before this method.
		hisButton.setOnClickListener(new RenewPersonResultHisListener(this));
	}
	
	
}
