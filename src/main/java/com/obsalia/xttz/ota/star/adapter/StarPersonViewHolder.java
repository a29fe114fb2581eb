/*
 * Row holder that looks up the root view, avatar, profit layout and text views of one star-person
 * item once, when the row is created, so binding only sets content on these public fields.
 */
package com.obsalia.xttz.ota.star.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;

public class StarPersonViewHolder extends ItemViewHolder {
    public View rootView;
    public ImageView avatarImage;
    public LinearLayout profitLayout;
    public TextView profitText;
    public TextView subCountText;
    public TextView infoText;
    public TextView userAliasText;

    public StarPersonViewHolder(View rootView) {
        super(rootView);

        this.rootView = rootView;

        avatarImage = (ImageView) rootView.findViewById(R.id.image);
        profitLayout = (LinearLayout) rootView.findViewById(R.id.profit_layout);
        profitText = (TextView) rootView.findViewById(R.id.profit_text);
        subCountText = (TextView) rootView.findViewById(R.id.subCount_text);
        infoText = (TextView) rootView.findViewById(R.id.info_text);
        // Each lookup returns null if the item layout lacks that id, and the adapter would then
        // fail when it binds the row.
        userAliasText = (TextView) rootView.findViewById(R.id.userAliase_text);
    }
}
