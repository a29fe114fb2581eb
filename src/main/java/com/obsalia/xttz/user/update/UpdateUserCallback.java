/*
 * Reports the outcome of an update-user post to the owning request's listener and does nothing
 * when that listener is null. A 200 reply succeeds only if CodedResponse parses the JSON and marks
 * the result as good; other statuses and transport failures are reported as failures.
 */
package com.obsalia.xttz.user.update;

import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class UpdateUserCallback extends JsonCallback
{
    final UpdateUserRequest owner;
    
    public UpdateUserCallback(UpdateUserRequest owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onSuccess( int statusCode, JSONObject response )
    {
        if(owner.listener instanceof RequestListener)
        {
            if (200 == statusCode) {
                CodedResponse jsonData = new CodedResponse();
                if (!jsonData.parseJsonObj(response) || !jsonData.isResponResult()) {
                    owner.listener.requestFaield(owner.requestId, statusCode, jsonData.getErrorMsg());
                } else {
                    owner.listener.requestSuccess(owner.requestId);
                }
            } else {
                owner.listener.requestFaield(owner.requestId, statusCode, "");
            }
        }
    }

    @Override
    public void onFailure( Throwable error, JSONObject errorResponse )
    {
        if(owner.listener instanceof RequestListener)
        {
            // No HTTP status is available here, so the listener receives 0 and an empty message.
            owner.listener.requestFaield(owner.requestId, 0, "");
        }
    }
}
