/*
 * Parses the leverage-coin reply, which holds the coin count and total bonus, into a static shared
 * instance that CoinListener reads after parsing. A reply counts as successful only when its error
 * code is "00".
 */
package com.obsalia.xttz.leverage.coin.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

public class CoinResponse extends BaseResponse {


    /**
     * Lazily creates an empty instance, which also covers the case where a previous parse left the
     * shared instance null.
     */
    public static synchronized CoinResponse instance() {
        if (null == currentInstance) {
            currentInstance = new CoinResponse();
        }

        return currentInstance;
    }

    private CoinResponse() {}

    private static CoinResponse currentInstance = null;
    private String errorCode = null;
    private String errorMsg = null;
    private int coins = 0;
    private int totalBonus = 0;

    public int getCoins() {
        return coins;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getTotalBonus() {
        return totalBonus;
    }

    @Override
    public boolean parseStr(String response) {
        // The parsed object replaces the shared one with no fallback, so a null parse leaves
        // currentInstance null until instance() is next called.
        currentInstance = JSON.parseObject(response, CoinResponse.class);
        if(null != currentInstance && "00".equals(currentInstance.getErrorCode())) {
            return true;
        } else {
            return false;
        }
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setTotalBonus(int totalBonus) {
        this.totalBonus = totalBonus;
    }

}
