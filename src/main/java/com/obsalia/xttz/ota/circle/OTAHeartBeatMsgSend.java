/*
 * Activity for writing and publishing a moment made of text, up to four photos and an optional
 * stock tag. Photos come from the gallery (request 2) or the camera (request 1). onActivityResult
 * resolves the file path, accepts only PNG or JPG, and fills the frame the user tapped, adding a
 * new empty frame when the last one is filled. Sending uploads every picked image to OSS.
 * submitIfUploadsDone posts the moment only when no image is pending, uploading or failed, so it
 * must run again as uploads finish. finishWithCircleInfo hands the new moment back to the caller
 * under result code 300001.
 */
package com.obsalia.xttz.ota.circle;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.api.moments.publish.params.AddMomentsParams;
import com.obsalia.xttz.api.moments.publish.response.AddMomentsResponse;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.oss.OssService;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.ImageUtils;
import com.obsalia.xttz.view.CustomDialog;
import com.obsalia.xttz.view.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTAHeartBeatMsgSend extends BaseActivity {

	private EditText contentEdit;

	private Button sendButton;

	private TextView stockNameView;
	private TextView stockCodeView;

	private LinearLayout imageContainer;
	/**
	 * Items of the image-source dialog; DialogChoiceListener receives the index of the chosen item
	 * in this order.
	 */
	private String[] pickOptions = { "选择本地图片", "拍照" };
	/**
	 * One entry per filled frame, kept at the same position as its frame in imageContainer.
	 */
	private List<UploadItem> images = new ArrayList<UploadItem>();
	/**
	 * Set by openCamera before the capture starts, or taken from the gallery result;
	 * handleImageResult then queries this uri.
	 */
	private Uri imageUri;
	private String imagePath = null;
	/**
	 * Number of frames currently in imageContainer; addPlaceholder stops adding at 4.
	 */
	private int imageCount = 0;
	/**
	 * X position of the frame to fill; fillPlaceholder picks the child whose getX equals it. It
	 * starts at -1 before any frame is chosen.
	 */
	float placeholderX = -1;

	/**
	 * Preset from the launch intent in onCreate, or filled by applyStockInfo from a stock-search
	 * result; a null code means no stock was preset.
	 */
	private String stockCode = null;
	private String stockName = null;

	Handler handler = new HeartBeatHandler(this, Looper.getMainLooper());

	/**
	 * Attached to sendButton only when no stock was preset, so the user can pick one.
	 */
	View.OnClickListener sendClickListener = new SearchStockClickListener(this);

	/**
	 * Holds the two-button confirm dialog shown by showDeleteDialog.
	 */
	CustomDialog progressDialog = null;

	/**
	 * Kept so that showPickDialog can tell whether a picker is already on screen.
	 */
	private AlertDialog pickDialog = null;

	/**
	 * For a gallery result the uri comes from the returned intent. For a camera result, data is
	 * not read and imageUri still holds the row made in openCamera. The uri is then looked up in
	 * MediaStore's DATA column to get a file path.
	 */
	private void handleImageResult(int requestCode, Intent data) {

		if (requestCode == 2) {

			if (data == null) {

				Toast.makeText(OTAHeartBeatMsgSend.this, "选择图片文件出错", Toast.LENGTH_LONG)
						.show();

				return;
			}

			imageUri = data.getData();

			if (imageUri == null) {

				Toast.makeText(OTAHeartBeatMsgSend.this, "选择图片文件出错", Toast.LENGTH_LONG)
						.show();

				return;
			}
		}

		Cursor cursor = null;
		String[] proj = { MediaStore.Images.Media.DATA };

		CursorLoader loader = new CursorLoader(OTAHeartBeatMsgSend.this,
				imageUri, proj, null, null, null);

		// loadInBackground runs the query directly on the calling thread when called like this.
		cursor = loader.loadInBackground();

		if (cursor != null) {

			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

			cursor.moveToFirst();

			imagePath = cursor.getString(column_index);

			cursor.close();
		}

		// The check is case-sensitive: "a.jpg" and "a.JPG" pass, while "a.jpeg" and "a.Jpg" are
		// rejected.
		if (imagePath == null
				|| (!imagePath.endsWith(".png") && !imagePath
						.endsWith(".PNG")
						&& !imagePath.endsWith(".jpg") && !imagePath
							.endsWith(".JPG"))) {
			Toast.makeText(OTAHeartBeatMsgSend.this, "不支持该类型，请重新选择",
					Toast.LENGTH_LONG).show();
			return;
		}

		fillPlaceholder(imagePath);
	}

	private void addImageItem(int index, String path) {

		// Frames are filled in order, so the list position equals the frame index. A filled frame
		// has its entry replaced in place; a newly filled frame is appended.
		UploadItem item = new UploadItem();

		item.setIndex(index);
		item.setFilePath(path);

		if (images.size() > index) {

			images.set(index, item);
		} else {

			images.add(item);
		}
	}

	/**
	 * Called for result code 300000. The stock name is shown wrapped in # marks, for example
	 * "#Name#".
	 */
	private void applyStockInfo(Intent data) {
		stockCode = data.getExtras().getString("stockCode");
		stockName = data.getExtras().getString("stockName");

		stockNameView.setText("#" + stockName + "#");
		stockCodeView.setText(stockCode);
	}

	/**
	 * Static bridges that let the helper listener classes reach these private methods.
	 */
	static void startUpload(OTAHeartBeatMsgSend activity, UploadItem item) {
		activity.uploadImage(item);
	}

	static void showTwoButtonDialog(OTAHeartBeatMsgSend activity, UploadItem item, String message) {
		activity.showDeleteDialog(item, message);
	}

	/**
	 * 上传图片
	 */
	private void uploadImage(UploadItem item) {

		switch (item.getUploadStatus()) {

		case No_Upload:
		case Upload_Error:

			// The status is set before the async upload starts, so submitIfUploadsDone counts the
			// item as pending.
			item.setUploadStatus(UploadStatus.Uploading);

			final String filPath = item.getFilePath();

			// The millisecond time and the int hash are added as numbers before the string is
			// joined. For example, time 1000, hash 5 and path "/a/b.jpg" give the key "1005.jpg".
			// The path must contain a dot, which the extension check in handleImageResult ensures.
			String key = Calendar.getInstance().getTimeInMillis()
					+ filPath.hashCode()
					+ filPath.substring(filPath.lastIndexOf("."),
							filPath.length());

			OssService ossService = new OssService();
			// UploadResultListener gets the item so it can update that item's upload status.
			ossService.doUploadFile(key, filPath, new UploadResultListener(
					OTAHeartBeatMsgSend.this, item));

			break;
		}
	}

	/**
	 * Shows a confirm dialog for removing an image: DismissDialogListener handles one button and
	 * ConfirmDialogListener, which holds the item, handles the other.
	 */
	private void showDeleteDialog(final UploadItem item, final String message) {

		progressDialog = DialogHelper.getDialogForTwoButtons(this, null,
				message, null, new DismissDialogListener(this), null,
				new ConfirmDialogListener(this, item));

		progressDialog.show();
	}

	// 将图片放入当前占位的图片框，占满最后一个时再追加新的占位框
	private void fillPlaceholder(String path) {

		// Frames are scanned from last to first. Example: with imageCount 2 and the second frame
		// tapped, i is 2, so a third empty frame is added and the image is stored at index 1.
		// Tapping an already filled frame replaces its image without adding a frame. When four
		// frames exist, addPlaceholder adds nothing.
		for (int i = imageCount; i > 0; i--) {

			// Every child of imageContainer is an ImageView added by addPlaceholder, in frame
			// order.
			ImageView img = (ImageView) imageContainer.getChildAt(i - 1);

			if (img.getX() == placeholderX) {

				if (i == imageCount) {

					addPlaceholder();
				}

				addImageItem(i - 1, path);

				img.setScaleType(ImageView.ScaleType.CENTER_CROP);
				img.setImageBitmap(ImageUtils.getCompressImage(path));

				break;
			}
		}
	}

	private void addPlaceholder() {

		if (imageCount < 4) {

			imageCount += 1;

			ImageView addImage = new ImageView(this);
			addImage.setBackgroundResource(R.drawable.add_image);

			// Each frame is a square one quarter of the screen width less 70dp. For example,
			// 1080px wide at 3x density gives (1080 - 210) / 4 = 217px.
			int l = (AppGlobal.getInstance().getScreenWidth() - AppGlobal
					.getInstance().dp2px(70)) / 4;
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(l,
					l);
			params.setMargins(AppGlobal.getInstance().dp2px(10), 0, 0,
					AppGlobal.getInstance().dp2px(10));

			imageContainer.addView(addImage, params);

			// The frame's listener gets the view itself so that a tap can target this frame.
			addImage.setOnClickListener(new ImageViewClickListener(OTAHeartBeatMsgSend.this,
					addImage));
		}
	}

	/**
	 * If there is nothing to post, the progress dialog shown by uploadAllAndSubmit is hidden here,
	 * because no request will follow to hide it.
	 */
	private void submitMoment() {

		if (!hasContent()) {

			DialogHelper.Instance().hideProgressDialog();

			Toast.makeText(OTAHeartBeatMsgSend.this, "请填写内容后点击发表~",
					Toast.LENGTH_LONG).show();

			return;
		}

		AddMomentsParams params = new AddMomentsParams();

		params.setMsg(contentEdit.getText().toString());

		if (images != null && images.size() > 0) {

			for (UploadItem item : images) {

				// Called once per image with that image's object key, which the upload step sets.
				params.setImages(item.getObjectKey());
			}
		}

		params.setStockId(stockCodeView.getText().toString());

		// The current time is passed as the request id.
		ApiRequests.requestAddMoments(Calendar.getInstance().getTimeInMillis(),
				params, new HeartBeatRequestCallback(OTAHeartBeatMsgSend.this));
	}

	/**
	 * A moment counts as having content if it has any image, non-empty text or a non-empty stock
	 * code.
	 */
	private boolean hasContent() {

		return (images != null && images.size() > 0)
				|| (contentEdit.getText().toString() != null && !""
						.equals(contentEdit.getText().toString()))
				|| (stockCodeView.getText().toString() != null && !"".equals(stockCodeView
						.getText().toString()));
	}

	/**
	 * Builds the posted moment locally from the signed-in user and the composer state, without a
	 * reload. Its id comes from the AddMomentsResponse singleton, so this must run after the add
	 * request succeeds.
	 */
	final void finishWithCircleInfo() {

		Moments item = new Moments();

		item.setUserId(UserFacade.getUserId());
		item.setUserAlias(UserFacade.getUserName());
		item.setTime(Calendar.getInstance().getTimeInMillis());
		item.setCanDelete(1);
		item.setIconId(UserFacade.getIconid());

		if (images != null && images.size() > 0) {

			String imgStr = null;

			// Object keys are joined with commas, for example "a.jpg" and "b.png" give
			// "a.jpg,b.png".
			for (UploadItem i : images) {

				if (imgStr == null) {

					imgStr = i.getObjectKey();
				} else {

					imgStr += "," + i.getObjectKey();
				}
			}

			item.setImages(imgStr);
		}

		item.setMomentsId(AddMomentsResponse.instance().getMomentsId());

		item.setMsg(contentEdit.getText().toString());

		item.setStockId(stockCode);
		item.setStockName(stockName);

		Intent intent = new Intent();
		intent.putExtra("circleInfo", item);
		setResult(300001, intent);

		// The activity is closed through the app's activity manager rather than by calling finish
		// directly.
		AppGlobal.getInstance().getActManager().popActivity();
	}

	final void uploadAllAndSubmit() {
		DialogHelper.Instance().showProgressDialog();

		if (images != null && images.size() > 0) {

			for (UploadItem item : images) {
				uploadImage(item);
			}

			// Uploads run asynchronously, so this first check usually finds items still uploading
			// and does not post yet.
			submitIfUploadsDone();
		} else {

			submitMoment();
		}
	}

	// 所有图片都上传完成后才发表
	final void submitIfUploadsDone() {
		// Stops at the first item that is still pending, uploading or failed; an item in any other
		// state counts as done.
		boolean allDone = true;

		for (UploadItem item : images) {

			switch (item.getUploadStatus()) {

			case No_Upload:
			case Upload_Error:
			case Uploading:

				allDone = false;

				break;
			}

			if (!allDone) {

				break;
			}
		}

		if (allDone) {
			submitMoment();
		}
	}

	final void showPickDialog() {

		// A new picker is built only when none is showing, so repeated taps do not stack dialogs.
		if (pickDialog == null || !pickDialog.isShowing()) {

			pickDialog = new AlertDialog.Builder(OTAHeartBeatMsgSend.this)
					.setTitle("选择图片")
					.setItems(pickOptions, new DialogChoiceListener(OTAHeartBeatMsgSend.this))
					.setNegativeButton("取消", new DialogDismissListener(OTAHeartBeatMsgSend.this)).show();

		}
	}

	/**
	 * An empty MediaStore row is made first and passed as EXTRA_OUTPUT, so the camera writes into
	 * it. handleImageResult later reads its path through imageUri.
	 */
	final void openCamera() {
		if (AppGlobal.getInstance().hasSdcard()) {

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			ContentValues values = new ContentValues();

			imageUri = getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			startActivityForResult(intent, 1);
		} else {

			Toast.makeText(OTAHeartBeatMsgSend.this, "内存卡不存在",
					Toast.LENGTH_LONG).show();
		}
	}

	final void openGallery() {

		Intent intent = new Intent();

		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);

		// The intent launched is ACTION_PICK over external images with request code 2.
		startActivityForResult(new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
	}

	@Override
	protected void onContentReady(View contentView) {
		super.onContentReady(contentView);

		contentEdit = (EditText) contentView
				.findViewById(R.id.heartbeat_send_edit);

		sendButton = (Button) contentView.findViewById(R.id.chose_stock_btn);

		imageContainer = (LinearLayout) contentView
				.findViewById(R.id.image_container);

		stockNameView = (TextView) contentView
				.findViewById(R.id.intelligentinfo_title);
		stockCodeView = (TextView) contentView
				.findViewById(R.id.intelligentinfo_number);

		// The container starts empty and gets exactly one frame, so imageCount becomes 1.
		imageContainer.removeAllViews();
		addPlaceholder();
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();

		// A stock preset from the launch intent is shown at once and the chooser button is hidden;
		// otherwise the button opens the stock search.
		if (stockCode == null) {

			sendButton.setOnClickListener(sendClickListener);
		} else {

			stockNameView.setText("#" + stockName + "#");
			stockCodeView.setText(stockCode);

			sendButton.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// RESULT_OK comes back from the gallery and camera requests; 300000 is the code that
		// carries the stock-search result.
		if (resultCode == RESULT_OK) {

			handleImageResult(requestCode, data);

		} else if (resultCode == 300000) {

			applyStockInfo(data);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The preset stock is read from the launch intent before the layout is set up.
		stockCode = getIntent().getStringExtra("stockId");
		stockName = getIntent().getStringExtra("stockName");

		setContentLayoutView(getLayoutInflater().inflate(
				R.layout.ota_heartbeat_message_send, null));

		setTitleAndButtonsWithText(getResources().getString(R.string.c_6),
				new HeartBeatBackClickListener(this), new HeartBeatSendClickListener(this), "发送");

		showLogo();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
