/*
 * Per-row holder for one text view and one image view, plus the FrequencyAdapter passed at
 * construction. It has no behaviour of its own.
 */
package com.obsalia.xttz.ota.setting;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * @Title: ItemHolder.java
 */
public final class ItemHolder {
    public TextView textView;
    public ImageView imageView;
    final FrequencyAdapter owner;

    public ItemHolder(FrequencyAdapter arg3) {
        super();
        this.owner = arg3;
    }
}
