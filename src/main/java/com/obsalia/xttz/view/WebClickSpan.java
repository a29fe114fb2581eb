/*
 * Link span that opens the in-app help web screen with the link and a title, instead of the
 * default URL handling, and draws the link in a fixed colour without underline.
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.obsalia.xttz.ota.setting.OTAHelpWebView;

public class WebClickSpan extends URLSpan {

    private String url = null;
    private String title = null;

    public WebClickSpan(String url, String title) {
        super(url);
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View widget) {
        Context context = widget.getContext();
        Intent intent = new Intent(context, OTAHelpWebView.class);
        intent.putExtra("helpurl", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the colour and the missing underline are the only styling the
        // link gets.
        ds.setColor(0xff83a2ce);
        ds.setUnderlineText(false); //去掉下划线
    }
}
