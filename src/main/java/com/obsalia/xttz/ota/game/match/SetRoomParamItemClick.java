/*
 * Returns the tapped option to the caller. The picker's roomType picks the option array to index,
 * the extra key and the result code (101 count, 102 cost, 103 time); then the activity is popped.
 */
package com.obsalia.xttz.ota.game.match;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SetRoomParamItemClick implements AdapterView.OnItemClickListener {
	final OTASetRoomParam setRoomParam;

	SetRoomParamItemClick(OTASetRoomParam setRoomParam) {
		this.setRoomParam = setRoomParam;
	}
	@Override    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		Intent data = new Intent();
		if("count".equals(this.setRoomParam.roomType)){
			data.putExtra("count",this.setRoomParam. countOptions[i]);
			this.setRoomParam.setResult(101,data);
		}else if("cost".equals(this.setRoomParam.roomType)){
			data.putExtra("cost",this.setRoomParam. costOptions[i]);
			this.setRoomParam.setResult(102,data);
		}else if("time".equals(this.setRoomParam.roomType)){
			data.putExtra("time",this.setRoomParam. dayOptions[i]);
			this.setRoomParam.setResult(103,data);
		}
		// If roomType matches none of the three, no result is set before popping.
		this.setRoomParam.app.getActManager().popActivity();
	}
}
