/*
 * Click handler that submits the text in the owner's comment input for the list item at position;
 * when the input is empty it shows a toast instead and submits nothing.
 */
package com.obsalia.xttz.ota.tab2;

import android.view.View;
import android.widget.Toast;

class CommentSubmitClickListener implements View.OnClickListener {

	final OTAMyOperStockDynamic owner;
	final int position;
	CommentSubmitClickListener(OTAMyOperStockDynamic v, int posIdx) {
		owner = v;
		position = posIdx;
	}
	
	@Override
	public void onClick(View v) {
		String text = owner.commentInput.getText().toString();
		if (text == null || "".equals(text)) {
			Toast.makeText(owner, "请先输入内容哦~~", Toast.LENGTH_LONG).show();
		} else {
			owner.submitComment(position, text);
		}
	}
	
}
