/*
 * Opens a profile for the tapped dynamic entry. It goes to the user's own page when the entry's
 * user id equals the logged-in id, and otherwise to the other-person page with that id under the
 * "userId" extra.
 */
package com.obsalia.xttz.view.stock;

import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

class SubscriptionDynamicItemClickListener implements AdapterView.OnItemClickListener{
    SubscriptionDynamicItemClickListener(CVSubscriptionFriendOperStockDynamic dynamic){
        this.dynamic = dynamic;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        
        // A current id of zero never counts as a match. For example, a current id of 0 and an
        // entry id of 0 still open the other-person page.
        if(0L != UserFacade.getUserId() && UserFacade.getUserId() == this.dynamic.dynamicList.get(position).getUserId()){
            ActivityNavigator.Instance().forwardActivity(this.dynamic.context, OTAMe.class);
        }else{
            ActivityNavigator.Instance().forwardActivity(this.dynamic.context, OTAOtherPerson.class, "userId", this.dynamic.dynamicList.get(position).getUserId());
        }       
    }
    
    final CVSubscriptionFriendOperStockDynamic dynamic;
}
