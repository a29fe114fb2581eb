/*
 * Reads the detail body for one investment product: prices, rates, user and overall totals,
 * images, text, and lists of investment records, net values and comments. instance() lazily
 * creates a shared object. parseStr first clears the error fields of the object it runs on, then
 * replaces the shared object with the one fastjson builds from the body. Success requires
 * errorCode to be exactly "00". On a null body or a null parse result, the old object stays shared
 * with only its error fields cleared.
 */
package com.obsalia.xttz.api.product.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.ota.product.crowdfunding.model.Comment;
import com.obsalia.xttz.ota.product.crowdfunding.model.InvestRecord;
import com.obsalia.xttz.ota.product.crowdfunding.model.NetValue;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.ArrayList;

public class ProductDetailResponse extends BaseResponse {
	private String errorCode;
	private String errorMsg;
	/**
	 * isBuy and unitPrice are the only fields with initializers, and every other field starts at
	 * Java's default of null or zero.
	 */
	private int isBuy = 0; // 用户是否购买此产品
	private double unitPrice = 0.0;
	/**
	 * name and productName are filled from separate keys, and nothing in this class keeps them
	 * equal.
	 */
	private String name; // 投资产品名称
	private String image; // 投资产品大图
	private String guaranteePct; // 保证利率
	private String bonusPct; // 奖励利率
	private String bonusText;
	/**
	 * status is an int here, while MyInvestResponse holds its status as a String.
	 */
	private int status; // 投资产品状态
	private double netvalue;
	private double alreadyInvest;
	/**
	 * bonusSharePct is a String here but a double in MyInvestResponse, so a key with this name is
	 * read differently by the two classes.
	 */
	private String bonusSharePct; // 营销分成比例
	private double totalAmount; // 投资总额
	private double totalBonus; // 总收益
	private double selfInvest; // 个人投资额
	private int investCount; // 个人投资份额
	private String lastMonthBonus; // 上个月收益
	/**
	 * Filled with InvestRecord objects from the body's list, while investRecordCount comes from
	 * its own key and is not derived from this list's size.
	 */
	private ArrayList<InvestRecord> investRecord;
	private int investRecordCount;
	private String period; // 期数
	private String style; // 类型
	private String commentUrl; // 评论的url
	private int commentCount; // 评论个数
	/**
	 * totalAmountAll and totalBonusAll come straight from their own keys, and no sum over
	 * investRecord is computed here.
	 */
	private double totalAmountAll; // 所有投资总额
	private double totalBonusAll; // 所有收益总额
	private int investCountAll; // 总投资人数
	private String productName; // 产品名称
	private long productId; // 产品id
	private String smallImage; // 产品小图
	private int type; // 产品类型
	private double bonusAmount;
	private String detail; // 产品细节描述
	private String url;
	/**
	 * netvalueList and commentList hold NetValue and Comment objects, and both stay null when the
	 * body lacks the matching key.
	 */
	private ArrayList<NetValue> netvalueList;
	private ArrayList<Comment> commentList;
	private long userId;
	private String showMsg;
	private String color;

	private static ProductDetailResponse sharedInstance = null;

	/**
	 * Only the error fields are set here, and the rest keep their initializers or Java defaults.
	 */
	private ProductDetailResponse() {
		errorCode = null;
		errorMsg = null;
	}

	/**
	 * Clears only errorCode and errorMsg, and only on this object, so every other field keeps the
	 * values from the last parse.
	 */
	private void reset() {
		errorCode = null;
		errorMsg = null;
	}

	/**
	 * Before any successful parse this returns an empty object, so every getter gives null or
	 * zero.
	 */
	public static synchronized ProductDetailResponse instance() {
		if (null == sharedInstance) {
			sharedInstance = new ProductDetailResponse();
		}
		return sharedInstance;
	}

	public double getAlreadyInvest() {
		return alreadyInvest;
	}

	public double getBonusAmount() {
		return bonusAmount;
	}

	public String getBonusPct() {
		return bonusPct;
	}

	public String getBonusSharePct() {
		return bonusSharePct;
	}

	public String getBonusText() {
		return bonusText;
	}

