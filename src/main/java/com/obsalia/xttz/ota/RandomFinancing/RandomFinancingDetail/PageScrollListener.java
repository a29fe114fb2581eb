/*
 * Keeps the tab bar in step with swipes in the scroll layout, and loads a page when a swipe
 * settles on a new one.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingDetail;

import com.obsalia.xttz.view.ScrollListener;

class PageScrollListener implements ScrollListener
{
    final OTARandomFinancingDetail activity;
    PageScrollListener(OTARandomFinancingDetail act)
    {
        activity = act;
    }

    @Override
    public void onScrollEnd(int curScreen)
    {
        activity.tabBar.setCurItem(curScreen);
        // Skips the reload when the swipe ends on the page already shown.
        if(activity.currentPage != curScreen)
        {
            activity.currentPage = curScreen;
            activity.showPage(curScreen);
        }

    }

    @Override
    public void onScrollStatus(int windowLeft)
    {
        // Integer division scales the offset for the tab bar: with two titles, 720 becomes 360.
        activity.tabBar.setCurMoveX(windowLeft / activity.tabTitles.length);
    }
}
