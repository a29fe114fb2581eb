/*
 * Handles share result messages for OTATaskWall. Code 1 shows the message's obj as a short toast,
 * and code 3 prompts the user to share. Code 2 reads the outcome from arg1: 1 claims the task at
 * pageIndex, while 2 and 3 show a retry prompt. Every path returns false, so the Handler's own
 * handleMessage still runs.
 */
package com.obsalia.xttz.ota.tab4;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class ShareHandlerCallback implements Handler.Callback {

    final OTATaskWall taskWall;

    public ShareHandlerCallback(OTATaskWall taskWall) {
        this.taskWall = taskWall;
    }

    @Override
    public boolean handleMessage(Message message) {

        switch(message.what){
            case 1:
                // String.valueOf turns a null obj into the text "null" instead of throwing.
                String text = String.valueOf(message.obj);
                Toast.makeText(taskWall, text, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                // arg1 carries the share outcome: 1 shared, 2 failed, 3 not shared
                switch (message.arg1) {
                    case 1:
                        // pageIndex was set by ShareCallback.confirm before the share began.
                        taskWall.obtainTask(taskWall.pageIndex);
                        return false;
                    case 2:
                        Toast.makeText(taskWall, "分享失败了哦，请再分享一遍领取任务哦~", Toast.LENGTH_LONG).show();
                        return false;
                    case 3:
                        Toast.makeText(taskWall, "您还没有分享哦，分享了就可以领取奖励哦~", Toast.LENGTH_LONG).show();
                        return false;
                    default:
                        return false;
                }
            // Every arg1 branch above returns, so case 2 never falls into this case.
            case 3:
                Toast.makeText(taskWall, "您还没有分享哦，分享了就可以领取奖励哦~", Toast.LENGTH_LONG).show();
                break;
        }

        return false;
    }
}
