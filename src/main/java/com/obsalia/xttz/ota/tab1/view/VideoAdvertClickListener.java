/*
 * Sends taps on a video advert's click area to tab 2 of the main menu, but only when the view's
 * context is OTAMainMenu.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.view.View;

import com.obsalia.xttz.ota.OTAMainMenu;

class VideoAdvertClickListener implements View.OnClickListener{
	final VideoAdvertView owner ;
	
	VideoAdvertClickListener(VideoAdvertView owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		if(owner.context instanceof OTAMainMenu){
			((OTAMainMenu)owner.context).gotoTabBy(2);
		}
	}

}
