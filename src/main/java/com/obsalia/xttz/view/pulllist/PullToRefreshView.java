package com.obsalia.xttz.view.pulllist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalia.xttz.R;

/**
 * Pull-to-refresh container. When its child (a list or scroll view) is at the top, a pull down
 * shows the header; at the bottom, a pull up shows the footer. Released past the header or footer
 * height, it starts refreshing and calls its listener. Once loaded, the caller hides it again with
 * onHeaderRefreshComplete or onFooterRefreshComplete.
 */
public class PullToRefreshView extends LinearLayout {

	public static final int KEYBOARD_HIDE = -2;
	public static final int KEYBOARD_SHOW = -3;

	private static final int PULL_NONE = 0;
	private static final int PULL_DOWN = 1;
	private static final int PULL_UP = 2;

	private View headerView;
	private View footerView;
	private TextView headerText;
	private TextView footerText;
	private View contentView;
	private int headerHeight;
	private int footerHeight;
	private int lastY;
	private int pullState = PULL_NONE;
	private boolean refreshing;
	private final int touchSlop;

	private OnHeaderRefreshListener headerListener;
	private OnFooterRefreshListener footerListener;
	private KeyBoardStateListener keyBoardListener;
	private int firstIndex = 0;
	private int pageSize = 10;

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		contentView = getChildCount() > 0 ? getChildAt(0) : null;
		if (contentView != null) {
			// The content fills this view. The footer sits below the bottom edge and shows on a pull up.
			contentView.getLayoutParams().height = LayoutParams.MATCH_PARENT;
		}
		LayoutInflater inflater = LayoutInflater.from(getContext());
		headerView = inflater.inflate(R.layout.pull_to_refresh_header, this, false);
		footerView = inflater.inflate(R.layout.pull_to_refresh_footer, this, false);
		headerText = (TextView) headerView.findViewById(R.id.pull_to_refresh_text);
		footerText = (TextView) footerView.findViewById(R.id.pull_to_load_text);
		headerHeight = headerView.getLayoutParams().height;
		footerHeight = footerView.getLayoutParams().height;
		addView(headerView, 0);
		addView(footerView);
		setHeaderTopMargin(-headerHeight);
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		headerListener = listener;
	}

	/**
	 * @param firstIndex the index of the first record, where a refresh starts
	 * @param pageSize records per page
	 */
	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener, int firstIndex, int pageSize) {
		headerListener = listener;
		this.firstIndex = firstIndex;
		this.pageSize = pageSize;
	}

	/** With null there is no pull up to load more. */
	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		footerListener = listener;
	}

	public void setOnKeyBoardStateChangeListener(KeyBoardStateListener listener) {
		keyBoardListener = listener;
	}

	public void onHeaderRefreshComplete() {
		refreshing = false;
		headerText.setText(R.string.pull_to_refresh_pull_label);
		setHeaderTopMargin(-headerHeight);
	}

	public void onFooterRefreshComplete() {
		refreshing = false;
		footerText.setText(R.string.pull_to_refresh_footer_pull_label);
		setHeaderTopMargin(-headerHeight);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		int y = (int) e.getRawY();
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			return startPull(y - lastY);
		}
		return false;
	}

	/** A pull starts only downwards with the list at its top, or upwards with it at its bottom. */
	private boolean startPull(int deltaY) {
		if (!refreshing && Math.abs(deltaY) > touchSlop) {
			if (deltaY > 0 && headerListener != null && !canScroll(-1)) {
				pullState = PULL_DOWN;
			} else if (deltaY < 0 && footerListener != null && !canScroll(1)) {
				pullState = PULL_UP;
			}
		}
		return pullState != PULL_NONE;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (refreshing) {
			return true;
		}
		int y = (int) e.getRawY();
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			// When no child takes the press, the pull starts here.
			if (pullState == PULL_NONE && !startPull(y - lastY)) {
				break;
			}
			int deltaY = y - lastY;
			lastY = y;
			if (pullState == PULL_DOWN) {
				// The pull moves half the distance, so it feels heavier.
				int margin = Math.max(-headerHeight, headerTopMargin() + deltaY / 2);
				setHeaderTopMargin(margin);
				headerText.setText(margin >= 0 ? R.string.pull_to_refresh_release_label
						: R.string.pull_to_refresh_pull_label);
			} else if (pullState == PULL_UP) {
				int margin = Math.min(-headerHeight, headerTopMargin() + deltaY / 2);
				setHeaderTopMargin(margin);
				footerText.setText(margin <= -headerHeight - footerHeight
						? R.string.pull_to_refresh_footer_release_label
						: R.string.pull_to_refresh_footer_pull_label);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			int margin = headerTopMargin();
			if (pullState == PULL_DOWN && margin >= 0) {
				headerRefreshing();
			} else if (pullState == PULL_UP && margin <= -headerHeight - footerHeight) {
				footerRefreshing();
			} else {
				setHeaderTopMargin(-headerHeight);
			}
			pullState = PULL_NONE;
			break;
		}
		return true;
	}

	private void headerRefreshing() {
		refreshing = true;
		setHeaderTopMargin(0);
		headerText.setText(R.string.pull_to_refresh_refreshing_label);
		headerListener.onHeaderRefresh(this, firstIndex, firstIndex + pageSize - 1);
	}

	private void footerRefreshing() {
		refreshing = true;
		setHeaderTopMargin(-headerHeight - footerHeight);
		footerText.setText(R.string.pull_to_refresh_footer_refreshing_label);
		// The next page starts after the records already loaded.
		int begin = firstIndex + loadedCount();
		footerListener.onFooterRefresh(this, begin, begin + pageSize - 1);
	}

	private int loadedCount() {
		if (contentView instanceof AdapterView && ((AdapterView<?>) contentView).getAdapter() != null) {
			int count = ((AdapterView<?>) contentView).getAdapter().getCount();
			if (contentView instanceof ListView) {
				ListView list = (ListView) contentView;
				count -= list.getHeaderViewsCount() + list.getFooterViewsCount();
			}
			return count;
		}
		return 0;
	}

	private boolean canScroll(int direction) {
		return contentView != null && contentView.canScrollVertically(direction);
	}

	private int headerTopMargin() {
		return ((LayoutParams) headerView.getLayoutParams()).topMargin;
	}

	private void setHeaderTopMargin(int margin) {
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		params.topMargin = margin;
		headerView.setLayoutParams(params);
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A height change of over a quarter is the soft keyboard showing or hiding.
		if (keyBoardListener != null && oldh != 0 && Math.abs(h - oldh) > oldh / 4) {
			keyBoardListener.onKeyBoardStateChange(h < oldh ? KEYBOARD_SHOW : KEYBOARD_HIDE);
		}
	}
}
