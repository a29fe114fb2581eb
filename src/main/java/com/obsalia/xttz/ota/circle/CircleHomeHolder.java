/*
 * Holds the child views of one circle home row, looked up once when the row is inflated. The
 * adapter stores it as the row's tag, so recycled rows skip findViewById. It also keeps the owning
 * screen.
 */
package com.obsalia.xttz.ota.circle;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

public final class CircleHomeHolder {

    public TextView            nameText;
    public TextView            msgText;
    public TextView            timeText;
    public TextView            contentText;
    public TextView            supportersText;
    public CVPortraitView            portrait;
    public CVPortraitView            replyPortrait;
    public ImageView           divider;
    public LinearLayout        imagesLayout;
    public LinearLayout        commentsLayout;
    public LinearLayout        commentsContainer;
    public LinearLayout        itemLayout;
    public Button commentButton;
    /**
     * Screen this holder was created for, set once in the constructor.
     */
    final OTACircleHome		owner;

    public CircleHomeHolder(OTACircleHome home)
    {
        owner = home;
    }
}
