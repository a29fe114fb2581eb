/*
 * Routes the HTTP outcome of a game-user-info request back to the listener stored on that request.
 * Every report is tagged with the request's userId.
 */
package com.obsalia.xttz.gameuser.request;

import com.obsalia.xttz.gameuser.response.GameUserInfoResponse;
import com.obsalia.xttz.http.StringCallback;

public class GameUserInfoCallback extends StringCallback {
    final GameUserInfoRequest request;
    
    public GameUserInfoCallback(final GameUserInfoRequest request) {
        this.request = request;
    }
    
    @Override
    public void onFailure(int statusCode, Throwable error, String content) {
        request.listener.requestFaield(request.userId, statusCode, content);
    }
    
    @Override
    public void onSuccess(String response) {
        // Parsing uses the params id, not request.userId, so the current-user check keys off the
        // id actually queried. A parse or error-code failure is reported as status 200 with the
        // server's message.
        if(GameUserInfoResponse.instance().parseStr(request.params.getId(), response)) {
            request.listener.requestSuccess(request.userId);
        } else {
            request.listener.requestFaield(request.userId, 200, 
                                           GameUserInfoResponse.instance().getErrorMsg());
        }
    }
}
