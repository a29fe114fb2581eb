/*
 * Opens two settings screens from the me tab using the Wallets helpers and checks what the backend
 * keeps. The investment-type screen shows a remark, accepts one assessment request and refuses a
 * second with a toast, then shows the pending remark after reopening. The visibility screen is set
 * by a touch on its choice bar, saved with the title bar's right button, and read back on a fresh
 * launch.
 */
package com.obsalia.xttz.ota.tab4;

import static com.obsalia.xttz.TestSupport.click;
import static com.obsalia.xttz.TestSupport.texts;
import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.util.Visibility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Investment type and who may see my trades. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {


	@Test
	public void myInvestmentTypeShowsItsRemarkAndAnAssessmentIsAppliedForOnce() {
		BackendServer s = TestSupport.server();
		Store.User u = Wallets.login(s);
		Activity a = Wallets.fromMe(R.id.invest_row);
		// Before any request, the remark reads that there is none.
		waitFor(() -> texts(a).contains("心跳点评:暂无点评"));
		click(a, "申请评估");
		Wallets.toast("申请成功，请等待客服人员为您审批...");
		// The second request is refused; the reopened screen then shows the remark for the
		// submitted one.
		click(a, "申请评估");
		Wallets.toast("您已提交过申请，请等待审批");
		Activity again = Wallets.fromMe(R.id.invest_row);
		waitFor(() -> texts(again).contains("心跳点评:评估申请已提交，等待审批"));
	}

	@Test
	public void whoMaySeeMyTradesIsSavedAndReadBack() {
		BackendServer s = TestSupport.server();
		Wallets.login(s);
		OTAComSetting a = (OTAComSetting) Wallets.open(OTAComSetting.class);
		View bar = a.findViewById(R.id.permission_choice_bar);
		// Touches the horizontal middle of the bar at y=5; the assertion pins that this point
		// selects Friend_Visible.
		float x = bar.getWidth() / 2f;
		long t = SystemClock.uptimeMillis();
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
		// UP comes 50 ms after DOWN at the same point, so no movement is reported between them.
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));
		assertEquals(Visibility.Friend_Visible, a.permissionType);
		// The title bar's right button saves the choice, and the toast confirms it was accepted.
		a.findViewById(R.id.base_activity_rightbutton).performClick();
		Wallets.toast("设置成功");
		OTAComSetting again = (OTAComSetting) Wallets.open(OTAComSetting.class);
		// A fresh screen loads the saved value from the backend, so the field is polled until that
		// read arrives.
		waitFor(() -> again.permissionType == Visibility.Friend_Visible);
	}
}
