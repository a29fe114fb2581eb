/*
 * Dispatches clicks on the order screen by view id: help opens the product help page, pay starts
 * the purchase, and top-up starts the bound-account check.
 */
package com.obsalia.xttz.ota.product.order;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.ota.userinfo.FeatureType;
import com.obsalia.xttz.http.RequestHelper;

class OrderClickListener implements View.OnClickListener {
	final OTAProductOrder order;
	
	OrderClickListener(OTAProductOrder order) {
		this.order = order;
	}
	
	@Override
	public void onClick(View v) {
		int vId = v.getId();
		// Ids other than the three cases are ignored.
		switch (vId) {
		case R.id.ota_tab4_help:
			Intent intent = new Intent(order, OTAHelpWebView.class);
			// The help page's URL and title both come from RequestHelper for the PRODUCT feature.
			intent.putExtra("helpurl", RequestHelper.getHelpUrl(FeatureType.PRODUCT));
			intent.putExtra("title",RequestHelper.getHelpTitle(FeatureType.PRODUCT));
			order.startActivity(intent);
			break;
		case R.id.ota_tab4_product_order_paybtn:
			order.buyProduct();
			break;
		case R.id.ota_tab4_product_order_topup:
			order.queryBindInfo();
			break;	
		}
		
	}

}
