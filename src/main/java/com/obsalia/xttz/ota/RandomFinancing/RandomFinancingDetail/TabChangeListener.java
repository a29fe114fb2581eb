/*
 * On a tab tap, jumps the scroll layout to that screen and loads its page, leaving currentPage
 * unchanged.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingDetail;

import com.obsalia.xttz.view.ItemChangeListener;

class TabChangeListener implements ItemChangeListener
{
    final OTARandomFinancingDetail activity;
    TabChangeListener(OTARandomFinancingDetail act){
        activity = act;
    }

    @Override
    public void onItemChange(int index) {
        activity.scrollLayout.setToScreen(index);
        activity.showPage(index);
    }
}
