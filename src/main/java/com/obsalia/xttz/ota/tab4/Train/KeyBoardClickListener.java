/*
 * Back handler for the lever search screen: a click on btnBackHeader pops the current activity,
 * and clicks on any other id are ignored.
 */
package com.obsalia.xttz.ota.tab4.Train;

import android.view.View;

import com.obsalia.xttz.R;

class KeyBoardClickListener implements View.OnClickListener {

	final OTALeverKeyBoard board;

	KeyBoardClickListener(final OTALeverKeyBoard kb) {
		super();
		board = kb;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBackHeader:
			board.app.getActManager().popActivity();
			break;
		}
	}

}
