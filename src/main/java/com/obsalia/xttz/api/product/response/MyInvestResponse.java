/*
 * Reads the body that reports a user's investment in one product: totals, bonus figures, product
 * fields and a list of investment records. instance() lazily creates a shared empty object.
 * parseStr replaces that object with the one fastjson builds from the body and reports success
 * only when the new object's errorCode is "00". Callers should read results through instance()
 * after parsing, because an object obtained earlier may no longer be the shared one.
 */
package com.obsalia.xttz.api.product.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class MyInvestResponse extends BaseResponse {
	private String errorCode;
	private String errorMsg;
	private double myBonus;
	private double bonusSharePct;
	private double commision;
	private double bonusAmount;
	/**
	 * bonusPct and totalBonusPct are kept as String, unlike the double amounts, so no numeric
	 * conversion is applied to them here.
	 */
	private String bonusPct;
	private long productId;
	private String productName;
	private double totalAmount;
	private String totalBonusPct;
	private int myInvestCount;
	private double myInvestAmount;
	private int startDays;
	private String status;
	/**
	 * Holds the InvestRecordItem entries parsed from the body, and stays null when the body has no
	 * results key.
	 */
	private List<InvestRecordItem> results;

	private static MyInvestResponse sharedInstance = null;

	/**
	 * Every field is set to the value Java would give it anyway, so a fresh instance reads as
	 * empty, with null strings and list and zero for every number.
	 */
	private MyInvestResponse() {
		errorCode = null;
		errorMsg = null;
		myBonus = 0.0;
		bonusSharePct = 0.0;
		commision = 0.0;
		bonusAmount = 0.0;
		bonusPct = null;
		productId = 0;
		productName = null;
		totalAmount = 0.0;
		totalBonusPct = null;
		myInvestCount = 0;
		myInvestAmount = 0.0;
		startDays = 0;
		status = null;
		results = null;
	}

	/**
	 * The synchronized keyword makes the first-time creation happen once, even if several threads
	 * call this together.
	 */
	public static synchronized MyInvestResponse instance() {
		if (null == sharedInstance) {
			sharedInstance = new MyInvestResponse();
		}
		return sharedInstance;
	}

	public double getBonusAmount() {
		return bonusAmount;
	}

	public String getBonusPct() {
		return bonusPct;
	}

	public double getBonusSharePct() {
		return bonusSharePct;
	}

	public double getCommision() {
		return commision;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public double getMyBonus() {
		return myBonus;
	}

	public double getMyInvestAmount() {
		return myInvestAmount;
	}

	public int getMyInvestCount() {
		return myInvestCount;
	}

	public long getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	/**
	 * Returns the stored list itself, so changes made through the returned list show up in this
	 * object.
	 */
	public List<InvestRecordItem> getResults() {
		return results;
	}

	public int getStartDays() {
		return startDays;
	}

	public String getStatus() {
		return status;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	public String getTotalBonusPct() {
		return totalBonusPct;
	}

	@Override
	public boolean parseStr(String payloadStr) {
		boolean bParse = false;
		// No reset happens before this check, so a null body leaves the shared object holding
		// whatever the previous parse put there.
		if (null == payloadStr) {
			HeartBeatLog.output("Exception: response is null!");
			bParse = false;
		} else {
			// When the payload parses, instance() returns the parsed object afterwards. Success
			// means errorCode is exactly "00".
			MyInvestResponse parsed = JSON.parseObject(payloadStr,
					MyInvestResponse.class);
			// When the parser returns null, the old shared object stays in place and the method
			// returns false without logging.
			if (null != parsed) {
				sharedInstance = parsed;
				bParse = ("00".equals(sharedInstance.getErrorCode()));
			}
		}
		return bParse;
	}

	public void setBonusAmount(double bonusAmount) {
		this.bonusAmount = bonusAmount;
	}

	public void setBonusPct(String bonusPct) {
		this.bonusPct = bonusPct;
	}

	public void setBonusSharePct(double bonusSharePct) {
		this.bonusSharePct = bonusSharePct;
	}

	public void setCommision(double commision) {
		this.commision = commision;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setMyBonus(double myBonus) {
		this.myBonus = myBonus;
	}

	public void setMyInvestAmount(double myInvestAmount) {
		this.myInvestAmount = myInvestAmount;
	}

	public void setMyInvestCount(int myInvestCount) {
		this.myInvestCount = myInvestCount;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * Keeps the caller's list reference rather than a copy of it.
	 */
	public void setResults(List<InvestRecordItem> results) {
		this.results = results;
	}

	public void setStartDays(int startDays) {
		this.startDays = startDays;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalBonusPct(String totalBonusPct) {
		this.totalBonusPct = totalBonusPct;
	}

}
