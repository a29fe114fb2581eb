/*
 * Caches a bank row's three child views so that BankAdapter can fill a recycled row without
 * looking them up again.
 */
package com.obsalia.xttz.ota.tab4;

import android.widget.ImageView;
import android.widget.TextView;

public final class BankViewHolder {
	public ImageView icon;
	public TextView nameText;
	public ImageView checkIcon;

	final BankAdapter adapter;

	public BankViewHolder(final BankAdapter aBankAdapter) {
		super();
		adapter = aBankAdapter;
	}
}
