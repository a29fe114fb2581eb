/*
 * Opens a game screen from the training menu. The clicked view's id picks the fit K-line, grail
 * guess, lever or match screen, and the new activity starts on top of the menu.
 */
package com.obsalia.xttz.ota.tab4.Train;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.game.fitkline.OTAFitKLine;
import com.obsalia.xttz.ota.game.grailguess.OTAGrailGuess;
import com.obsalia.xttz.ota.game.lever.OTALever;
import com.obsalia.xttz.ota.game.match.OTAMatchMyJoin;

class TrainItemClickListener implements View.OnClickListener {

	final OTATrain train;

	TrainItemClickListener(final OTATrain tr) {
		super();
		train = tr;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.btnGameFitKLine:
			intent = new Intent(train, OTAFitKLine.class);
			break;
		case R.id.btnGameGrailGuess:
			intent = new Intent(train, OTAGrailGuess.class);
			break;
		case R.id.btnGameLever:
			intent = new Intent(train, OTALever.class);
			break;
		case R.id.btnGameMatch:
			intent = new Intent(train, OTAMatchMyJoin.class);
			break;
		}
		// Any other id leaves intent null, so the click does nothing.
		if (intent != null) {
			train.startActivity(intent);
		}
	}
}
