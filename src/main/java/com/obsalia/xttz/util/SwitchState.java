/*
 * A two-state switch value, either open or closed.
 */
package com.obsalia.xttz.util;

/**
 * 开关
 */

public enum  SwitchState {

    Open,
    Close
}
