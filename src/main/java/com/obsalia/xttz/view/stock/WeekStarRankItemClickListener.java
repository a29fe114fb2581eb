/*
 * Opens a profile for the tapped week star entry. It goes to the user's own page when the entry's
 * id equals the logged-in id, and otherwise to the other-person page with that id passed as
 * "userId".
 */
package com.obsalia.xttz.view.stock;

import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

class WeekStarRankItemClickListener implements AdapterView.OnItemClickListener{
    WeekStarRankItemClickListener(CVStockWeekStarRankList list){
        this.list = list;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        
        // A zero current id is ruled out first, so an entry whose id is also 0 still opens the
        // other-person page.
        if(0L != UserFacade.getUserId() && UserFacade.getUserId() == this.list.rankList.get(position).getUserId()){
            ActivityNavigator.Instance().forwardActivity(this.list.context, OTAMe.class);
        }else{
            ActivityNavigator.Instance().forwardActivity(list.context, OTAOtherPerson.class, "userId", this.list.rankList.get(position).getUserId());
        }
    }
    
    final CVStockWeekStarRankList list;

}
