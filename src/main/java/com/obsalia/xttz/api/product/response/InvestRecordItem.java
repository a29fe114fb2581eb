/*
 * Plain data holder for one investment record, with amounts, a share count, order and payment
 * fields and a time value, used as the element type of MyInvestResponse's results list.
 */
package com.obsalia.xttz.api.product.response;

public class InvestRecordItem {
	/**
	 * Every field has an initializer, so a record whose JSON omits a key keeps 0, 0.0 or null for
	 * that key.
	 */
	private double myInvestAmount = 0.0;
	private int myInvestCount = 0;
	private double serviceAmount = 0.0;
	private double totalAmount = 0.0;
	private String orderId = null;
	private String payStatus = null;
	private String payType = null;
	private long time = 0;

	public double getMyInvestAmount() {
		return myInvestAmount;
	}

	public int getMyInvestCount() {
		return myInvestCount;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public String getPayType() {
		return payType;
	}

	public double getServiceAmount() {
		return serviceAmount;
	}

	public long getTime() {
		return time;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	public void setMyInvestAmount(double myInvestAmount) {
		this.myInvestAmount = myInvestAmount;
	}

	public void setMyInvestCount(int myInvestCount) {
		this.myInvestCount = myInvestCount;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setServiceAmount(double serviceAmount) {
		this.serviceAmount = serviceAmount;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

}
