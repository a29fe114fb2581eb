/*
 * A white vertical panel that draws two horizontal bars scaled to the screen width, plus amount
 * texts, from a ProductDetailResponse. The shared bar covers self plus others' investment in a
 * partly transparent form of the product color. The self bar covers only the self investment, in
 * the opaque color. setData sets both widths, the three amounts and a message, then animates both
 * bars.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.product.response.ProductDetailResponse;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.util.NumberFormatUtil;

public class CVCrowdfundingProgress extends LinearLayout {

    /**
     * 上下文
     */
    private Context context;

    /**
     * 共同进度条图片
     */
    private ImageView investedBar;

    /**
     * 共同进度条背景图片
     */
    private ImageView investedBarBg;

    /**
     * 自己投资进度条图片
     */
    private ImageView selfBar;

    /**
     * 自己投资进度条背景图片
     */
    private ImageView selfBarBg;

    /**
     * 自己投金额显示
     */
    private TextView selfText;

    /**
     * 跟投已经投资金额
     */
    private TextView alreadyText;

    /**
     * 剩余可投金额
     */
    private TextView remainingText;

    /**
     * 消息显示
     */
    private TextView showMsgText;

    public CVCrowdfundingProgress(Context paramContext) {
        this(paramContext, null);
    }

    public CVCrowdfundingProgress(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.context = paramContext;
        initViews();
        return;
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        LayoutInflater.from(this.context).inflate(R.layout.layout_crowdfunding_progress, this, true);
        this.investedBar = (ImageView) findViewById(R.id.image_crowdfunding_progress_close_professional);
        this.selfBar = (ImageView) findViewById(R.id.image_crowdfunding_progress_self_close_professional);
        this.investedBarBg = (ImageView) findViewById(R.id.mr_image_crowdfunding_progress_self_close_professional);
        this.selfBarBg = (ImageView) findViewById(R.id.mr_image_crowdfunding_progress_self_close_professional_full);
        this.selfText = (TextView) findViewById(R.id.text_crowdfunding_progress_mine);
        this.alreadyText = (TextView) findViewById(R.id.text_crowdfunding_progress_cosigner_number);
        this.remainingText = (TextView) findViewById(R.id.text_crowdfunding_progress_remain_number);
        this.showMsgText = (TextView) findViewById(R.id.text_crowdfunding_progress_show_msg);
        return;
    }

    /**
     * 给投资进度条设置动画
     */
    private void setAnimationForView(ImageView paramImageView) {
        AnimationSet localAnimationSet = new AnimationSet(true);
        // x scales from 0 to 1 while y stays at 1. Pivot type 1 is RELATIVE_TO_SELF, with pivot x
        // 0 and pivot y 1, so the bar grows out of its left edge.
        ScaleAnimation localScaleAnimation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, 1, 0.0F, 1, 1.0F);
        // Each bar takes five seconds to reach full width, every time setData runs.
        localScaleAnimation.setDuration(5000L);
        localAnimationSet.addAnimation(localScaleAnimation);
        paramImageView.startAnimation(localAnimationSet);
    }

    public void setData(ProductDetailResponse paramProductDetailResponse) {
        // If getColor is six hex digits, the "90" prefix becomes the alpha byte of parseColor's
        // #AARRGGBB form, so these two views get a partly transparent version of the color used
        // below.
        int color = Color.parseColor("#90" + paramProductDetailResponse.getColor());
        this.investedBarBg.setBackgroundColor(color);
        this.investedBar.setBackgroundColor(color);

        RelativeLayout.LayoutParams investLayoutParams = (RelativeLayout.LayoutParams) this.investedBar.getLayoutParams();
        // Width is screen width × (self + already) / total. With a 1080-pixel screen, self 200,
        // already 300 and total 1000, that is 1080 × 500 / 1000 = 540 pixels. The total must be
        // nonzero.
        investLayoutParams.width = (int) (AppGlobal.getInstance().getScreenWidth()
                * (paramProductDetailResponse.getSelfInvest() + paramProductDetailResponse.getAlreadyInvest())
                / paramProductDetailResponse.getTotalAmount());
        this.investedBar.setLayoutParams(investLayoutParams);

        color = Color.parseColor("#" + paramProductDetailResponse.getColor());
        this.selfBarBg.setBackgroundColor(color);
        this.selfBar.setBackgroundColor(color);

        RelativeLayout.LayoutParams selfLayoutParams = (RelativeLayout.LayoutParams) this.selfBar.getLayoutParams();
        // The same scaling applied to self alone gives 1080 × 200 / 1000 = 216 pixels in that
        // example.
        selfLayoutParams.width = (int) (AppGlobal.getInstance().getScreenWidth() * paramProductDetailResponse.getSelfInvest()
                / paramProductDetailResponse.getTotalAmount());
        this.selfBar.setLayoutParams(selfLayoutParams);

        this.selfText.setText("￥" + NumberFormatUtil.formatNumberUnit(paramProductDetailResponse.getSelfInvest()));
        this.alreadyText.setText("￥" + NumberFormatUtil.formatNumberUnit(paramProductDetailResponse.getAlreadyInvest()));
        // Remaining is total minus already minus self: 1000 - 300 - 200 = 500 in the example
        // above.
        this.remainingText.setText("￥" + NumberFormatUtil.formatNumberUnit(paramProductDetailResponse.getTotalAmount() - paramProductDetailResponse.getAlreadyInvest() - paramProductDetailResponse.getSelfInvest()));
        this.showMsgText.setText(paramProductDetailResponse.getShowMsg());
        // The animations start after the new widths are set, so each bar scales from zero up to
        // its new width.
        setAnimationForView(this.investedBar);
        setAnimationForView(this.selfBar);
        return;
    }

}
