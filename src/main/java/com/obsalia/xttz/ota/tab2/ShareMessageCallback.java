/*
 * Turns share-related messages into toasts on the owner. A what of 1 shows the message object as
 * text. A what of 2 picks a thanks, failure or cancel text from arg1 (1, 2 or 3), and a what of 3
 * shows a cancel notice. Unknown codes show nothing.
 */
package com.obsalia.xttz.ota.tab2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**********************************************<br>
 * 默认取消分享<br>
 * 成功<br>
 * 失败
 * *********************************************
 */
public class ShareMessageCallback implements Handler.Callback
{
	public ShareMessageCallback(OTAMyOperStockDynamic owner){
		this.owner = owner;
	}
	final OTAMyOperStockDynamic owner;
 
    public boolean handleMessage(Message msg )
    {
    	boolean result = false; 
    	int msgFlag = msg.what;
        switch(msgFlag)
        {
            case 1://显示消息内容
                // String.valueOf turns a null obj into the text null instead of failing.
                String text = String.valueOf(msg.obj);
                Toast.makeText(this.owner, text, Toast.LENGTH_SHORT).show();
                break;
            case 2://分享结果
            	int platform = msg.arg1;
            	  switch (platform)
                    {
                      case 1:
                    	  Toast.makeText(this.owner, "感谢亲的分享", Toast.LENGTH_LONG).show();
                    	  break;
                      case 2:
                    	  Toast.makeText(this.owner, "分享失败了哦，亲可以再试一次哦~~", Toast.LENGTH_LONG).show();
                    	  break;
                      case 3:
                    	  Toast.makeText(this.owner, "您已取消分享~~", Toast.LENGTH_LONG).show();
                    	  break;
                      default:
                    }
                result = false;
                break ;
            case 3:
            	Toast.makeText(this.owner, "您已取消分享~", Toast.LENGTH_LONG).show();
            	break;
            default:
    	 }
         // result is always false, so under the Handler.Callback contract the Handler's own
         // handleMessage still runs afterwards.
         return result ;
    }
}
