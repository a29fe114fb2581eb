/*
 * Opens the star person screen when the card's star area is tapped; it ignores the card's item and
 * passes no extras.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.view.View;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.star.OTAStarPerson;

class StarPersonClickListener implements View.OnClickListener {
	final RecommendCardView cardView;

	StarPersonClickListener(RecommendCardView recommendcardview)
	{
		cardView = recommendcardview;
	}

	@Override
	public void onClick(View view)
	{
	    ActivityNavigator.Instance().forwardActivity(cardView.context, OTAStarPerson.class);
	}
}
