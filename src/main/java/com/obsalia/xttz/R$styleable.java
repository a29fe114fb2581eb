/*
 * Lists the six FancyCoverFlow attribute ids in ascending order, with one index constant per
 * attribute giving its position in that array.
 */
package com.obsalia.xttz;

/**
 * Attributes that can be used with a FancyCoverFlow.
 */
public final class R$styleable {
	public static final int[] FancyCoverFlow = { 0x7f010000, 0x7f010001,
			0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005 };
	/**
	 * For example, FancyCoverFlow_actionDistance is 5, and element 5 of the array is 0x7f010005,
	 * which equals R$attr.actionDistance.
	 */
	public static final int FancyCoverFlow_actionDistance = 5;
	public static final int FancyCoverFlow_maxRotation = 3;
	public static final int FancyCoverFlow_scaleDownGravity = 4;
	public static final int FancyCoverFlow_unselectedAlpha = 0;
	public static final int FancyCoverFlow_unselectedSaturation = 1;
	public static final int FancyCoverFlow_unselectedScale = 2;
}
