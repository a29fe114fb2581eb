/*
 * Turns share outcome messages into toasts on the comment detail screen.
 */
package com.obsalia.xttz.ota.circle;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class ShareResultHandler implements Handler.Callback {

    final OTACircleCommentDetail detailActivity;
    public ShareResultHandler(OTACircleCommentDetail detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public boolean handleMessage(Message msg) {

        // With what 1, msg.obj is shown as text. String.valueOf turns a null obj into the text
        // null instead of failing.
        switch (msg.what) {

            case 1:
                String result = String.valueOf(msg.obj);
                Toast.makeText(detailActivity, result, Toast.LENGTH_SHORT).show();
                break;

            case 2:
                // With what 2, the outcome is read from arg1. Other arg1 values show nothing, and
                // so does any what outside 1 to 3.
                switch (msg.arg1) {
                    case 1:
                        //分享成功
                        Toast.makeText(detailActivity, "感谢亲的分享", Toast.LENGTH_LONG).show();
                        break;
                    case 2:
                        //分享失败
                        Toast.makeText(detailActivity, "分享失败了哦，亲可以再试一次哦~~", Toast.LENGTH_LONG).show();
                        break;
                    case 3:
                        //分享取消
                        Toast.makeText(detailActivity, "您没有分享哦，独乐乐不如众乐乐，分享给好基友一起乐乐吗~", Toast.LENGTH_LONG).show();
                        break;
                }
                break;

            // With what 3, nearly the same cancel prompt is shown as for arg1 3.
            case 3:
                Toast.makeText(detailActivity, "您没有分享哦，独乐乐不如众乐乐，分享给好基友一起乐乐吗~~", Toast.LENGTH_LONG).show();
                break;

            default:
                break;
        }
        // Returning false lets the owning Handler's own handleMessage run as well.
        return false;
    }
}
