/*
 * Holds int ids for six custom attributes; the values follow not name order but their order in the
 * R$styleable.FancyCoverFlow array.
 */
package com.obsalia.xttz;

public final class R$attr {
	public static final int actionDistance = 0x7f010005;
	public static final int maxRotation = 0x7f010003;
	public static final int scaleDownGravity = 0x7f010004;
	public static final int unselectedAlpha = 0x7f010000;
	public static final int unselectedSaturation = 0x7f010001;
	public static final int unselectedScale = 0x7f010002;
}
