/*
 * Holds the card for ProductAdapter and looks up each child view once, when the holder is built.
 * Binding then writes to these fields without searching the view tree again. ProductAdapter casts
 * its holders to this class and fills the fields in onBindMyViewHolder.
 */
package com.obsalia.xttz.ota.product.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;

public class ProductViewHolder extends ItemViewHolder {

    /**
     * Separate package-private field set to the same card view; ProductAdapter uses it to set the
     * background color and the click listener.
     */
    View itemView;

    RelativeLayout imageContainer;
    ImageView productImage;
    TextView myBonusText;

    TextView bonusPctText;
    TextView productNameText;
    TextView myBonusAmountText;
    TextView investCountText;


    public ProductViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;
        // Each lookup depends on the ota_product_bonus_item layout having a view with that id, or
        // the field stays null.
        imageContainer = (RelativeLayout) itemView.findViewById(R.id.imageContainer);
        productImage = (ImageView) itemView.findViewById(R.id.productImage);
        // The field named myBonusText is bound to the view with id bonusValueText.
        myBonusText = (TextView) itemView.findViewById(R.id.bonusValueText);

        bonusPctText = (TextView) itemView.findViewById(R.id.bonusPctText);
        productNameText = (TextView) itemView.findViewById(R.id.productNameText);
        investCountText = (TextView) itemView.findViewById(R.id.investCountText);
        myBonusAmountText = (TextView) itemView.findViewById(R.id.myBonusAmountText);
    }
}
