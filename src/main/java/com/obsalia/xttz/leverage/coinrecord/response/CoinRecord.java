/*
 * One entry of the coin-record list, holding a time and an amount that fastjson fills through the
 * setters; both stay zero when absent.
 */
package com.obsalia.xttz.leverage.coinrecord.response;

public class CoinRecord {
    private long time = 0;
    private int amount = 0;

    public int getAmount() {
        return amount;
    }

    public long getTime() {
        return time;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
