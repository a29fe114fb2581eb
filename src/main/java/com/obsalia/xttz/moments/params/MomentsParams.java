/*
 * Carries the paging window and user id for a moments-list query and flattens them into request
 * parameters.
 */
package com.obsalia.xttz.moments.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class MomentsParams implements RequestParamsSource
{
    private int        begin  = 0;
    private int        end    = 0;
    private long       userId = 0l;

    public int getBegin()
    {
        return begin;
    }

    public int getEnd()
    {
        return end;
    }
    
    public long getUserId()
    {
        return userId;
    }

    @Override
    public RequestParams parseData2RequestParams()
    {
        // Each value becomes its decimal string, so begin 0, end 20 and userId 12345 send "0",
        // "20" and "12345"; fields never set send "0".
        RequestParams requestParams = new RequestParams();
        requestParams.put( "begin", "" + getBegin() );
        requestParams.put( "end", "" + getEnd() );
        requestParams.put( "userId", "" + getUserId() );
        
        return requestParams;
    }

    public void setBegin( int begin )
    {
        this.begin = begin;
    }

    public void setEnd( int end )
    {
        this.end = end;
    }

    public void setUserId( long userId )
    {
        this.userId = userId;
    }
}
