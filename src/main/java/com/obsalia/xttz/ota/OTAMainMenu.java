/*
 * Main tabbed activity: a radio group picks which of four fragments fills the content frame, and
 * red dots on two tabs follow flags in MessageNotifier. As a topic observer it refreshes the dots
 * or switches tabs when notifier events arrive, and it unregisters in onDestroy. Tab switches from
 * events are posted to TabHandler after a short delay. On creation it also uploads any saved
 * exception logs and passes each file to a callback.
 */
package com.obsalia.xttz.ota;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.log.LogRequestParams;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicObserver;
import com.obsalia.xttz.notify.TopicTrigger;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.ota.live.LiveListFragment;
import com.obsalia.xttz.ota.tab1.DiscoveryFragment;
import com.obsalia.xttz.ota.tab2.StockTradeFragment;
import com.obsalia.xttz.ota.tab4.AnswerFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Calendar;

public class OTAMainMenu extends FragmentActivity implements TopicObserver {

	/* display object on screen */
	private FrameLayout contentFrame;

	private RadioGroup tabGroup;

	protected AppGlobal appGlobal;

	private FragmentManager fragmentManager;

	private FragmentTransaction transaction;

	/**
	 * Compared by the back key, switchTab and isFirst; 0 is the first tab.
	 */
	int currentTab = 0;
	
	/**
	 * Time of the last back press that showed the exit toast, used for the double-press exit.
	 */
	private long lastBackTime = 0L;

	private ImageView redDotHome;

	private ImageView redDotMessage;

	/* Tab Pageing change Listener */

	PageSelectListener pageChangeListener = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.appGlobal = (AppGlobal) this.getApplication();
		this.appGlobal.getActManager().pushActivity(this);

		// Registered before the layout exists; showRedPot checks its views for null for this
		// reason.
		MessageNotifier.Instance().registerTopicObserver(this);

		setContentView(R.layout.ota_tablayout);

		bindViews();

		// bindViews must run first so tabGroup is set. The listener is attached before the first
		// button is toggled, so it sees that first check.
		initTabs();

