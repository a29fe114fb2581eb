/*
 * Told the index of the tab the main menu has just switched to.
 */
package com.obsalia.xttz.ota;

public interface PageSelectListener {
	public void onPageSelected(int idx);
}
