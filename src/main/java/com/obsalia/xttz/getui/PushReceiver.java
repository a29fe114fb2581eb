/*
 * Handles broadcasts from the push service, branching on the integer "action" extra. For a data
 * payload it stores the decoded JSON in PushData. A logged-in user is then sent to the screen that
 * data names, after a short delay; a user without a name gets the splash screen. For a client-id
 * broadcast it saves the id against the current user in preferences.
 */
package com.obsalia.xttz.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.util.PreferenceStore;
import com.obsalia.xttz.ota.OTASplash;

public class PushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		android.os.Bundle bundle = intent.getExtras();
		Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));

		switch (bundle.getInt("action")) {
		case 10001:
			// 获取透传数据
			byte[] payload = bundle.getByteArray("payload");

			if (payload != null) {
				// Decodes with the platform default charset.
				String data = new String(payload);

				HeartBeatLog.output("MSG DATA:" + data);

				// This must run before getForwardIntent, which reads the freshly parsed shared
				// instance.
				PushData.instance().setData(data);

				if (UserFacade.getUserName() != null) {
					if (context != null) {
						Intent intent2 = PushData.instance().getForwardIntent(context);
						if (intent2 != null) {
							// Message 500 is the only value ForwardHandler acts on. It arrives
							// after 500 ms on the main looper, and a null Intent (types 0, 1 or
							// unknown) schedules nothing.
							new ForwardHandler(this, Looper.getMainLooper(), intent2, context).sendEmptyMessageDelayed(500, 500);
						}
					}
				} else {
					// With no user name the splash screen starts its own login routing, and the
					// push target is not opened.
					Intent loginView = new Intent(context, OTASplash.class);
					loginView.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(loginView);
				}

			}
			break;

		case 10002:
			// 获取ClientID(CID)
			String cid = bundle.getString("clientid");

			HeartBeatLog.output("个推 ClientId:" + cid);

			PreferenceStore store = new PreferenceStore(AppGlobal.getInstance().getApplicationContext());
			// The client id is stored keyed by the current user id, so a later user change uses a
			// different key.
			store.setClientId(UserFacade.getUserId(), cid);

			break;
		default:
			break;
		}

	}

}
