package com.obsalia.xttz.util;

/**
 * 游戏类型
 */

public enum GameMode {
    /**
     * Constant order fixes ordinal(), so add new modes after Fight_KLine.
     */
    Default,        //默认
    Stock_Trade,    //金融交易
    Leverage,       //杠杆交易
    Market_GUESS,   //行情竞猜
    Fight_KLine     //看K线对战
}
