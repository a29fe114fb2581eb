/*
 * Shows the match explanation screen. onCreate inflates otamatch_about as the content and sets a
 * title whose back button uses MatchAboutBackClick, and the content hooks only pass on to the base
 * class.
 */
package com.obsalia.xttz.ota.game.match;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;

/**
 * 比赛说明
 */

public class OTAMatchAbout extends BaseActivity {
	/**
	 * Bound to the main looper, so the messages it handles run on the UI thread.
	 */
	Handler handler = new MatchAboutHandler(this, Looper.getMainLooper());
	
	@Override
	protected void onContentReady(View view) {
		
		super.onContentReady(view);
	}
	
	@Override
	protected void onAfterContentSet() {
		
		super.onAfterContentSet();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		super.setContentLayoutView(this.getLayoutInflater().inflate(R.layout.otamatch_about, null));
		super.setTitleAndButtons(this.getResources().getString(R.string.app_name_fight_explain), 
				new MatchAboutBackClick(this),
				null);
	}

	
}
