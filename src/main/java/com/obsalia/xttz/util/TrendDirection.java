package com.obsalia.xttz.util;

public enum TrendDirection {

    /**
     * Bull and Bear here are separate from MarketSide's Cow and Bear.
     */
    Default,    //默认
    Bull,       //多头
    Bear        //空头
}
