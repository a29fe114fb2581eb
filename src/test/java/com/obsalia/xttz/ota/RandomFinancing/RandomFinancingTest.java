/*
 * Drives the shake-to-draw financing offer through a simulated accelerometer: sensors() adds the
 * sensor, shake() feeds readings to the registered listeners, and order() checks the drawn offer's
 * dialog and confirms it. sensors() must run before order(), because shake() reads the default
 * accelerometer that sensors() added. One test orders with a 50000 fund and follows the order into
 * the records list and its detail. The other sets no fund, follows the top-up path to the
 * phone-binding screen, then draws twice more and expects the banner to answer with the
 * closed-for-today toast.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import static com.obsalia.xttz.TestSupport.click;
import static com.obsalia.xttz.TestSupport.clickInDialog;
import static com.obsalia.xttz.TestSupport.next;
import static com.obsalia.xttz.TestSupport.texts;
import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.ota.RandomFinancing.RandomFinancingDetail.OTARandomFinancingDetail;
import com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord.OTARandomFinancingRecord;
import com.obsalia.xttz.ota.tab2.Stocks;
import com.obsalia.xttz.ota.tab4.OTABindPhone;
import com.obsalia.xttz.ota.tab4.Wallets;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Market;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class RandomFinancingTest {

	/**
	 * Gets the application's SensorManager and adds an accelerometer to its shadow, so
	 * getDefaultSensor(TYPE_ACCELEROMETER) in shake() finds a sensor.
	 */
	static SensorManager sensors() {
		SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		return sm;
	}

	/** Shakes the phone: still, a jolt, still again (70 ms apart, as the detector samples). */
	static void shake(SensorManager sm) throws InterruptedException {
		// Each value is applied to all three axes, so the first step changes every axis by 30 and
		// the second by 0.
		for (float v : new float[] {0, 30, 30}) {
			SensorEvent e = SensorEventBuilder.newBuilder(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					new float[] {v, v, v}).build();
			shadowOf(sm).sendSensorEventToListeners(e);
			// 80 ms is longer than the 70 ms sampling interval, so each event counts as a separate
			// sample.
			Thread.sleep(80);
		}
	}

	/** From the wallet's shake banner, draws an offer, confirms it and returns the order screen. */
	static Activity order(SensorManager sm) throws InterruptedException {
		// The cast requires the first wallet banner to open the shake screen; the shake is sent
		// only after its allowed flag turns true.
		OTARandomFinancing shakeScreen = (OTARandomFinancing) Wallets.banner(0);
		waitFor(() -> shakeScreen.allowed);
		shake(sm);
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		// The stock's six digits then its name, and the daily rate.
		String shown = String.join("|", TestSupport.dialogTexts());
		// For an id such as "sz000001" and name N, substring(2) gives "000001", split("") gives
		// its six digits, and the expected run is "0|0|0|0|0|1|N". The digits must therefore
		// appear as separate dialog texts followed by the name. The joined texts serve as the
		// failure message, so a mismatch shows what was on screen.
		assertTrue(shown, shown.contains("1.5‰") && Market.STOCKS.stream().anyMatch(
				st -> shown.contains(String.join("|", st.id.substring(2).split("")) + "|" + st.name)));
		clickInDialog("确认");
		return next();
	}

	@Test
	public void aShakeDrawsAnOfferThatIsOrderedPaidFromTheFundAndShownInMyRecords() throws Exception {
		BackendServer s = TestSupport.server();
		Store.User u = Wallets.login(s);
		// A fund of 50000 covers the order: the order screen shows it as 50000.00, and u.fund <
		// 50000 afterwards proves the payment was taken from it.
		u.fund = 50000;
		SensorManager sm = sensors();
		Activity order = order(sm);
		assertEquals(OTARandomFinancingOrder.class, order.getClass());
		assertTrue(texts(order).contains("50000.00"));
		click(order, "我已阅读并同意");
		click(order, "确认下单");
		Wallets.toast("订单已生效,可在帮买记录中查询");
		assertTrue(u.fund < 50000);

		Activity records = Wallets.open(OTARandomFinancingRecord.class);
		// The list sits deeper inside the all-records tab, so find() searches that tab for its
		// first RecyclerView.
		RecyclerView list = find(records.findViewById(R.id.allRecordTab));
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
		// A view holder for the last position exists only after the list has laid that row out, so
		// the test waits for it before clicking; the last row is taken as the order just placed.
		waitFor(() -> list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null);
		list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
		Activity detail = next();
		assertEquals(OTARandomFinancingDetail.class, detail.getClass());
		waitFor(() -> texts(detail).contains("配资进行中"));
		Stocks.tapTab(detail, R.id.tab_bar, 1, 2);
		// The buy count must become a positive whole number without a leading zero, per
		// [1-9][0-9]*.
		waitFor(() -> ((TextView) detail.findViewById(R.id.buy_number)).getText().toString().matches("[1-9][0-9]*"));
	}

	@Test
	public void withTooLittleFundTheOrderTopsUpAndTheGateClosesAfterThreeOrdersADay() throws Exception {
		BackendServer s = TestSupport.server();
		Wallets.login(s);
		SensorManager sm = sensors();
		Activity order = order(sm);
		click(order, "我已阅读并同意");
		click(order, "充值");
		Activity bind = next();
		assertEquals(OTABindPhone.class, bind.getClass());
		assertTrue(bind.getIntent().getDoubleExtra("payMoney", 0) >= 1000);

		// These two draws make three for the day, the first of which was never paid; the following
		// banner tap then yields the closing toast.
		order(sm);
		order(sm);
		Wallets.banner(0);
		Wallets.toast("今日帮你买已经打烊了，明日请赶早哦！");
	}

	/**
	 * Depth-first search that returns v itself if it is a RecyclerView, otherwise the first match
	 * among its children in index order. It returns null when nothing matches, and also when v is
	 * null, since instanceof is false for null.
	 */
	static RecyclerView find(View v) {
		if (v instanceof RecyclerView) {
			return (RecyclerView) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				RecyclerView r = find(((ViewGroup) v).getChildAt(i));
				if (r != null) {
					return r;
				}
			}
		}
		return null;
	}
}
