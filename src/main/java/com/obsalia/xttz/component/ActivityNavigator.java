package com.obsalia.xttz.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 界面栈: 各界面在 onCreate 中压入, 在 onDestroy 中弹出; 负责打开新界面和成批关闭界面.
 */
public class ActivityNavigator {
	/** 支付流程中的界面, 支付结束后一并关闭. */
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

	/** 关闭当前界面. */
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

	/** 关闭所有界面, 退出程序. */
	public void popAllActivity() {
		while (!activities.isEmpty()) {
			popActivity();
		}
	}

	/** 关闭所有界面 (如注销后), 随后打开的界面成为栈底. */
	public void popAllActivityNoExit() {
		popAllActivity();
	}

	/** 关闭除给定类之外的所有界面. */
	public void popAllActivityExceptOne(Class<?> cls) {
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!activity.getClass().equals(cls)) {
				popActivity(activity);
			}
		}
	}

	/** 支付结束: 关闭支付流程中的界面, 回到发起支付的界面. */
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
