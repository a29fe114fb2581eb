/*
 * Routes clicks on the OTARanks screen to a ranking screen: the clicked view's id selects one of
 * seven activity classes, and the app's activity manager forwards to it with OTARanks as the
 * origin. An id with no matching case falls to the default branch, and nothing happens.
 */
package com.obsalia.xttz.ota.ranks;

import android.view.View;

class RanksTabClickListener implements View.OnClickListener {
    final OTARanks activity;

    RanksTabClickListener(OTARanks otaranks) {
        this.activity = otaranks;
    }

    @Override
    public void onClick(View view) {
        // Each case compares against a fixed integer id, so these values must equal the ids of the
        // views given this listener; a view whose id matches no case is ignored without any error.
        switch (view.getId()) {
        default:
            break;

        case 2131362536:
            activity.app.getActManager().forwardActivity(activity, com.obsalia.xttz.ota.star.OTAStarPerson.class);
            break;

        case 2131362537:
            activity.app.getActManager().forwardActivity(activity, com.obsalia.xttz.ota.ranks.OTATotalNetValueList.class);
            break;

        case 2131362538:
            activity.app.getActManager().forwardActivity(activity, com.obsalia.xttz.ota.ranks.OTAMonthNetValueList.class);
            break;

        case 2131362539:
            activity.app.getActManager().forwardActivity(activity, com.obsalia.xttz.ota.ranks.OTAWeekNetValueList.class);
            break;

        case 2131362540:
            activity.app.getActManager().forwardActivity(activity, com.obsalia.xttz.ota.ranks.OTAPopularityList.class);
            break;

        case 2131362541:
            activity.app.getActManager().forwardActivity(activity, com.obsalia.xttz.ota.ranks.OTAMoneyList.class);
            break;

        case 2131362543:
            activity.app.getActManager().forwardActivity(activity, com.obsalia.xttz.ota.ranks.OTAStockFriendRankList.class);
            break;
        }
    }
}
