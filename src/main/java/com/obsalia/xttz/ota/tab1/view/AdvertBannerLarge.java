/*
 * Shows a tall promotional banner at full screen width and turns the item's numeric jump codes
 * into screen changes. The constructor builds nothing, and the first setData call runs initViews.
 * That inflates the shared banner layout, sizes the image at a 1080:600 ratio and attaches an
 * AdvertBannerLargeClickListener. The listener parses goPage and calls dispatchAction, which
 * either starts an activity or posts a topic through MessageNotifier. Its set of codes matches
 * AdvertBanner except that codes 56 and 57 are not handled here.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.R;
import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.home.response.DiscoveryItem;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicTrigger;
import com.obsalia.xttz.ota.friend.OTAFriend;
import com.obsalia.xttz.ota.game.fitkline.OTAFitKLine;
import com.obsalia.xttz.ota.game.grailguess.OTAGrailGuess;
import com.obsalia.xttz.ota.game.lever.OTALever;
import com.obsalia.xttz.ota.gameroom.OTAGameRoom;
import com.obsalia.xttz.ota.star.OTAStarPerson;
import com.obsalia.xttz.ota.tab2.OTAStockDetails;
import com.obsalia.xttz.ota.tab4.OTAMoneyRecord;
import com.obsalia.xttz.ota.tab4.OTATaskWall;
import com.obsalia.xttz.ota.tab4.Train.OTATrain;
import com.obsalia.xttz.ota.userinfo.OTAHisCircle;
import com.obsalia.xttz.ota.userinfo.OTAHisCom;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

public class AdvertBannerLarge extends LinearLayout{
	/**
	 * Kept for starting activities, both here and from the click listener.
	 */
	Context context;
	private ImageView bannerImage;
	/**
	 * Null until setData runs; the click listener reads it on every tap.
	 */
	DiscoveryItem advert;
	
	public AdvertBannerLarge(Context context) {
		super(context,null);
		this.context = context;
	}
	
	/**
	 * Reads advert to build the image URL, so it must only run after setData has assigned it.
	 */
	private void initViews(){
		setPadding(0, 0, 0, AppGlobal.getInstance().dp2px(10));
		setBackgroundColor(getResources().getColor(R.color.SC_White));
		LayoutInflater.from(context).inflate(R.layout.ota_bulletin_item_banner, this, true);
		bannerImage = (ImageView)findViewById(R.id.bulletinBanner_image);
		int width = AppGlobal.getInstance().getScreenWidth();
		// A 1080 px screen gives 600 px of height, and a 720 px screen gives 400 px; integer
		// division drops any fraction.
		int height = width * 600 / 1080;
		bannerImage.setLayoutParams(new LayoutParams(width,height));
		bannerImage.setOnClickListener(new AdvertBannerLargeClickListener(this));
		// The image address is the fixed image base path with the item's icon id appended.
		RequestHelper.getImageByFullPath("http://app.example/images"+advert.getIconId(), 0L, bannerImage, 0, 0);
	}

	/**
	 * 封装跳转到不同页面的动作
	 * @param goType
	 * @param gopage
	 */
	final void dispatchAction(int goType,String gopage){
		// Unknown codes, including 56 and 57, which AdvertBanner does handle, are ignored.
		switch(goType){
		case 22:
			//check if the data is valid 
			if(gopage!=null){
				// "A#B" becomes stockName A and stockCode B, and fewer than two parts start
				// nothing.
				String[] parms = gopage.split("\\#");
				if(parms.length>=2){
					Intent intent = new Intent(AppGlobal.getInstance().getContext(), OTAStockDetails.class);
					intent.putExtra("stockName", parms[0]);
					intent.putExtra("stockCode", parms[1]);
					context.startActivity(intent);
				}
			}
			break;
		case 30:
			ActivityNavigator.Instance().forwardActivity(context, OTATrain.class);
			break;
		case 31:
			ActivityNavigator.Instance().forwardActivity(context, OTALever.class);
			break;
		case 32:
			ActivityNavigator.Instance().forwardActivity(context, OTAGrailGuess.class);
			break;
		case 33:
			ActivityNavigator.Instance().forwardActivity(context, OTAFitKLine.class);
			break;
		case 40:
			// Codes 40 and 51 post a topic, leaving the navigation to observers registered with
			// MessageNotifier.
			postTopic(TopicTrigger.Forward_Me);
			break;	
		case 41:
			if(gopage!=null){
				String[] parms = gopage.split("\\#");
				// A non-numeric first part throws NumberFormatException, and the click listener's
				// catch absorbs it.
				ActivityNavigator.Instance().forwardActivity(context, OTAOtherPerson.class, "userId", Long.valueOf(parms[0]).longValue());
			}
			break;	
		case 42:
			//我的粉丝
			Intent myFri = new Intent(context,OTAFriend.class);
			myFri.putExtra("otherFriendFlag", 0);
			// Opens the current user's own list and ignores the payload.
			myFri.putExtra("userId", UserFacade.getUserId());
			context.startActivity(myFri);
			break;	

		case 45:
			ActivityNavigator.Instance().forwardActivity(context, OTATaskWall.class);
			break;	
		case 46:
			//收益记录
			ActivityNavigator.Instance().forwardActivity(context, OTAMoneyRecord.class);
			break;	
			
		case 51:
			//直播观看
			postTopic(TopicTrigger.Forward_Live);
			break;
		case 52:
			//比赛
			AppGlobal.getInstance().getActManager().forwardActivity(context, OTAGameRoom.class);
			break;
		case 50:
			//他人友友圈
			if(gopage!=null){
				Intent intent = new Intent(context,OTAHisCircle.class);
				String[] parms = gopage.split("\\#");
				// Needs "id#name": "12#Ann" passes userId 12 and userName Ann.
				if(parms.length>=2){
					intent.putExtra("userId", Long.valueOf(parms[0]));
					intent.putExtra("userName", parms[1]);
					context.startActivity(intent);
				}
			}
			break;
		case 53:
			//他人评论
			if(gopage!=null){
				String[] parms = gopage.split("\\#");
				Intent myCom = new Intent(context,OTAHisCom.class);
				myCom.putExtra("userId", Long.valueOf(parms[0]));
				myCom.putExtra("userName", parms[1]);
				context.startActivity(myCom);
			}
			break;
			
		case 55:
			//牛人
			AppGlobal.getInstance().getActManager().forwardActivity(context, OTAStarPerson.class);
			break;
		}
	}
	
	/**
	 * Delivers the trigger, wrapped in a TopicEvent, to every observer registered with
	 * MessageNotifier.
	 */
	private void postTopic(TopicTrigger trigger  ){
		TopicEvent topicEvent = new TopicEvent();
		topicEvent.setTriggerID(trigger);
		MessageNotifier.Instance().notifyTopicbserver(topicEvent);
	}
	
	/**
	 * The first call inflates the layout; later calls reuse it and load the new item's image.
	 */
	public void setData(DiscoveryItem data){
		advert = data;
		// A null bannerImage marks the first call, which is the only one that inflates the layout.
		if(bannerImage == null){
			initViews();
		}else{
			RequestHelper.getImageByFullPath("http://app.example/images"+advert.getIconId(), 0L, bannerImage, 0, 0);
		}
	}
}
