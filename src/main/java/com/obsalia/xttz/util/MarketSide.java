package com.obsalia.xttz.util;

public enum MarketSide{

    /**
     * Bear also exists in TrendDirection. The two are separate types and never compare equal.
     */
    Default,
    Cow,    //多方
    Bear    //空方
}
