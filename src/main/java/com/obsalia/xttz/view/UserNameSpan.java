/*
 * Clickable text span for a user name. A click opens OTAMe when the id equals the one UserFacade
 * reports, and otherwise opens OTAOtherPerson with the id as the userId extra.
 */
package com.obsalia.xttz.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

public class UserNameSpan extends ClickableSpan {

    private long userId;

    public UserNameSpan(long userId) {
        this.userId = userId;
    }

    @Override
    public void onClick(View widget) {
        // A UserFacade id of 0 never matches, so in that case every span, even one built with 0,
        // opens OTAOtherPerson.
        if(0!=UserFacade.getUserId() &&
                UserFacade.getUserId() == userId){
            ActivityNavigator.Instance().forwardActivity(AppGlobal.getInstance().getContext(), OTAMe.class);
        }else{

            ActivityNavigator.Instance().forwardActivity(AppGlobal.getInstance().getContext(), OTAOtherPerson.class
                    ,"userId",userId);
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Uses the same fixed colour and no underline as StockNameSpan, so user and stock links
        // look alike.
        ds.setColor(-8150322);// 设置超链接颜色
        ds.setUnderlineText(false); // 去掉下划线
    }
}
