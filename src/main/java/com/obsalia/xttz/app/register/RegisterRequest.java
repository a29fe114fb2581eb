/*
 * Sends a registration with the stored UserRegisterParams and routes the reply through a
 * RegisterCallback that reads requestId and listener from this object.
 */
package com.obsalia.xttz.app.register;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.app.account.UserRegisterParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.HeartBeatLog;

public class RegisterRequest {

    /**
     * Stays -1 until setListener supplies a task id.
     */
    long requestId = -1;
    private UserRegisterParams params = null;

    RequestListener listener = null;

    private boolean hasParameter() {
        if (params == null) {
            return false;
        }
        return true;
    }

    /**
     * Without parameters it logs and returns -1 without sending; otherwise it returns the result
     * of RequestHelper.post.
     */
    public int request() {
        if (hasParameter() == false) {
            HeartBeatLog.output("check param is failed!");
            return -1;
        }
        return RequestHelper.post("/rest/gameUser/register", params.parseData2RequestParams(),
                new RegisterCallback(this));
    }

    public void setListener(long taskId, RequestListener listener) {
        this.requestId = taskId;
        this.listener = listener;
    }

    /**
     * A source that is not a UserRegisterParams throws ClassCastException.
     */
    public void setParameter(RequestParamsSource requestParams) {
        this.params = (UserRegisterParams) requestParams;
    }
}
