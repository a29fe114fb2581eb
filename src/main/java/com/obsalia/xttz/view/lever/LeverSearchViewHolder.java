/*
 * Caches one search row's code text, name text and buy button; the adapter fills it in and keeps
 * it in the row's tag.
 */
package com.obsalia.xttz.view.lever;

import android.widget.Button;
import android.widget.TextView;

final class LeverSearchViewHolder {
	final CVLeverSearchList owner;

	LeverSearchViewHolder( CVLeverSearchList owner ) {
		this.owner = owner;
	}

	public TextView codeText;
	public TextView nameText;
	public Button buyButton;
}
