/*
 * Handles clicks in the help banner: the main banner button and the welcome button on the last
 * page both forward from the banner activity to the login screen, and any other view id is
 * ignored.
 */
package com.obsalia.xttz.ota.HelpBanners;

import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.login.OTALoginMain;

class BannerClickListener implements View.OnClickListener {

	final OTAHelpBanner banner;
	
	BannerClickListener(OTAHelpBanner banner) {
		this.banner = banner;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ota_banner_button:	
			banner.app.getActManager().forwardActivity(banner, OTALoginMain.class);
			break;
			
		case R.id.ota_banner_welcome_button:
			banner.app.getActManager().forwardActivity(banner, OTALoginMain.class);
			break;

		default:
			break;
		}
	}
}
