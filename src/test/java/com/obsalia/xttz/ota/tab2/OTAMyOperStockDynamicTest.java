/*
 * Robolectric test of the screen listing my own trade operations, opened from the portfolio's
 * net-value chart. Adding and then removing sh600000 gives two operations, shown newest first, so
 * the sell is row 0. A note typed into the row's popup is stored on that operation and shown in
 * its detail text. Sharing the row through the share dialog's WeChat target ends with a thank-you
 * toast.
 */
package com.obsalia.xttz.ota.tab2;

import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.StockRoutes;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** My operations timeline: a note added to an operation, and an operation shared. */
@RunWith(RobolectricTestRunner.class)
public class OTAMyOperStockDynamicTest {

	@Test
	public void operationsGetANoteAndAreShared() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		StockRoutes.open = true;
		Stocks.post(s, me, "/rest/stockTrade/addStockTrade", "stockId=sh600000&detail=&share=0");
		Stocks.post(s, me, "/rest/stockTrade/delStockTrade", "stockId=sh600000&detail=&share=0");
		Activity menu = Stocks.portfolio(s);
		menu.findViewById(R.id.Net_Value_Chart).performClick();
		Activity dyn = TestSupport.next();
		ListView list = (ListView) dyn.findViewById(R.id.lv_data);
		waitFor(() -> list.getAdapter().getCount() == 2);
		View sell = list.getAdapter().getView(0, null, list);
		assertEquals("卖出", ((TextView) sell.findViewById(R.id.tv_operation)).getText().toString());

		sell.findViewById(R.id.bt_cancle).performClick();
		// The note editor is a PopupWindow, so it is reached through the application shadow, not
		// the activity's view tree.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		((EditText) popup.getContentView().findViewById(R.id.comment_input)).setText("落袋为安");
		popup.getContentView().findViewById(R.id.comment_submit).performClick();
		// The stored details are in operation order: the buy keeps an empty detail and the sell
		// gets the note.
		waitFor(() -> StockRoutes.details(me.id).equals(Arrays.asList("", "落袋为安")));
		waitFor(() -> "操作原因：落袋为安".equals(((TextView) list.getAdapter().getView(0, null, list)
				.findViewById(R.id.tv_operator_detail)).getText().toString()));

		sell.findViewById(R.id.bt_share).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();
		waitFor(() -> "感谢亲的分享".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
	}
}
