/*
 * Finishes a registration call: a 200 reply is parsed into the shared UserInfo, and the owner's
 * listener hears either success or a failure with a status and message. Nothing is reported when
 * the owner has no listener.
 */
package com.obsalia.xttz.app.register;

import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.app.userinfo.UserInfo;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class RegisterCallback extends JsonCallback {
    final RegisterRequest owner;

    public RegisterCallback(RegisterRequest owner) {
        super();
        this.owner = owner;
    }

    /**
     * Transport failures are reported with status 0 and an empty message. The error and content
     * are not passed on.
     */
    @Override
    public void onFailure(Throwable error, JSONObject content) {
        if (owner.listener instanceof RequestListener) {
            owner.listener.requestFaield(owner.requestId, 0, "");
        }
    }

    /**
     * Any status other than 200 fails with an empty message. On 200, a failed parse uses the coded
     * error message if UserInfo recorded one, but that stays null after a null body or a
     * JSONException, which gives an empty message.
     */
    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        if (owner.listener instanceof RequestListener) {
            if (200 == statusCode) {
                if (UserInfo.instance().parseJsonObj(response)) {
                    owner.listener.requestSuccess(owner.requestId);
                } else {
                    CodedResponse errorInfo = UserInfo.instance().getErrorInfo();
                    if (errorInfo != null) {
                        owner.listener.requestFaield(owner.requestId, statusCode, errorInfo.getErrorMsg());
                    } else {
                        owner.listener.requestFaield(owner.requestId, statusCode, "");
                    }
                }
            } else {
                owner.listener.requestFaield(owner.requestId, statusCode, "");
            }
        }
    }

}
