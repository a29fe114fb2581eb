/*
 * Settings screen. onContentReady finds nine rows and the logout button and shows the stored
 * refresh frequency. onAfterContentSet gives all ten views one shared MenuClickListener. The
 * logout dialog, version check and cache clearing are package-private methods, so listeners in
 * this package can call them. A result code of 1 from a started screen updates the app's refresh
 * frequency and its label.
 */
package com.obsalia.xttz.ota.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.util.PreferenceStore;
import com.obsalia.xttz.view.CustomDialog;
import com.obsalia.xttz.view.DialogHelper;

import java.io.File;
import java.util.Calendar;

public class OTASetting extends BaseActivity {
	
	/**
	 * Built with this activity during field initialization, before onCreate runs.
	 */
	PreferenceStore updateHelper = new PreferenceStore(this);
	
	private LinearLayout settingRow1;
	private LinearLayout settingRow2;
	private LinearLayout settingRow3;
	private LinearLayout settingRow4;
	private LinearLayout settingRow5;
	private LinearLayout settingRow6;
	
	private LinearLayout settingRow7;
	private LinearLayout settingRow8;
	private LinearLayout settingRow9;
	private TextView frequencyText;
	private Button logoutButton;
	
	/**
	 * One listener instance serves every row and the logout button.
	 */
	View.OnClickListener clickListener = new MenuClickListener(this);
	
	CustomDialog dialog;
	
	final void showLogoutDialog() {
		// Two-button dialog from title and message resources, with 0 passed for both label
		// arguments. DismissDialogListener and LogoutDialogListener handle the two buttons, and
		// the dialog is kept in the package-private field.
		dialog = DialogHelper.getDialogForTwoButtons(this,
				R.string.dialog_closed_title,
				R.string.dialog_closed_msg,
				0, new DismissDialogListener(this),
				0, new LogoutDialogListener(this));
		dialog.show();
	}
	
	final void checkAppVersion() {
		// The current time in milliseconds is passed with the request, and the reply goes to
		// VersionCheckCallback.
		ApiRequests.requestGetAppVersion(Calendar.getInstance().getTimeInMillis(),
				new VersionCheckCallback(this));
	}
	
	/**
	 * Clear cache: deletes the files in the cache directory.
	 */
	final void clearCache() {
		// listFiles returns null when the directory cannot be listed, and then nothing is deleted.
		File[] files = getCacheDir().listFiles();
		if (files != null) {
			for (File file : files) {
				// Only direct entries are deleted. File.delete does not remove a non-empty
				// subdirectory, and its result is ignored, so the toast appears in every case.
				file.delete();
			}
		}
		Toast.makeText(this, "缓存已清除", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentLayoutView(getLayoutInflater().inflate(R.layout.layout_ota_setting, null));

		setTitleAndButtons("设置",
				new PopActivityClickListener(this),
				null);
	}

	@Override
	protected void onContentReady(View currentView) {

		settingRow1 = (LinearLayout) currentView.findViewById(R.id.setting_item_refresh_frequency);
		settingRow2 = (LinearLayout) currentView.findViewById(R.id.setting_item_check_version);
		frequencyText = (TextView) currentView.findViewById(R.id.frequency_text);
		// The label shows "refresh_frequency" from the private "settings" file, or 10 when unset,
		// followed by a suffix.
		SharedPreferences sharedPref = getSharedPreferences(
				"settings", Context.MODE_PRIVATE);

		frequencyText.setText(sharedPref.getInt(
				"refresh_frequency", 
				10) + "秒");
		
		settingRow3 = (LinearLayout) currentView.findViewById(R.id.setting_item_feedback);
		settingRow4 = (LinearLayout) currentView.findViewById(R.id.setting_item_comsetting);
		settingRow5 = (LinearLayout) currentView.findViewById(R.id.setting_item_cur_level_help);
		settingRow6 = (LinearLayout) currentView.findViewById(R.id.setting_item_coin_help);
		
		settingRow7 = (LinearLayout) currentView.findViewById(R.id.setting_item_about);
		settingRow8 = (LinearLayout) currentView.findViewById(R.id.setting_item_clean_cache);
		settingRow9 = (LinearLayout)currentView.findViewById(R.id.setting_item_shakeoffprobe);
	
		logoutButton = (Button) currentView.findViewById(R.id.logout_button);
	}
	
	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		
		settingRow1.setOnClickListener(clickListener);
		settingRow2.setOnClickListener(clickListener);
		settingRow3.setOnClickListener(clickListener);
		settingRow4.setOnClickListener(clickListener);
		settingRow5.setOnClickListener(clickListener);
		settingRow6.setOnClickListener(clickListener);
		settingRow7.setOnClickListener(clickListener);
		settingRow8.setOnClickListener(clickListener);
		settingRow9.setOnClickListener(clickListener);
		logoutButton.setOnClickListener(clickListener);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Only the result code is checked, not the request code. Code 1 must carry a "frequency"
		// extra. The value goes to the app, and the label uses "s" as its suffix, so 30 shows
		// "30s".
		switch(resultCode) {
		case 1:
			int refreshFrequency = data.getExtras().getInt("frequency");
			app.setRefreshFrequency(refreshFrequency);
			frequencyText.setText(refreshFrequency +"s");
			break;
		}		
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
