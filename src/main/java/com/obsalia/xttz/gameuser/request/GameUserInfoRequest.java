/*
 * Builds and posts a game-user-info request. setParameter and setListener are called before
 * request(), which returns the helper's result, or -1 when no parameters were set.
 */
package com.obsalia.xttz.gameuser.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.gameuser.params.GameUserInfoParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.HeartBeatLog;

public class GameUserInfoRequest {
    long userId = -1;
    
    GameUserInfoParams params = null;
    RequestListener listener = null;
    
    private boolean hasParams() {
        return (params != null);
    }
    
    /**
     * Only params are checked here; the listener and userId set by setListener are read later by
     * the callback when the response arrives.
     */
    public int request() {
        if(!hasParams()) {
            HeartBeatLog.output("check param is failed!");
            return -1;
        }
        
        return RequestHelper.post("/rest/gameUser/getGameUserInfo", 
                                  params.parseData2RequestParams(), 
                                  new GameUserInfoCallback(this));
    }
    
    public void setListener(long userId, RequestListener listener) {
        this.userId = userId;
        this.listener = listener;
    }
    
    public void setParameter(RequestParamsSource params) {
        // Any source that is not a GameUserInfoParams makes this cast throw ClassCastException.
        this.params = (GameUserInfoParams) params;
    }
}
