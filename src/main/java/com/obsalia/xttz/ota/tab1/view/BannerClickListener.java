/*
 * Handles taps on a banner image, reading ImageBannerView's item and context at click time.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.view.View;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.product.crowdfunding.OTACrowdfundingDetail;
import com.obsalia.xttz.ota.product.room.OTAProductRoom;

class BannerClickListener implements View.OnClickListener {
	final ImageBannerView bannerView;

	BannerClickListener(ImageBannerView imagebannerview)
	{
	    bannerView = imagebannerview;
	}

	@Override
	public void onClick(View view)
	{
	    // Go type 2 opens crowdfunding detail with the item's product id; any other value opens
	    // the product room without extras.
	    if(bannerView.item.getGoType() == 2)
	        ActivityNavigator.Instance().forwardActivity(bannerView.context, OTACrowdfundingDetail.class, "product_id", bannerView.item.getProductId());
	    else
	        ActivityNavigator.Instance().forwardActivity(bannerView.context, OTAProductRoom.class);
	}
}
