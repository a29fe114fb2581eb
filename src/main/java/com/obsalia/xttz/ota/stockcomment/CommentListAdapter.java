/*
 * Binds each post in activity.circleInfos to a recycled list row. It also attaches the click
 * listeners that lead back into the activity: OpenCommentDetailListener, OpenImageListener,
 * ReplyCommentClickListener and SupportClickListener. getCount and getView read the activity's
 * list directly, so that list and this adapter must change together, and the activity calls
 * notifyDataSetChanged after changing it. Rows are reused, so every optional part of a row is
 * hidden, cleared or rebuilt on each bind rather than left from the last post it showed.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.moments.model.MomentsComment;
import com.obsalia.xttz.moments.model.MomentsSupporter;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.StockNameSpan;
import com.obsalia.xttz.view.UserNameSpan;
import com.obsalia.xttz.view.circle.PhotoInfo;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

import java.util.List;

class CommentListAdapter extends BaseAdapter {
	final OTAStockCommentHome activity;

	private LayoutInflater inflater;

	public CommentListAdapter(
			final OTAStockCommentHome activity, Context context) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * A null list counts as zero rows, so the list shows nothing until the activity fills
	 * circleInfos.
	 */
	@Override
	public int getCount() {
		return activity.circleInfos == null ? 0
				: activity.circleInfos.size();
	}

	/**
	 * getItem and getItemId return fixed values, so rows must be looked up by position in
	 * activity.circleInfos, not through the adapter.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentViewHolder holder = null;
		// The layout is inflated and its child views found only once per row view, and the holder
		// is stored in the view's tag; a recycled row reads the holder back instead.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.circle_item_layout, null);
			holder = new CommentViewHolder(activity);
			holder.avatar = (CVPortraitView) convertView
					.findViewById(R.id.person_avatar);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.person_name);
			holder.portrait = (CVPortraitView) convertView
					.findViewById(R.id.portrait);
			holder.contentText = (TextView) convertView
					.findViewById(R.id.circle_body);
			holder.stockText = (TextView) convertView
					.findViewById(R.id.circle_stock);
			holder.imageLayout = (LinearLayout) convertView
					.findViewById(R.id.circle_images);
			holder.timeText = (TextView) convertView
					.findViewById(R.id.circle_time);
			holder.commentButton = (Button) convertView
					.findViewById(R.id.circle_item_comment);
			holder.commentLayout = (LinearLayout) convertView
					.findViewById(R.id.comment_layout);
			holder.supportersText = (TextView) convertView
					.findViewById(R.id.circle_supporters);
			holder.divider = (ImageView) convertView
					.findViewById(R.id.divider);
			holder.commentsLayout = (LinearLayout) convertView
					.findViewById(R.id.circle_comments);
			holder.postLayout = (LinearLayout) convertView
					.findViewById(R.id.circle_post);
			convertView.setTag(holder);
		} else {
			holder = (CommentViewHolder) convertView.getTag();
		}
		// With no list or a null post the row is returned as it is, so a recycled view still shows
		// the previous post it held.
		if (activity.circleInfos == null) {
			return convertView;
		}
		Moments circleInfo = activity.circleInfos
				.get(position);
		if (circleInfo == null) {
			return convertView;
		}
		
		// The portrait gets a fresh profile built from the post's level, user id and icon id,
		// which is appended to a fixed image URL prefix.
		UserProfile userProfile = new UserProfile();

		userProfile.setTopUserLevel(circleInfo.getTopUserLevel());
		userProfile.setUserId(circleInfo.getUserId());
		userProfile
				.setUserImage("http://www.host.example/images" + circleInfo.getIconId());
		holder.portrait.setUserData(userProfile);

		// The span covers the whole alias and carries the poster's id; LinkMovementMethod is what
		// lets the span receive taps inside the TextView.
		SpannableString alias = new SpannableString(circleInfo.getUserAlias());
		alias.setSpan(
				new UserNameSpan(circleInfo.getUserId()),
				0,
				circleInfo.getUserAlias()
						.length(),
				SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
		holder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
		holder.contentText.setText(alias);
		// The post area takes no focus but still handles taps through its own click listener,
		// which opens the detail screen for this post.
		holder.postLayout.setFocusable(false);
		holder.postLayout.setFocusableInTouchMode(false);
		holder.postLayout.setOnClickListener(new OpenCommentDetailListener(this,circleInfo));
		// A null or empty stock id shows the bare message. Otherwise the stock name is wrapped in
		// '#' and followed by three spaces and the message; for the name "ABC" the link span
		// covers characters 0 to 5, "#ABC#".
		if(circleInfo.getStockId()==null||"".equals(circleInfo.getStockId())){
			holder.stockText.setText(circleInfo.getMsg());
		}else{
			String stockName = "#"+circleInfo.getStockName()+"#";
			SpannableString stockContent = new SpannableString(stockName+ "   " + circleInfo.getMsg());
			stockContent.setSpan(
					new StockNameSpan(circleInfo.getStockName(), circleInfo.getStockId()), 0,
					stockName.length(),
					SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
			
			holder.stockText.setMovementMethod(LinkMovementMethod.getInstance());
			holder.stockText.setText(stockContent);
		}
		
		// Old thumbnails are removed first because a recycled row may still hold images from
		// another post.
		holder.imageLayout.removeAllViews();
		if(circleInfo.getImages()==null||"".equals(circleInfo.getImages())){
			holder.imageLayout.setVisibility(View.GONE);
		}else{
			holder.imageLayout.setVisibility(View.VISIBLE);
			String[] imageIds = circleInfo.getImages().split(",");
			// One PhotoInfo with all image ids is shared by every thumbnail of the post, and each
			// listener carries its own index so the viewer opens at the tapped image.
			PhotoInfo photo = new PhotoInfo();
			photo.setUserId(circleInfo.getUserId());
			photo.setIconId(imageIds);
			photo.setDefaultImageResId(0);
			photo.setErrorImageResId(0);
			photo.setWidth(activity.app.getScreenWidth());
			photo.setHeight(activity.app.getScreenHeight());
			photo.setQuality(100);
			for(int i=0;i<imageIds.length;i++){
				String imageId = imageIds[i];
				final ImageView image = new ImageView(activity);
				image.setClickable(true);
				image.setScaleType(ScaleType.CENTER_CROP);
				// The row width less 70dp is split into four square thumbnails; if the screen is
				// 1080 wide and dp2px(70) returns 210, each side is (1080-210)/4 = 217.
				int width = (AppGlobal.getInstance().getScreenWidth()-activity.app.dp2px(70))/4;
				LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(width,width);
				imgParams.setMargins(activity.app.dp2px(10), 0, 0, 0);
				holder.imageLayout.addView(image,imgParams);
				// The image is fetched with a fixed size and quality suffix, and the same drawable
				// serves as placeholder and error image.
				RequestHelper.getImage("http://img.host.example/", "@300w_300h_100q",
						imageId,circleInfo.getUserId(),  image, R.drawable.default_circle_bg, R.drawable.default_circle_bg, null);
				image.setOnClickListener(new OpenImageListener(this,photo, i));
			}
		}

		holder.timeText.setText(TimeFormatUtils
				.formatReleaseTime(circleInfo
						.getTime()));
		List<MomentsSupporter> supporters = circleInfo.getSupporters();
		List<MomentsComment> comments = circleInfo
				.getComments();
		// The whole comment block is hidden when there are neither supporters nor comments. The
		// divider shows only when both are present.
		if ((supporters == null || supporters.size() == 0)
				&& ((comments == null || comments.size() == 0))) {
			holder.commentLayout.setVisibility(View.GONE);
		} else {
			holder.commentLayout.setVisibility(View.VISIBLE);
			if ((supporters == null || supporters.size() == 0)
					|| (comments == null || comments.size() == 0)) {
				holder.divider.setVisibility(View.GONE);
			} else {
				holder.divider.setVisibility(View.VISIBLE);
			}
			if (supporters == null || supporters.size() == 0) {
				holder.supportersText.setVisibility(View.GONE);
			} else {
				holder.supportersText.setVisibility(View.VISIBLE);
				// Up to three aliases are joined with commas, and more than three adds a count
				// suffix. For A, Bb, C, D the text is "A,Bb,C" followed by the suffix for 4.
				StringBuffer nameStr = new StringBuffer();
				int len = supporters.size();
				for (int k = 0; k < len && k < 3; k++) {
					nameStr.append(supporters.get(k).getUserAlias());
					if (k < len - 1 && k < 2) {
						nameStr.append(",");
					}
				}
				if(len > 3){
					nameStr.append("等"+len+"人赞");
				}
				SpannableString supports = new SpannableString(nameStr
						.toString());
				// each name is followed by a comma except the last one shown
				int start = 0;
				// Tracing A, Bb, C: A spans 0 to 1 and start moves to 2, Bb spans 2 to 4 and start
				// moves to 5, C spans 5 to 6. The third name adds no offset because no comma
				// follows it.
				for (int m = 0; m < len && m < 3; m++) {
					String supporter = supporters.get(m).getUserAlias();
					supports.setSpan(
							new UserNameSpan(supporters.get(m)
									.getUserId()), start, start
									+ supporter.length(),
							SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

					if (m < len - 1 && m < 2) {
						start += supporter.length() + 1;
					}
				}
				holder.supportersText.setMovementMethod(LinkMovementMethod.getInstance());
				holder.supportersText.setText(supports);
			}
			// Comment views are cleared before rebuilding so a recycled row does not keep another
			// post's comments.
			holder.commentsLayout.removeAllViews();
			if (comments != null && comments.size() != 0) {
				int num = comments.size();
				// At most the first three comments get a TextView, and these are created anew on
				// every bind.
				for (int k = 0; k < num && k < 3; k++) {
					TextView comment = new TextView(activity);
					comment.setBackgroundResource(R.drawable.comment_bg);
					comment.setTextColor(activity.getResources()
							.getColor(R.color.color_comment_text));
					MomentsComment item = comments.get(k);
					// A comment without a reply alias reads "alias:msg" with one span over the
					// alias. A reply reads alias, a two-character reply word, the reply alias,
					// then ":msg". For "Ann" replying to "Bo", index is 3 and the second span
					// covers 5 to 7.
					if(item.getReplyUserAlias()==null){
						SpannableString commentStr = new SpannableString(item.getUserAlias()+ ":"
								+ item.getMsg());
						commentStr.setSpan(
								new UserNameSpan(item
										.getUserId()), 0,
										item.getUserAlias().length(),
								SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
						comment.setMovementMethod(LinkMovementMethod.getInstance());
						comment.setText(commentStr);
					}else{
						SpannableString commentStr = new SpannableString(item.getUserAlias() + "回复"
								+ item.getReplyUserAlias()+":" + item.getMsg());
						UserNameSpan nameSpan = new UserNameSpan(item.getUserId());
						int index = item.getUserAlias().length();
						commentStr.setSpan(nameSpan, 0,
								index, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
						commentStr.setSpan(new UserNameSpan(item.getReplyUserId()), index+2,
								index+2+item.getReplyUserAlias().length(),
								SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
						comment.setMovementMethod(LinkMovementMethod.getInstance());
						comment.setText(commentStr);
					}
					// Tapping a comment opens the input box to reply to that comment's author on
					// this post.
					comment.setOnClickListener(new ReplyCommentClickListener(this, position, item));
					holder.commentsLayout.addView(comment);
				}
				// With more than three comments, a centred label without a click listener is
				// appended.
				if (num > 3) {
					TextView more = new TextView(activity);
					more.setGravity(Gravity.CENTER);
					more.setText("更多评论");
					more.setTextColor(activity.getResources()
							.getColor(R.color.color_clear_text));
					holder.commentsLayout.addView(more);
				}
			}
		}

		// The comment button opens the activity's action popup, anchored to the button, for this
		// row's position.
		holder.commentButton.setOnClickListener(new SupportClickListener(this, position));

		return convertView;
	}

}
