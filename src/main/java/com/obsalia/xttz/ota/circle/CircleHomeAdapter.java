/*
 * Binds each entry of the owning screen's home.circles list to a recycled row. Each row gets the
 * poster's avatar and clickable name, the message text (with a clickable stock tag if one is set),
 * a strip of image thumbnails, the release time, and a block with up to three supporter names and
 * up to three comments. The row's views are looked up once into a CircleHomeHolder stored as the
 * view tag. Taps are handed to small listener objects that keep this adapter and call back into
 * adapter.home to open details, previews, the action popup or comment input.
 */
package com.obsalia.xttz.ota.circle;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.moments.model.MomentsComment;
import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.moments.model.MomentsSupporter;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.UserNameSpan;
import com.obsalia.xttz.view.StockNameSpan;
import com.obsalia.xttz.view.circle.PhotoInfo;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

import java.util.List;

class CircleHomeAdapter extends BaseAdapter {

    /**
     * The owning screen: source of the circles list, Context for the views created here, and the
     * target the click listeners reach through adapter.home.
     */
    final OTACircleHome		home;
    private LayoutInflater	inflater;

    public CircleHomeAdapter(OTACircleHome home, Context context) {
        this.home = home;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count reads home.circles directly, so a null list shows as empty; after the list
        // changes, notifyDataSetChanged must be called for rows to update.
        return null != home.circles ? home.circles.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return fixed values; getView reads home.circles by position
        // instead of using them.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its child views are looked up once into a holder kept as the
        // tag. Recycled rows reuse that holder, so every field bound below must be set again on
        // each call, or data from an earlier row stays visible.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.circle_home_item, null);

            CircleHomeHolder holder = new CircleHomeHolder(home);
            holder.portrait = (CVPortraitView) convertView.findViewById(R.id.iv_user_portrait);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_username);
            holder.replyPortrait = (CVPortraitView) convertView.findViewById(R.id.user_portrait_ex);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_data_sort_name_ex);

            holder.msgText = (TextView) convertView.findViewById(R.id.tv_msg);
            holder.imagesLayout = (LinearLayout) convertView.findViewById(R.id.images_layout);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.commentButton = (Button) convertView.findViewById(R.id.comment_button);

            holder.commentsLayout = (LinearLayout) convertView.findViewById(R.id.comment_layout);
            holder.supportersText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.divider = (ImageView) convertView.findViewById(R.id.divider);
            holder.commentsContainer = (LinearLayout) convertView.findViewById(R.id.layout_comment);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.layout_item);

            convertView.setTag(holder);
        }
        CircleHomeHolder holder = (CircleHomeHolder) convertView.getTag();

        if (null != home.circles) {
            final Moments moments = home.circles.get(position);
            
            if (null != moments) {
                UserProfile profile = new UserProfile();
                profile.setTopUserLevel(moments.getTopUserLevel());
                profile.setUserId(moments.getUserId());
                // The avatar image address is the fixed prefix joined directly to the icon id.
                profile.setUserImage("http://app.example/images" + moments.getIconId());
                holder.replyPortrait.setUserData(profile);

                SpannableString replySpannableString = new SpannableString(moments.getUserAlias());
                UserNameSpan nameSpan = new UserNameSpan(moments.getUserId());
                // The name span covers the whole alias, from 0 to its length.
                replySpannableString.setSpan(nameSpan, 0, moments.getUserAlias().length(),
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod lets the text view pass touches to clickable spans in its
                // text.
                holder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
                holder.contentText.setText(replySpannableString);

                // Tapping anywhere on the row opens the detail screen for this moment.
                holder.itemLayout.setOnClickListener(new CommentDetailClickListener(this, moments));
                // A null or empty stock id gives plain message text. Otherwise the text becomes
                // "#name#", three spaces, then the message; for stock name "ABC" the span covers 0
                // to 5, including both hashes, and the message starts at index 8.
                if (null == moments.getStockId() || "".equals(moments.getStockId())) {
                    holder.msgText.setText(moments.getMsg());
                } else {
                    String stockString = "#" + moments.getStockName() + "#";
                    SpannableString splashRestSpannableString = new SpannableString(stockString + "   "
                                            + moments.getMsg());
                    StockNameSpan span = new StockNameSpan(moments.getStockName(), moments.getStockId());
                    splashRestSpannableString.setSpan(span, 0, stockString.length(),
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.msgText.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.msgText.setText(splashRestSpannableString);
                }

                // Thumbnails from a recycled row are removed first, and both branches below set
                // visibility, so no images from an earlier row remain.
                holder.imagesLayout.removeAllViews();
                // A null or empty images field hides the strip and clears its click listener.
                if (null == moments.getImages() || "".equals(moments.getImages())) {
                    holder.imagesLayout.setVisibility(View.GONE);
                    holder.imagesLayout.setOnClickListener(null);
                } else {
                    // The images field is a comma-separated list; "a.jpg,b.jpg" gives two URLs and
                    // two thumbnails.
                    String[] urls = moments.getImages().split(",");
                    holder.imagesLayout.setVisibility(View.VISIBLE);
                    // One PhotoInfo holding all the row's URLs is shared by every thumbnail; each
                    // listener adds only its own index.
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setUserId(moments.getUserId());
                    photoInfo.setIconId(urls);
                    photoInfo.setDefaultImageResId(0);
                    photoInfo.setErrorImageResId(0);
                    photoInfo.setWidth(home.app.getScreenWidth());
                    photoInfo.setHeight(home.app.getScreenHeight());
                    photoInfo.setQuality(100);

                    int i = 0;
                    for (String imageUrl : urls) {
                        ImageView imgView = new ImageView(home);
                        imgView.setClickable(true);
                        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // Thumbnails are square, sized to a quarter of the screen width minus
                        // 70dp. On a 1080-pixel screen where dp2px(70) returns 210, each side is
                        // (1080 - 210) / 4 = 217 pixels.
                        int width = (AppGlobal.getInstance().getScreenWidth() - home.app.dp2px(70)) / 4;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
                        params.setMargins(home.app.dp2px(10), 0, 0, 0);

                        holder.imagesLayout.addView(imgView, params);
                        // Loads each thumbnail into its view with a fixed base and size suffix,
                        // using the default drawable both as placeholder and on error.
                        RequestHelper.getImage("http://img.example/", "@300w_300h_100q",
                                                imageUrl, moments.getUserId(), imgView,
                                                R.drawable.homepage_default, R.drawable.homepage_default, null);
                        // i counts from 0 in URL order, so the preview opens on the tapped image.
                        imgView.setOnClickListener(new ImagePreviewClickListener(this, photoInfo, i));

                        i++;
                    }
                }

                holder.timeText.setText(TimeFormatUtils.formatReleaseTime(moments.getTime()));

                List<MomentsSupporter> supps = moments.getSupporters();
                List<MomentsComment> cpms = moments.getComments();
                // The supporters and comments block is shown if either list is non-empty.
                if ((null != supps && supps.size() != 0) || (null != cpms && cpms.size() != 0)) {
                    holder.commentsLayout.setVisibility(View.VISIBLE);
                    // The divider is shown only when both lists are non-empty.
                    if (null != supps && supps.size() != 0 && null != cpms && cpms.size() != 0) {
                        holder.divider.setVisibility(View.VISIBLE);
                    } else {
                        holder.divider.setVisibility(View.GONE);
                    }
                    if (null != supps && supps.size() != 0) {
                        holder.supportersText.setVisibility(View.VISIBLE);

                        // Builds up to three supporter aliases joined by commas. A comma follows a
                        // name only when another name is shown after it, so five supporters A, Bb,
                        // C, D, E give "A,Bb,C".
                        StringBuffer names = new StringBuffer("");
                        int size = supps.size();
                        int j = 0;
                        for (j = 0; j < size && j < 3; j++) {
                            names.append(supps.get(j).getUserAlias());
                            if (j < size - 1 && j < 2) {
                                names.append(",");
                            }
                        }
                        // With more than three supporters, a suffix holding the total count is
                        // added directly after the third name.
                        if (size > 3) {
                            names.append("等" + size + "人赞");
                        }
                        SpannableString nameSpannableString = new SpannableString(names.toString());
                        // This repeats the first loop's layout to find each name's offset. Names
                        // that a comma follows move index past the comma as well. For "A,Bb,C",
                        // the spans cover 0 to 1, 2 to 4 and 5 to 6.
                        int index = 0;
                        for (j = 0; j < size && j < 3; j++) {
                            UserNameSpan ns = new UserNameSpan(supps.get(j).getUserId());

                            int userStrLen = supps.get(j).getUserAlias().length();
                            nameSpannableString.setSpan(ns, index, index + userStrLen,
                                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            if (j < size - 1 && j < 2) {
                                index += userStrLen + 1;
                            } else {
                                index += userStrLen;
                            }
                        }
                        holder.supportersText.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.supportersText.setText(nameSpannableString);
                    } else {
                        holder.supportersText.setVisibility(View.GONE);
                    }
                    // Comment views from a recycled row are cleared before new ones are added.
                    holder.commentsContainer.removeAllViews();

                    if (null != cpms && cpms.size() != 0) {
                        int count = cpms.size();
                        // Only the first three comments get views; each is a new TextView with a
                        // green tint.
                        for (int k = 0; k < count && k < 3; k++) {
                            TextView comentView = new TextView(home);
                            comentView.setBackgroundResource(R.drawable.circle_content_bg);
                            comentView.setTextColor(home.getResources().getColor(R.color.green));
                            MomentsComment comment = cpms.get(k);
                            // A comment without a reply target shows "alias:message", with the
                            // span over the alias only.
                            if (comment.getReplyUserAlias() == null) {
                                SpannableString nameSpannableString = new SpannableString(comment.getUserAlias() + ":"
                                                        + comment.getMsg());
                                UserNameSpan ns = new UserNameSpan(comment.getUserId());
                                nameSpannableString.setSpan(ns, 0, comment.getUserAlias().length(),
                                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                comentView.setMovementMethod(LinkMovementMethod.getInstance());
                                comentView.setText(nameSpannableString);
                            } else {
                                // For replies, the text is the author alias, a two-character reply
                                // marker, the target alias, a colon and the message. The target
                                // span therefore starts 2 past the author's alias; with "Li" and
                                // "Wu" the spans cover 0 to 2 and 4 to 6.
                                SpannableString nameSpannableString = new SpannableString(comment.getUserAlias() + "回复"
                                                        + comment.getReplyUserAlias() + ":" + comment.getMsg());
                                UserNameSpan rns = new UserNameSpan(comment.getReplyUserId());
                                int replyRawLen = comment.getReplyUserAlias().length();
                                UserNameSpan ns = new UserNameSpan(comment.getUserId());
                                nameSpannableString.setSpan(ns, 0, comment.getUserAlias().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                nameSpannableString.setSpan(rns, 2 + comment.getUserAlias().length(), 2 + comment.getUserAlias().length()
                                                        + replyRawLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                comentView.setMovementMethod(LinkMovementMethod.getInstance());
                                comentView.setText(nameSpannableString);
                            }

                            // Tapping a comment opens comment input for this row's position, aimed
                            // at the comment's author.
                            comentView.setOnClickListener(new CommentClickListener(this, position, comment));
                            holder.commentsContainer.addView(comentView);
                        }

                        // More than three comments adds a centered extra label after the three
                        // shown; no click listener is set on it.
                        if (count > 3) {
                            TextView commentView = new TextView(home);
                            commentView.setGravity(Gravity.CENTER);
                            commentView.setText("更多评论");
                            commentView.setTextColor(home.getResources().getColor(R.color.circle_user_name));
                            holder.commentsContainer.addView(commentView);
                        }
                    }
                } else {
                    holder.commentsLayout.setVisibility(View.GONE);
                }
                // The comment button passes its own view and the row position, so the action popup
                // is anchored on the button.
                holder.commentButton.setOnClickListener(new CommentButtonClickListener(this, position));
            }
        }
        
        return convertView;
    }
}
