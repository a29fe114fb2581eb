/*
 * Collects withdrawal details and turns them into request parameters for either a saved account or
 * a full set of card holder fields. The amount is always sent. When accountId is set, it replaces
 * the identity card, mobile, account, name and bank number entirely.
 */
package com.obsalia.xttz.withdraw.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class WithdrawParams implements RequestParamsSource {
    
    private String identityCard = null;
    private String mobile = null;
    private String account = null;
    private String name = null;
    private String bankNo = null;
    private double amount = 0;
    private String accountId = null;
    
    public String getAccount() {
        return account;
    }
    
    public String getAccountId() {
        return accountId;
    }
    
    public double getAmount() {
        return amount;
    }
    
    public String getBankNo() {
        return bankNo;
    }
    
    public String getIdentityCard() {
        return identityCard;
    }
    
    public String getMobile() {
        return mobile;
    }
    
    public String getName() {
        return name;
    }
    
    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams requestParams = new RequestParams();
        
        // The amount is built by string concatenation, so 50 becomes "50.0" and 12.75 becomes
        // "12.75".
        requestParams.put("amount", "" + getAmount());
        // A non-null accountId selects the saved-account form, so the five card fields are left
        // out even if they were set.
        if (getAccountId() != null) {
            requestParams.put("accountId", getAccountId());
        } else {
            // Without an accountId, each of the five card fields is put, null ones included.
            requestParams.put("identityCard", getIdentityCard());
            requestParams.put("mobile", getMobile());
            requestParams.put("account", getAccount());
            requestParams.put("name", getName());
            requestParams.put("bankNo", getBankNo());
        }
        
        return requestParams;
    }
    
    public void setAccount(String account) {
        this.account = account;
    }
    
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    
    public void setAmount(double amount) {
        this.amount = amount;
    }
    
    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
    
    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }
    
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
}
