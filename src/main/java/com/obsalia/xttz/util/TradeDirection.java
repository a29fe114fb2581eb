package com.obsalia.xttz.util;

public enum TradeDirection {
    /**
     * Default names no direction. Only Buy_Up and Buy_Down name one.
     */
    Default,     //默认方向
    Buy_Up,      //看涨
    Buy_Down     //看跌
}
