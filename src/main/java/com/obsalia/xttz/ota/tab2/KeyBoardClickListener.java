package com.obsalia.xttz.ota.tab2;

import android.view.View;

import com.obsalia.xttz.R;

class KeyBoardClickListener implements View.OnClickListener {

	final OTAKeyBoard board;
	KeyBoardClickListener(OTAKeyBoard v) {
		board = v;
	}
	
	@Override
	public void onClick(View v) {
		// Only btn_confirm is handled. It pops the current activity.
		switch (v.getId()) {
			case R.id.btn_confirm:
				board.app.getActManager().popActivity();
				break;
		}
	}
	
}
