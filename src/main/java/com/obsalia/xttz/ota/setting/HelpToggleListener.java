/*
 * Click listener for seven collapsible help sections. A click on header layout n toggles
 * helpTitlen between VISIBLE and GONE and sets helpIconn to the icon_jiantou_right or
 * icon_jiantou_bottom image to match. The clicked view's id picks the section, and ids outside the
 * seven headers match no case and do nothing.
 */
package com.obsalia.xttz.ota.setting;

import android.view.View;

import com.obsalia.xttz.R;

class HelpToggleListener implements View.OnClickListener {

	final OTAHelp help;

	HelpToggleListener(OTAHelp help) {
		this.help = help;
	}

	@Override
	public void onClick(View v) {
		// Each case follows one pattern: if the body is showing, hide it, set the right image and
		// return; otherwise show it and set the bottom image.
		switch (v.getId()) {
		case R.id.help_title_layout_1:
			// Only VISIBLE counts as expanded, so a body that is INVISIBLE is treated as collapsed
			// and gets shown.
			if (help.helpTitle1.getVisibility() == View.VISIBLE) {
				help.helpTitle1.setVisibility(View.GONE);
				help.helpIcon1.setImageResource(R.drawable.icon_jiantou_right);
				// Returning here keeps the show steps below from undoing the hide in the same
				// click.
				return;
			}
			help.helpTitle1.setVisibility(View.VISIBLE);
			help.helpIcon1.setImageResource(R.drawable.icon_jiantou_bottom);
			break;
		case R.id.help_title_layout_2:
			if (help.helpTitle2.getVisibility() == View.VISIBLE) {
				help.helpTitle2.setVisibility(View.GONE);
				help.helpIcon2.setImageResource(R.drawable.icon_jiantou_right);
				return;
			}
			help.helpTitle2.setVisibility(View.VISIBLE);
			help.helpIcon2.setImageResource(R.drawable.icon_jiantou_bottom);
			break;
		case R.id.help_title_layout_3:
			if (help.helpTitle3.getVisibility() == View.VISIBLE) {
				help.helpTitle3.setVisibility(View.GONE);
				help.helpIcon3.setImageResource(R.drawable.icon_jiantou_right);
				return;
			}
			help.helpTitle3.setVisibility(View.VISIBLE);
			help.helpIcon3.setImageResource(R.drawable.icon_jiantou_bottom);
			break;
		case R.id.help_title_layout_4:
			if (help.helpTitle4.getVisibility() == View.VISIBLE) {
				help.helpTitle4.setVisibility(View.GONE);
				help.helpIcon4.setImageResource(R.drawable.icon_jiantou_right);
				return;
			}
			help.helpTitle4.setVisibility(View.VISIBLE);
			help.helpIcon4.setImageResource(R.drawable.icon_jiantou_bottom);
			break;
		case R.id.help_title_layout_5:
			if (help.helpTitle5.getVisibility() == View.VISIBLE) {
				help.helpTitle5.setVisibility(View.GONE);
				help.helpIcon5.setImageResource(R.drawable.icon_jiantou_right);
				return;
			}
			help.helpTitle5.setVisibility(View.VISIBLE);
			help.helpIcon5.setImageResource(R.drawable.icon_jiantou_bottom);
			break;
		case R.id.help_title_layout_6:
			if (help.helpTitle6.getVisibility() == View.VISIBLE) {
				help.helpTitle6.setVisibility(View.GONE);
				help.helpIcon6.setImageResource(R.drawable.icon_jiantou_right);
				return;
			}
			help.helpTitle6.setVisibility(View.VISIBLE);
			help.helpIcon6.setImageResource(R.drawable.icon_jiantou_bottom);
			break;
		case R.id.help_title_layout_7:
			if (help.helpTitle7.getVisibility() == View.VISIBLE) {
				help.helpTitle7.setVisibility(View.GONE);
				help.helpIcon7.setImageResource(R.drawable.icon_jiantou_right);
				return;
			}
			help.helpTitle7.setVisibility(View.VISIBLE);
			help.helpIcon7.setImageResource(R.drawable.icon_jiantou_bottom);
			break;
		}
	}
}
