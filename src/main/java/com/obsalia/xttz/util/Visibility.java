/*
 * Sets who may see an item: everyone, friends only, or only the user.
 */
package com.obsalia.xttz.util;

/**
 * 可见性
 */

public enum Visibility {

    EveryOne_Visible,
    Friend_Visible,
    Me_Visible
}
