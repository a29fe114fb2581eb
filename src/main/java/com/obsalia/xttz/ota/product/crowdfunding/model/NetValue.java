/*
 * A serializable pair of a net value held as a double and its time held as a long, exposed through
 * getNetvalue, setNetvalue and plain time accessors.
 */
package com.obsalia.xttz.ota.product.crowdfunding.model;

import java.io.Serializable;

/**
 * 净值显示Model
 */
public class NetValue implements Serializable {

    /**
     * 净值
     */
    private double netValue;

    /**
     * 净值日期
     */
    private long time;

    public double getNetvalue() {
        return netValue;
    }

    public long getTime() {
        return time;
    }

    public void setNetvalue(double netValue) {
        this.netValue = netValue;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
