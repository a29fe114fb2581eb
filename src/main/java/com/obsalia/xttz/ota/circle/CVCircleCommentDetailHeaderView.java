/*
 * Shows one Moments post as the header of the comment detail list: the author's avatar and linked
 * name, the text with an optional linked stock tag, a row of image thumbnails, the time, and a
 * comma-separated list of linked supporter names. init looks up the child views once, and
 * updateCommentDetailView stores the post and fills them. That call must come before
 * showActionPopup or requestSupport, which both read the stored post. showActionPopup places a
 * popup beside a given view and hands this view to its button listeners; requestSupport sends the
 * post id with a TipSuccessCallback.
 */
package com.obsalia.xttz.ota.circle;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.moments.model.MomentsSupporter;
import com.obsalia.xttz.moments.params2.MomentsIdParams;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.net.ImageLoader;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.CVCirclePictureView;
import com.obsalia.xttz.view.StockNameSpan;
import com.obsalia.xttz.view.UserNameSpan;
import com.obsalia.xttz.view.circle.PhotoInfo;

import java.util.Calendar;
import java.util.List;

public class CVCircleCommentDetailHeaderView extends LinearLayout {

    /**
     * Both constants go to RequestHelper.getImage for every thumbnail, as the image domain and the
     * size parameter.
     */
    private final static String IMAGE_SIZE_PARAM = "@300w_300h_100q";
    private final static String imageDomain = "http://img.example/";

    private CVCirclePictureView avatarView;
    private TextView nameView;
    private TextView contentView;
    private TextView timeView;
    private Button supportButton;
    /**
     * Replaced by a new window on each showActionPopup call; package-visible like the stored post,
     * so classes of this package that are given this view can reach it.
     */
    PopupWindow popupWindow;
    BoolCallback commentListener;
    private SuccessCallback replyListener;

    Moments comment;
    Context context;

    private LinearLayout imageContainer;
    private LinearLayout supportContainer; // 支持容器
    private TextView supportersView; // 支持列表

    public CVCircleCommentDetailHeaderView(Context context) {
        this(context, null);
    }

