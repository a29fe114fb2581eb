/*
 * A vertical panel that inflates the header layout, forces its root area into a square as wide as
 * the screen, and fills the cover image, texts and type icon from a ProductDetailResponse. The
 * constructor binds every child view through initViews, and setData then writes them. A null
 * response leaves all views unchanged. The background color and the cover image come from the
 * response, and Glide loads the image asynchronously.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.product.response.ProductDetailResponse;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.util.NumberFormatUtil;

public class CVCrowdfundingHeader extends LinearLayout {

    /**
     * Holds the last non-null response given to setData; a null call does not overwrite it.
     */
    ProductDetailResponse data;

    /**
     * 上下文
     */
    Context context;

    /**
     * 标题部分封面图层
     */
    private RelativeLayout headerLayout;

    /**
     * 标题部分封面图像
     */
    private ImageView coverImage;

    /**
     * 上月分红
     */
    private TextView lastMonthBonusText;

    /**
     * 分红说明文字
     */
    private TextView bonusText;

    /**
     * 基金名称
     */
    private TextView nameText;

    /**
     * 基金类型字样
     */
    private TextView styleText;

    /**
     * 基金类型图标
     */
    private ImageView typeIcon;

    /**
     * 基金描述
     */
    private TextView detailText;

    /**
     * 总跟投金额
     */
    private TextView totalAmountText;

    /**
     * 历史总分成
     */
    private TextView totalBonusText;

    /**
     * 历史总跟投人数
     */
    private TextView investCountText;

    public CVCrowdfundingHeader(Context paramContext) {
        this(paramContext, null);
    }

    public CVCrowdfundingHeader(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.context = paramContext;
        initViews();
        return;
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(this.context).inflate(R.layout.layout_crowdfunding_header, this, true);

        this.headerLayout = (RelativeLayout) findViewById(R.id.layout_crowdfunding_header_root);
        // Width and height both use the screen width, so on a 1080-pixel-wide screen the header
        // area becomes 1080 by 1080, whatever the XML says.
        int screenWidth = AppGlobal.getInstance().getScreenWidth();
        LayoutParams tmpParam = new LayoutParams(screenWidth, screenWidth);
        this.headerLayout.setLayoutParams(tmpParam);
        this.coverImage = (ImageView) findViewById(R.id.image_crowdfunding_header_background);
        this.bonusText = (TextView) findViewById(R.id.text_crowdfunding_header_bonus);
        this.lastMonthBonusText = (TextView) findViewById(R.id.text_crowdfunding_header_bonus_subtitle);
        this.nameText = (TextView) findViewById(R.id.text_crowdfunding_header_name);
        this.typeIcon = (ImageView) findViewById(R.id.image_crowdfunding_header_type);
        this.detailText = (TextView) findViewById(R.id.text_crowdfunding_header_detail);
        this.styleText = (TextView) findViewById(R.id.text_crowdfunding_header_style);
        this.totalAmountText = (TextView) findViewById(R.id.text_crowdfunding_header_body_total_number);
        this.totalBonusText = (TextView) findViewById(R.id.text_crowdfunding_header_body_bonus_number);
        this.investCountText = (TextView) findViewById(R.id.text_crowdfunding_header_body_number_number);
        return;
    }

    public void setData(ProductDetailResponse paramProductDetailResponse) {
        if (paramProductDetailResponse != null) {
            this.data = paramProductDetailResponse;
            // getColor must yield a string that parses after a "#"; Color.parseColor throws
            // IllegalArgumentException otherwise, which stops the rest of setData.
            int bg_color = Color.parseColor("#" + paramProductDetailResponse.getColor());
            setBackgroundColor(bg_color);
            // Glide ties the load to this context and sets coverImage when the image arrives, so
            // the method returns before the picture shows.
            com.bumptech.glide.Glide.with(this.context).load(paramProductDetailResponse.getImage()).into(this.coverImage);
            this.bonusText.setText(paramProductDetailResponse.getBonusText());
            this.lastMonthBonusText.setText(paramProductDetailResponse.getLastMonthBonus());
            this.lastMonthBonusText.setText(paramProductDetailResponse.getLastMonthBonus());
            this.nameText.setText(paramProductDetailResponse.getName());
            // A new listener holding this view is attached on every setData call and replaces the
            // previous one.
            this.nameText.setOnClickListener(new HeaderUserClickListener(this));
            // Types 1 and 2 each pick their own icon; any other value, including 0, falls back to
            // the third icon.
            if (paramProductDetailResponse.getType() == 1) {
                this.typeIcon.setImageResource(R.drawable.ic_ajp3);
            } else if (paramProductDetailResponse.getType() == 2) {
                this.typeIcon.setImageResource(R.drawable.ic_ajp1);
            } else {
                this.typeIcon.setImageResource(R.drawable.ic_ajp2);
            }
            this.detailText.setText(paramProductDetailResponse.getDetail());
            this.styleText.setText(paramProductDetailResponse.getStyle());
            // Both totals get a ￥ prefix in front of the number formatted by NumberFormatUtil.
            this.totalAmountText.setText("￥" + NumberFormatUtil.formatNumberUnit(paramProductDetailResponse.getTotalAmountAll()));
            this.totalBonusText.setText("￥" + NumberFormatUtil.formatNumberUnit(paramProductDetailResponse.getTotalBonusAll()));
            // Concatenating with an empty string turns the count into its decimal text; for
            // example, 128 becomes "128".
            this.investCountText.setText("" + paramProductDetailResponse.getInvestCountAll());
        }
        return;
    }

}
