/*
 * Shows the renewal screen for one person, passed in the intent extra "subPersonInfo". onCreate
 * reads that object and inflates the layout. onContentReady binds the views, starts the adapter's
 * request for the person's user id, and fills in the name, level and expiry text.
 * onAfterContentSet then wires the confirm button, so it needs the button that onContentReady
 * found. The adapter and subPersonInfo fields are package-visible so that
 * RenewPersonConfirmListener and RenewPersonAddCallback can read the chosen option and write the
 * renewal result back.
 */
package com.obsalia.xttz.ota.subperson;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.subperson.adapter.SubPersonAdapter;
import com.obsalia.xttz.ota.subperson.model.SubPersonInfo;

public class OTARenewPerson extends BaseActivity{

	private ListView historyList;
	private TextView nameView;
	private TextView levelView;
	
	private TextView expireView;
	
	SubPersonAdapter adapter;
	
	SubPersonInfo subPersonInfo = null;
	
	private Button renewButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every later step dereferences subPersonInfo without a null check, so the starting intent
		// must carry this extra.
		subPersonInfo = (SubPersonInfo)this.getIntent().getSerializableExtra("subPersonInfo");
		View v = this.getLayoutInflater().inflate(2130903235, null);
		this.setContentLayoutView(v);
		this.setTitleAndButtons(this.getResources().getString(2131099744), new RenewPersonBackListener(this),null);
		super.showLogo();
	}

	@Override
	protected void onContentReady(View v) {
		super.onContentReady(v);
		nameView = (TextView)v.findViewById(R.id.otaTitle);
		levelView = (TextView)v.findViewById(R.id.levelTV);
		
		historyList = (ListView)v.findViewById(R.id.historyList);
		expireView = (TextView)v.findViewById(R.id.expireTV);
		
		adapter = new SubPersonAdapter(this,historyList);
		historyList.setAdapter(adapter);
		// The list is filled for this person's user id, so the person must already be loaded
		// above.
		adapter.request(true,subPersonInfo.getUserId());
		
		renewButton = (Button)v.findViewById(R.id.buttonOK);
		
		
		levelView.setText(String.format(this.getResources().getString(2131099748),subPersonInfo.getTopUserLevel()));
		nameView.setText(subPersonInfo.getUserName());
		
		// A negative day count shows a fixed expired message. Zero or more shows the formatted
		// remaining-days text with a highlighted span.
		if(subPersonInfo.getDay()<0){
			expireView.setText("的订阅已过期");
		}
		else{
			String s = String.format(this.getResources().getString(2131099749),subPersonInfo.getDay());
			SpannableString ss = new SpannableString(s);
            
            // Both spans run from index 5 up to, but not including, the last character. For a
            // 12-character string that covers indexes 5 to 10. A formatted string shorter than 6
            // characters makes the end fall before the start, and setSpan throws.
            ss.setSpan(new BackgroundColorSpan(Color.WHITE), 5, s.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(this.getResources().getColor(2131165223)), 5, s.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            expireView.setText(ss);
		}
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		// renewButton is assigned only in onContentReady, so that method must have run before this
		// one.
		renewButton.setOnClickListener(new RenewPersonConfirmListener(this));
	}
	
}
