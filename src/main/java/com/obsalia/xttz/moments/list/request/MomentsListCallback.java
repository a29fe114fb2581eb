/*
 * Passes the HTTP outcome of a list request to the listener stored on the MomentsListRequest that
 * created the callback. A transport failure forwards the status code and body. A reply that
 * parseStr rejects is reported as a failure with status 200 and the shared response's error
 * message. The instanceof checks also skip the call when no listener is set.
 */
package com.obsalia.xttz.moments.list.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.http.StringCallback;
import com.obsalia.xttz.moments.list.response.MomentsListResponse;

public class MomentsListCallback extends StringCallback {

    final MomentsListRequest request;
    public MomentsListCallback(MomentsListRequest request){
        this.request = request;
    }
    @Override
    public void onFailure(int statuCode, Throwable error, String content) {
        if(request.listener instanceof RequestListener){
            request.listener.requestFaield(request.requestId, statuCode, content);
        }
    }

    @Override
    public void onSuccess(String content) {
        if(MomentsListResponse.instance().parseStr(content)){
            if(request.listener instanceof RequestListener){
                request.listener.requestSuccess(request.requestId);
            }
        }else{
            if(request.listener instanceof RequestListener){
                request.listener.requestFaield(request.requestId, 200, MomentsListResponse.instance().getErrorMsg());
            }
        }
    }
}
