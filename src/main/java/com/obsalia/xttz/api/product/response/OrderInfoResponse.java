/*
 * Parses an order-info reply into a singleton carrying order details and amounts. parseStr swaps
 * the static instance for the parsed object, and the handler reads the result back through
 * instance(). It has no reset step, so its null and empty cases differ from the sibling responses.
 */
package com.obsalia.xttz.api.product.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.io.Serializable;

public class OrderInfoResponse extends BaseResponse implements Serializable
{
	private static OrderInfoResponse sInstance = null;
	
	private String errorCode = null;
	private String errorMsg = null;
	private String productName = null;
	private String orderId = null;
	private String status = null;
	private String period = null;
	private double fund = 0.0;
	private double investAmount = 0.0;
	private int investCount = 0;
	private double serviceCharge = 0.0;
	private double totalAmount = 0.0;
	/**
	 * Starts at -1 rather than 0, so a default instance, such as the one substituted when parsing
	 * yields null, reports -1.
	 */
	private int surplusAmount = -1;
	
	private OrderInfoResponse()
	{
	}
	
	/**
	 * Lazily creates a default instance under the class lock, with surplusAmount at -1 and all
	 * other fields zero or null.
	 */
	public static synchronized OrderInfoResponse instance()
	{
		if (sInstance == null) {
			sInstance = new OrderInfoResponse();
		}
		return sInstance;
	}
	
	/**
	 * Returns true only when the stored instance's errorCode is "00".
	 */
	@Override
	public boolean parseStr(String result)
	{
		// A null input leaves the previous instance and all its fields untouched, so getErrorMsg
		// may still return an earlier reply's message.
		if (result == null) 
		{
			HeartBeatLog.output("Exception: response is null!");
			return false;
		} 
		else 
		{
			OrderInfoResponse parsed = JSON.parseObject(result, OrderInfoResponse.class);
			// A null parse result is replaced by a fresh instance whose errorCode is null, so this
			// returns false and getErrorMsg gives null.
			sInstance = parsed != null ? parsed : new OrderInfoResponse();
			return "00".equals(sInstance.getErrorCode());
		}
	}
	
	public String getErrorCode()
	{
		return errorCode;
	}
	
	public void setErrorCode(String value)
	{
		errorCode = value;
	}
	
	public String getErrorMsg()
	{
		return errorMsg;
	}
	
	public void setErrorMsg(String value)
	{
		errorMsg = value;
	}
	
	public double getFund() 
	{
		return fund;
	}

	public void setFund(double fund) 
	{
		this.fund = fund;
	}
	
	public double getInvestAmount()
	{
		return investAmount;
	}
	
	public void setInvestAmount(double investAmount)
	{
		this.investAmount = investAmount;
	}
	
	public int getInvestCount()
	{
		return investCount;
	}
	
	public void setInvestCount(int investCount)
	{
		this.investCount = investCount;
	}
	
	public String getOrderId()
	{
		return orderId;
	}
	
	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}
	
	public String getPeriod()
	{
		return period;
	}

	public void setPeriod(String period) 
	{
		this.period = period;
	}

	public String getProductName()
	{
		return productName;
	}
	
	public void setProductName(String productName)
	{
		this.productName = productName;
	}

	public double getServiceCharge() 
	{
		return serviceCharge;
	}

	public void setServiceCharge(double serviceCharge) 
	{
		this.serviceCharge = serviceCharge;
	}

	public String getStatus() 
	{
		return status;
	}

	public void setStatus(String status) 
	{
		this.status = status;
	}
	
	public int getSurplusAmount()
	{
		return surplusAmount;
	}
	
	public void setSurplusAmount(int surplusAmount)
	{
		this.surplusAmount = surplusAmount;
	}

	public double getTotalAmount() 
	{
		return totalAmount;
	}

	public void setTotalAmount(double totalAmount) 
	{
		this.totalAmount = totalAmount;
	}

}
