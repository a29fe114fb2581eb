/*
 * Maps the checked tab to an index (ask 0, message 1, user 2, answer 3), stores it in
 * menu.currentTab, shows that tab, then reports it to the page listener if one is set. An unknown
 * id reports the previous index.
 */
package com.obsalia.xttz.ota;

import android.widget.RadioGroup;

import com.obsalia.xttz.R;

class TabCheckListener implements RadioGroup.OnCheckedChangeListener {

	final OTAMainMenu menu;
	TabCheckListener(OTAMainMenu menu){
		this.menu = menu;
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.tab_ask:
			menu.currentTab = 0;
			menu.showAskTab();
			break;
		case R.id.tab_message:
			menu.currentTab = 1;
			menu.showMessageTab();
			break;
		case R.id.tab_user:
			menu.currentTab = 2;
			menu.showUserTab();
			break;
		case R.id.tab_answer:
			menu.currentTab = 3;
			menu.showAnswerTab();
			break;
		}
		
		if(menu.pageChangeListener != null){
			menu.pageChangeListener.onPageSelected(menu.currentTab);
		}
	}
}
