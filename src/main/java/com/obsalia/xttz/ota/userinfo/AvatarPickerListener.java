/*
 * Acts on the avatar source choice: item 0 starts an image picker and item 1 the camera, each for
 * a result whose request code equals the item index; other items do nothing.
 */
package com.obsalia.xttz.ota.userinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.obsalia.xttz.component.AppGlobal;

import java.io.File;
import java.util.Calendar;

class AvatarPickerListener implements DialogInterface.OnClickListener {
    final OTAMeEdit owner;

    AvatarPickerListener(OTAMeEdit meEdit) {
        owner = meEdit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent;
        switch (which) {
            case 0:
                intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                owner.startActivityForResult(intent, 0);
                break;
            case 1:
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // Only with external storage does the camera get an output file, named from the
                // current milliseconds (e.g. 123456.jpg) at the storage root; the name is kept in
                // owner.photoFileName.
                if (AppGlobal.getInstance().hasSdcard()) {
                    owner.photoFileName = Calendar.getInstance().getTimeInMillis() + ".jpg";
                    intent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory(), owner.photoFileName)));
                }
                owner.startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }
}
