/*
 * Serializable record of one product's bonus figures for the current user, held in private fields
 * with a getter and setter for each. ProductAdapter reads the color, image, name, bonus amounts,
 * percentage and invest count to fill a card. ProductItemClickListener reads productId to open the
 * order detail.
 */
package com.obsalia.xttz.ota.product.room.model;

import java.io.Serializable;

public class ProductBonusInfo implements Serializable {

    private String orderId;
    private String productName;
    private String image;
    /**
     * Hex color text without a '#'; ProductAdapter adds the '#' before calling Color.parseColor.
     */
    private String color;
    /**
     * Sent to the order detail screen as the "productId" extra.
     */
    private long productId;
    private double totalAmount;

    /**
     * Kept as text and shown unchanged, unlike the numeric percentage fields below.
     */
    private String myBonusPct;

    private double bonusSharePct;
    private double totalBonus;
    /**
     * Shown through NumberFormatUtil with the currency unit 元 appended.
     */
    private double myBonus;

    /**
     * Shown as plain digits on the card.
     */
    private int myInvestCount;
    /**
     * An int, unlike myBonus; it is also formatted and suffixed with 元 when displayed.
     */
    private int myBonusAmount;

    /**
     * A long value that none of the shown code reads.
     */
    private long time;

    public double getBonusSharePct() {
        return bonusSharePct;
    }

    public String getColor() {
        return color;
    }

    public String getImage() {
        return image;
    }

    public double getMyBonus() {
        return myBonus;
    }

    public int getMyBonusAmount() {
        return myBonusAmount;
    }

    public String getMyBonusPct() {
        return myBonusPct;
    }

    public int getMyInvestCount() {
        return myInvestCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public long getTime() {
        return time;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalBonus() {
        return totalBonus;
    }

    public void setBonusSharePct(double bonusSharePct) {
        this.bonusSharePct = bonusSharePct;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMyBonus(double myBonus) {
        this.myBonus = myBonus;
    }

    public void setMyBonusAmount(int myBonusAmount) {
        this.myBonusAmount = myBonusAmount;
    }

    public void setMyBonusPct(String myBonusPct) {
        this.myBonusPct = myBonusPct;
    }

    public void setMyInvestCount(int myInvestCount) {
        this.myInvestCount = myInvestCount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalBonus(double totalBonus) {
        this.totalBonus = totalBonus;
    }
}
