/*
 * Opens the crowdfunding detail for the product shown on the detail screen and passes its
 * productId under the key product_id.
 */
package com.obsalia.xttz.ota.product.order;

import android.view.View;

import com.obsalia.xttz.ota.product.crowdfunding.OTACrowdfundingDetail;

class OpenCrowdfundingListener implements View.OnClickListener {
	final OTAProductOrderDetail detail;
	
	OpenCrowdfundingListener(OTAProductOrderDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		detail.app.getActManager().forwardActivity(detail,
				OTACrowdfundingDetail.class,  
		    	"product_id", detail.productId);
	}

}
