package com.obsalia.xttz.util;

public enum OrderType {
    /**
     * The Wait_ values are pending counterparts of Buy and Sell, kept as separate constants.
     */
    Default,        //默认
    Buy,            //买入
    Sell,           //卖出
    Wait_Buy,       //等待买入
    Wait_Sell       //等待卖出
}
