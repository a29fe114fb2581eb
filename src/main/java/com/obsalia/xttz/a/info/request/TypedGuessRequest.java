/*
 * Fetches the static JSON file for one guessing mode. setType must come before request(), because
 * switching on a null type throws NullPointerException.
 */
package com.obsalia.xttz.a.info.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.GuessMode;

public class TypedGuessRequest {
	long requestId = -1;
	RequestListener listener = null;
	GuessMode type = null;
	
	public int request() {
		String url = "";
		switch (type) {
		case Fight_KLine:
			url = "/fightk.json";
			break;
		case Market_GUESS:
			url = "/indexguess.json";
			break;
		case THEME_GUESS:
			url = "/theme.json";
			break;
		// Any other mode leaves the path empty, and the post is still made.
		default:
			break;
		}
		return RequestHelper.post(url, null, new TypedGuessHandler(this), false);
	}

	public void setListener(long id, RequestListener lis) {
		requestId = id;
		listener = lis;
	}

	public void setParameter(RequestParamsSource para) {
	}

	public void setType(GuessMode guessType) {
		type = guessType;
	}
}
