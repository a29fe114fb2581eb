/*
 * Holds one bank entry, made of a name, a number and an icon URL, as read from a bank-list
 * response. BankInfoResult's JSON parsing fills a list of these through the setters.
 */
package com.obsalia.xttz.bank.info;

public class BankInfo {
    
    private String name = null;
    private String no = null;
    private String iconUrl = null;
    
    public String getIconUrl() {
        return iconUrl;
    }
    
    public String getName() {
        return name;
    }
    
    public String getNo() {
        return no;
    }
    
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setNo(String no) {
        this.no = no;
    }
    
}
