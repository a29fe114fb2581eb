/*
 * Opens the stock details screen for the tapped item, passing its stock name and its full,
 * unshortened stock id as extras.
 */
package com.obsalia.xttz.view.stock;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.tab2.OTAStockDetails;

class AllStockDetailClickListener implements View.OnClickListener {
	final AllStockAdapter owner;
	final DynamicInfo item;
	
	AllStockDetailClickListener(AllStockAdapter owner , DynamicInfo item){
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The intent is built with AppGlobal's context but started from the list view's context,
		// reached through the adapter.
		Intent intent = new Intent(AppGlobal.getInstance().getContext(), OTAStockDetails.class);	
		intent.putExtra("stockName", item.getStockName());
		intent.putExtra("stockCode", item.getStockId());
		owner.owner.context.startActivity(intent);
	}

}
