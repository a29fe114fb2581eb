/*
 * Handles taps on an AdvertBannerLarge image according to the advert's type: type 1 opens its URL
 * in the help web view, type 2 does nothing, and type 3 splits goPage at ":" into a numeric code
 * and a payload for the banner's dispatchAction.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.ota.setting.OTAHelpWebView;

class AdvertBannerLargeClickListener implements View.OnClickListener{
	final AdvertBannerLarge owner;
	
	AdvertBannerLargeClickListener(AdvertBannerLarge owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		if(owner.advert!=null){
			if(owner.advert.getAdvertType()==1){
				//构造一个webView
				Intent intent = new Intent(owner.context,OTAHelpWebView.class);
				intent.putExtra("helpurl", owner.advert.getUrl());
				intent.putExtra("title", owner.advert.getTitle());
				owner.context.startActivity(intent);
			}else if(owner.advert.getAdvertType()==2){
				
			}else if(owner.advert.getAdvertType()==3){
				String gopage = owner.advert.getGoPage();
				//goto page id
				String[] parms = gopage.split("\\:");
				if(parms.length>0&&!"".equals(parms[0])){
					try{
						// Parse errors and exceptions thrown inside dispatchAction are caught
						// below, so a malformed goPage just ignores the tap.
						Integer goType = Integer.parseInt(parms[0]);
						String payload = "";
						if(parms.length>1){
								payload = parms[1];
						}
						owner.dispatchAction(goType, payload);
					}catch (Exception e) {
					}
				}
			}
		}
	}

}
