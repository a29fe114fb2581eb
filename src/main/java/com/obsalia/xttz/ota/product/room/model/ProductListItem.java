/*
 * Serializable model for one entry of the product room list, held in private fields with a getter
 * and setter for each. ProductListAdapter uses isHistoryItem and type to choose the row's view.
 * CVCrowdfunding reads the display text, color, image and investment figures to draw a card,
 * including its progress bar. CrowdfundingItemClickListener reads productId to open the detail
 * screen.
 */
package com.obsalia.xttz.ota.product.room.model;

import java.io.Serializable;

public class ProductListItem implements Serializable {

    private long userId;
    private long productId;
    /**
     * Hex color text without a '#'; CVCrowdfunding adds the '#' before parsing it.
     */
    private String color;
    private String image;
    private String name;
    private String productName;
    /**
     * Display strings that CVCrowdfunding shows exactly as stored.
     */
    private String bonusText;
    private String lastMonthBonus;
    /**
     * Type 1 selects the lend icon and type 2 the stockholder icon. Both use the crowdfunding
     * card, while any other value gets the other icon or, in the adapter, an empty placeholder
     * view.
     */
    private int type;
    private String detail;

    private int status;
    private int investCount;
    /**
     * The divisor in the progress calculation, so it is the amount that counts as 100%.
     */
    private double totalAmount;
    /**
     * Added to selfInvest to give the amount raised so far. For example, 30 plus 10 out of a total
     * of 200 shows 20.00%.
     */
    private double alreadyInvest;
    private double selfInvest;

    /**
     * When true, the row is drawn as the history link whatever its type.
     */
    private boolean isHistoryItem = false;

    public double getAlreadyInvest() {
        return alreadyInvest;
    }

    public String getBonusText() {
        return bonusText;
    }

    public String getColor() {
        return color;
    }

    public String getDetail() {
        return detail;
    }

    public String getImage() {
        return image;
    }

    public int getInvestCount() {
        return investCount;
    }

    public String getLastMonthBonus() {
        return lastMonthBonus;
    }

    public String getName() {
        return name;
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

    public int getStatus() {
        return status;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isHistoryItem() {
        return isHistoryItem;
    }

    public void setAlreadyInvest(double alreadyInvest) {
        this.alreadyInvest = alreadyInvest;
    }

    public void setBonusText(String bonusText) {
        this.bonusText = bonusText;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInvestCount(int investCount) {
        this.investCount = investCount;
    }

    /**
     * The setter name differs from the usual setHistoryItem form and must be called as named.
     */
    public void setIsHistoryItem(boolean b) {
        isHistoryItem = b;
    }

    public void setLastMonthBonus(String lastMonthBonus) {
        this.lastMonthBonus = lastMonthBonus;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
