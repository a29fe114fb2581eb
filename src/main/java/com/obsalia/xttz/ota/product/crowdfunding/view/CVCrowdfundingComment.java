/*
 * A white vertical panel that inflates the comment list layout into itself, shows the comment
 * count and builds one row per comment. The constructor runs initViews, which binds the count
 * text, the row container and the "more" area, so setData works only after construction. setData
 * keeps the response and replaces all rows, so repeated calls never stack old rows.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.product.response.ProductDetailResponse;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.product.crowdfunding.model.Comment;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

import java.util.ArrayList;

public class CVCrowdfundingComment extends LinearLayout {

    /**
     * Response from the latest setData call; null before the first call.
     */
    ProductDetailResponse data;

    /**
     * 上下文
     */
    Context context;

    /**
     * 评论计数
     */
    private TextView countText;

    /**
     * 评论容器
     */
    private LinearLayout commentContainer;

    /**
     * “更多”评论显示布局
     */
    private LinearLayout moreLayout;

    /**
     * “更多”文字显示
     */
    private TextView moreText;

    public CVCrowdfundingComment(Context paramContext) {
        this(paramContext, null);
    }

    public CVCrowdfundingComment(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.context = paramContext;
        initViews();
        return;
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Attaching to this view makes the layout's views children of this panel, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_crowdfunding_comment_list, this, true);
        this.countText = (TextView) findViewById(R.id.text_crowdfunding_comment_title_number);
        this.commentContainer = (LinearLayout) findViewById(R.id.layout_crowdfunding_comment_container);
        this.moreLayout = (LinearLayout) findViewById(R.id.layout_crowdfunding_comment_more);
        this.moreText = (TextView) findViewById(R.id.text_crowdfunding_comment_more);

        // The listener gets this view itself and is wired once here, not on each setData call.
        this.moreLayout.setOnClickListener(new CommentHelpClickListener(this));
        return;
    }

    public void setData(ProductDetailResponse paramProductDetailResponse) {
        this.data = paramProductDetailResponse;
        this.countText.setText(String.format("%d条", paramProductDetailResponse.getCommentCount()));
        // Clearing first means each call shows exactly the new list.
        this.commentContainer.removeAllViews();
        // A null list and an empty list both get a single centered placeholder row, 50dp high
        // converted to pixels.
        if ((paramProductDetailResponse.getCommentList() == null) || (paramProductDetailResponse.getCommentList().size() == 0)) {
            TextView tmpTextView = new TextView(this.context);
            LayoutParams tmpLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, AppGlobal.getInstance().dp2px(50));
            tmpTextView.setLayoutParams(tmpLayoutParams);
            tmpTextView.setGravity(Gravity.CENTER);
            tmpTextView.setText("暂无评论");
            this.commentContainer.addView(tmpTextView);
        } else {
            ArrayList<Comment> localArrayList = paramProductDetailResponse.getCommentList();
            for (int i = 0; i < localArrayList.size(); i++) {
                Comment comment = localArrayList.get(i);
                // With no parent, the item root's XML layout attributes are dropped, and addView
                // applies the container's default params.
                View commentItemView = LayoutInflater.from(this.context).inflate(R.layout.item_crowdfunding_comment_list, null);
                CVPortraitView portraitView = (CVPortraitView) commentItemView.findViewById(R.id.portrait_crowdfunding_comment_item_portrait);
                TextView nameText = (TextView) commentItemView.findViewById(R.id.text_crowdfunding_comment_item_name);
                TextView detailText = (TextView) commentItemView.findViewById(R.id.text_crowdfunding_comment_item_detail);
                TextView timeText = (TextView) commentItemView.findViewById(R.id.text_crowdfunding_comment_item_time);

                // A UserProfile is built only for the portrait: it carries the user id and an
                // image location made by joining a fixed base location with the icon id.
                UserProfile userProfile = new UserProfile();
                userProfile.setUserId(comment.getUserId());
                userProfile.setUserImage("http://cdn.example/images" + comment.getIconId());
                portraitView.setUserData(userProfile);

                nameText.setText(comment.getUserAlias());
                detailText.setText(comment.getDetail());
                // timeAgo is shown as the model's string, with no formatting here.
                timeText.setText(comment.getTimeAgo());

                this.commentContainer.addView(commentItemView);
            }
        }
        return;
    }
}
