package com.obsalia.xttz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obsalia.xttz.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README, "Start": mvn -q test -Dtest=AppStart). Starts the backend stand-in with a
 * demo user, then starts the app the way Android would and plays the user: the splash, the intro
 * pages, the login choice, a phone login, the main menu. After each step it prints which screen
 * shows and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	static final String PHONE = "13912345678";
	static final String PASSWORD = "abc123";

	@Test
	public void start() throws Exception {
		BackendServer s = TestSupport.server();
		TestSupport.user(s, PHONE, PASSWORD, "演示用户");
		System.out.println("Backend stand-in: http://127.0.0.1:" + BackendServer.PORT
				+ "  demo user: " + PHONE + " / " + PASSWORD);

		show(TestSupport.launch());
		Activity a = show(TestSupport.next());
		click(a, "登录");
		a = show(TestSupport.next());
		click(a, "手机号登录");
		a = show(TestSupport.next());
		type(a, "手机号", PHONE);
		type(a, "密码", PASSWORD);
		click(a, "登录");
		show(TestSupport.until("OTAMainMenu"));
	}

	/** Prints the screen's name, its visible texts, a dialog on top and the last toast. */
	static Activity show(Activity a) {
		shadowOf(Looper.getMainLooper()).idle();
		List<String> texts = new ArrayList<String>();
		texts(a.getWindow().getDecorView(), texts);
		System.out.println("[screen] " + a.getClass().getSimpleName() + ": " + texts);
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing()) {
			List<String> dt = new ArrayList<String>();
			texts(d.getWindow().getDecorView(), dt);
			System.out.println("[dialog] " + dt);
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
		}
		return a;
	}

	private static void texts(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof ViewPager) {
			// Only the page in view: the pager keeps its neighbours as children too.
			ViewPager pager = (ViewPager) v;
			for (int i = 0; i < pager.getChildCount(); i++) {
				if (position(pager.getChildAt(i)) == pager.getCurrentItem()) {
					texts(pager.getChildAt(i), out);
				}
			}
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				texts(((ViewGroup) v).getChildAt(i), out);
			}
		} else if (v instanceof EditText) {
			EditText e = (EditText) v;
			out.add(e.getText().length() > 0 ? e.getText() + "" : "(" + e.getHint() + ")");
		} else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			out.add(((TextView) v).getText().toString());
		}
	}

	private static int position(View page) {
		try {
			Field f = ViewPager.LayoutParams.class.getDeclaredField("position");
			f.setAccessible(true);
			return f.getInt(page.getLayoutParams());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Taps the control showing the text, as a user would. */
	static void click(Activity a, String text) {
		System.out.println("[tap] " + text);
		View v = find(a.getWindow().getDecorView(), text, false);
		if (v == null) {
			throw new AssertionError("no control \"" + text + "\" on " + a.getClass().getSimpleName());
		}
		v.performClick();
	}

	/** Types into the field whose hint is given. */
	static void type(Activity a, String hint, String value) {
		System.out.println("[type] " + hint + ": " + value);
		((EditText) find(a.getWindow().getDecorView(), hint, true)).setText(value);
	}

	private static View find(View v, String text, boolean hint) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), text, hint);
				if (f != null) {
					return f;
				}
			}
		} else if (hint ? v instanceof EditText && text.equals(String.valueOf(((EditText) v).getHint()))
				: v instanceof TextView && v.isClickable() && text.equals(((TextView) v).getText().toString())) {
			return v;
		}
		return null;
	}
}
