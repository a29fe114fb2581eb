/*
 * Handles a click on one wallet banner, using the banner item it was built with. Type 1 opens the
 * help web view with the banner's link and title as extras. Type 2 opens the random-financing
 * screen. Any other type does nothing.
 */
package com.obsalia.xttz.view.user;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.api.action.model.BannerInfo;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.RandomFinancing.OTARandomFinancing;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;

class WalletBannerClickListener implements View.OnClickListener 
{
	final BannerInfo item;
	final CVWallet owner;
	
	WalletBannerClickListener(CVWallet owner, BannerInfo item) 
	{
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if(item.getType() == 1)
		{
			Intent intent = new Intent(owner.context, OTAHelpWebView.class);
			intent.putExtra("helpurl", item.getUrl());
			intent.putExtra("title", item.getTitle());
			owner.context.startActivity(intent);
		}
		else if(item.getType() == 2)
		{
			AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTARandomFinancing.class);
		}
	}
}
