/*
 * Routes clicks on the create-match screen by view id. The three parameter buttons open the
 * parameter picker, passing the screen's current value. The create button triggers the screen's
 * request, and the rule text opens the about screen.
 */
package com.obsalia.xttz.ota.game.match;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.R;

class CreateMatchOptionClick implements View.OnClickListener {
	final OTACreateMatch createMatch;

	CreateMatchOptionClick(OTACreateMatch createMatch) {
		this.createMatch = createMatch;
	}

	@Override    public void onClick(View view) {
		Intent intent;
		switch (view.getId()){
			// Request codes 101, 102 and 103 are the same codes the picker passes to setResult for
			// count, cost and time, so the returned value can be matched to the field it came
			// from.
			case R.id.btn_mcm_count:
				intent = new Intent(this.createMatch,OTASetRoomParam.class);
				intent.putExtra("room_type","count");
				intent.putExtra("room_value",this.createMatch.entryCount);
				this.createMatch.startActivityForResult(intent,101);
				break;
			case R.id.btn_mcm_cost:
				intent = new Intent(this.createMatch,OTASetRoomParam.class);
				intent.putExtra("room_type","cost");
				intent.putExtra("room_value",this.createMatch.cost);
				this.createMatch.startActivityForResult(intent,102);
				break;
			case R.id.btn_mcm_time:
				intent = new Intent(this.createMatch,OTASetRoomParam.class);
				intent.putExtra("room_type","time");
				intent.putExtra("room_value",this.createMatch.pkPeriod);
				this.createMatch.startActivityForResult(intent,103);
				break;
			case R.id.btn_mcm_create:
				//创建约战
				this.createMatch.requestData();
				break;
			case R.id.txt_mcm_rule:
				this.createMatch.app.getActManager().forwardActivity(this.createMatch, OTAMatchAbout.class);
				break;
		}
	}
}