	public String getColor() {
		return color;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public ArrayList<Comment> getCommentList() {
		return commentList;
	}

	public String getCommentUrl() {
		return commentUrl;
	}

	public String getDetail() {
		return detail;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getGuaranteePct() {
		return guaranteePct;
	}

	public String getImage() {
		return image;
	}

	public int getInvestCount() {
		return investCount;
	}

	public int getInvestCountAll() {
		return investCountAll;
	}

	/**
	 * Returns the stored list itself, or null when the body had no investRecord key.
	 */
	public ArrayList<InvestRecord> getInvestRecord() {
		return investRecord;
	}

	public int getInvestRecordCount() {
		return investRecordCount;
	}

	public int getIsBuy() {
		return isBuy;
	}

	public String getLastMonthBonus() {
		return lastMonthBonus;
	}

	public String getName() {
		return name;
	}

	public double getNetvalue() {
		return netvalue;
	}

	public ArrayList<NetValue> getNetvalueList() {
		return netvalueList;
	}

	public String getPeriod() {
		return period;
	}

	public long getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public double getSelfInvest() {
		return selfInvest;
	}

	public String getShowMsg() {
		return showMsg;
	}

	public String getSmallImage() {
		return smallImage;
	}

	public int getStatus() {
		return status;
	}

	public String getStyle() {
		return style;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	public double getTotalAmountAll() {
		return totalAmountAll;
	}

	public double getTotalBonus() {
		return totalBonus;
	}

	public double getTotalBonusAll() {
		return totalBonusAll;
	}

	public int getType() {
		return type;
	}

	public double getUnitPrice() {
		return unitPrice;
	}

	public String getUrl() {
		return url;
	}

	public long getUserId() {
		return userId;
	}

	@Override
	public boolean parseStr(String payloadStr) {
		boolean bParse = false;
		// Runs first so that when this is the shared object, a failed parse leaves instance() with
		// null error fields instead of an earlier message.
		reset();
		if (null == payloadStr) {
			HeartBeatLog.output("Exception: response is null!");
			bParse = false;
		} else {
			// When the body yields an object, it replaces the shared instance, so afterwards
			// instance() returns the parsed object.
			// Success means errorCode is exactly "00".
			ProductDetailResponse parsed = JSON.parseObject(payloadStr,
					ProductDetailResponse.class);
			// A null result from the parser is logged with a different message from a null body,
			// and both cases return false and keep the old shared object.
			if (null == parsed) {
				HeartBeatLog.output("Exception: response is empty!");
				bParse = false;
			} else {
				sharedInstance = parsed;
				bParse = ("00".equals(sharedInstance.getErrorCode()));
			}
		}
		return bParse;
	}

	public void setAlreadyInvest(double alreadyInvest) {
		this.alreadyInvest = alreadyInvest;
	}

	public void setBonusAmount(double bonusAmount) {
		this.bonusAmount = bonusAmount;
	}

	public void setBonusPct(String bonusPct) {
		this.bonusPct = bonusPct;
	}

	public void setBonusSharePct(String bonusSharePct) {
		this.bonusSharePct = bonusSharePct;
	}

	public void setBonusText(String bonusText) {
		this.bonusText = bonusText;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public void setCommentList(ArrayList<Comment> commentList) {
		this.commentList = commentList;
	}

	public void setCommentUrl(String commentUrl) {
		this.commentUrl = commentUrl;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setGuaranteePct(String guaranteePct) {
		this.guaranteePct = guaranteePct;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setInvestCount(int investCount) {
		this.investCount = investCount;
	}

	public void setInvestCountAll(int investCountAll) {
		this.investCountAll = investCountAll;
	}

	/**
	 * Keeps the given list reference, so later changes to that list show through getInvestRecord.
	 */
	public void setInvestRecord(ArrayList<InvestRecord> investRecord) {
		this.investRecord = investRecord;
	}

	public void setInvestRecordCount(int investRecordCount) {
		this.investRecordCount = investRecordCount;
	}

	public void setIsBuy(int isBuy) {
		this.isBuy = isBuy;
	}

	public void setLastMonthBonus(String lastMonthBonus) {
		this.lastMonthBonus = lastMonthBonus;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNetvalue(double netvalue) {
		this.netvalue = netvalue;
	}

	public void setNetvalueList(ArrayList<NetValue> netvalueList) {
		this.netvalueList = netvalueList;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setSelfInvest(double selfInvest) {
		this.selfInvest = selfInvest;
	}

	public void setShowMsg(String showMsg) {
		this.showMsg = showMsg;
	}

	public void setSmallImage(String smallImage) {
		this.smallImage = smallImage;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalAmountAll(double totalAmountAll) {
		this.totalAmountAll = totalAmountAll;
	}

	public void setTotalBonus(double totalBonus) {
		this.totalBonus = totalBonus;
	}

	public void setTotalBonusAll(double totalBonusAll) {
		this.totalBonusAll = totalBonusAll;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * unitPrice replaces its 0.0 initializer only when the body carries that key.
	 */
	public void setUnitPrice(double unitPrice) {
		this.unitPrice = unitPrice;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

}
