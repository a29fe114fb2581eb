/*
 * Keeps one process-wide MomentsResponse holding the latest parsed moments-list reply. Callers get
 * it with instance() and call parseStr with the reply text. Afterwards they read the error fields
 * and the MomentInfo list from instance() again, because a parse that yields an object swaps in
 * that new object.
 */
package com.obsalia.xttz.moments.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.ArrayList;
import java.util.List;

public class MomentsResponse extends BaseResponse
{
    private static MomentsResponse singleton = null;
    
    private String errorCode = null;
    private String errorMsg = null;
    /**
     * Starts as an empty list, so a reply without a results key gives an empty list rather than
     * null; reset leaves it untouched.
     */
    private List<MomentInfo> results = new ArrayList<MomentInfo>();
    
    private MomentsResponse()
    {
    }
    
    private void reset()
    {
        errorCode = null;
        errorMsg = null;
    }
    
    /**
     * Synchronized so that two threads calling at once cannot each build their own first instance.
     */
    public static synchronized MomentsResponse instance()
    {
        if(singleton == null)
        {
            singleton = new MomentsResponse();
        }
        return singleton;
    }

    public String getErrorCode()
    {
        return errorCode;
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }
    
    public List<MomentInfo> getUserMomentInfoList()
    {
        return results;
    }
    
    // the parsed response replaces the shared instance
    @Override
    public boolean parseStr(String responseStr)
    {
        boolean result = false;
        // This clears only the error fields of the instance being called; on input that parses to an
        // object the shared instance is then replaced, so this object goes stale.
        reset();
        if(responseStr == null)
        {
            HeartBeatLog.output( "response is null" );
        }
        else
        {
            // When the parser yields null, the shared instance is not replaced.
            MomentsResponse parsed = JSON.parseObject( responseStr, MomentsResponse.class );
            if(parsed == null)
            {
                HeartBeatLog.output( "response is null" );
            }
            else
            {
                singleton = parsed;
                // Success needs the exact string "00": errorCode "00" returns true, while "0",
                // "000" or a missing errorCode return false.
                result = "00".equals( singleton.getErrorCode() );
            }
        }
        return result;
    }

    public void setErrorCode( String errorCode )
    {
        this.errorCode = errorCode;
    }

    public void setErrorMsg( String errorMsg )
    {
        this.errorMsg = errorMsg;
    }

    public void setResults( List<MomentInfo> results )
    {
        this.results = results;
    }
}
