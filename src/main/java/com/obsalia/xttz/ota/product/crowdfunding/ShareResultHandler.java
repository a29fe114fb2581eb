/*
 * A Handler callback that turns share-result messages into short toasts, using the
 * OTACrowdfundingDetail it holds as the context.
 */
package com.obsalia.xttz.ota.product.crowdfunding;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class ShareResultHandler implements Handler.Callback {

    final OTACrowdfundingDetail detail;

    public ShareResultHandler(OTACrowdfundingDetail detail) {
        this.detail = detail;
    }

    @Override
    public boolean handleMessage(Message message) {
        // For what 1, message.obj is shown as text; String.valueOf turns a null obj into "null".
        switch (message.what) {
            case 1:
                String str = String.valueOf(message.obj);
                Toast.makeText(detail, str, Toast.LENGTH_SHORT).show();
                break;

            case 2:
                // For what 2, arg1 values 1, 2 and 3 each pick a fixed message; any other arg1
                // shows nothing.
                switch (message.arg1) {
                    case 1:
                        str = "分享成功~";
                        Toast.makeText(detail, str, Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        str = "分享失败了哦~";
                        Toast.makeText(detail, str, Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        str = "您还没有分享哦~";
                        Toast.makeText(detail, str, Toast.LENGTH_SHORT).show();
                        break;
                }
                break;

            // what 3 shows the same text as arg1 3; any other what value shows nothing.
            case 3:
                str = "您还没有分享哦~";
                Toast.makeText(detail, str, Toast.LENGTH_SHORT).show();
                break;
        }

        // Returning false marks the message as not consumed, so the Handler's own handleMessage
        // also runs.
        return false;
    }

}
