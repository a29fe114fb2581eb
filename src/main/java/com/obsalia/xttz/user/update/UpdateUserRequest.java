/*
 * Holds the profile parameters and listener for one update-user call and posts them only after
 * they pass a null check, returning -1 without sending when they fail it.
 */
package com.obsalia.xttz.user.update;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.profile.params.UserProfileParams;
import com.obsalia.xttz.util.HeartBeatLog;

public class UpdateUserRequest
{
    long                   requestId = -1;
    private UserProfileParams       parameter = null;
    RequestListener        listener  = null;
    
    /**
     * Tests the parameter object before its getters, so a missing object is logged instead of
     * throwing; birthdate, gender and signature must each be non-null.
     */
    private boolean validate() {
        boolean result = false;
        if(parameter == null)
        {
            HeartBeatLog.output( "Exception: param is null!" );
        }
        else if (parameter.getBirthdate() == null || parameter.getGender() == null || parameter.getSignature() == null) {
            HeartBeatLog.output( "Exception: birthday || gender || sign is null!" );
        }
        else 
        {
            result = true;
        }
        
        return result;
    }
    
    public int request()
    {
        // Stays -1 when validation fails, which tells the caller that the post was never sent.
        int status = -1;
        if(!validate())
        {
            HeartBeatLog.output( "check param is failed!" );
        }
        else 
        {
            status = RequestHelper.post("/rest/gameUser/updateUser", parameter.parseData2RequestParams(), new UpdateUserCallback(this));
        }
        return status;
    }
    
    public void setListener(long listenerId, RequestListener l)
    {
        requestId = listenerId;
        listener = l;
    }

    public void setParameter( RequestParamsSource requestParams )
    {
        // Any source that is not a UserProfileParams throws ClassCastException here.
        this.parameter = (UserProfileParams) requestParams;
    }
}
