/*
 * Row click handler that opens a destination chosen by the person's go type, using the adapter's
 * context. Type 2 opens the help web view with the person's URL as the page and the alias as the
 * title; type 1 and every other value open the other-person screen keyed by user id.
 */
package com.obsalia.xttz.ota.star.adapter;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.a.starperson.StarPersonInfo;
import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;

class StarPersonItemClickListener implements View.OnClickListener {
	final StarPersonAdapter adapter;
	final StarPersonInfo starPerson;

	StarPersonItemClickListener(StarPersonAdapter adapter, StarPersonInfo starPerson) {
		this.adapter = adapter;
		this.starPerson = starPerson;
	}
	
	@Override
	public void onClick(View v) {
        StarPersonInfo itemInfo = starPerson;
        // A null person makes the click do nothing.
        if (null != itemInfo) {
			switch (itemInfo.getGoType()) {
				case 1:
	        		ActivityNavigator.Instance().forwardActivity(adapter.context, OTAOtherPerson.class, "userId", itemInfo.getUserId());
					break;
				case 2: {
										Intent intent = new Intent(adapter.context, OTAHelpWebView.class);
										intent.putExtra("helpurl", itemInfo.getUrl());
										intent.putExtra("title", itemInfo.getUserAlias());
										adapter.context.startActivity(intent);
				}
					break;
				default:
	        		ActivityNavigator.Instance().forwardActivity(adapter.context, OTAOtherPerson.class, "userId", itemInfo.getUserId());
					break;
			}
        }
	}
}
