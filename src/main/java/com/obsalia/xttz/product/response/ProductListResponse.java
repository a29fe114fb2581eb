/*
 * Keeps the latest product-list reply in one shared instance. parseStr resets this object,
 * including a new empty results list, then parses the text and installs the parsed object as the
 * shared instance. It returns true only for error code "00", and callers then read the ProductItem
 * list from instance().
 */
package com.obsalia.xttz.product.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.product.model.ProductItem;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.ArrayList;

public class ProductListResponse extends BaseResponse
{
    private static ProductListResponse singleton = null;
    
    private String                  errorCode = null;
    private String                  errorMsg  = null;
    /**
     * Null on a freshly built instance until reset assigns it, so a parsed reply without a results
     * key leaves it null.
     */
    private ArrayList<ProductItem>  results;

    private ProductListResponse()
    {
    }
    
    private void reset()
    {
        errorCode = null;
        errorMsg = null;
        results = new ArrayList<ProductItem>();
    }
    
    public static synchronized ProductListResponse instance()
    {
        if(singleton == null)
        {
            singleton = new ProductListResponse();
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

    public ArrayList<ProductItem> getResults()
    {
        return results;
    }

    @Override
    public boolean parseStr(String responseStr)
    {
        boolean result = false;
        // Replaces results with a new list rather than clearing the old one, so a list a caller
        // already holds keeps its items.
        reset();
        if(responseStr == null)
        {
            HeartBeatLog.output( "response is null" );
        }
        else
        {
            ProductListResponse parsed = JSON.parseObject( responseStr, ProductListResponse.class );
            if(parsed == null)
            {
                HeartBeatLog.output( "response is empty" );
                // Same outcome as falling through with result false; the shared instance is not
                // replaced.
                return false;
            }
            singleton = parsed;
            result = "00".equals( singleton.getErrorCode() );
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

    public void setResults( ArrayList<ProductItem> results )
    {
        this.results = results;
    }
}
