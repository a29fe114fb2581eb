/*
 * Eleven constants naming feature kinds, with no fields or behavior of their own.
 */
package com.obsalia.xttz.ota.userinfo;

public enum FeatureType {
    REGISTER,
    COMPONENT,
    STOCK_TIME_MACHINE,
    GRAIL_GUESS,
    MATCH,
    LEVER,
    COIN,
    LEVEL,
    FUNDPROTOCOL,
    PZMPROTOCOL,
    PRODUCT;
}
