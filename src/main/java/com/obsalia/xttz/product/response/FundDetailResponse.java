/*
 * Holds the fund details of the latest reply in one static instance. parseStr clears this object's
 * scalar fields and parses the reply text. When the parser returns an object, parseStr installs it
 * as the shared instance and succeeds only on error code "00". Readers then fetch the current data
 * through getInstance or instance(), and setInstance lets callers install or clear it directly.
 */
package com.obsalia.xttz.product.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.api.action.model.BannerInfo;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.ArrayList;

public class FundDetailResponse extends BaseResponse
{
    private static FundDetailResponse singleton    = null;

    private String           errorCode    = null;
    private String           errorMsg     = null;
    private double           fund         = 0;
    private double           investFund   = 0;
    private double           lastProfit   = 0;
    private double           totalProfit  = 0;
    private double           giveAmount   = 0;
    private String           interest     = null;
    /**
     * Null until the reply carries results or setResults runs; reset does not touch it, so it
     * keeps whatever it already held.
     */
    private ArrayList<BannerInfo> results = null;

    private FundDetailResponse()
    {
    }
    
    /**
     * Returns every scalar field to its initial value, so a failed parse leaves no earlier error
     * or amounts on this object.
     */
    private void reset()
    {
        errorCode  = null;
        errorMsg   = null;
        fund       = 0;
        investFund = 0;
        lastProfit = 0;
        totalProfit  = 0;
        giveAmount   = 0;
        interest     = null;
    }
    
    /**
     * Returns the current instance without creating one, so the result is null until instance(), a
     * parse or setInstance has set it.
     */
    public static FundDetailResponse getInstance()
    {
        return singleton;
    }
    
    /**
     * Creates the instance on first use; synchronized so that concurrent first calls share one
     * object.
     */
    public static synchronized FundDetailResponse instance()
    {
        if(singleton == null)
        {
            singleton = new FundDetailResponse();
        }
        return singleton;
    }
    
    /**
     * Passing null makes the next instance() call build a fresh object with all fields at their
     * defaults.
     */
    public static void setInstance(FundDetailResponse instance)
    {
        singleton = instance;
    }

    public String getErrorCode()
    {
        return errorCode;
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }

    public double getFund()
    {
        return fund;
    }

    public double getGiveAmount()
    {
        return giveAmount;
    }

    public String getInterest()
    {
        return interest;
    }

    public double getInvestFund()
    {
        return investFund;
    }

    public double getLastProfit()
    {
        return lastProfit;
    }

    public ArrayList<BannerInfo> getResults() {
        return results;
    }

    public double getTotalProfit()
    {
        return totalProfit;
    }

    @Override
    public boolean parseStr(String responseStr)
    {
        boolean result = false;
        reset();
        if(responseStr == null)
        {
            HeartBeatLog.output( "response is null" );
        }
        else
        {
            FundDetailResponse parsed = JSON.parseObject( responseStr, FundDetailResponse.class );
            if(parsed == null)
            {
                HeartBeatLog.output( "response is null" );
            }
            else
            {
                singleton = parsed;
                // The newly installed object decides the result: an error code of exactly "00"
                // gives true, and anything else, including a missing code, gives false.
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

    public void setFund( double fund )
    {
        this.fund = fund;
    }

    public void setGiveAmount( double giveAmount )
    {
        this.giveAmount = giveAmount;
    }

    public void setInterest( String interest )
    {
        this.interest = interest;
    }
    
    public void setInvestFund( double investFund )
    {
        this.investFund = investFund;
    }

    public void setLastProfit( double lastProfit )
    {
        this.lastProfit = lastProfit;
    }

    public void setResults( ArrayList<BannerInfo> results )
    {
        this.results = results;
    }

    public void setTotalProfit( double totalProfit )
    {
        this.totalProfit = totalProfit;
    }
}
