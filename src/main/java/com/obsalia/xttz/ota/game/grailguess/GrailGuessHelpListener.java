/*
 * Opens the help web view for the grail-guess feature, passing the help URL and title looked up by
 * feature type as the "helpurl" and "title" extras.
 */
package com.obsalia.xttz.ota.game.grailguess;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.ota.userinfo.FeatureType;

class GrailGuessHelpListener implements View.OnClickListener {

	final OTAGrailGuess guess;

	GrailGuessHelpListener(OTAGrailGuess guess) {
		this.guess = guess;
	}

	@Override
	public void onClick(View v) {
		// The OTAGrailGuess instance serves as the Context here, so the help activity is started
		// from it.
		Intent intent2 = new Intent(guess, OTAHelpWebView.class);
		intent2.putExtra("helpurl", RequestHelper.getHelpUrl(FeatureType.GRAIL_GUESS));
		intent2.putExtra("title", RequestHelper.getHelpTitle(FeatureType.GRAIL_GUESS));
		guess.startActivity(intent2);
	}

}
