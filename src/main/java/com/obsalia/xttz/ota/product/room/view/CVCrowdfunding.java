/*
 * Square-image card that shows one crowdfunding product. It inflates its layout into itself, looks
 * up its child views once and registers a click listener. setData then fills the card from a
 * ProductListItem: colors, image, texts, a type icon and a progress bar sized by the share of the
 * total already invested. The item it keeps is read later by CrowdfundingItemClickListener, so a
 * tap does nothing until setData has run.
 */
package com.obsalia.xttz.ota.product.room.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.product.room.model.ProductListItem;

public class CVCrowdfunding extends RelativeLayout {

    /**
     * Kept for Glide and so the click listener can start an activity.
     */
    Context context;

    private RelativeLayout container;
    private ImageView productImage;
    private TextView bonusText;
    private TextView lastMonthBonusText;
    private TextView productNameText;
    private TextView nameText;
    private ImageView typeIcon;
    private TextView detailText;

    private ImageView progressBar;
    private TextView progressText;
    private TextView investCountText;

    /**
     * Null until setData succeeds; the click listener checks this before navigating.
     */
    ProductListItem product;

    public CVCrowdfunding(Context context) {
        this(context, null);
    }

    public CVCrowdfunding(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {

        // Passing true attaches the inflated layout to this view, so the findViewById calls below
        // search its children.
        LayoutInflater.from(context).inflate(R.layout.ota_product_room_item, this, true);

        container = (RelativeLayout) findViewById(R.id.imageContainer);

        // Makes the image container a square as wide as the screen.
        int width = AppGlobal.getInstance().getScreenWidth();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        container.setLayoutParams(params);

        // -- open crowdfunding detail activity -- //

        setOnClickListener(new CrowdfundingItemClickListener(this));

        productImage = (ImageView) findViewById(R.id.productImage);
        bonusText = (TextView) findViewById(R.id.bonusText);
        lastMonthBonusText = (TextView) findViewById(R.id.bonusValueText);
        productNameText = (TextView) findViewById(R.id.crowdfundingProductNameText);
        nameText = (TextView) findViewById(R.id.nameText);
        typeIcon = (ImageView) findViewById(R.id.typeIcon);
        detailText = (TextView) findViewById(R.id.detailText);

        progressBar = (ImageView) findViewById(R.id.progressBar);
        progressText = (TextView) findViewById(R.id.progressText);
        investCountText = (TextView) findViewById(R.id.crowdfundingInvestCountText);
    }

    public void setData(ProductListItem product) {
        // Ignores a null item. The container check only fails if the layout had no imageContainer
        // view, and in that case initViews would already have failed on that null.
        if (product == null || container == null) {
            return;
        }

        this.product = product;

        // Color.parseColor throws IllegalArgumentException if the stored color is not valid hex.
        setBackgroundColor(Color.parseColor("#" + product.getColor()));
        Glide.with(context).load(product.getImage()).into(productImage);

        bonusText.setText(product.getBonusText());
        lastMonthBonusText.setText(product.getLastMonthBonus());
        productNameText.setText(product.getProductName());
        nameText.setText(product.getName());

        // Picks the icon from the item type: 1 lend, 2 stockholder, any other value the fallback
        // icon.
        if (product.getType() == 1) {
            typeIcon.setImageResource(R.drawable.lend_icon);
        } else if (product.getType() == 2) {
            typeIcon.setImageResource(R.drawable.stockholder_icon);
        } else {
            typeIcon.setImageResource(R.drawable.other_icon);
        }

        detailText.setText(product.getDetail());

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        // Scales a 224dp track by the invested fraction. For example, with 30 already invested
        // plus 10 self-invested out of 200, the fraction is 0.2, so the bar is 0.2 times
        // dp2px(224) pixels wide. With a zero total, the double division gives Infinity or NaN,
        // which the int cast turns into Integer.MAX_VALUE or 0.
        params.width = (int) ((AppGlobal.getInstance().dp2px(224) * (product.getAlreadyInvest() + product.getSelfInvest()) / product.getTotalAmount()));
        progressBar.setLayoutParams(params);
        // Uses the same fraction as a percentage with two decimals, so 40 out of 200 shows 20.00;
        // the doubled % prints a literal percent sign.
        progressText.setText(String.format("投资进度 %.2f%%", 100.0 * (product.getAlreadyInvest() + product.getSelfInvest()) / product.getTotalAmount()));

        // Formats the invest count as an integer inside the fixed label text.
        investCountText.setText(String.format("已投资%d人", product.getInvestCount()));
    }
}
