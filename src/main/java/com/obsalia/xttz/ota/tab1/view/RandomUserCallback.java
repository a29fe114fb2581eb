/*
 * Receives the random-user request result for RandomUserListView; both outcomes re-enable the
 * refresh control and restore its label, undoing what loadRandomUsers set.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.portfolio.response.PortfolioListResponse;

class RandomUserCallback implements RequestListener {
	final RandomUserListView userListView;

	RandomUserCallback(RandomUserListView randomuserlistview)
	{
	    userListView = randomuserlistview;
	}

	@Override
	public void requestFaield(long l, int i, String s)
	{
	    userListView.refreshLayout.setEnabled(true);
	    userListView.refreshText.setText("换一批");
	    // Failure keeps the current users and shows a short toast.
	    Toast.makeText(userListView.context, "更换失败，请重试", 0).show();
	}

	@Override
	public void requestSuccess(long l)
	{
		userListView.refreshLayout.setEnabled(true);
		userListView.refreshText.setText("换一批");
		// Success takes the results from the shared response instance and redraws the items.
		PortfolioListResponse response = PortfolioListResponse.instance();
		userListView.users = response.getResults();
		userListView.refreshItems();
	}
}
