/*
 * Holds one winning-info string taken from a results array; null until set.
 */
package com.obsalia.xttz.lottery.result;

public class GrailGuessDetail {
    private String winfoStr = null;

    public String getWinfoStr() {
        return winfoStr;
    }

    public void setWinfoStr(String winfoStr) {
        this.winfoStr = winfoStr;
    }
}
