/*
 * Serializable carrier for the amounts and codes of one financing payment. RecordAdapter.pay
 * builds it and passes it to the order activity as an Intent extra. It only stores values: nothing
 * is checked or derived, and unset fields stay null or 0.
 */
package com.obsalia.xttz.ota.RandomFinancing.model;

import java.io.Serializable;

public class FinancingOrderParams implements Serializable {
    /**
     * RecordAdapter.pay never sets this field, so it arrives as null from that path.
     */
    private String fundingitemid = null;
    private String fundingcode   = null;
    private double jine          = 0;//配资金额
    private double baozhengjin   = 0;//保证金
    private double lixie         = 0;//利息
    /**
     * Comes from the adapter's setData value, not from the order record.
     */
    private double fund          = 0;

    public double getBaozhengjin() {
        return baozhengjin;
    }

    public double getFund() {
        return fund;
    }

    public String getFundingcode() {
        return fundingcode;
    }

    public String getFundingitemid() {
        return fundingitemid;
    }

    public double getJine() {
        return jine;
    }

    public double getLixie() {
        return lixie;
    }

    public void setBaozhengjin(double baozhengjin) {
        this.baozhengjin = baozhengjin;
    }

    public void setFund(double fund) {
        this.fund = fund;
    }

    public void setFundingcode(String fundingcode) {
        this.fundingcode = fundingcode;
    }

    public void setFundingitemid(String fundingitemid) {
        this.fundingitemid = fundingitemid;
    }

    public void setJine(double jine) {
        this.jine = jine;
    }

    public void setLixie(double lixie) {
        this.lixie = lixie;
    }
}
