/*
 * Relays the order dialog's choices to the draw screen: both reset the shake state and clear
 * ordering, and confirming places the order first.
 */
package com.obsalia.xttz.ota.RandomFinancing;

class OrderDialogCallback implements OrderDialogListener {

	final OTARandomFinancing financing;
	
	OrderDialogCallback(OTARandomFinancing financing) {
		this.financing = financing;
	}
	
	@Override
	public void onCancle() {
		financing.resetState();
		financing.ordering = false;
	}

	@Override
	public void onOrder() {
		financing.resetState();
		financing.placeOrder();
		financing.ordering = false;
	}
}
