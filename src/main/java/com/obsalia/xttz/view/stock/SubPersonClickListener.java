/*
 * Opens the sub-person screen for the author of a tapped item.
 */
package com.obsalia.xttz.view.stock;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.ota.subperson.OTASubPerson;
import com.obsalia.xttz.ota.subperson.model.SubPersonInfo;

class SubPersonClickListener implements View.OnClickListener {
	
	SubPersonClickListener(AllStockAdapter owner , DynamicInfo item){
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The screen receives, under the key subPersonInfo, a SubPersonInfo holding the item's
		// user id, alias and top user level. Both the intent and the start use the list view's
		// context, reached through the adapter.
		Intent intent = new Intent(owner.owner.context, OTASubPerson.class);
		SubPersonInfo subPersonInfo = new SubPersonInfo();
		subPersonInfo.setUserId(item.getUserId());
		subPersonInfo.setUserName(item.getUserAlias());
		subPersonInfo.setTopUserLevel(item.getTopUserLevel());
		intent.putExtra("subPersonInfo", subPersonInfo);
		owner.owner.context.startActivity(intent);
	}
	
	final AllStockAdapter owner;
	final DynamicInfo item;

}
