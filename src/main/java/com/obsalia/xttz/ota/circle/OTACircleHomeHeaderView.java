/*
 * Header at the top of the moments list: a stack of pinned link messages, then a bar showing the
 * new-message count with an avatar. Data comes in two ways: updateCommentDetailView stores a list
 * response and binds its pinned messages and count, and freshMessageNum reads the count and icon
 * from MessageNotifier. Both ways end in showNewMessage, which shows the bar only for a positive
 * count.
 */
package com.obsalia.xttz.ota.circle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.moments.model.MomentsLink;
import com.obsalia.xttz.moments.list.response.MomentsListResponse;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.net.ImageLoader;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.view.CVCirclePictureView;
import com.obsalia.xttz.view.WebClickSpan;

import java.util.List;

public class OTACircleHomeHeaderView extends LinearLayout{
    Context context;
    private LinearLayout topMessageLayout;
    private LinearLayout newMsgLayout;
    private MomentsListResponse commentDetail;
    private CVCirclePictureView newMsgAvatar;
    private TextView newMsgText;

    public OTACircleHomeHeaderView(Context context) {
        this(context, null);
    }

    public OTACircleHomeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initLayout();
    }

    /**
     * Inflates with attachToRoot true so the layout's children become children of this vertical
     * LinearLayout; the field lookups only work after that.
     */
    private void initLayout() {
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(this.context);
        inflater.inflate(R.layout.ota_circle_home_header_layout, this, true);

        // topMessageLayout
        topMessageLayout = (LinearLayout) findViewById(R.id.top_message_footer_layout);

        // new message footer
        newMsgLayout = (LinearLayout) findViewById(R.id.new_msg_layout);
        newMsgAvatar = (CVCirclePictureView) findViewById(R.id.new_msg_imgview);
        newMsgText = (TextView) findViewById(R.id.new_msg_text);
    }

    /**
     * If MessageNotifier's show flag is off, the bar is hidden whatever the count is.
     */
    public void freshMessageNum() {
        if (MessageNotifier.Instance().isShowCircleNum()) {
            showNewMessage(MessageNotifier.Instance().getCircleNewMsgCount(), MessageNotifier.Instance().getCircleNewMsgIconId());
        } else {
            newMsgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A count of 3 is formatted into the circle_new_msg string. A click listener is attached again
     * on every show, and a zero or negative count hides the bar.
     */
    private void showNewMessage(int msgCount, String iconId) {
        if(msgCount > 0) {
            ImageLoader.Instance().loadDrawableForImageView(iconId, newMsgAvatar, R.drawable.default_user_pic);

            newMsgText.setText(String.format(getResources().getString(R.string.circle_new_msg), msgCount));

            newMsgLayout.setVisibility(View.VISIBLE);
            newMsgLayout.setOnClickListener(new HeaderMessageClickListener(this));
        } else {
            newMsgLayout.setVisibility(View.GONE);
        }
    }

    public void updateCommentDetailView(MomentsListResponse commentDetail) {
        this.commentDetail = commentDetail;
        if(commentDetail != null)
            bindData();
    }

    /**
     * Runs only with a non-null commentDetail. When the response has no count object, the bar
     * keeps its previous state.
     */
    private void bindData() {
        setTopMessage(commentDetail.getTopMessageList());
        if(commentDetail.getMsgCount() != null)
            showNewMessage(commentDetail.getMsgCount().getCount(), commentDetail.getMsgCount().getIconId());
    }

    /**
     * Clears the old rows first so repeated refreshes do not stack duplicates, and the list must
     * not be null. Each entry becomes a 36dp row with a 12dp left margin whose whole text is a
     * click span carrying the entry's url and title. The layout is made visible inside the loop,
     * so an empty list leaves its visibility unchanged.
     */
    private void setTopMessage(List<MomentsLink> topMessageList) {
        topMessageLayout.removeAllViews();
        String url;
        String msg;
        String title;
        for(int i=0; i<topMessageList.size(); i++) {
            msg = topMessageList.get(i).getMsg();
            title = topMessageList.get(i).getTitle();
            url = topMessageList.get(i).getUrl();
            SpannableString spanText =  new SpannableString(msg);
            spanText.setSpan(new WebClickSpan(url, title),0,msg.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView tv = new TextView(context);
            tv.setTextColor(0xff83a2ce);
            tv.setTextSize(16);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setText(spanText);
            Drawable drawable = getResources().getDrawable(R.drawable.speaker);
            // setCompoundDrawables draws a drawable only inside its bounds, so the bounds are set
            // to the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
            // LinkMovementMethod is what passes taps on the text to the click span.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            topMessageLayout.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppGlobal.getInstance().dp2px(36));
            params.setMargins(AppGlobal.getInstance().dp2px(12), 0, 0, 0);
            topMessageLayout.addView(tv, params);
            topMessageLayout.setVisibility(VISIBLE);
        }

    }
}
