/*
 * Exercises the profile editor. Each field is changed through its own dialog. The avatar goes
 * through a gallery pick and a crop whose results are delivered by hand. Saving must write
 * nickname, signature, gender, birthdate and picture to the user's record on the server. A second
 * test checks that a camera photo goes on to the crop only while external storage is mounted;
 * otherwise the screen shows a toast and starts nothing.
 */
package com.obsalia.xttz.ota.userinfo;

import static com.obsalia.xttz.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.DatePicker;
import android.widget.EditText;

import com.obsalia.xttz.R;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeEditTest {

	/**
	 * Creates the editor directly and waits for the user's alias to show, so the fields have
	 * loaded before the test touches them.
	 */
	static Activity edit(BackendServer s, Store.User me) {
		Activity a = create(new Intent(RuntimeEnvironment.getApplication(), OTAMeEdit.class));
		waitFor(() -> texts(a).contains(me.userAlias));
		return a;
	}

	/**
	 * Nickname and signature both use this dialog and its edit_nickname_etNickname field. The text
	 * is set, then 确定 confirms it.
	 */
	static void typeInDialog(int id, String text) {
		((EditText) ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
		clickInDialog("确定");
	}

	@Test
	public void profileEditsAreSavedAndShownAgain() throws Exception {
		BackendServer s = server();
		Store.User me = user(s, PHONE, PASSWORD, "甲");
		// Reaches the editor the way a user does, by signing in and tapping the profile row of the
		// Me tab.
		Activity a = MyMsgTest.fromMeTab(s, R.id.profile_layout);
		waitFor(() -> texts(a).contains("甲"));

		a.findViewById(R.id.layout_nickname).performClick();
		typeInDialog(R.id.edit_nickname_etNickname, "新名字");
		a.findViewById(R.id.layout_sign).performClick();
		typeInDialog(R.id.edit_nickname_etNickname, "长线持有");
		a.findViewById(R.id.layout_gender).performClick();
		clickInDialog("女");
		a.findViewById(R.id.layout_birthdate).performClick();
		((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.edit_birthdate_dtBirthdate)).updateDate(1990, 4, 6);
		clickInDialog("确定");

		a.findViewById(R.id.layout_avatar).performClick();
		// Item 0 of the avatar menu starts a gallery pick with ACTION_GET_CONTENT; item 1, used in
		// takePhoto, starts the camera.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// No picker really runs, so the result is fed back by hand as a content URI. The screen
		// then starts a crop.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
		Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
		// The crop result carries the picture as a 32 by 32 bitmap in the data extra.
		shadowOf(a).receiveResult(crop, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888)));

		click(a, "保存");
		waitFor(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("新名字", me.userAlias);
		assertEquals("长线持有", me.signature);
		assertEquals("女", me.gender);
		assertTrue(me.birthdate, me.birthdate.startsWith("1990"));
		// The picture, where the Me card asks for it.
		assertEquals(32, javax.imageio.ImageIO.read(new java.net.URL(RequestHelper.getServerUrl() + "/images" + me.iconID)).getWidth());
		// A freshly created editor must show the saved values.
		assertTrue(texts(edit(s, me)).containsAll(java.util.Arrays.asList("新名字", "长线持有", "女")));
	}

	/**
	 * Opens the avatar menu, picks the camera item and answers the capture intent with RESULT_OK
	 * and no data. The capture intent is returned so its output URI can be compared.
	 */
	static Intent takePhoto(Activity a) {
		a.findViewById(R.id.layout_avatar).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
		shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
		return camera;
	}

	@Test
	public void aCameraPhotoGoesToTheCropOnlyWithAStorageCard() {
		BackendServer s = server();
		Store.User me = signIn(s, "13800000001", "甲");
		Activity a = edit(s, me);
		// With storage mounted, the camera result leads on to the crop.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Intent camera = takePhoto(a);
		Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		// The crop must work on the same URI the camera was told to write to in its output extra.
		assertEquals(camera.getParcelableExtra("output"), crop.getData());

		// With storage removed, the same flow only shows a toast, and no activity is started for a
		// result.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		takePhoto(a);
		assertEquals("未找到存储卡，无法存储照片！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivityForResult());
	}
}
