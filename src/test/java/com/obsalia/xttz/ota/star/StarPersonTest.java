/*
 * Robolectric test of the top-users list. Two of the three seeded users have topUserLevel 1, so
 * the list waits for exactly two rows. The first star opens a profile screen by user id. The
 * second star has goType 2 and a url, so its row opens a web page with that url instead of a
 * profile.
 */
package com.obsalia.xttz.ota.star;

import static com.obsalia.xttz.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StarPersonTest {

	@Test
	public void starPersonsOpenTheirPages() {
		BackendServer s = server();
		Store.User star = user(s, "13800000002", "123456", "牛人乙");
		star.topUserLevel = 1;
		star.signature = "价值投资";
		user(s, "13800000003", "123456", "散户丙");
		Store.User web = user(s, "13800000004", "123456", "牛人丁");
		web.topUserLevel = 1;
		web.goType = 2;
		web.url = RequestHelper.getServerUrl() + "/app/help/help.html";
		signIn(s, "13800000001", "甲");
		// 散户丙 keeps the default level, so only 乙 and 丁 are expected as rows.
		Activity stars = create(new Intent(RuntimeEnvironment.getApplication(), OTAStarPerson.class));
		RecyclerView list = (RecyclerView) stars.findViewById(R.id.recycler_view);
		waitFor(() -> list.getAdapter().getItemCount() == 2);
		// A RecyclerView lays out no children until it is measured and laid out, so getChildAt and
		// the text search need this explicit 480×2000 pass.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 2000);
		assertTrue(texts(stars).containsAll(java.util.Arrays.asList("牛人乙", "价值投资", "订阅人数  0")));
		list.getChildAt(0).performClick();
		Activity page = next();
		assertEquals("OTAOtherPerson", page.getClass().getSimpleName());
		assertEquals(star.id, page.getIntent().getLongExtra("userId", 0));
		// Scrolling alone does not refresh the children; the next layout pass rebinds them so that
		// child 0 becomes the row for 牛人丁.
		list.scrollToPosition(1);
		list.layout(0, 0, 480, 2000);
		assertTrue(texts(stars).contains("牛人丁"));
		list.getChildAt(0).performClick();
		assertEquals(web.url, next().getIntent().getStringExtra("helpurl"));
	}
}
