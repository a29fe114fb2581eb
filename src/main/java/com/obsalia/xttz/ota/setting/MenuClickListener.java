/*
 * Single click handler for the settings screen, which branches on the clicked view's id. Some
 * items act at once through the owning OTASetting (version check, cache clearing, logout dialog)
 * or through the global activity manager. The other items only build an Intent, which is started
 * once after the switch. The refresh-frequency item is the only one started for a result, with
 * request code 1, so the owner's result handling has to recognise that code.
 */
package com.obsalia.xttz.ota.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.ota.tab4.OTAComSetting;
import com.obsalia.xttz.ota.userinfo.FeatureType;

class MenuClickListener implements View.OnClickListener {
    final OTASetting owner;

    MenuClickListener(OTASetting arg3) {
        super();
        this.owner = arg3;
    }

    @Override
    public void onClick(View v) {
        // Stays null for items handled inline, so the start after the switch is skipped for them.
        Intent intent = null;
        switch(v.getId()) {
            case R.id.setting_item_refresh_frequency: {
                Intent paramIntent = new Intent(this.owner,
                        OTASetParam.class);
                paramIntent.putExtra("setting_type",
                        "frequency");
                // Sends the current refresh frequency from the "settings" preferences (mode 0) so
                // the editor can show it, falling back to 10 when nothing is stored.
                paramIntent.putExtra(
                        "room_value",
                        this.owner.getSharedPreferences(
                                "settings", 0).getInt(
                                "refresh_frequency",
                                10));
                this.owner.startActivityForResult(
                        paramIntent, 1);
                break;
            }
            case R.id.setting_item_check_version:
                this.owner.checkAppVersion();
                break;
            case R.id.setting_item_feedback:
                intent = new Intent(this.owner.getApplication(),
                        OTASuggestion.class);
                break;
            case R.id.setting_item_comsetting:    // 设置 进行详细的设置
                AppGlobal g = AppGlobal.getInstance();
                // Navigates through the global activity manager rather than building an intent, so
                // this item bypasses the start at the end.
                g.getActManager().forwardActivity(
                        this.owner, OTAComSetting.class);
                break;
            case R.id.setting_item_cur_level_help: {
                // 我的级别说明
                intent = new Intent(this.owner, OTAHelpWebView.class);
                intent.putExtra("helpurl", RequestHelper
                        .getHelpUrl(FeatureType.LEVEL));
                intent.putExtra("title", RequestHelper
                        .getHelpTitle(FeatureType.LEVEL));
                break;
            }
            // Unlike the other two help items, this one attaches no helpurl or title extras.
            case R.id.setting_item_shakeoffprobe: {
                intent = new Intent(this.owner.getApplication(),
                        OTAHelpWebView.class);
                break;
            }
            case R.id.setting_item_coin_help:    // 如何赚取信金
                intent = new Intent(this.owner, OTAHelpWebView.class);
                intent.putExtra("helpurl", RequestHelper
                        .getHelpUrl(FeatureType.COIN));
                intent.putExtra("title", RequestHelper
                        .getHelpTitle(FeatureType.COIN));
                break;
            case R.id.setting_item_about:    // 关于页面
                intent = new Intent(this.owner.getApplication(),
                        OTAAbout.class);
                break;
            case R.id.setting_item_clean_cache:
                this.owner.clearCache();
                break;
            case R.id.logout_button:
                this.owner.showLogoutDialog();
                break;
            case R.id.setting_item_praise:
                // Builds a market: URI from this app's own package name so the store page for this
                // app opens. This is the only intent given the new-task flag.
                Uri uri = Uri.parse("market://details?id="
                        + this.owner.getPackageName());
                intent = new Intent(
                        Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
        }   // end switch
        
        // Started from the owner activity once, whichever branch built the intent.
        if (intent != null) {
        	owner.startActivity(intent);
        }
    }
}
