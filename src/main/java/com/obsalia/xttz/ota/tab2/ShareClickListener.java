/*
 * Click listener bound to one row of DynamicListAdapter; a click asks the adapter's owner to open
 * the share dialog for that row's position.
 */
package com.obsalia.xttz.ota.tab2;

import android.view.View;

/***************************************************<br>
 * 分享弹出框
 * **************************************************
 */
class ShareClickListener
  implements View.OnClickListener
{
	ShareClickListener(DynamicListAdapter dynamicListAdapter, int paramInt)
	{
		this.adapter = dynamicListAdapter;
		this.position = paramInt;
	}

	private final DynamicListAdapter adapter;
	private final int position;

	public void onClick(View paramView)
	{
		this.adapter.owner.showShareDialog(this.position);
	}
}
