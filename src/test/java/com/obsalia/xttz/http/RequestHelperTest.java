package com.obsalia.xttz.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.util.AesCipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestHelperTest {

	static class Result extends StringCallback {
		String body;
		int failStatus = -1;

		@Override
		public void onSuccess(String content) {
			body = content;
		}

		@Override
		public void onFailure(int statusCode, Throwable error, String content) {
			failStatus = statusCode;
		}
	}

	private Result post(String path, RequestParams params) {
		final Result r = new Result();
		RequestHelper.post(path, params, r);
		TestSupport.waitFor(() -> r.body != null || r.failStatus >= 0);
		return r;
	}

	@Test
	public void loginSessionIsKeptAndSentBack() throws Exception {
		BackendServer s = TestSupport.server();
		TestSupport.user(s, "13800000001", "secret1", "amy");
		AppGlobal.getInstance().setJSESSIONID(null);
		RequestParams params = new RequestParams();
		params.put("userName", "13800000001");
		params.put("password", AesCipher.Encrypt("secret1"));
		params.put("loginType", "2");
		params.put("clientId", null);
		assertTrue(post("/rest/gameUser/login", params).body.contains("\"00\""));
		assertNotNull(AppGlobal.getInstance().getJSESSIONID());

		Result info = post("/rest/gameUser/getGameUserInfo", new RequestParams());
		assertTrue(info.body, info.body.contains("amy"));
	}

	@Test
	public void unknownPathReachesFailure() {
		TestSupport.server();
		assertEquals(404, post("/rest/nothing/here", null).failStatus);
	}
}
