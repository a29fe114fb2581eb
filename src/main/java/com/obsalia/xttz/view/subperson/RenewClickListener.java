/*
 * Handles a tap on a row's renew button. It copies the bound subscription item's user id, alias,
 * top level and surplus days into a SubPersonInfo. It then opens OTARenewPerson with that object
 * as the "subPersonInfo" extra, started from the context held by the adapter's owning list.
 */
package com.obsalia.xttz.view.subperson;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.subscribelist.response.SubscribeListItem;
import com.obsalia.xttz.ota.subperson.OTARenewPerson;
import com.obsalia.xttz.ota.subperson.model.SubPersonInfo;

class RenewClickListener implements View.OnClickListener {

	final SubscribeListItem info;
	final MySubManagerAdapter adapter;
	
	RenewClickListener(MySubManagerAdapter adapter, SubscribeListItem info) {
		this.adapter = adapter;
		this.info = info;
	}
	
	@Override
	public void onClick(View v) {

		SubPersonInfo person = new SubPersonInfo();
		person.setUserId(info.getUserId());
		person.setUserName(info.getUserAlias());
		person.setTopUserLevel(info.getTopUserLevel());
		person.setDay(info.getSurplusDays());
		
		Intent intent = new Intent(adapter.list.context, OTARenewPerson.class);
		intent.putExtra("subPersonInfo", person);
		adapter.list.context.startActivity(intent);
	}
}
