/*
 * Opens the help web view for the lever feature, passing the URL and title that RequestHelper
 * returns for FeatureType.LEVER as the "helpurl" and "title" extras.
 */
package com.obsalia.xttz.ota.game.lever;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.ota.userinfo.FeatureType;

class LeverHelpClickListener implements View.OnClickListener {
	final OTALever mOTALever;

	LeverHelpClickListener( OTALever lever) {
		mOTALever=lever;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// OTALever is both the Context for the Intent and the activity that starts it.
		intent = new Intent(mOTALever, OTAHelpWebView.class);
		String helpUrl = RequestHelper.getHelpUrl(FeatureType.LEVER);
		String title = RequestHelper.getHelpTitle(FeatureType.LEVER);
		intent.putExtra("helpurl", helpUrl );
		intent.putExtra("title", title);
		mOTALever.startActivity(intent);
	}
}
