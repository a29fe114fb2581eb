package com.obsalia.xttz.ota.circle;

import static com.obsalia.xttz.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.CircleRoutes;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.util.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircleTest {

	static void signIn(BackendServer s, Store.User u) {
		AppGlobal.getInstance().setJSESSIONID(s.newSession(u));
		UserInfo info = new UserInfo();
		info.setUserId(u.id);
		info.setUserName(u.userAlias);
		info.setMoney(u.coins);
		UserFacade.setLoginUserInfo(info);
	}

	@Test
	public void feed() {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "我");
		Store.User bob = user(s, "13800000002", "123456", "鲍勃");
		for (int i = 1; i <= 12; i++) {
			CircleRoutes.addMoment(s, bob.id, "动态" + i, "", null);
		}
		signIn(s, me);
		final OTACircleHome home = (OTACircleHome) create(new Intent(RuntimeEnvironment.getApplication(), OTACircleHome.class));
		waitFor(() -> home.circles.size() == 10);
		System.out.println(texts(home));
	}
}
