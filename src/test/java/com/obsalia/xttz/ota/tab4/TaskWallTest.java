/*
 * Drives the task wall through the app's own screens against the test backend. It signs in, opens
 * the wall from the 发现 tab, claims the first task's reward, and checks that a second claim only
 * shows a toast and leaves the coin balance unchanged.
 */
package com.obsalia.xttz.ota.tab4;

import static com.obsalia.xttz.TestSupport.texts;
import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.util.TaskState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskWallTest {

	@Test
	public void claimingATaskRewardAddsItsCoinsOnceOnly() {
		BackendServer s = TestSupport.server();
		Store.User u = Wallets.login(s);
		TestSupport.click(Wallets.menu, "发现");
		waitFor(() -> Wallets.menu.findViewById(R.id.accelerator_task_layout) != null);
		Wallets.menu.findViewById(R.id.accelerator_task_layout).performClick();
		OTATaskWall wall = (OTATaskWall) TestSupport.next();
		ListView list = (ListView) wall.findViewById(R.id.task_list);
		// Waits until all four tasks have loaded, so the click below lands on a real row.
		waitFor(() -> list.getAdapter().getCount() == 4);
		assertTrue(texts(wall).contains("完善个人资料"));
		shadowOf(list).performItemClick(0);
		waitFor(() -> wall.taskList.get(0).getStatus() == TaskState.Finish);
		// 1050 is a new user's 1000 coins plus this task's 50.
		assertEquals(1050, u.coins);
		// The task is now finished, so clicking it again may only bring the already-claimed toast,
		// and the balance stays at 1050.
		shadowOf(list).performItemClick(0);
		Wallets.toast("该任务奖励已领取");
		assertEquals(1050, u.coins);
	}
}
