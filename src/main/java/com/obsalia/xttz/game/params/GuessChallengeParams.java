/*
 * Collects the fields of a stock guess challenge through setters and turns them into a
 * RequestParams map for an HTTP request. Callers set the fields they need, then call
 * parseData2RequestParams. Each call builds a new map from the current field values, so a setter
 * called later affects only maps built later.
 */
package com.obsalia.xttz.game.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

//userId: 用户ID
//stockCode: 股票代码
//stockName: 股票名称
//beginTradeDate： 开始交易日期
//endTradeDate：结束交易日期
//resultStatus: 预测结果状态
//fighterUserId: 参赛用户ID
//risePct: 猜涨幅比例
//guesskNo: 预测编号
//challengeUserId: 应战用户ID
//type: 应战类型
//challengePct: 应战涨幅

public class GuessChallengeParams implements RequestParamsSource {
   
	/**
	 * The numeric fields have no null state, so they are always sent, and 0 is what goes out when
	 * they were never set.
	 */
	private long userId = 0;
	private String stockCode = null;
	private String stockName = null;
	private String beginTradeDate = null;
	private String endTradeDate = null;
	private String resultStatus = null;
	private String fighterUserId = null;
	private double risePct = 0;
	private String guesskNo = null;
	private long challengeUserId = 0;
	/**
	 * Defaults to 1, so a request built without setType still sends type as 1.
	 */
	private int type = 1;
    private double challengePct = 0;
    
    public String getBeginTradeDate(){
    	return beginTradeDate;
    }
    
    public double getChallengePct(){
    	return challengePct;
    }
    
    public long getChallengeUserId(){
    	return challengeUserId;
    }
    
    public String getEndTradeDate(){
    	return endTradeDate;
    }
    
    public String getFighterUserId(){
    	return fighterUserId;
    }
    
    public String getGuesskNo(){
    	return guesskNo;
    }
    
    public String getResultStatus(){
    	 return resultStatus;
    }
    
    public double getRisePct(){
    	return risePct;
    }
    
    public String getStockCode(){
    	return stockCode;
    }
    
    public String getStockName(){
    	return stockName;
    }
    
    public int getType(){
    	return type;
    }
    
    public long getUserId(){
    	return userId;
    }
    
	/**
	 * 转换为请求参数
	 */
	@Override
	public RequestParams parseData2RequestParams() {
		// A fresh map is built on every call, and nothing is cached between calls.
		RequestParams params = new RequestParams();
		// userid and risePct are always sent. Numbers become text by string concatenation, so a
		// risePct of 5 is sent as 5.0 and an unset userId as 0.
		params.put( "userid", ""+userId );
		params.put( "risePct", ""+risePct );
		
		// Each String field is added only when it is non-null, so an unset field leaves its key
		// out of the map rather than sending a value.
		if(stockCode!= null){
			params.put( "stockcode", stockCode );
		}
		if( stockName!= null ){
			params.put("stockname",stockName);
		}
		if( beginTradeDate != null ){
			params.put("begintradedate", beginTradeDate);
		}
		if(endTradeDate!= null){
			params.put("endtradedate", endTradeDate);
		}
		if(resultStatus!= null){
			params.put("resultstatus",resultStatus);
		}
		if(fighterUserId!= null){
			params.put("fighteruserid", fighterUserId);
		}
		if(guesskNo != null){
			params.put("guesskNo",guesskNo);
		}
		// The challenge fields are sent unconditionally. A fresh object therefore yields
		// challengeUserId 0, type 1 and challengePct 0.0 alongside userid 0 and risePct 0.0. The
		// keys mix lower case (userid, stockcode) and camel case (challengeUserId, guesskNo), so
		// keep each spelling as written.
		params .put("challengeUserId", ""+challengeUserId);
		params.put("type",""+type);
		params.put("challengePct",""+challengePct);
		
		return params;
	}
	
	
	/** 设置开始交易时间 */
	public void setBeginTradeDate( String beginTradeDate){
		this.beginTradeDate = beginTradeDate;
	}
	
	public void setChallengePct( double challengePct){
		this.challengePct = challengePct;
	}
	public void setChallengeUserId( long challengeUserId){
		this.challengeUserId = challengeUserId;
	}
	
	/** 结束交易时间 */
	public void setEndTradeDate( String endTradeDate){
		this.endTradeDate = endTradeDate;
	}
	
	/** 参赛用户 userId */
	public void setFighterUserId(String fighterUserId){
		this.fighterUserId = fighterUserId;
	}
	
	/** 设置预测编号 */
	public void setGuesskNo( String guesskNo){
		this.guesskNo = guesskNo;
	}
	
	/** 设置预测结果状态 */
	public void setResultStatus( String resultStatus){
		this.resultStatus = resultStatus;
	}
	
	/** 设置猜涨幅比例 */
	public void setRisePct(double risePct){
		this.risePct = risePct;
	}
	
	/** 设置股票代码 */
	public void setStockCode( String stockCode){
		this.stockCode = stockCode;
	}
	
	/** 设置股票名称 */
	public void setStockName( String stockName){
		this.stockName = stockName;
	}
	
	/** 设置应战类型 */
	public void setType(int type){
		this.type = type;
	}
	
	/** 设置用户userId */
	public void setUserId(long userId){
		this.userId = userId;
	}
	
}
