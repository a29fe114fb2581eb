/*
 * Holds the listener id, listener and MomentsParams for one moments-list query and posts them,
 * handing itself to the callback so the outcome reaches that listener.
 */
package com.obsalia.xttz.moments.list;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.moments.params.MomentsParams;

public class MomentsListRequest
{
    long required = -1;
    private MomentsParams parameter = null;
    RequestListener listener = null;

    public int request()
    {
        // setParameter must run first; while parameter is still null this line throws
        // NullPointerException.
        return RequestHelper.post("/rest/moments/getUserMomentsList", parameter.parseData2RequestParams(), new MomentsListCallback(this));
    }
    
    public void setListener(long listenerId, RequestListener l)
    {
        required = listenerId;
        listener = l;
    }

    public void setParameter(RequestParamsSource requestParams)
    {
        this.parameter = (MomentsParams)requestParams;
    }
}
