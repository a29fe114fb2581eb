/*
 * Opens the help web screen for the comment section, passing the comment URL as "helpurl" and the
 * product name as "title". It reads the view's data at click time, so that data must be set before
 * the click.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.ota.setting.OTAHelpWebView;

class CommentHelpClickListener implements View.OnClickListener {
    final CVCrowdfundingComment comment;

    CommentHelpClickListener(CVCrowdfundingComment comment) {
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(comment.context, OTAHelpWebView.class);
        intent.putExtra("helpurl", comment.data.getCommentUrl());
        intent.putExtra("title", comment.data.getProductName());
        comment.context.startActivity(intent);
    }
}
