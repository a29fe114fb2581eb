/*
 * Routes taps on the discovery panel's entry tiles to their screens, picking the destination from
 * the tapped view's id. It keeps the owning CVDiscoveryAcceleratorItem so it can reach its
 * context, and so it can redraw the circle badge after a tap. Some tiles first clear their flag in
 * MessageNotifier. The panel reads those flags when it redraws, so the tile's red dot or count
 * stays hidden afterwards.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.ota.circle.OTACircleHome;
import com.obsalia.xttz.ota.gameroom.OTAGameRoom;
import com.obsalia.xttz.ota.product.room.OTAProductRoom;
import com.obsalia.xttz.ota.ranks.OTARanks;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.ota.tab2.OTAFriendOperStockDynamic;
import com.obsalia.xttz.ota.tab4.OTATaskWall;
import com.obsalia.xttz.ota.tab4.Train.OTATrain;

class AcceleratorItemClickListener implements View.OnClickListener{
	/**
	 * The panel that created this listener, used both as the context for starting screens and to
	 * refresh its circle count after a tap.
	 */
	final CVDiscoveryAcceleratorItem owner;
	
	AcceleratorItemClickListener(CVDiscoveryAcceleratorItem owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		// A view id with no case below does nothing, so a new tile needs its own case here as well
		// as a listener set in the panel.
		switch(v.getId()){
		case R.id.accelerator_gameroom_layout:
			AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTAGameRoom.class);
			break;
		case R.id.accelerator_productroom_layout:
			AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTAProductRoom.class);
			break;
		case R.id.accelerator_circle_layout:
			// All four circle values are cleared before the refresh below, so
			// refreshCircleUnreadNum sees isShowCircleNum as false and hides the count badge right
			// away.
			MessageNotifier.Instance().setShowCircle(false);
			MessageNotifier.Instance().setShowCircleNum(false);
			MessageNotifier.Instance().setCircleNewMsgIconId(null);
			MessageNotifier.Instance().setCircleNewMsgCount(0);
			AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTACircleHome.class);
			owner.refreshCircleUnreadNum();
			break;
		case R.id.accelerator_train_layout:
			AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTATrain.class);
			break;
			
		case R.id.accelerator_task_layout:
			MessageNotifier.Instance().setShowTask(false);
			AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTATaskWall.class);
			break;
			
		case R.id.accelerator_ranks_layout:
			AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTARanks.class);
			break;
			
		case R.id.accelerator_starstock_layout:
			MessageNotifier.Instance().setShowStarStock(false);
			// This tile opens the help web view directly with a fixed page and title, instead of
			// going through the activity manager like the others.
			Intent intent = new Intent(owner.context,OTAHelpWebView.class);
			intent.putExtra("helpurl", "http://app.example/page/stocks/recommend.jsp");
			intent.putExtra("title", "牛人股");
			owner.context.startActivity(intent);
			break;
			
		case R.id.accelerator_myrss_layout:
			MessageNotifier.Instance().setShowMyRss(false);
			AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTAFriendOperStockDynamic.class);
			break;
		}
	}
}
