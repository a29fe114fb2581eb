/*
 * A white vertical panel that shows a fund's basic terms. initViews inflates its layout, binds
 * four text fields and a detail button, and wires the button. setData stores the response and
 * fills the fields. The response must be non-null, because setData calls its getters directly.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.product.response.ProductDetailResponse;
import com.obsalia.xttz.util.NumberFormatUtil;

public class CVCrowdfundingInfo extends LinearLayout {

    /**
     * Response from the latest setData call; null before the first call.
     */
    ProductDetailResponse data;

    /**
     * 上下文
     */
    Context context;

    /**
     * 详情布局
     */
    private LinearLayout detailLayout;

    /**
     * 基金规模
     */
    private TextView totalAmountText;

    /**
     * 操盘周期
     */
    private TextView periodText;

    /**
     * 保证比例
     */
    private TextView guaranteeText;

    /**
     * 分成比例
     */
    private TextView bonusShareText;

    public CVCrowdfundingInfo(Context paramContext) {
        this(paramContext, null);
    }

    public CVCrowdfundingInfo(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.context = paramContext;
        initViews();
        return;
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Attaching the inflated layout to this panel lets the findViewById calls below find its
        // children.
        LayoutInflater.from(this.context).inflate(R.layout.layout_crowdfunding_basic_info, this, true);
        this.totalAmountText = (TextView) findViewById(R.id.text_crowdfunding_basic_info_total_amount);
        this.periodText = (TextView) findViewById(R.id.text_crowdfunding_basic_info_investment_period);
        this.guaranteeText = (TextView) findViewById(R.id.text_crowdfunding_basic_info_lock_period);
        this.bonusShareText = (TextView) findViewById(R.id.text_crowdfunding_basic_info_bonus_percent);
        this.detailLayout = (LinearLayout) findViewById(R.id.layout_crowdfunding_basic_info_detail_button);

        // The detail area's click listener receives this view and is set once, at construction.
        this.detailLayout.setOnClickListener(new InfoHelpClickListener(this));
        return;
    }

    public void setData(ProductDetailResponse paramProductDetailResponse) {
        this.data = paramProductDetailResponse;
        // Only the total amount goes through NumberFormatUtil; period, guarantee and bonus share
        // reach setText exactly as the response returns them.
        this.totalAmountText.setText(NumberFormatUtil.formatNumberUnit(paramProductDetailResponse.getTotalAmount()));
        this.periodText.setText(paramProductDetailResponse.getPeriod());
        this.guaranteeText.setText(paramProductDetailResponse.getGuaranteePct());
        this.bonusShareText.setText(paramProductDetailResponse.getBonusSharePct());
        return;
    }

}
