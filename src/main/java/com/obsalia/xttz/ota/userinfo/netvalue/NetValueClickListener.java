/*
 * Opens the OTAHisOperStockDynamic activity when clicked, starting from the owning net-value
 * view's context and passing that view's userId under the key "userId".
 */
package com.obsalia.xttz.ota.userinfo.netvalue;

import android.view.View;

import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.userinfo.OTAHisOperStockDynamic;

class NetValueClickListener implements View.OnClickListener {
    final OtaNetValueView owner;
    
	NetValueClickListener(OtaNetValueView netValueView) {
		this.owner = netValueView;
	}

	@Override
	public void onClick(View v) {
		AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTAHisOperStockDynamic.class, 
				"userId", owner.userId);
	}
	
}
