/*
 * Click handler for the numeric keyboard view that turns each key's view id into an action on the
 * keyboard's listener. Digit keys and five multi-digit keys set text, which is sent unchanged as a
 * single onAction call with type 4. Five other ids send type codes 1, 5, 0, 6 or 3 with empty text
 * and return at once.
 */
package com.obsalia.xttz.view;

import android.view.View;

class NumberKeyClickListener implements View.OnClickListener {

    final CVNumberKeyBoardView keyboard;

    NumberKeyClickListener(CVNumberKeyBoardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View view) {
        String text = null;
        // The id values do not follow digit order (the ids for 1, 4 and 7 are consecutive), so
        // each digit must be matched by its own id.
        switch (view.getId()) {
            case 2131362715:
                text = "0";
                break;
            case 2131362702:
                text = "1";
                break;
            case 2131362705:
                text = "2";
                break;
            case 2131362708:
                text = "3";
                break;
            case 2131362703:
                text = "4";
                break;
            case 2131362706:
                text = "5";
                break;
            case 2131362709:
                text = "6";
                break;
            case 2131362704:
                text = "7";
                break;
            case 2131362707:
                text = "8";
                break;
            case 2131362710:
                text = "9";
                break;
            // These keys insert several characters at once through a single type-4 action.
            case 2131362697:
                text = "600";
                break;
            case 2131362698:
                text = "601";
                break;
            case 2131362699:
                text = "000";
                break;
            case 2131362700:
                text = "002";
                break;
            case 2131362701:
                text = "300";
                break;
            case 2131362711:
            {
                keyboard.keyBoardListener.onAction(1, "");
                return;
            }
            case 2131362712:
            {
                keyboard.keyBoardListener.onAction(5, "");
                return;
            }
            case 2131362713:
            {
                // Type 0 is the same code that the long-click listener sends.
                keyboard.keyBoardListener.onAction(0, "");
                return;
            }
            case 2131362714:
            {
                keyboard.keyBoardListener.onAction(6, "");
                return;
            }
            case 2131362716:
            {
                keyboard.keyBoardListener.onAction(3, "");
                return;
            }
        }
        // Unmatched ids leave text null and send nothing.
        if (text != null)
            keyboard.keyBoardListener.onAction(4, text);
    }
}
