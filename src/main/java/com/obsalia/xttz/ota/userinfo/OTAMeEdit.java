/*
 * Profile editing screen for the logged-in user. Once the layout is ready it requests the user's
 * record, and fillUserInfo copies the cached response into the avatar, nickname, birthdate, gender
 * and signature rows. All five rows share one click listener, and the show* methods open a picker
 * or an edit dialog; the dialog listeners work through the shared dialog field and the row
 * TextViews. A new avatar comes from a chosen image or a camera photo, goes through the system
 * crop activity, and returns to onActivityResult, where the cropped bitmap is saved to a file
 * whose path is kept for upload. submitProfile then sends the text the rows currently show, plus
 * that path if one exists.
 */
package com.obsalia.xttz.ota.userinfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.gameuser.params.GameUserInfoParams;
import com.obsalia.xttz.gameuser.response.GameUserInfoResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.profile.params.UserProfileParams;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.ImageUtils;
import com.obsalia.xttz.util.UserInfo;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OTAMeEdit extends BaseActivity {

    /**
     * Shared by every edit dialog: each show*Dialog method replaces it, so it holds only the most
     * recently opened dialog. It is package-visible, like the row TextViews, so same-package
     * listener classes built with this activity can use it.
     */
    Dialog dialog;
    private CVPortraitView portraitView = null;
    TextView nicknameView = null;
    TextView birthdateView = null;
    TextView genderView = null;
    TextView signatureView = null;

    private RelativeLayout avatarLayout = null;
    private RelativeLayout nicknameLayout = null;
    private RelativeLayout birthdateLayout = null;
    private RelativeLayout genderLayout = null;
    private RelativeLayout signatureLayout = null;

    /**
     * Avatar source choices for showAvatarPicker, in this order: pick a local image (index 0),
     * then take a photo (index 1).
     */
    private String[] pictureSourceItems = {"选择本地图片", "拍照"};

    /**
     * Name of the camera photo relative to external storage. The request-code-1 branch of
     * onActivityResult builds the file path from it, so it must be set before that result arrives.
     */
    String photoFileName = null;

    /**
     * Stays null until a cropped avatar has been saved. submitProfile adds a file path only when
     * this is set, so an unchanged avatar sends no file.
     */
    private String photoPath = null;

    /**
     * Millisecond timestamp of the latest server request. Both submitProfile and requestUserInfo
     * overwrite it, and onDestroy resets it to 0.
     */
    long requestTime = 0;


    /**
     * One listener instance serves all five row layouts; onAfterContentSet registers it.
     */
    private View.OnClickListener clickListener = new MeEditClickListener(this);

    /**
     * Handles the crop result. The bitmap comes back in the "data" extra because startPhotoZoom
     * sets return-data. The bitmap is written under the app path with a millisecond-timestamp
     * name: a time of 123456 gives <appPath>/123456.jpg. The portrait is then refreshed from the
     * in-memory bitmap, not from the file. A result without extras leaves photoPath and the
     * portrait unchanged.
     */
    private void saveCroppedAvatar(Intent picStream) {
        Bundle bundle = picStream.getExtras();
        if (bundle != null) {
            Bitmap photo = bundle.getParcelable("data");

            String sdCardDir = AppGlobal.getInstance().getAppPath();
            String fileName = "" + Calendar.getInstance().getTimeInMillis();

            //设置当前路径中的图片路径，当要修改头像的时候，把这个赋值给请求参数
            photoPath = sdCardDir + "/"+ fileName + ".jpg";

            ImageUtils.saveBitmapImage(sdCardDir + "/", fileName, ".jpg", photo);

            UserProfile userProfile = new UserProfile();
            userProfile.setTopUserLevel(UserFacade.getTopUserLevel());
            userProfile.setUserId(UserFacade.getUserId());
            userProfile.setBitmap(photo);
            portraitView.setUserData(userProfile);
        }
    }

    // 读取页面里的内容并提交更新
    final void submitProfile() {
        DialogHelper.Instance().showProgressDialog();
        UserProfileParams params = new UserProfileParams();
        // Every field comes from the row TextViews, so a dialog edit is saved only once it has
        // been written back into its row. Rows left unedited resend whatever text they show.
        params.setBirthdate(birthdateView.getText().toString());
        params.setGender(genderView.getText().toString());
        if (photoPath != null) {
            params.setFilePath(photoPath);
        }
        params.setUseralias(nicknameView.getText().toString());
        params.setSignature(signatureView.getText().toString());
        requestTime = Calendar.getInstance().getTimeInMillis();
        // Each request is stamped with the current time in milliseconds, and that stamp is also
        // kept in requestTime.
        ApiRequests.requestUpdateUserInfo(requestTime, params, new UpdateProfileCallback(this));
    }

    final void showRetryDialog() {
        // The retry and cancel buttons get separate listeners, and both are built with this
        // activity.
        new AlertDialog.Builder(this).setTitle("更新失败")
                .setPositiveButton("重试", new RetryDialogListener(this))
                .setNegativeButton("取消", new ExitDialogListener(this))
                .show();
    }

    final void requestUserInfo() {
        // 向服务器请求用户信息
        DialogHelper.Instance().showProgressDialog();
        // Requests the logged-in user's own record by id. fillUserInfo later reads the response
        // from ResponseAccessor rather than from a return value.
        long userid = UserFacade.getUserId();
        GameUserInfoParams params = new GameUserInfoParams();
        params.setId(userid);
        requestTime = Calendar.getInstance().getTimeInMillis();
        ApiRequests.requestGetUserInfo(requestTime, params, new ProfileRequestCallback(this));
    }

    final void fillUserInfo() {
        // Reads the cached user-info response. If none is cached, the screen and the stored login
        // info are left as they are.
        GameUserInfoResponse userInfoResponse = ResponseAccessor.getUserInfoResponse();
        if (userInfoResponse != null) {
            UserInfo userInfo = new UserInfo();
            userInfo.setIcon(userInfoResponse.getIconID());
            userInfo.setMoney(userInfoResponse.getTotalBeans());
            userInfo.setSign(userInfoResponse.getSignature());
            userInfo.setUserName(userInfoResponse.getUserAlias());
            userInfo.setUserId(UserFacade.getUserId());
            userInfo.setTopUserLevel(UserFacade.getTopUserLevel());
            // Publishes the fetched data as the logged-in user's info. The id and top level are
            // taken from UserFacade, not from the response.
            UserFacade.setLoginUserInfo(userInfo);

            UserProfile userProfile = new UserProfile();
            userProfile.setTopUserLevel(userInfo.getTopUserLevel());
            userProfile.setUserId(userInfo.getUserId());
            // The image address is a fixed base string with the icon id appended directly, with no
            // separator added.
            userProfile.setUserImage("http://app.example/images" + userInfo.getIcon());
            portraitView.setUserData(userProfile);

            // Each row is overwritten only when the server value is non-empty, so a missing or
            // empty field keeps what the layout already shows.
            if (userInfoResponse.getUserAlias() != null && !userInfoResponse.getUserAlias().isEmpty()) {
                nicknameView.setText("" + userInfoResponse.getUserAlias());
            }
            if (userInfoResponse.getBirthdate() != null && !userInfoResponse.getBirthdate().isEmpty()) {
                birthdateView.setText("" + userInfoResponse.getBirthdate());
            }
            if (userInfoResponse.getGender() != null && !userInfoResponse.getGender().isEmpty()) {
                genderView.setText("" + userInfoResponse.getGender());
            }
            if (userInfoResponse.getSignature() != null && !userInfoResponse.getSignature().isEmpty()) {
                signatureView.setText("" + userInfoResponse.getSignature());
            }

        }
    }

    final void showAvatarPicker() {
        new AlertDialog.Builder(this)
                .setTitle("设置头像")
                .setItems(pictureSourceItems, new AvatarPickerListener(this))
                .setNegativeButton("取消", new DialogDismissListener(this))
                .show();
    }


    final void showNicknameDialog() {
        // Nickname dialog, prefilled with the current row text. The confirm listener receives the
        // EditText so it can read the new value.
        dialog = new Dialog(this, R.style.AppDialog);
        dialog.setContentView(R.layout.edit_nickname_widget);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT; //这里设置dialog的宽度为当前屏幕的宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;//这里设置dialog的高度为自适应内容
        TextView title = (TextView) dialog.findViewById(R.id.edit_nickname_title);
        title.setText(getString(R.string.edit_nickname));
        EditText newNickname = (EditText) dialog.findViewById(R.id.edit_nickname_etNickname);
        newNickname.setText(nicknameView.getText().toString());
        Button buttonNo = (Button) dialog.findViewById(R.id.edit_nickname_btnNo);
        Button buttonYes = (Button) dialog.findViewById(R.id.edit_nickname_btnYes);
        buttonYes.setOnClickListener(new TextFieldConfirmListener(this, newNickname));
        buttonNo.setOnClickListener(new CloseClickListener(this));
        // Touching outside does not close it, so the dialog ends only through its buttons or the
        // back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Birthdate row text captured each time the birthdate dialog opens. It is package-visible for
     * same-package listeners.
     */
    String lastBirthdate = "";

    final void showBirthdateDialog() {
        // Defaults used when the row is empty: year 1990, first month, first day. The month is 0
        // because Calendar and DatePicker both count months from zero.
        int year = 1990;
        int monthOfYear = 0;
        int dayOfMonth = 1;

        lastBirthdate = birthdateView.getText().toString();
        if (lastBirthdate != null && !"".equals(lastBirthdate)) {
            // Parses the row as yyyy-MM-dd. For example, 1995-07-20 gives YEAR 1995, MONTH 6 and
            // DATE 20, which DatePicker.init takes unchanged because it also counts months from
            // zero.
            ParsePosition pos = new ParsePosition(0);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date strtodatetime = formatter.parse(lastBirthdate, pos);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(strtodatetime.getTime());
            year = cal.get(Calendar.YEAR);
            monthOfYear = cal.get(Calendar.MONTH);
            dayOfMonth = cal.get(Calendar.DATE);
        }

        dialog = new Dialog(this, R.style.AppDialog);
        dialog.setContentView(R.layout.edit_birthdate_widget);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT; //这里设置dialog的宽度为当前屏幕的宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;//这里设置dialog的高度为自适应内容
        // The title and buttons are looked up with the nickname widget's ids inside the birthdate
        // layout, so that layout must define those ids.
        TextView title = (TextView) dialog.findViewById(R.id.edit_nickname_title);
        title.setText(getString(R.string.set_birthdate_title));
        //构造生日选择器并初始化
        DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.edit_birthdate_dtBirthdate);
        // BirthdayChangedListener receives changes as the picker moves. BirthdayConfirmListener is
        // given the picker itself so it can read the final date.
        datePicker.init(year, monthOfYear, dayOfMonth, new BirthdayChangedListener(this));
        //构造取消生日选择按钮
        Button buttonNo = (Button) dialog.findViewById(R.id.edit_nickname_btnNo);
        //构造确认生日选择按钮
        Button buttonYes = (Button) dialog.findViewById(R.id.edit_nickname_btnYes);
        buttonNo.setOnClickListener(new DismissClickListener(this));
        buttonYes.setOnClickListener(new BirthdayConfirmListener(this, datePicker));
        // 显示生日选择对话框
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    final void showSignatureDialog() {
        dialog = new Dialog(this, R.style.AppDialog);
        dialog.setContentView(R.layout.edit_signature_widget);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT; //这里设置dialog的宽度为当前屏幕的宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;//这里设置dialog的高度为自适应内容
        // The signature layout is also searched with the nickname ids. The confirm listener is
        // given the signature EditText.
        EditText newSignature = (EditText) dialog.findViewById(R.id.edit_nickname_etNickname);
        newSignature.setText(signatureView.getText().toString());
        Button buttonNo = (Button) dialog.findViewById(R.id.edit_nickname_btnNo);
        Button buttonYes = (Button) dialog.findViewById(R.id.edit_nickname_btnYes);
        buttonNo.setOnClickListener(new PopupDismissListener(this));
        buttonYes.setOnClickListener(new NicknameConfirmListener(this, newSignature));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    final void showGenderDialog() {
        dialog = new Dialog(this, R.style.AppDialog);
        dialog.setContentView(R.layout.edit_gender_widget);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT; //这里设置dialog的宽度为当前屏幕的宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;//这里设置dialog的高度为自适应内容
        Button male = (Button) dialog.findViewById(R.id.btnMale);
        Button female = (Button) dialog.findViewById(R.id.btnFemale);
        // Highlights the current gender. Only the exact text 女 selects the female button; any
        // other value, including an empty row, shows male as selected.
        if ("女".equals(genderView.getText().toString())) {
            male.setBackgroundResource(R.drawable.btn_bg_input_normal);
            male.setTextColor(0xff666666);
            female.setBackgroundResource(R.drawable.btn_bg_green_pressed);
            female.setTextColor(Color.WHITE);
        } else {
            male.setBackgroundResource(R.drawable.btn_bg_green_left_pressed);
            male.setTextColor(Color.WHITE);
            female.setBackgroundResource(R.drawable.btn_bg_input_normal);
            female.setTextColor(0xff666666);
        }
        // Both buttons are passed to each listener so that either one can restyle the pair.
        male.setOnClickListener(new MaleSelectListener(this, male, female));
        female.setOnClickListener(new FemaleSelectListener(this, male, female));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onContentReady(View contentView) {
        super.onContentReady(contentView);

        // Views are looked up here, and onAfterContentSet attaches listeners to the row layouts,
        // so this must run first or those layouts are still null.
        portraitView = (CVPortraitView) contentView.findViewById(R.id.cvPortrait);

        nicknameView = (TextView) contentView.findViewById(R.id.tvNickname);
        birthdateView = (TextView) contentView.findViewById(R.id.tvBirthdate);
        genderView = (TextView) contentView.findViewById(R.id.tvGender);
        signatureView = (TextView) contentView.findViewById(R.id.tvSignature);

        avatarLayout = (RelativeLayout) contentView.findViewById(R.id.layout_avatar);
        nicknameLayout = (RelativeLayout) contentView.findViewById(R.id.layout_nickname);
        birthdateLayout = (RelativeLayout) contentView.findViewById(R.id.layout_birthdate);
        genderLayout = (RelativeLayout) contentView.findViewById(R.id.layout_gender);
        signatureLayout = (RelativeLayout) contentView.findViewById(R.id.layout_sign);
        // 请求用户信息
        requestUserInfo();
    }

    @Override
    protected void onBeforeContentSet() {
        super.onBeforeContentSet();
    }

    @Override
    protected void onAfterContentSet() {
        super.onAfterContentSet();
        avatarLayout.setOnClickListener(clickListener);
        nicknameLayout.setOnClickListener(clickListener);
        birthdateLayout.setOnClickListener(clickListener);
        genderLayout.setOnClickListener(clickListener);
        signatureLayout.setOnClickListener(clickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent picStream) {
        // A cancelled picker, camera or crop brings nothing to process. Other results are routed
        // by request code, and super runs in every case.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case 0: {
                    // Code 0: the data URI of the returned intent is sent straight to cropping.
                    Uri uri = picStream.getData();
                    startPhotoZoom(uri);
                    break;
                }
                case 1:
                    if (AppGlobal.getInstance().hasSdcard()) {
                        // Code 1: the photo is read back from external storage under
                        // photoFileName, which needs a mounted card; without one, a toast is shown
                        // and nothing is cropped.
                        File picture = new File(Environment.getExternalStorageDirectory() + "/" + photoFileName);
                        startPhotoZoom(Uri.fromFile(picture));
                    } else {
                        Toast.makeText(OTAMeEdit.this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 2:
                    // Code 2 is the crop started by startPhotoZoom. It is saved only when an
                    // intent came back.
                    if (picStream != null) {
                        saveCroppedAvatar(picStream);
                    }
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, picStream);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = getLayoutInflater().inflate(R.layout.me_edit, null);
        setContentLayoutView(contentView);
        // The right-hand button is labelled save and wired to RefreshClickListener; the back
        // button uses MeEditBackClickListener.
        setTitleAndButtonsWithText(getResources().getString(R.string.edit), new MeEditBackClickListener(this), new RefreshClickListener(this), "保存");
    }

    @Override
    protected void onDestroy() {
        requestTime = 0;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void startPhotoZoom(Uri uri) {

        // Asks the system crop activity for a square 1:1 crop scaled to 320 by 320 pixels. The
        // result comes back as a bitmap in the extras, under request code 2, which
        // onActivityResult hands to saveCroppedAvatar.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);

        intent.putExtra("return-data", true);
        startActivityForResult(intent, 2);
    }
}
