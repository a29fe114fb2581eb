/*
 * Plain holder for one history entry: an integer id, a result string and an integer game result,
 * which stay 0, null and 0 when their key is absent.
 */
package com.obsalia.xttz.lottery.result;

public class HistoryGrailInfo {

    private int    id = 0;
    private String resultRadio = null;
    private int    gameResult = 0;

    public int getGameResult() {
        return gameResult;
    }

    public int getId() {
        return id;
    }

    public String getResultRadio() {
        return resultRadio;
    }

    public void setGameResult(int gameResult) {
        this.gameResult = gameResult;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResultRadio(String resultRadio) {
        this.resultRadio = resultRadio;
    }
}
