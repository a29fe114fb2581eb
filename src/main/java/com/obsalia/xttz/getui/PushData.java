/*
 * Holds the fields of one push payload in a shared static instance and turns them into an Intent
 * for the screen the push points to. PushReceiver calls setData with the raw JSON, which swaps in
 * a freshly parsed object. It then calls getForwardIntent to build the target Intent.
 * ForwardHandler calls initData on the shared instance just before it starts that Intent. Every
 * caller reaches the instance through the static accessors, so they all share the same state.
 */
package com.obsalia.xttz.getui;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.forward.LiveInfo;
import com.obsalia.xttz.forward.LiveVideoInfo;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.ota.product.crowdfunding.OTACrowdfundingDetail;
import com.obsalia.xttz.ota.product.room.OTAProductRoom;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.ota.tab2.OTAFriendOperStockDynamic;
import com.obsalia.xttz.ota.userinfo.OTAMyMsg;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;

public class PushData {
	private String msg = null;
	private String name = null;
	private String detail = null;
	private String url = null;
	private String title;
	private String videoUrl = null;
	private String image = null;
	private int type = 0;
	private int showType = 0;
	private int videoType = 0;
	private int id;//点击的id  （1，2，3.。）
	private long userId = 0;

	private static PushData sInstance = null;

	private PushData() {
		// guard this constructor.
	}

	/**
	 * Unlike instance(), this never creates the object and returns null until instance(),
	 * setInstance or setData has stored one.
	 */
	public static PushData getInstance() {
		return sInstance;
	}

	/**
	 * Synchronized lazy creation, so concurrent first calls share one object.
	 */
	public synchronized static PushData instance() {
		if (sInstance == null) {
			sInstance = new PushData();
		}

		return sInstance;
	}

	public static void setInstance(PushData instance) {
		PushData.sInstance = instance;
	}

	public String getDetail() {
		return detail;
	}
	
	/**
	 * Reads the shared sInstance rather than this object and maps type to an Intent: 0 and 1 give
	 * null; 2 and 6 open the help web view; 3, 4 and 5 open their screens; 7 opens one of two
	 * product screens; any other value gives null and is logged.
	 */
	public Intent getForwardIntent(Context ctx) {
		Intent intent = null;
		if (sInstance.getType() == 0) {
		} else if (sInstance.getType() == 1) {// 无需跳转
			HeartBeatLog.output("不需要做处理");
		} else if (sInstance.getType() == 2) {
			intent = new Intent(ctx, OTAHelpWebView.class);

			// For type 2, the showType picks the extras. Value 1 attaches a LiveVideoInfo under
			// "groupInfo", values 2 to 4 attach a LiveInfo under "liveInfo", and any other value
			// gets no extras.
			if (sInstance.getShowType() == 1) {
				LiveVideoInfo liveInfo = new LiveVideoInfo();
				liveInfo.setName(sInstance.getName());
				liveInfo.setImage(sInstance.getImage());
				liveInfo.setVideoType(sInstance.getVideoType());
				liveInfo.setUrl(sInstance.getVideoUrl());

				intent.putExtra("helpurl", sInstance.getUrl());
				intent.putExtra("title", sInstance.getName());
				intent.putExtra("groupInfo", liveInfo);
			} else if (sInstance.getShowType() == 2
					|| sInstance.getShowType() == 3
					|| sInstance.getShowType() == 4) {
				// Here the title extra still comes from name, while the LiveInfo takes detail in
				// place of name.
				LiveInfo liveInfo = new LiveInfo();
				liveInfo.setDetail(sInstance.getDetail());
				liveInfo.setImage(sInstance.getImage());
				liveInfo.setUrl(sInstance.getVideoUrl());
				liveInfo.setVideoType(sInstance.getVideoType());

				intent.putExtra("helpurl", sInstance.getUrl());
				intent.putExtra("title", sInstance.getName());
				intent.putExtra("liveInfo", liveInfo);
			} else {
				HeartBeatLog
						.output("Exception: other show type:" + sInstance.getShowType());
			}
		} else if (sInstance.getType() == 3) {
			// Clearing this flag and the system-message flag for type 5 turns off the matching
			// red-dot condition in OTAMainMenu.refreshRedDots.
			MessageNotifier.Instance().setShowMyRss(false);
			intent = new Intent(ctx, OTAFriendOperStockDynamic.class);
		} else if (sInstance.getType() == 4) {
			intent = new Intent(ctx , OTAOtherPerson.class);
			intent.putExtra("userId" , sInstance.getUserId());
		} else if (sInstance.getType() == 5) {
			MessageNotifier.Instance().setShowSystemMessage(false);
			intent = new Intent(ctx, OTAMyMsg.class);
		} else if (sInstance.getType() == 6) {
			intent = new Intent(ctx, OTAHelpWebView.class);
			intent.putExtra("helpurl", sInstance.getUrl());
			intent.putExtra("title", sInstance.getTitle());
		} else if (sInstance.getType() == 7) {
			// Only id 1 goes to the crowdfunding detail, so its product_id extra is always 1;
			// every other id opens the product room without extras.
			if(sInstance.getId() == 1){
			    intent = new Intent(ctx, OTACrowdfundingDetail.class);
			    intent.putExtra("product_id", sInstance.getId());
			} else {
			    intent = new Intent(ctx, OTAProductRoom.class);
			}
		} else {
			intent = null;
			HeartBeatLog.output("Exception:other type:" + sInstance.getType());
		}
		return intent;
	}

	public int getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getMsg() {
		return msg;
	}

	public String getName() {
		return name;
	}

	public int getShowType() {
		return showType;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public long getUserId() {
		return userId;
	}

	public int getVideoType() {
		return videoType;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	/**
	 * Resets every field except id and title, which keep their previous values.
	 */
	public void initData() {
		this.type = 0;
		this.msg = null;
		this.name = null;
		this.detail = null;
		this.url = null;
		this.videoUrl = null;
		this.image = null;
		this.showType = 0;
		this.videoType = 0;
		this.userId = 0;
	}

	public void setData(String data) {

		// The reset applies to the object being replaced; the parse then builds a new PushData
		// through fastjson and makes it the shared instance.
		initData();

		sInstance = JSON.parseObject(data, PushData.class);
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setVideoType(int videoType) {
		this.videoType = videoType;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

}
