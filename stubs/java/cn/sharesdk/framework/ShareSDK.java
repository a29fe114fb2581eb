// Stand-in for the sharing/sign-in SDK's entry point: hands out one Platform per name and keeps what
// was shared, per platform name, in getShared() (read by tests).
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareSDK {

	private static final Map<String, Platform> platforms = new HashMap<String, Platform>();
	private static final Map<String, List<Platform.ShareParams>> shared = new HashMap<String, List<Platform.ShareParams>>();

	public static void initSDK(Context context) {
	}

	public static Platform getPlatform(Context context, String name) {
		return getPlatform(name);
	}

	public static synchronized Platform getPlatform(String name) {
		Platform platform = platforms.get(name);
		if (platform == null) {
			if (Wechat.NAME.equals(name)) {
				platform = new Wechat();
			} else if (WechatMoments.NAME.equals(name)) {
				platform = new WechatMoments();
			} else if (QQ.NAME.equals(name)) {
				platform = new QQ();
			} else if (QZone.NAME.equals(name)) {
				platform = new QZone();
			} else if (SinaWeibo.NAME.equals(name)) {
				platform = new SinaWeibo();
			} else {
				return null;
			}
			platforms.put(name, platform);
		}
		return platform;
	}

	/** What was shared, by platform name, in order. */
	public static synchronized Map<String, List<Platform.ShareParams>> getShared() {
		return shared;
	}

	static synchronized void record(String name, Platform.ShareParams params) {
		List<Platform.ShareParams> list = shared.get(name);
		if (list == null) {
			list = new ArrayList<Platform.ShareParams>();
			shared.put(name, list);
		}
		list.add(params);
	}
}