    public CVCircleCommentDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Inflating with attachToRoot true makes the item layout's views children of this
     * LinearLayout, so the findViewById calls below search this header. Every view field is set
     * here, before any bind can use it.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.ding_listbg_first));
        int padding = getResources().getDimensionPixelSize(R.dimen.ding_list_item_padding);
        setPadding(padding, padding, padding, padding);

        LayoutInflater.from(context).inflate(R.layout.layout_ding_list_item, this, true);
        avatarView = (CVCirclePictureView) findViewById(R.id.ding_list_item_avatar);
        nameView = (TextView) findViewById(R.id.ding_list_item_username);
        contentView = (TextView) findViewById(R.id.ding_list_item_content);
        timeView = (TextView) findViewById(R.id.ding_list_item_time);
        supportButton = (Button) findViewById(R.id.ding_list_item_support);
        imageContainer = (LinearLayout) findViewById(R.id.ding_list_item_image_container);

        supportContainer = (LinearLayout) findViewById(R.id.ding_supporter_container);
        supportersView = (TextView) findViewById(R.id.ding_supporter);
    }


    /**
     * Builds a fresh popup on each call. locationView must be attached and measured, because its
     * screen position and measured size decide where the popup appears, and its parent supplies
     * the window for showAtLocation.
     */
    final void showActionPopup(View locationView) {
        //inflate a view by a layout
        View popLayout = null;
        LayoutInflater mInflater = LayoutInflater.from(this.context);
        popLayout = mInflater.inflate(R.layout.popupview_comment_support_layout, null);
        popLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageButton messageButton = (ImageButton) popLayout.findViewById(R.id.btn_message);
        ImageButton cancelButton = (ImageButton) popLayout.findViewById(R.id.btn_cancel);

        // If the current user is not among the supporters, supportPosition stays 0 and isOwnerIn
        // stays false, so the index only means something when the flag is true; the scan stops at
        // the first match.
        int supportPosition = 0;
        boolean isOwnerIn = false;
        List<MomentsSupporter> supporters = comment.getSupporters();
        if (supporters != null) {
            int length = supporters.size();
            for (int i = 0; i < length; i++) {
                if (supporters.get(i).getUserId() == UserFacade.getUserId()) {
                    supportPosition = i;
                    isOwnerIn = true;
                    break;
                }
            }
        }

        final boolean finalIsOwnerIn = isOwnerIn;
        final int finalSupportPosition = supportPosition;
        messageButton.setOnClickListener(new TipClickListener(this, finalIsOwnerIn, finalSupportPosition));
        cancelButton.setOnClickListener(new DismissClickListener(this));

        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        // A non-null background, together with outside-touchable and focusable, lets taps outside
        // the popup and the back key close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setContentView(popLayout);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        int[] popPosArr = calculatePopupPosition(popLayout, locationView);
        popupWindow.showAtLocation(((View) locationView.getParent()), Gravity.NO_GRAVITY, popPosArr[0], popPosArr[1]);
    }


    /**
     * @param isOnCommneted 是否取消支持
     */
    void requestSupport(boolean isOnCommneted, int picePosition) {
        // The request carries only the post id; the flag goes to TipSuccessCallback, which also
        // gets this view to act on the result.
        MomentsIdParams momentsIdParams = new MomentsIdParams();
        momentsIdParams.setMomentsId(comment.getMomentsId());
        ApiRequests.requestCircleSupport(Calendar.getInstance().getTimeInMillis(), momentsIdParams, new TipSuccessCallback(this, isOnCommneted));
    }


    /**
     * Measures the popup with unspecified specs to get its natural size before it is shown. It
     * then puts the popup's right edge at the target's left edge and centres it vertically on the
     * target. For a view at left 600, top 400, height 100 and a popup of 300 by 60, the result is
     * x 300, y 420. A popup taller than the view gives a negative inner offset and reaches above
     * it.
     */
    private int[] calculatePopupPosition(View popLayout, View view) {
        popLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int linePopWidth = popLayout.getMeasuredWidth();
        int linePopHeight = popLayout.getMeasuredHeight();
        Rect outerRect = CVCircleCommentDetailHeaderView.getViewAbsoluteLocation(view);
        int outerPosX = outerRect.left - linePopWidth;
        int outerPosY = outerRect.top;
        int innerPosY = (outerRect.height() - linePopHeight) / 2;
        int[] popPosArr = new int[]{outerPosX, outerPosY + innerPosY};
        return popPosArr;
    }

    /**
     * Requires a stored post with a non-null user alias, since the alias length sets the name
     * span. Each call refreshes every part of the header, so the same view can be rebound to
     * another post.
     */
    private void bindComment() {
        // 设置用户头像
        ImageLoader.Instance().loadDrawableForImageView(comment.getIconId(), this.avatarView, R.drawable.ding_default_icon);

        // 设置用户名称
        SpannableString spanableInfo = new SpannableString(comment.getUserAlias());
        spanableInfo.setSpan(new UserNameSpan(comment.getUserId()), 0, comment.getUserAlias().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps in a TextView to clickable spans; without it the
        // spans would not receive taps.
        this.nameView.setMovementMethod(LinkMovementMethod.getInstance());
        this.nameView.setText(spanableInfo);

        // 设置内容
        if (comment.getStockId() != null && !"".equals(comment.getStockId())) {
            String info = "#" + comment.getStockName() + "#";
            String msg = comment.getMsg();
            SpannableString spanableInfo2 = new SpannableString(info + "   " + msg);
            spanableInfo2.setSpan(new StockNameSpan(comment.getStockName(), comment.getStockId()), 0, info.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
            this.contentView.setText(spanableInfo2);
        } else {
            this.contentView.setText(comment.getMsg());
        }

        //设置图片
        imageContainer.removeAllViews();
        if (comment.getImages() != null && !"".equals(comment.getImages())) {
            imageContainer.setVisibility(View.VISIBLE);
            // The images field is a comma-separated list of image ids, with one thumbnail per id.
            // A single PhotoInfo holds all the ids and is shared by every thumbnail's listener;
            // each listener also gets its thumbnail's index.
            String[] imageIdArr = comment.getImages().split(",");
            //设置图片浏览数据
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setUserId(comment.getUserId());
            photoInfo.setIconId(imageIdArr);
            photoInfo.setDefaultImageResId(0);
            photoInfo.setErrorImageResId(0);
            photoInfo.setWidth(AppGlobal.getInstance().getScreenWidth());
            photoInfo.setHeight(AppGlobal.getInstance().getScreenHeight());
            photoInfo.setQuality(100);

            for (int i = 0; i < imageIdArr.length; i++) {
                String imageResId = imageIdArr[i];
                ImageView imgView = new ImageView(context);
                imgView.setClickable(true);
                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each side is a quarter of the screen width left after subtracting 76 dp. If the
                // screen is 1080 px and dp2px(76) returns 228, each side is 213 px; each thumbnail
                // also gets a 10 dp left margin.
                int imageSize = (AppGlobal.getInstance().getScreenWidth() - AppGlobal.getInstance().dp2px(76)) / 4;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
                layoutParams.setMargins(AppGlobal.getInstance().dp2px(10), 0, 0, 0);
                imageContainer.addView(imgView, layoutParams);

                // 设置图片
                RequestHelper.getImage(imageDomain, IMAGE_SIZE_PARAM, imageResId, comment.getUserId(), imgView, R.drawable.ding_default_icon, R.drawable.ding_default_icon, null);

                imgView.setOnClickListener(new CommentPhotoClickListener(this, photoInfo, i));
            }
        } else {
            imageContainer.setVisibility(View.GONE);
        }

        // 设置时间
        timeView.setText(TimeFormatUtils.transferLongToDate("MM-dd HH:mm", comment.getTime()));


        // With no supporters the whole container is hidden. Otherwise the aliases are joined with
        // commas and each alias gets its own user span.
        List<MomentsSupporter> supporters = comment.getSupporters();
        if (null == supporters || supporters.size() == 0) {
            this.supportContainer.setVisibility(GONE);
        } else {
            this.supportContainer.setVisibility(VISIBLE);
            this.supportersView.setVisibility(VISIBLE);
            StringBuffer supporterSb = new StringBuffer();

            int supportSize = supporters.size();

            for (int j = 0; j < supportSize; j++) {
                supporterSb.append(supporters.get(j).getUserAlias());
                if (j < supportSize - 1) {
                    supporterSb.append(",");
                }
            }

            SpannableString ss = new SpannableString(supporterSb.toString());

            // characterIndex tracks where each alias starts in the joined text, stepping over one
            // comma between aliases. For aliases Ann and Bo the text is "Ann,Bo", giving spans 0
            // to 3 and 4 to 6.
            int characterIndex = 0;
            for (int k = 0; k < supportSize; k++) {
                int length = supporters.get(k).getUserAlias().length();
                ss.setSpan(new UserNameSpan(supporters.get(k).getUserId()), characterIndex, characterIndex + length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                if (k < supportSize - 1) {
                    characterIndex = characterIndex + length + 1;
                }
            }

            supportersView.setMovementMethod(LinkMovementMethod.getInstance());
            supportersView.setText(ss);
        }

        supportButton.setOnClickListener(new HeaderClickListener(this));
    }


    /**
     * Builds the view's screen rectangle from its on-screen position and measured size. A null
     * view gives an empty rectangle at 0,0, and a view not yet measured gives zero width and
     * height.
     */
    public static Rect getViewAbsoluteLocation(View view) {
        if (view == null) {
            return new Rect();
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();

        Rect rect = new Rect();
        rect.left = location[0];
        rect.top = location[1];
        rect.right = rect.left + w;
        rect.bottom = rect.top + h;

        return rect;
    }

    public void setCommentOnClickListener(BoolCallback listener) {
        this.commentListener = listener;
    }

    public void setReplyCommentListener(SuccessCallback listener) {
        this.replyListener = listener;
    }

    public void updateCommentDetailView(Moments comment) {
        this.comment = comment;
        this.bindComment();
    }
}
