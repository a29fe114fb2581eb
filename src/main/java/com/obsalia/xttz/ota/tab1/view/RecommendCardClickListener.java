/*
 * Handles taps on a recommend card's image, choosing the target from the card's item at click
 * time.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;

class RecommendCardClickListener implements View.OnClickListener {
	final RecommendCardView cardView;

	RecommendCardClickListener(RecommendCardView recommendcardview)
	{
	    cardView = recommendcardview;
	}

	@Override
	public void onClick(View view)
	{
	    // A null item ignores the tap. Go type 2 opens the item's URL in the in-app web page with
	    // its title; any other value opens that user's profile by userId.
	    if(cardView.item != null)
	        if(cardView.item.getGoType() == 2)
	        {
	            Intent intent = new Intent(cardView.context, OTAHelpWebView.class);
	            intent.putExtra("helpurl", cardView.item.getUrl());
	            intent.putExtra("title", cardView.item.getTitle());
	            cardView.context.startActivity(intent);
	        } else
	        {
	            ActivityNavigator.Instance().forwardActivity(cardView.context, OTAOtherPerson.class, "userId", cardView.item.getUserId());
	        }
	}
}
