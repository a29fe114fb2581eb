package com.obsalia.xttz.view.pulllist;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obsalia.xttz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshViewTest {
	private int[] got;

	private void drag(PullToRefreshView view, int fromY, int toY) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
		for (int y = fromY; y != toY; y += (toY - fromY) / 10) {
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, toY, 0));
	}

	@Test
	public void pullsAskForTheFirstAndTheNextPage() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View root = LayoutInflater.from(activity).inflate(R.layout.normal_list_layout, null);
		final PullToRefreshView view = (PullToRefreshView) root.findViewById(R.id.pull_refresh_view);
		ListView list = (ListView) root.findViewById(R.id.my_listview);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j")));
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 2000);
		view.setOnHeaderRefreshListener((v, begin, end) -> got = new int[] { 0, begin, end }, 0, 10);
		view.setOnFooterRefreshListener((v, begin, end) -> got = new int[] { 1, begin, end });

		drag(view, 100, 600);
		assertArrayEquals(new int[] { 0, 0, 9 }, got);
		view.onHeaderRefreshComplete();

		got = null;
		drag(view, 600, 100);
		assertArrayEquals(new int[] { 1, 10, 19 }, got);
	}
}
