/*
 * Opens the help web view for the match feature, passing RequestHelper's help URL and title as the
 * helpurl and title extras, through startActivity rather than the activity manager.
 */
package com.obsalia.xttz.ota.game.match;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.ota.userinfo.FeatureType;

class MyJoinHelpClick implements View.OnClickListener {
	final OTAMatchMyJoin myJoin;

	MyJoinHelpClick(OTAMatchMyJoin myJoin) {
		this.myJoin = myJoin;
	}

	@Override    public void onClick(View view) {
		Intent intent = new Intent(this.myJoin, OTAHelpWebView.class);
		intent.putExtra("helpurl", RequestHelper.getHelpUrl(FeatureType.MATCH));
		intent.putExtra("title", RequestHelper.getHelpTitle(FeatureType.MATCH));
		this.myJoin.startActivity(intent);
	}
}
