/*
 * Handles the reply to a renewal request. On failure it shows the server message, or a default
 * retry text when that message is null. On success it copies the chosen type, the new end date,
 * and the adapter's cost and name into the owner's subPersonInfo. It then pops the renewal screen
 * and starts OTARenewPersonResult with the updated object.
 */
package com.obsalia.xttz.ota.subperson;

import android.content.Intent;
import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.subscribeadd.response.SubscribeAddResponse;
import com.obsalia.xttz.subscribedesc.response.SubscribeDescInfo;
import com.obsalia.xttz.response2.ResponseAccessor;

class RenewPersonAddCallback implements RequestListener{
	
	final RenewPersonConfirmListener confirmListener;
	/**
	 * Captured at click time, so the stored type is the one that was actually sent.
	 */
	final int choiceType;
	
	RenewPersonAddCallback(RenewPersonConfirmListener confirmListener,int choiceType){
		this.confirmListener = confirmListener;
		this.choiceType = choiceType;
	}

	@Override
	public void requestFaield(long arg0, int arg1, String msg) {
		Toast.makeText(this.confirmListener.owner, msg==null?"续费失败，请重试...":msg, Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long arg0) {
		// The reply is read from ResponseAccessor, not from the callback's argument.
		SubscribeAddResponse response = ResponseAccessor.getAddSubResponseInfo();
		// Cost and name come from the adapter's current description item, not from the reply.
		SubscribeDescInfo descItem = confirmListener.owner.adapter.getDiscirbeInfo();
		
		
		confirmListener.owner.subPersonInfo.setSubType(this.choiceType);
		confirmListener.owner.subPersonInfo.setEndTime(response.getEndDate());
		confirmListener.owner.subPersonInfo.setSubCost(descItem.getCost());
		confirmListener.owner.subPersonInfo.setSubName(descItem.getName());
		
		Intent intent = new Intent(confirmListener.owner,OTARenewPersonResult.class);
		intent.putExtra("subPersonInfo", confirmListener.owner.subPersonInfo);
		// The renewal screen is popped before the result screen is started.
		confirmListener.owner.app.getActManager().popActivity();
		confirmListener.owner.startActivity(intent);
		
	}
	
}
