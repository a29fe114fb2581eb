/*
 * Handler callback that turns messages for the OTAKLineGuessIndex screen into toasts. what 1 shows
 * msg.obj as text. what 2 uses arg1 to pick one of three share-outcome messages. what 3 shows the
 * same not-yet-shared message as arg1 3.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class GuessIndexMessageHandler implements Handler.Callback
{
  final OTAKLineGuessIndex owner;

  public GuessIndexMessageHandler(OTAKLineGuessIndex owner)
  {
    this.owner = owner;
  }

  @Override
  public boolean handleMessage(Message msg)
  {
    switch (msg.what)
    {
      case 1:
        // String.valueOf turns a null obj into the text "null" rather than throwing.
        String stockStr = String.valueOf(msg.obj);
        Toast.makeText(owner, stockStr, Toast.LENGTH_SHORT).show();
        break;
      case 2:
        // arg1 values other than 1, 2 and 3 show nothing.
        switch (msg.arg1)
        {
          case 1:
            Toast.makeText(owner, "分享成功~",
                Toast.LENGTH_LONG).show();
            break;
          case 2:
            Toast.makeText(owner, "分享失败了哦，请再分享一遍领取任务哦~",
                Toast.LENGTH_LONG).show();
            break;
          case 3:
            Toast.makeText(owner, "您还没有分享哦，分享了就可以领取奖励哦~",
                Toast.LENGTH_LONG).show();
            break;
        }
        break;
      case 3:
        Toast.makeText(owner, "您还没有分享哦，分享了就可以领取奖励哦~",
            Toast.LENGTH_LONG).show();
        break;
      default:
        break;
    }
    // Returning false marks the message as not consumed, so the owning Handler's own handleMessage
    // still runs after this callback.
    return false;
  }
}
