/*
 * Click listener bound to one row of DynamicListAdapter; a click asks the adapter's owner to show
 * the comment popup for that row's position.
 */
package com.obsalia.xttz.ota.tab2;

import android.view.View;

/***********************************************<br>
 * 取消按钮点击监听
 * **********************************************
 */
class DeleteClickListener
  implements View.OnClickListener
{
  DeleteClickListener(DynamicListAdapter dynamicListAdapter, int paramInt)
  {
    this.adapter = dynamicListAdapter;
    this.position = paramInt;
  }

  private final DynamicListAdapter adapter;
  private final int position;

  public void onClick(View paramView)
  {
    this.adapter.owner.showCommentPopup(this.position);
  }
}
