/*
 * Exercises ApiRequests against the local backend for error replies, session expiry and renewal,
 * and an unreachable server. Each test resets the backend through TestSupport.server() and waits
 * on a Listener that records how a request ended, with @Before registering a screen with
 * ActivityNavigator first.
 */
package com.obsalia.xttz.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.login.params.LoginParams;
import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.gameuser.params.GameUserInfoParams;
import com.obsalia.xttz.gameuser.response.GameUserInfoResponse;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.profile.params.UserProfileParams;
import com.obsalia.xttz.stub.BackendServer;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules every server call rests on, through ApiRequests as the screens call it. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest {

	/**
	 * Records the outcome of one request; sessionAtFailure captures the session id at the moment
	 * the failure callback runs.
	 */
	static class Listener implements RequestListener {
		boolean ok, failed;
		int status;
		String message, sessionAtFailure;

		public void requestFaield(long requestId, int statusCode, String responseString) {
			failed = true;
			status = statusCode;
			message = responseString;
			sessionAtFailure = AppGlobal.getInstance().getJSESSIONID();
		}

		public void requestSuccess(long requestId) {
			ok = true;
		}

		Listener await() {
			// Runs the main looper until either callback fires, failing after TestSupport's
			// ten-second limit.
			TestSupport.waitFor(() -> ok || failed);
			return this;
		}
	}

	/** A screen is showing, as BaseActivity registers it: the params read the context from it. */
	@Before
	public void showScreen() {
		AppGlobal.getInstance().setActManager(ActivityNavigator.Instance());
		// The pushed activity is the one the request params take their context from.
		ActivityNavigator.Instance().pushActivity(Robolectric.buildActivity(Activity.class).setup().get());
	}

	private static Listener login(String phone, String password) {
		LoginParams params = new LoginParams();
		params.setUserName(phone);
		params.setPassword(password);
		params.setOsType("1");
		params.setLoginType("2");
		Listener l = new Listener();
		ApiRequests.requestLogin(1, params, l);
		return l.await();
	}

	@Test
	public void errorCodeReachesFailureWithServerMessage() {
		TestSupport.user(TestSupport.server(), "13800000002", "secret2", "bob");
		// A wrong password makes the server reply with HTTP 200 but an error code, and that must
		// reach the failure callback with the server's message as text.
		Listener l = login("13800000002", "wrong");
		assertTrue(l.failed);
		assertEquals(200, l.status);
		assertEquals("用户名或密码错误", l.message);
	}

	@Test
	public void loginSessionIsSentAndRenewedWhenExpired() {
		BackendServer s = TestSupport.server();
		TestSupport.user(s, "13800000003", "secret3", "cat");
		// Starts without a session so the login must set one.
		AppGlobal.getInstance().setJSESSIONID(null);
		assertTrue(login("13800000003", "secret3").ok);
		Listener info = new Listener();
		ApiRequests.requestGetUserInfo(2, new GameUserInfoParams(), info);
		assertTrue(info.await().ok);
		assertEquals("cat", GameUserInfoResponse.instance().getUserAlias());

		String first = AppGlobal.getInstance().getJSESSIONID();
		// Invalidates the session on the server side, so the next call is rejected as expired.
		s.expireSessions();
		UserProfileParams profile = new UserProfileParams();
		profile.setBirthdate("19900101");
		profile.setGender("1");
		profile.setSignature("hello");
		Listener update = new Listener();
		ApiRequests.requestUpdateUserInfo(3, profile, update);
		assertTrue(update.await().failed);
		assertEquals("登录已过期，请重新登录", update.message);
		// The session is already cleared when the failure callback runs.
		assertNull(update.sessionAtFailure);
		// checkRespCode logged in again with the saved login params
		TestSupport.waitFor(() -> AppGlobal.getInstance().getJSESSIONID() != null);
		// The renewed login gives a session id different from the expired one.
		assertNotEquals(first, AppGlobal.getInstance().getJSESSIONID());
		Listener again = new Listener();
		ApiRequests.requestUpdateUserInfo(4, profile, again);
		assertTrue(again.await().ok);
		// The retried update reached the backend's stored user.
		assertEquals("hello", s.store.byPhone("13800000003").signature);
	}

	@Test
	public void unreachableServerReachesFailure() throws Exception {
		TestSupport.user(TestSupport.server(), "13800000004", "secret4", "dan");
		Field url = RequestHelper.class.getDeclaredField("serverUrl");
		url.setAccessible(true);
		String saved = (String) url.get(null);
		int port;
		// Binding port 0 gets a free loopback port, and closing the socket leaves nothing
		// listening there, so the login connection is refused.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = socket.getLocalPort();
		}
		url.set(null, "http://127.0.0.1:" + port);
		try {
			Listener l = login("13800000004", "secret4");
			assertTrue(l.failed);
			// Status 0 signals that no HTTP reply came back.
			assertEquals(0, l.status);
		} finally {
			// serverUrl is static, so it is restored for the tests that follow.
			url.set(null, saved);
		}
	}
}
