package com.obsalia.xttz.ota.ranks;

import android.view.View;

import com.obsalia.xttz.R;

/**
 * Opens the rank screen that matches the tapped tab's view id.
 */
class RanksTabClickListener implements View.OnClickListener {
    final OTARanks activity;

    RanksTabClickListener(OTARanks otaranks) {
        this.activity = otaranks;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        // Ids not listed land here and the tap does nothing.
        default:
            break;

        case R.id.cv_week_star_button:
            // The only tab that opens a screen outside the ranks package.
            activity.app.getActManager().forwardActivity(activity, com.obsalia.xttz.ota.star.OTAStarPerson.class);
            break;

        case R.id.cv_total_netvalue_button:
            activity.app.getActManager().forwardActivity(activity, com.obsalia.xttz.ota.ranks.OTATotalNetValueList.class);
            break;

        case R.id.cv_month_netvalue_button:
            activity.app.getActManager().forwardActivity(activity, com.obsalia.xttz.ota.ranks.OTAMonthNetValueList.class);
            break;

        case R.id.cv_week_netvalue_button:
            activity.app.getActManager().forwardActivity(activity, com.obsalia.xttz.ota.ranks.OTAWeekNetValueList.class);
            break;

        case R.id.cv_popularity_rank_button:
            activity.app.getActManager().forwardActivity(activity, com.obsalia.xttz.ota.ranks.OTAPopularityList.class);
            break;

        case R.id.cv_money_rank_button:
            activity.app.getActManager().forwardActivity(activity, com.obsalia.xttz.ota.ranks.OTAMoneyList.class);
            break;

        case R.id.cv_stock_friend_button:
            activity.app.getActManager().forwardActivity(activity, com.obsalia.xttz.ota.ranks.OTAStockFriendRankList.class);
            break;
        }
    }
}
