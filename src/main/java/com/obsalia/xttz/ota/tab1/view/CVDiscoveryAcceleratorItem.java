/*
 * Builds the discovery page's panel of eight entry tiles, with red dots and a circle unread-count
 * badge driven by flags held in MessageNotifier. The constructor inflates the layout and gives
 * every tile one shared AcceleratorItemClickListener. When the panel is attached to a window, it
 * redraws from the current flags and registers as a topic observer. When it is detached, it
 * unregisters. While registered, the two topic triggers it handles re-read the flags. The click
 * listener clears flags and calls refreshCircleUnreadNum directly, so the badge updates without
 * waiting for a topic event.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicObserver;
import com.obsalia.xttz.notify.TopicTrigger;

/**
 * 发现页的面板项，封装了各功能入口
 */
public class CVDiscoveryAcceleratorItem extends LinearLayout implements TopicObserver{
	Context context;
	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * initViews assigns it to the tiles.
	 */
	private View.OnClickListener clickListener = new AcceleratorItemClickListener(this);
	
	private RelativeLayout myRssLayout,ranksLayout,starStockLayout,circleLayout,gameRoomLayout,productRoomLayout,trainLayout,taskLayout;
	private ImageView myRssDot,starStockDot,circleDot,taskDot,productDot;
	private TextView circleCountText;
	
	public CVDiscoveryAcceleratorItem(Context context){
		this(context,null);
	}
	
	public CVDiscoveryAcceleratorItem(Context context,AttributeSet attrs){
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	private void initViews(){
		setBackgroundColor(0xFFFFFFFF);
		// Vertical orientation is set before the layout is inflated into this view.
		super.setOrientation(LinearLayout.VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.ota_main_frame_tab1_accelerator_view, this, true);
		
		myRssLayout = (RelativeLayout)findViewById(R.id.accelerator_myrss_layout);
		ranksLayout = (RelativeLayout)findViewById(R.id.accelerator_ranks_layout);
		starStockLayout = (RelativeLayout)findViewById(R.id.accelerator_starstock_layout);
		gameRoomLayout = (RelativeLayout)findViewById(R.id.accelerator_gameroom_layout);
		productRoomLayout = (RelativeLayout)findViewById(R.id.accelerator_productroom_layout);
		circleLayout = (RelativeLayout)findViewById(R.id.accelerator_circle_layout);
		trainLayout = (RelativeLayout)findViewById(R.id.accelerator_train_layout);
		taskLayout = (RelativeLayout)findViewById(R.id.accelerator_task_layout);
		
		myRssDot = (ImageView)findViewById(R.id.accelerator_myrss_dott);
		starStockDot = (ImageView)findViewById(R.id.accelerator_starstock_dot);
		circleDot = (ImageView)findViewById(R.id.accelerator_circle_dot);
		circleCountText = (TextView)findViewById(R.id.accelerator_circlecount_dot);
		taskDot = (ImageView)findViewById(R.id.accelerator_task_dot);
		
		productDot = (ImageView)findViewById(R.id.accelerator_productroom_dot);
		
		myRssLayout.setOnClickListener(clickListener);
		ranksLayout.setOnClickListener(clickListener);
		starStockLayout.setOnClickListener(clickListener);
		gameRoomLayout.setOnClickListener(clickListener);
		productRoomLayout.setOnClickListener(clickListener);
		circleLayout.setOnClickListener(clickListener);
		trainLayout.setOnClickListener(clickListener);
		taskLayout.setOnClickListener(clickListener);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Redrawing before registering shows any changes made while the panel was detached, since
		// events sent during that time never reached it.
		refreshCircleUnreadNum();
		refreshRedPotStatus();
		//注册友友圈的未读回复信息到消息总线
		MessageNotifier.Instance().registerTopicObserver(this);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Matches the registration in onAttachedToWindow, so topic events stop reaching the panel
		// after it leaves the window.
		MessageNotifier.Instance().removeTopicObserver(this);
	}
	
	@Override
	public void onTopicTrigger(TopicEvent topicEvent) {
		// Only these two triggers change the panel; all other topics are ignored.
		if(topicEvent.getTriggerID()== TopicTrigger.Circle_New_Msg_Count){
			refreshCircleUnreadNum();
		}else if(topicEvent.getTriggerID()== TopicTrigger.New_Message_Notify){
			refreshRedPotStatus();
		}
	}

	public void refreshCircleUnreadNum(){
		//truely refresh circle unread count msg
		if(MessageNotifier.Instance().isShowCircleNum()){
			if(MessageNotifier.Instance().getCircleNewMsgCount()>0){
				//第一条不管多长，宽度都是20dp，之后每增加一个字符多增加14dp
				String iconID = ""+MessageNotifier.Instance().getCircleNewMsgCount();
				ViewGroup.LayoutParams layoutParams = circleCountText.getLayoutParams();
				// For example, a count of 7 gives 20dp, a count of 42 gives 34dp, and a count of
				// 123 gives 48dp.
				layoutParams.width = AppGlobal.getInstance().dp2px(20+(iconID.length()-1)*14);
				circleCountText.setLayoutParams(layoutParams);
				circleCountText.setText(iconID);
				circleCountText.setVisibility(View.VISIBLE);
			}else{
				// INVISIBLE rather than GONE keeps the badge's space, so the tile layout does not
				// shift.
				circleCountText.setVisibility(View.INVISIBLE);
			}
		}else{
			circleCountText.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Each dot simply mirrors its MessageNotifier flag, so it only changes when this runs: on
	 * attach or on a New_Message_Notify topic.
	 */
	public void refreshRedPotStatus(){
		if(myRssDot!=null){
			if(MessageNotifier.Instance().isShowMyRss()){
				myRssDot.setVisibility(View.VISIBLE);
			}else{
				myRssDot.setVisibility(View.INVISIBLE);
			}
		}
		if(starStockDot!=null){
			if(MessageNotifier.Instance().isShowStarStock()){
				starStockDot.setVisibility(View.VISIBLE);
			}else{
				starStockDot.setVisibility(View.INVISIBLE);
			}
		}
		
		if(circleDot!=null&&circleCountText!=null){
		 if(MessageNotifier.Instance().isShowCircle()){
		 	circleDot.setVisibility(View.VISIBLE);
		 }else{
		 	circleDot.setVisibility(View.INVISIBLE);
		 }
		}
		
		if(taskDot!=null){
			if(MessageNotifier.Instance().isShowTask()){
				taskDot.setVisibility(View.VISIBLE);
			}else{
				taskDot.setVisibility(View.INVISIBLE);
			}
		}
		if(productDot!=null){
			if(MessageNotifier.Instance().isShowProduct()){
				productDot.setVisibility(View.VISIBLE);
			}else{
				productDot.setVisibility(View.INVISIBLE);
			}
		}
	}
}
