package com.obsalia.xttz.ota.tab4.bean;

import java.io.Serializable;

/**
 * Serializable, so an instance can travel in an Intent or Bundle. Any field added later must
 * itself be serializable.
 */
public class PayResultInfo implements Serializable {

    /**
     * Until the setters run, the result is false, the strings are null and time is 0. No setter
     * checks its input.
     */
    private boolean payResult = false;
    private String iconUrl = null;
    private String bankName = null;
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping a member makes earlier serialized copies unreadable.
     */
    private String backCard = null;
    private String orderId = null;
    /**
     * The amount is kept as text and returned exactly as set, with no numeric parsing.
     */
    private String money = null;
    private long time = 0;
    private String errorMsg = null;

    /**
     * @return payResult
     */
    public boolean isPayResult() {
        return payResult;
    }

    /**
     * @param payResult
     *            要设置的 payResult
     */
    public void setPayResult(boolean payResult) {
        this.payResult = payResult;
    }

    /**
     * @return backCard
     */
    public String getBackCard() {
        return backCard;
    }

    /**
     * @param backCard
     *            要设置的 backCard
     */
    public void setBackCard(String backCard) {
        this.backCard = backCard;
    }

    /**
     * @return iconUrl
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * @param iconUrl
     *            要设置的 iconUrl
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * @return bankName
     */
    public String getBankName() {
        return bankName;
    }

    /**
     * @param bankName
     *            要设置的 bankName
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * @return time
     */
    public long getTime() {
        return time;
    }

    /**
     * @param time
     *            要设置的 time
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * @return orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * @param orderId
     *            要设置的 orderId
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * @return money
     */
    public String getMoney() {
        return money;
    }

    /**
     * @param money
     *            要设置的 money
     */
    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * @return errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * @param errorMsg
     *            要设置的 errorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
