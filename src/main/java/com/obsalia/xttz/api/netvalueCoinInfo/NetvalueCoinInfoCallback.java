/*
 * Reports the net-value coin info response to the owning request's listener; success means
 * AccountStatus parsed the body with error code "00", after which the bonus data is read from
 * AccountStatus.instance().
 */
package com.obsalia.xttz.api.netvalueCoinInfo;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.netvalueCoinInfo.result.AccountStatus;
import com.obsalia.xttz.http.StringCallback;

public class NetvalueCoinInfoCallback extends StringCallback {
	final NetvalueCoinInfoRequest owner;

	public NetvalueCoinInfoCallback(NetvalueCoinInfoRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onFailure(int statusCode, Throwable throwable, String resultString) {
		if (owner.listener instanceof RequestListener) {
			owner.listener.requestFaield(owner.requestId, statusCode, resultString);
		}
	}

	@Override
	public void onSuccess(String resultString) {
		if (AccountStatus.instance().parseStr(resultString)) {
			if (owner.listener instanceof RequestListener) {
				owner.listener.requestSuccess(owner.requestId);
			}
		} else {
			if (owner.listener instanceof RequestListener) {
				// 200 marks a delivered body that the server rejected, distinct from transport
				// failures, which carry their real status code.
				owner.listener.requestFaield(owner.requestId, 200, AccountStatus.instance().getErrorMsg());
			}
		}
	}
}
