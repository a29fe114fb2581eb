package com.obsalia.xttz.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The screen stack. Screens are pushed in onCreate and popped in onDestroy. It opens screens and
 * closes them in batches.
 */
public class ActivityNavigator {
	/** The screens of the pay flow, closed together when a payment ends. */
	private static final List<String> PAY_FLOW = Arrays.asList("OTAPay", "OTAPayResult",
			"OTABindBankCard", "OTABindPhone", "OTAChoiceBank");
	private static ActivityNavigator instance;
	private final List<Activity> activities = new ArrayList<Activity>();

	public static synchronized ActivityNavigator Instance() {
		if (instance == null) {
			instance = new ActivityNavigator();
		}
		return instance;
	}

	public void pushActivity(Activity activity) {
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}

	public Activity currentActivity() {
		return activities.isEmpty() ? null : activities.get(activities.size() - 1);
	}

	/** Closes the current screen. */
	public void popActivity() {
		popActivity(currentActivity());
	}

	public void popActivity(Activity activity) {
		if (activity != null) {
			activities.remove(activity);
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	/** Closes every screen, which ends the app. */
	public void popAllActivity() {
		while (!activities.isEmpty()) {
			popActivity();
		}
	}

	/** Closes every screen (e.g. after logout); the next screen opened is the stack's bottom. */
	public void popAllActivityNoExit() {
		popAllActivity();
	}

	/** Closes every screen except those of the given class. */
	public void popAllActivityExceptOne(Class<?> cls) {
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!activity.getClass().equals(cls)) {
				popActivity(activity);
			}
		}
	}

	/** Payment done: closes the pay-flow screens, back to the screen that started the payment. */
	public void fromPaybackToActivity() {
		Activity top = currentActivity();
		while (top != null && PAY_FLOW.contains(top.getClass().getSimpleName())) {
			popActivity(top);
			top = currentActivity();
		}
	}

	public void forwardActivity(Context context, Class<?> cls) {
		context.startActivity(intent(context, cls));
	}

	public void forwardActivity(Context context, Class<?> cls, String key, long value) {
		context.startActivity(intent(context, cls).putExtra(key, value));
	}

	public void forwardActivity(Context context, Class<?> cls, String key, int value) {
		context.startActivity(intent(context, cls).putExtra(key, value));
	}

	public void forwardActivity(Context context, Class<?> cls, String key, String value) {
		context.startActivity(intent(context, cls).putExtra(key, value));
	}

	public void forwardActivity(Context context, Class<?> cls, String key, double value) {
		context.startActivity(intent(context, cls).putExtra(key, value));
	}

	private static Intent intent(Context context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent;
	}
}
