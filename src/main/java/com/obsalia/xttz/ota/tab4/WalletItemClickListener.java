/*
 * Opens a banner's target when it is clicked, chosen by its type. Type 1 opens the banner's URL
 * and title in the help web view, types 2 and 3 open fixed screens, and type 4 opens crowdfunding
 * detail for the banner's product. Any other type does nothing.
 */
package com.obsalia.xttz.ota.tab4;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.api.action.model.BannerInfo;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.RandomFinancing.OTARandomFinancing;
import com.obsalia.xttz.ota.product.crowdfunding.OTACrowdfundingDetail;
import com.obsalia.xttz.ota.product.room.OTAProductRoom;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;

class WalletItemClickListener implements View.OnClickListener {
	final OTAWallet wallet;
	final BannerInfo item;

	WalletItemClickListener(OTAWallet wallet, BannerInfo item) {
		this.wallet = wallet;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (item.getType() == 1) {
			Intent intent = new Intent(wallet, OTAHelpWebView.class);
			intent.putExtra("helpurl", item.getUrl());
			intent.putExtra("title", item.getTitle());
			wallet.startActivity(intent);
		} else if (item.getType() == 2) {
			AppGlobal.getInstance().getActManager()
					.forwardActivity(wallet, OTARandomFinancing.class);
		} else if (item.getType() == 3) {
			AppGlobal.getInstance().getActManager()
					.forwardActivity(wallet, OTAProductRoom.class);
		} else if (item.getType() == 4) {
			// The product id is passed under the key product_id.
			AppGlobal
					.getInstance()
					.getActManager()
					.forwardActivity(wallet, OTACrowdfundingDetail.class,
							"product_id", item.getProductId());
		}
	}
}
