/*
 * Shows a user's circular avatar with a level badge overlaid, both from the inflated cv_portrait
 * layout. setUserData picks the avatar source and badge image. adjustBadgeSize, run after both
 * measure and layout, shrinks the badge proportionally when the view is narrower than 60dp.
 * lastWidth and currentSize carry state between passes so work is repeated only when the width
 * changes.
 */
package com.obsalia.xttz.view.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.view.CVCirclePictureView;
import com.obsalia.xttz.view.user.profile.UserProfile;

public class CVPortraitView extends RelativeLayout {

	private ImageView levelBadge;
	private CVCirclePictureView avatarView;
	private int lastWidth;
	private int baseSize;
	private int currentSize;
	
	private Context context = null;
	
	public CVPortraitView(Context context) {
		this(context, null);
	}

	public CVPortraitView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
		// At full size the badge is 30dp wide and half that tall.
		baseSize = AppGlobal.getInstance().dp2px(30);
		currentSize = baseSize;
		
		initViews();
	}
	
	private void initViews() {
		LayoutInflater.from(context).inflate(R.layout.cv_portrait, this, true);
		// In the child: rows give this view the id portrait too.
		avatarView = (CVCirclePictureView) getChildAt(0).findViewById(R.id.portrait);
		levelBadge = (ImageView) findViewById(R.id.level);
	}
	
	// 头像宽度小于60dp时按比例缩小等级徽章
	private void adjustBadgeSize() {
		// Skips the pass before the first layout, when width is 0, and whenever the width is
		// unchanged. Because setLayoutParams below triggers a new layout, this guard stops that
		// pass from repeating the work.
		if (this.getWidth() <= 0 || lastWidth == this.getWidth())
		{
			return;
		}
		
		lastWidth = this.getWidth();
		int maxSize = AppGlobal.getInstance().dp2px(60);
		
		if (lastWidth >= maxSize)
		{
			// A wide view whose badge is already at full size needs no change.
			if (currentSize == baseSize)
			{
				return;
			}
			currentSize = baseSize;
		}
		else
		{
			// Multiplies before dividing so integer maths keeps precision. At density 2, base 60px
			// and max 120px, a 90px-wide view gets 60·90/120 = 45px.
			currentSize = baseSize * lastWidth / maxSize;
		}
		
		if (levelBadge != null) 
		{
			LayoutParams params = (LayoutParams) levelBadge.getLayoutParams();
			// Keeps the badge's 2:1 width-to-height ratio, so 45 gives a 45×22 badge.
			params.height = currentSize / 2;
			params.width = currentSize;
			levelBadge.setLayoutParams(params);
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l ,t ,r ,b);
		adjustBadgeSize();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		adjustBadgeSize();
	}
	
	public void setUserData(UserProfile d) 
	{
		// A ready bitmap wins; otherwise the image path is loaded into the avatar, with
		// default_portrait given for both fallback drawables.
		if(d.getBitmap() != null)
		{
			avatarView.setImageBitmap(d.getBitmap());
		}
		else
		{
			RequestHelper.getImageByFullPath(d.getUserImage(), 0L, avatarView, R.drawable.default_portrait, R.drawable.default_portrait);
		}
		
		// Levels 1, 2 and 3 select the gold, silver and copper badges; any other value shows the
		// default badge.
		switch(d.getTopUserLevel())
		{
			case 1:
				levelBadge.setImageResource(R.drawable.user_gold);
				break;

			case 2:
				levelBadge.setImageResource(R.drawable.user_silver);
				break;

			case 3:
				levelBadge.setImageResource(R.drawable.user_cooper);
				break;

			default:
				levelBadge.setImageResource(R.drawable.user_default);
				break;
		}
	}
}
