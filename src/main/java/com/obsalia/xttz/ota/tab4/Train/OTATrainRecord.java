/*
 * Training record screen. onCreate sets the train_record layout and a titled header with a back
 * button and no second button. onContentReady then finds the record list and asks it to load its
 * data, so the list must be present in that layout.
 */
package com.obsalia.xttz.ota.tab4.Train;

import android.os.Bundle;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.view.train.CVTrainRecordDoingList;

public class OTATrainRecord extends BaseActivity {

	private CVTrainRecordDoingList recordList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayoutView(getLayoutInflater().inflate(R.layout.train_record,
				null));

		setTitleAndButtons(
				getResources().getString(R.string.training_result_title),
				new RecordBackClickListener(this), null);
		showLogo();
	}

	@Override
	protected void onBeforeContentSet() {
		super.onBeforeContentSet();
	}

	@Override
	protected void onContentReady(View view) {
		super.onContentReady(view);
		recordList = (CVTrainRecordDoingList) findViewById(R.id.record_doing_kind_info);
		recordList.requestData();
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
	}
}
