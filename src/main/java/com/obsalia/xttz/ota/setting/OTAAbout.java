/*
 * About screen. onCreate sets the layout and a title bar whose back listener pops this screen.
 * Once the content view is ready, the version label is filled with the caption resource, a space
 * and the package's version name.
 */
package com.obsalia.xttz.ota.setting;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;

public class OTAAbout extends BaseActivity {

	private TextView versionText;
	
	/**
	 * Reads the version name of this app's own package.
	 */
	private String buildVersionText() {
		String textVersion = null;
		
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			String verName = packageInfo.versionName;
			textVersion = getString(R.string.version_caption) + " " + verName;
		}
		catch(Exception e) {
			e.printStackTrace();
			textVersion = getString(R.string.version_caption) + " 0.0.0";
		}
		
		return textVersion;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentLayoutView(getLayoutInflater().inflate(R.layout.layout_about, null));
		setTitleAndButtons(getResources().getString(R.string.title_me_about),
				new OTAAboutBackListener(this),
				null);
	}
	
	@Override
	protected void onContentReady(View currentView) {
		super.onContentReady(currentView);
		
		versionText = (TextView) currentView.findViewById(R.id.about_version);
		versionText.setText(buildVersionText());
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
	}
}
