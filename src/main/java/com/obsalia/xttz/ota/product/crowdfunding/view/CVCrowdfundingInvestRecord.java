/*
 * A white vertical panel that lists follow-investment records. initViews inflates its layout,
 * binds the count text, the "more" area and the row container, and sets the more area's listener.
 * setData writes the record count and then rebuilds one inflated row per record, clearing old rows
 * first so repeated calls replace the list rather than append to it.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.product.response.ProductDetailResponse;
import com.obsalia.xttz.ota.product.crowdfunding.model.InvestRecord;
import com.obsalia.xttz.util.NumberFormatUtil;
import com.obsalia.xttz.util.TimeFormatUtils;

import java.util.ArrayList;

public class CVCrowdfundingInvestRecord extends LinearLayout {

    /**
     * Holds the response from the latest setData call; null before the first call.
     */
    ProductDetailResponse data;

    /**
     * 上下文
     */
    Context context;

    /**
     * 跟投显示计数
     */
    private TextView countText;

    /**
     * 更多显示布局
     */
    private LinearLayout moreLayout;

    /**
     * 更多文字显示
     */
    private TextView moreText;

    /**
     * 跟投列表布局
     */
    private LinearLayout recordContainer;

    public CVCrowdfundingInvestRecord(Context paramContext) {
        this(paramContext, null);
    }

    public CVCrowdfundingInvestRecord(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.context = paramContext;
        initViews();
        return;
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        LayoutInflater.from(this.context).inflate(R.layout.layout_crowdfunding_invest_list, this, true);

        this.countText = (TextView) findViewById(R.id.text_crowdfunding_invest_title_number);
        this.moreLayout = (LinearLayout) findViewById(R.id.layout_crowdfunding_invest_more);
        this.moreText = (TextView) findViewById(R.id.text_crowdfunding_invest_more);
        // The listener is given this view and is registered once, here.
        this.moreLayout.setOnClickListener(new InvestRecordClickListener(this));
        this.recordContainer = (LinearLayout) findViewById(R.id.layout_crowdfunding_invest_records_container);
        return;
    }

    /**
     * 显示跟投人数和跟投记录列表
     */
    public void setData(ProductDetailResponse paramProductDetailResponse) {
        this.data = paramProductDetailResponse;
        // For example, a record count of 12 displays "跟投12人".
        this.countText.setText(String.format("跟投%d人", paramProductDetailResponse.getInvestRecordCount()));
        this.recordContainer.removeAllViews();
        // The list must be non-null. An empty list leaves the container with no rows and no
        // placeholder, unlike the comment panel.
        ArrayList<InvestRecord> investRecords = paramProductDetailResponse.getInvestRecord();
        for (int i = 0; i < investRecords.size(); i++) {
            InvestRecord localInvestRecord = investRecords.get(i);
            // Uses the same row layout and view ids as InvestRecordViewHolder, so any change to
            // that layout must suit both. With a null parent, addView applies the container's
            // default layout params.
            View recordItemView = LayoutInflater.from(this.context).inflate(R.layout.item_crowdfunding_invest_record, null);
            TextView nameText = (TextView) recordItemView.findViewById(R.id.text_crowdfunding_comment_item_name);
            TextView timeText = (TextView) recordItemView.findViewById(R.id.text_crowdfunding_comment_item_time);
            TextView investCountText = (TextView) recordItemView.findViewById(R.id.text_crowdfunding_invest_title_number);
            TextView investAmountText = (TextView) recordItemView.findViewById(R.id.text_crowdfunding_record_item_amount);

            nameText.setText(localInvestRecord.getName());
            // The time is rendered through TimeFormatUtils with the same year年month月day日
            // hour:minute pattern the adapter uses.
            timeText.setText(TimeFormatUtils.transferLongToDate("yyyy年MM月dd日 HH:mm", localInvestRecord.getTime()));
            // An invest count of 3 shows "认购3份"; the amount gets a ￥ prefix after unit formatting.
            investCountText.setText(String.format("认购%d份", localInvestRecord.getInvestCount()));
            investAmountText.setText(String.format("￥%s", NumberFormatUtil.formatNumberUnit(localInvestRecord.getInvestAmount())));

            this.recordContainer.addView(recordItemView);
        }
        return;
    }
}
