/*
 * A white vertical panel that inflates the run-status layout and, once setData receives a product
 * detail, sizes two overlapping progress bars as fractions of the screen width. It fills the
 * invest, message and bonus texts and hands the net value list and color to the embedded chart. It
 * then plays a grow animation on both bars. The detail and context are kept in package-visible
 * fields so the trader-detail click listener can read them at click time, which means setData must
 * run before that row is clicked.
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

public class CVCrowdfundingRunStatus extends LinearLayout{
    ProductDetailResponse data;
    Context context;
    private ImageView lightProgressBar;  //浅色进度条
    private ImageView darkProgressBar;  //深色进度条
    private ImageView lightProgressBarFill;
    private ImageView darkProgressBarFill;
    private TextView alreadyInvestText;  //已投资金额
    private TextView showMsgText;
    private TextView selfInvestText;
    private TextView bonusPctText;
    private TextView bonusAmountText;
    private CVProductNetValue netValueView; //产品净值曲线View
    private LinearLayout detailLayout;

    public CVCrowdfundingRunStatus(Context context) {
        this(context, null);
    }

    public CVCrowdfundingRunStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // which is why findViewById on this finds them.
        LayoutInflater.from(context).inflate(R.layout.crowdfunding_run_status, this, true);
        lightProgressBar = (ImageView)findViewById(R.id.light_progress_value);
        darkProgressBar = (ImageView)findViewById(R.id.dark_progress_value);
        lightProgressBarFill = (ImageView)findViewById(R.id.light_progress_fill);
        darkProgressBarFill = (ImageView)findViewById(R.id.dark_progress_fill);
        selfInvestText = (TextView)findViewById(R.id.text_self_invest);
        alreadyInvestText = (TextView)findViewById(R.id.text_already_invest);
        showMsgText = (TextView)findViewById(R.id.text_show_msg);
        bonusPctText = (TextView)findViewById(R.id.text_bonus_pct);
        bonusAmountText = (TextView)findViewById(R.id.text_bonus_amount);
        netValueView = (CVProductNetValue)findViewById(R.id.net_value_chartview);
        detailLayout = (LinearLayout)findViewById(R.id.ll_trader_detail);
        detailLayout.setOnClickListener(new TraderRecordClickListener(this));
    }

    /**
     * Scales only the x axis from 0 to 1 around a pivot at the view's left edge and bottom, so
     * each bar appears to grow rightward to its final width over five seconds.
     */
    private void setAnimationForView(ImageView view) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.0f, ScaleAnimation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(5000);
        animationSet.addAnimation(animation);
        view.startAnimation(animationSet);
    }

    public void setData(ProductDetailResponse data) {
        this.data = data;
        // Color.parseColor reads eight hex digits as AARRGGBB, so prefixing an alpha byte to the
        // product color gives the same hue, partly transparent, for the light bar. The product
        // color must therefore be six hex digits, or parseColor throws.
        int lightColor = Color.parseColor("#90" + data.getColor());
        lightProgressBarFill.setBackgroundColor(lightColor);
        lightProgressBar.setBackgroundColor(lightColor);
        // The cast requires the bar's parent in the layout to be a RelativeLayout, or a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)lightProgressBar.getLayoutParams();
        // The light bar covers self plus already-invested as a share of the total. For example,
        // with a screen of 1080 px, self 20, already 40 and total 200, the width is 1080 * 60 /
        // 200 = 324 px, while the dark bar below gets 1080 * 20 / 200 = 108 px.
        layoutParams.width = (int)(AppGlobal.getInstance().getScreenWidth() *
                (data.getSelfInvest() + data.getAlreadyInvest()) / data.getTotalAmount());
        lightProgressBar.setLayoutParams(layoutParams);
        int darkColor = Color.parseColor("#" + data.getColor());
        darkProgressBarFill.setBackgroundColor(darkColor);
        darkProgressBar.setBackgroundColor(darkColor);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams)darkProgressBar.getLayoutParams();
        layoutParams1.width = (int)(AppGlobal.getInstance().getScreenWidth() *
                data.getSelfInvest() / data.getTotalAmount());
        darkProgressBar.setLayoutParams(layoutParams1);
        // Both invest amounts get a ￥ prefix; the bonus amount below is formatted the same way but
        // without the prefix.
        selfInvestText.setText("￥" + NumberFormatUtil.formatNumberUnit(data.getSelfInvest()));
        alreadyInvestText.setText("￥" + NumberFormatUtil.formatNumberUnit(data.getAlreadyInvest()));
        showMsgText.setText(data.getShowMsg());
        bonusPctText.setText(data.getBonusPct());
        bonusAmountText.setText(NumberFormatUtil.formatNumberUnit(data.getBonusAmount()));
        netValueView.setData(data.getNetvalueList(), data.getColor());
        // The animations start only after both widths are set, so each bar grows to its new size.
        setAnimationForView(lightProgressBar);
        setAnimationForView(darkProgressBar);
    }
}
