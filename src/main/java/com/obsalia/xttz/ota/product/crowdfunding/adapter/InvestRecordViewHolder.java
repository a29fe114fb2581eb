/*
 * Holds the four TextViews of one investment record row. They are looked up by id once in the
 * constructor, so binding makes no findViewById calls, and the package-private fields let
 * InvestRecordAdapter write them.
 */
package com.obsalia.xttz.ota.product.crowdfunding.adapter;

import android.view.View;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;

/**
 * 跟投记录显示Holder
 */
public class InvestRecordViewHolder extends ItemViewHolder {

    /**
     * 姓名显示
     */
    TextView nameText;

    /**
     * 时间显示
     */
    TextView timeText;

    /**
     * 份数显示
     */
    TextView investCountText;

    /**
     * 金额显示
     */
    TextView investAmountText;

    public InvestRecordViewHolder(View view) {
        super(view);
        // These ids must exist in item_crowdfunding_invest_record, which
        // CVCrowdfundingInvestRecord also inflates and reads by the same ids.
        nameText = (TextView) view.findViewById(R.id.text_crowdfunding_comment_item_name);
        timeText = (TextView) view.findViewById(R.id.text_crowdfunding_comment_item_time);
        investCountText = (TextView) view.findViewById(R.id.text_crowdfunding_invest_title_number);
        investAmountText = (TextView) view.findViewById(R.id.text_crowdfunding_record_item_amount);
        return;
    }

}
