/*
 * Holds the stock code, chart split type, K-line type and start date for a K-line data request,
 * and converts them into a RequestParams map when asked.
 */
package com.obsalia.xttz.game.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 请求参数：K线数据
 */
public class KlineDataParams implements RequestParamsSource{
	//股票代码
	private String code = null;
	//分时图还是K线
	private int splitType = 0;
	//K线图类型，为0时不发送
	private int klineType = 0;
	//开始日期
	private String startDate = null;
	
	public String getCode(){
		return code;
	}
	
	public int getKlineType(){
		return klineType;
	}
	
	public int getSplitType(){
		return splitType;
	}
	
	public String getStartDate(){
		return startDate;
	}
	
	/**
	 * 转换为请求参数
	 */
	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// code and startDate are sent only when they are non-null.
		if( getCode() != null ){
			params.put( "code", getCode() );
		}

		// splitType is always sent, including its default of 0.
		params.put( "splitType", ""+splitType );
		
		// A klineType of 0 means not set, so the key is left out. Any other value, for example 5,
		// is sent as the text 5.
		if( getKlineType() != 0 ){
			params.put( "klineType", ""+klineType );
		}
		
		if( getStartDate() != null ){
			params.put( "startDate", startDate );
		}
		
		return params;
	}
	
	public void setCode( String code ){
		this.code = code;
	}
	
	public void setKlineType(int klineType){
		this.klineType = klineType;
	}
	
	public void setSplitType(int splitType){
		this.splitType = splitType;
	}
	
	public void setStartDate( String startDate ){
		this.startDate = startDate;
	}
}
