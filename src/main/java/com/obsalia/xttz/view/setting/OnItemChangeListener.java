/*
 * Callback through which the slide bar reports each newly selected index.
 */
package com.obsalia.xttz.view.setting;

/**
 * 滑动条选项改变侦听器
 */
public interface OnItemChangeListener {
	public void onItemChange( int index );
}
