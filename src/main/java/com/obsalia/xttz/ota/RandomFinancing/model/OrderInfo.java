/*
 * Plain holder for an order's stock, trade, leverage, term and money fields, with one getter and
 * one setter per field. It does no checks and derives no values. Unlike FinancingOrderParams it is
 * not Serializable, so it cannot travel as a Serializable Intent extra. Unset fields stay null or
 * 0.
 */
package com.obsalia.xttz.ota.RandomFinancing.model;

public class OrderInfo {
    private String fundingitemid = null;
    /**
     * The amount fields here are ints and hold whole numbers only; lixie is the one double field.
     */
    private int    baozhengjin   = 0;//保证金
    private String gupiao        = null;
    private int    ganggan       = 0;//杠杆
    private String mairu         = null;
    private String maichu        = null;
    private int    jine          = 0;//配资金额
    private int    zhouqi        = 0;//周期
    /**
     * Stored as a String, unlike the numeric fields, so any arithmetic on it needs parsing first.
     */
    private String lixilv        = null;//利息率
    private double lixie         = 0;//利息额

    public int getBaozhengjin() {
        return baozhengjin;
    }

    public String getFundingitemid() {
        return fundingitemid;
    }

    public int getGanggan() {
        return ganggan;
    }

    public String getGupiao() {
        return gupiao;
    }

    public int getJine() {
        return jine;
    }

    public double getLixie() {
        return lixie;
    }

    public String getLixilv() {
        return lixilv;
    }

    public String getMaichu() {
        return maichu;
    }

    public String getMairu() {
        return mairu;
    }

    public int getZhouqi() {
        return zhouqi;
    }

    public void setBaozhengjin(int baozhengjin) {
        this.baozhengjin = baozhengjin;
    }

    public void setFundingitemid(String fundingitemid) {
        this.fundingitemid = fundingitemid;
    }

    public void setGanggan(int ganggan) {
        this.ganggan = ganggan;
    }

    public void setGupiao(String gupiao) {
        this.gupiao = gupiao;
    }

    public void setJine(int jine) {
        this.jine = jine;
    }

    public void setLixie(double lixie) {
        this.lixie = lixie;
    }

    public void setLixilv(String lixilv) {
        this.lixilv = lixilv;
    }

    public void setMaichu(String maichu) {
        this.maichu = maichu;
    }

    public void setMairu(String mairu) {
        this.mairu = mairu;
    }

    public void setZhouqi(int zhouqi) {
        this.zhouqi = zhouqi;
    }
}
