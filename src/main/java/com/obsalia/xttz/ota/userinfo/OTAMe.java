/*
 * Shows the user's own profile card with a pull-down refresh and a settings button in the title
 * bar. onContentReady finds the refresh view and the CVMe card. onResume asks the card to reload
 * user info each time the screen comes back. A header pull posts MeRefreshTask after a one-second
 * delay.
 */
package com.obsalia.xttz.ota.userinfo;

import android.os.Bundle;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;
import com.obsalia.xttz.view.user.CVMe;

public class OTAMe extends BaseActivity implements OnHeaderRefreshListener {
    PullToRefreshView refreshView;
    CVMe meCard;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mainView = getLayoutInflater().inflate(R.layout.ota_me, null);
        this.setContentLayoutView(mainView);
        this.setTitleAndButtonsWithBackground(this.getResources().getString(R.string.main_menu_me), new MeBackClickListener(this), 
                new MeSettingClickListener(this), R.drawable.ota_age_set_bg);
	}
    
    @Override
    protected void onResume() {
        // meCard is assigned only in onContentReady, so the check skips the reload if that has not
        // run yet.
        if(meCard != null) {
            meCard.refreshUserInfo();
        }
        
        super.onResume();
    }
	
    @Override
    protected void onContentReady(View rootView) {
        refreshView = (PullToRefreshView) rootView.findViewById(R.id.refreshView);
        refreshView.setOnHeaderRefreshListener(this);
        // Only the header refresh gets a listener here; null is passed for the footer.
        refreshView.setOnFooterRefreshListener(null);
        meCard = (CVMe) rootView.findViewById(R.id.meCardView);

        super.onContentReady(rootView);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view, int page, final int pageSize) {
        // The page and pageSize arguments are not used; the task only receives the activity.
        refreshView.postDelayed(new MeRefreshTask(this), 1000);
    }
}
