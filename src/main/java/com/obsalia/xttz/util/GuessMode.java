/*
 * Lists the quick-guess modes, with Default listed first.
 */
package com.obsalia.xttz.util;

/**
 * 快速竞猜
 */
public enum GuessMode {
    Default,
    Fight_KLine,
    Market_GUESS,
    THEME_GUESS
}