		checkLogFiles();
	}

	@Override
	protected void onDestroy() {
		MessageNotifier.Instance().removeTopicObserver(this);

		super.onDestroy();
	}

	/* override system method event */

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean result = false;

		// Only the back key is handled here; other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (this.currentTab == 0) {
				long dur = System.currentTimeMillis();

				// Two presses within 1500 ms exit. For example, a press at 10000 ms with
				// lastBackTime 0 shows the toast and stores 10000. A second press at 11000 ms is
				// 1000 ms later, so every activity on the stack is popped.
				if (dur - lastBackTime > 1500) {
					Toast.makeText(this, this.getString(R.string.tip_back_exit), Toast.LENGTH_SHORT).show();
					lastBackTime = dur;
					result = true;
				} else {
					this.appGlobal.getActManager().popAllActivity();
				}
			} else {
				// Back on any other tab returns to the first tab instead of leaving.
				gotoTabBy(0);
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	@Override
	public void onResume() {
		refreshRedDots();

		Handler h = new MenuHandler(this, Looper.getMainLooper());
		// Message 900 is posted 300 ms after each resume, with this activity passed in.
		h.sendEmptyMessageDelayed(900, 300);

		super.onResume();
	}

	/* implements of interface */
	@Override
	public void onTopicTrigger(TopicEvent evt) {
		// Message events refresh the dots; forward events pick a tab, and both discovery and
		// dynamic map to tab 0.
		if (evt.getTriggerID() == TopicTrigger.New_Message_Notify
				|| evt.getTriggerID() == TopicTrigger.Circle_New_Msg_Count) {
			this.refreshRedDots();
		} else if (evt.getTriggerID() == TopicTrigger.Forward_Discovery
				|| evt.getTriggerID() == TopicTrigger.Forward_Dynamic) {
			switchTab(0);
		} else if (evt.getTriggerID() == TopicTrigger.Forward_Com) {
			switchTab(1);
		} else if (evt.getTriggerID() == TopicTrigger.Forward_Live) {
			switchTab(2);
		} else if (evt.getTriggerID() == TopicTrigger.Forward_Me) {
			switchTab(3);
		}
	}

	/* set listener of page change */

	public void setMyPageChangeListener(PageSelectListener pCL) {
		this.pageChangeListener = pCL;
	}

	/* show red point tip or not */
	public void showRedPot(int tabIndex, boolean isShow) {
		// Only tabs 0 and 3 have dots, and other indexes are ignored. INVISIBLE keeps the dot's
		// layout space.
		if (tabIndex == 0) {
			if (redDotHome != null) {
				if (isShow) {
					redDotHome.setVisibility(View.VISIBLE);
				} else {
					redDotHome.setVisibility(View.INVISIBLE);
				}
			}
		} else if (tabIndex == 3) {
			if (redDotMessage != null) {
				if (isShow) {
					redDotMessage.setVisibility(View.VISIBLE);
				} else {
					redDotMessage.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	/* internal function */

	private void switchTab(int index) {
		// Asking for the current tab does nothing, so no message is posted.
		if (currentTab == index)
			return;

		// Delayed by 300 ms, with the target index carried in the handler.
		Handler h = new TabHandler(this, Looper.getMainLooper(), index);
		h.sendEmptyMessageDelayed(1, 300);
	}

	/**
	 * Each regular file under the app path's "log/" folder is read in full and sent to the log
	 * upload, together with a callback holding that file.
	 */
	private void checkLogFiles() {
		File file = new File(this.appGlobal.getAppPath() + "log/");

		if (file.exists()) {
			File[] files = file.listFiles();

			// Errors are caught per file, so one unreadable file does not stop the rest.
			for (File f : files) {
				if (f.isFile()) {
					BufferedReader reader = null;
					try {
						reader = new BufferedReader(new FileReader(f));

						String log = "";

						String str = reader.readLine();

						while (str != null) {
							// readLine strips line endings, so the lines are joined with no
							// separators.
							log += str;
							str = reader.readLine();
						}

						LogRequestParams params = new LogRequestParams();
						params.setLog(log);

						HeartBeatLog.output("Exception log:" + log);

						ApiRequests.saveLog(Calendar.getInstance().getTimeInMillis(), params,
								new FileDeleteCallback(this, f));
					} catch (Exception e) {
					} finally {
						if (reader != null) {
							try {
								reader.close();
							} catch (Exception e) {
							}
						}
					}
				}
			}
		}
	}

	private void bindViews() {
		this.fragmentManager = getSupportFragmentManager();

		this.contentFrame = (FrameLayout) this.findViewById(R.id.content);
		this.tabGroup = (RadioGroup) this.findViewById(R.id.rg_tab);

		this.redDotHome = (ImageView) this.findViewById(R.id.reddot_discovery);
		this.redDotMessage = (ImageView) this.findViewById(R.id.reddot_message);
	}

	/* Fragment operation */

	final void showAskTab() {
		// Each tab method builds a new fragment with a "name" argument and replaces the content
		// frame, so no earlier tab fragment is kept.
		this.transaction = this.fragmentManager.beginTransaction();

		Fragment f = new DiscoveryFragment();
		Bundle b = new Bundle();
		b.putString("name", "问他");
		f.setArguments(b);

		this.transaction.replace(R.id.content, f);
		this.transaction.commit();
	}

	final void showMessageTab() {
		this.transaction = this.fragmentManager.beginTransaction();
		Fragment f = new StockTradeFragment();
		Bundle b = new Bundle();
		b.putString("name", "消息");
		f.setArguments(b);

		this.transaction.replace(R.id.content, f);
		this.transaction.commit();
	}

	final void showUserTab() {
		this.transaction = this.fragmentManager.beginTransaction();

		Fragment f = new LiveListFragment();
		Bundle b = new Bundle();
		b.putString("name", "用户");
		f.setArguments(b);

		this.transaction.replace(R.id.content, f);
		this.transaction.commit();
	}

	final void showAnswerTab() {
		this.transaction = this.fragmentManager.beginTransaction();

		Fragment f = new AnswerFragment();

		Bundle b = new Bundle();
		b.putString("name", "回答");
		f.setArguments(b);

		this.transaction.replace(R.id.content, f);
		this.transaction.commit();
	}

	private void refreshRedDots() {

		// Five flags drive the dot on tab 0 and three others drive the dot on tab 3; any one set
		// flag shows the dot.
		if (MessageNotifier.Instance().isShowCircle() || MessageNotifier.Instance().isShowCircleNum()
				|| MessageNotifier.Instance().isShowTask() || MessageNotifier.Instance().isShowMyRss()
				|| MessageNotifier.Instance().isShowStarStock()) {
			showRedPot(0, true);
		} else {
			showRedPot(0, false);
		}

		// 显示红点
		if (MessageNotifier.Instance().isShowFans() || MessageNotifier.Instance().isShowInvest()
				|| MessageNotifier.Instance().isShowSystemMessage()) {
			showRedPot(3, true);
		} else {
			showRedPot(3, false);
		}
	}

	protected void initTabs() {
		this.tabGroup.setOnCheckedChangeListener(new TabCheckListener(this));

		((RadioButton) this.tabGroup.getChildAt(0)).toggle();
	}

	/**
	 * Toggling a radio button fires the group's listener, so tab changes go through the same path
	 * as a tap.
	 */
	public void gotoTabBy(int tabIndex) {
		((RadioButton) this.tabGroup.getChildAt(tabIndex)).toggle();
	}

	public boolean isFirst() {
		return this.currentTab == 0;
	}

}
