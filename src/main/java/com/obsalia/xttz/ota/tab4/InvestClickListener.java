/*
 * Click listener for the investment screen. A tap on invest_button sends an invest application
 * stamped with the current time, and InvestResultListener reports the outcome as a toast.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.net.ApiRequests;

import java.util.Calendar;

class InvestClickListener implements View.OnClickListener {

    /**
     * Read by InvestResultListener, which uses the screen as the Context for its toasts.
     */
    final OTAInvestmentType investType;

    InvestClickListener(OTAInvestmentType owner) {
        this.investType = owner;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view id other than invest_button do nothing.
        switch (v.getId()) {

            case R.id.invest_button:
                long time = Calendar.getInstance().getTimeInMillis();
                ApiRequests.applyInvest(time, new InvestResultListener(this));
                break;


        }
    }
}
