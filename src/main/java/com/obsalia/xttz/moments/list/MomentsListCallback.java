/*
 * Passes the outcome of a moments-list request to the owning request's listener, checking the
 * listener first because instanceof is false for null. Transport failures forward the HTTP status
 * and body, and a received body counts as success only when MomentsResponse parses it with error
 * code "00".
 */
package com.obsalia.xttz.moments.list;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.http.StringCallback;
import com.obsalia.xttz.moments.response.MomentsResponse;

public class MomentsListCallback extends StringCallback
{
    final MomentsListRequest owner;

    public MomentsListCallback( MomentsListRequest owner )
    {
        this.owner = owner;
    }
    
    @Override
    public void onFailure(int statusCode, Throwable error, String content)
    {
        if(owner.listener instanceof RequestListener)
        {
            owner.listener.requestFaield( owner.required, statusCode, content );
        }
    }

    @Override
    public void onSuccess(String content)
    {
        if(MomentsResponse.instance().parseStr( content ))
        {
            if(owner.listener instanceof RequestListener)
            {
                owner.listener.requestSuccess( owner.required );
            }
        }
        else 
        {
            if(owner.listener instanceof RequestListener)
            {
                // Reported as status 200 because the transport itself succeeded; the message is
                // read after parseStr, so it comes from the newly parsed shared instance.
                owner.listener.requestFaield( owner.required, 200, MomentsResponse.instance().getErrorMsg() );
            }
        }
    }
}
