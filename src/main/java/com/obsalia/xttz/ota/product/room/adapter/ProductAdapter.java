/*
 * Shows the user's bonus-earning products as a list of full-width cards, each with a square image
 * area that links to that product's order detail. setData stores the list and asks for a full
 * rebind. The base adapter then calls onCreateMyViewHolder to inflate a card and
 * onBindMyViewHolder to fill it from the ProductBonusInfo at that position. The item count comes
 * from the same stored list.
 */
package com.obsalia.xttz.ota.product.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.product.room.model.ProductBonusInfo;
import com.obsalia.xttz.util.NumberFormatUtil;
import com.obsalia.xttz.view.ItemViewHolder;
import com.obsalia.xttz.view.BaseHeaderAdapter;

import java.util.List;

public class ProductAdapter extends BaseHeaderAdapter<ItemViewHolder> {

    /**
     * Stays null until setData is called, so getMyItemCount reports zero items before any data
     * arrives.
     */
    private List<ProductBonusInfo> products = null;
    /**
     * Header view passed to the two-argument constructor; nothing else in this class reads it.
     */
    private View rootView;
    Context context;

    public ProductAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public ProductAdapter(Context context, View view) {
        super(context, view);
        this.context = context;
        rootView = view;
    }

    @Override
    public int getMyItemCount() {
        return (products == null) ? 0 : products.size();
    }

    @Override
    public void onBindMyViewHolder(ItemViewHolder itemHolder, int pos) {

        // The cast holds for holders made by onCreateMyViewHolder, which always builds a
        // ProductViewHolder.
        ProductViewHolder holder = (ProductViewHolder) itemHolder;
        ProductBonusInfo info = products.get(pos);

        // The color is stored without its leading '#', so "FF8800" becomes "#FF8800";
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        holder.itemView.setBackgroundColor(Color.parseColor("#" + info.getColor()));
        // A new listener is attached on every bind, so a recycled card opens the product it
        // currently shows.
        holder.itemView.setOnClickListener(new ProductItemClickListener(this, info));

        // Gives the image container equal width and height, both set to the screen width, so each
        // image area is square.
        int width = AppGlobal.getInstance().getScreenWidth();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        holder.imageContainer.setLayoutParams(params);

        Glide.with(context).load(info.getImage()).into(holder.productImage);

        holder.myBonusText.setText(NumberFormatUtil.formatThousandsAry(info.getMyBonus()) + "元");
        holder.bonusPctText.setText(info.getMyBonusPct());
        holder.productNameText.setText(info.getProductName());
        // Concatenation turns the int count into text, for example 3 becomes "3".
        holder.investCountText.setText((info.getMyInvestCount()) + "");
        holder.myBonusAmountText.setText(NumberFormatUtil.formatThousandsAry(info.getMyBonusAmount()) + "元");
    }

    @Override
    public ItemViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ota_product_bonus_item, viewGroup, false);
        ProductViewHolder holder = new ProductViewHolder(itemView);
        return holder;
    }

    /**
     * Keeps the caller's list by reference and redraws everything; passing null empties the list.
     */
    public void setData(List<ProductBonusInfo> products) {
        this.products = products;
        notifyDataSetChanged();
    }
}
