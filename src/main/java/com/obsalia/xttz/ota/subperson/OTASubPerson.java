/*
 * Shows the subscribe screen for a person passed in the "subPersonInfo" extra. The adapter lists
 * options for that user id, and the title shows the user name and level. The add button is wired
 * in onAfterContentSet and sends the chosen option through SubPersonConfirmListener. The adapter
 * and subPersonInfo fields are package-visible because the confirm listener and
 * SubPersonAddCallback read and update them.
 */
package com.obsalia.xttz.ota.subperson;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.subperson.adapter.SubPersonAdapter;
import com.obsalia.xttz.ota.subperson.model.SubPersonInfo;

public class OTASubPerson extends BaseActivity{

	private ListView historyList;
	private TextView levelView;
	
	SubPersonAdapter adapter;
	
	SubPersonInfo subPersonInfo = null;
	
	private Button addButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Later steps use subPersonInfo without a null check, so the caller must supply this
		// extra.
		subPersonInfo = (SubPersonInfo)this.getIntent().getSerializableExtra("subPersonInfo");
		View v = this.getLayoutInflater().inflate(2130903247, null);
		this.setContentLayoutView(v);
		this.setTitleAndButtons(this.getResources().getString(2131099741), new SubPersonBackListener(this),null);
		super.showLogo();
	}

	@Override
	protected void onContentReady(View v) {
		super.onContentReady(v);
		levelView = (TextView)v.findViewById(R.id.otaTitle);
		historyList = (ListView)v.findViewById(R.id.historyList);
		
		adapter = new SubPersonAdapter(this,historyList);
		historyList.setAdapter(adapter);
		adapter.request(true,subPersonInfo.getUserId());
		
		addButton = (Button)v.findViewById(R.id.buttonOK);
		
		// Format arguments are the user name, then the level.
		levelView.setText(String.format(this.getResources().getString(2131099747),subPersonInfo.getUserName(),subPersonInfo.getTopUserLevel()));
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		// addButton is set in onContentReady, which must run before this method.
		addButton.setOnClickListener(new SubPersonConfirmListener(this));
	}
	
	
	
}
