/*
 * Holds a parsed invest model reply: an error code and message, the income, occasion, risk, stable
 * and stock values, and a remark. One shared instance lives in a static field. parseStr builds a
 * new object from JSON and, when that is non-null, makes it the shared instance. Readers therefore
 * call instance() after parsing instead of keeping the object they called parseStr on.
 */
package com.obsalia.xttz.invest.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

/**
 * 应答包体：投资模型
 */
public class InvestModelResponse extends BaseResponse{
	/**
	 * Created empty by the first instance() call and replaced on each parse that returns a
	 * non-null object.
	 */
	private static InvestModelResponse singleton = null;
	private String errorCode = null;
	private String errorMsg = null;
	//收益
	private double income = 0;
	//偶然因素
	private double occasion = 0;
	
	private String remark = null;
	//风险
	private double risk = 0;
	//稳健
	private double stable = 0;
	//股票
	private double stock = 0;
	
	
	/** 取错误码 */
	public String getErrorCode(){
		return errorCode;
	}
	
	/** 获取错误信息*/
	public String getErrorMsg(){
		return errorMsg;
	}
	
	/** 收益     */
	public double getIncome(){
		return income;
	}
	
	/** 偶然因素   */
	public double getOccasion(){
		return occasion;
	}
	
	public String getRemark(){
		return remark;
	}
	
	/** 风险     */
	public double getRisk(){
		return risk;
	}
	
	/** 稳健     */
	public double getStable(){
		return stable;
	}
	
	/** 股票     */
	public double getStock(){
		return stock;
	}
	
	/**
	 * 解析应答包体，替换实例
	 */
	@Override
	public boolean parseStr(String jsonStr) {
		// A null body only logs a warning, and the code still goes on to the parse.
		if( jsonStr == null ){	
			HeartBeatLog.output("Warning: response is null");
		}
		// fastjson fills the new object through the setters below, so the result is a separate
		// object, not this one.
		InvestModelResponse parsed = JSON.parseObject(jsonStr, InvestModelResponse.class);
		// When the parse gives null, false is returned and the previous shared instance is kept.
		if( parsed == null ){
			return false;
		}
		singleton = parsed;
		// Success needs errorCode to be exactly 00. A reply with 01 or no code returns false but
		// still becomes the shared instance, so its errorMsg can be read through instance().
		return "00".equals(singleton.getErrorCode());
	}
	
	/** 设错误码    */
	public void setErrorCode(String errorCode){
		this.errorCode = errorCode;
	}
	
	/** 设错误信息  */
	public void setErrorMsg(String errorMsg){
		this.errorMsg = errorMsg;
	}
	
	/** 收益    */
	public void setIncome(double income){
		this.income = income;
	}
	
	/** 偶然因素     */
	public void setOccasion(double occasion){
		this.occasion = occasion;
	}
	
	public void setRemark(String remark){
		this.remark = remark;
	}
	
	/** 风险     */
	public void setRisk(double risk){
		this.risk = risk;
	}
	
	/** 稳健     */
	public void setStable(double stable){
		this.stable = stable;
	}
	
	/** 股票     */
	public void setStock(double stock){
		this.stock = stock;
	}
	
	/**
	 * 私有构造函数,强制使用 instance() 取得实例
	 */
	private InvestModelResponse(){
	}
	
	/** 取请求应答实例 */
	synchronized public static InvestModelResponse instance(){
		// Lazily creates an empty response whose error code is null, so getErrorCode returns null
		// until a parse stores a reply.
		if( singleton == null ){
			singleton = new InvestModelResponse();
		}
		return singleton;
	}
}
