/*
 * Touch listener for the English keyboard that shows a key preview popup while a key is held. On
 * ACTION_DOWN it maps the view id to its letter, applies the keyboard's current case and passes
 * the result to showPopup. On ACTION_UP it hides the popup. It always returns false, so the touch
 * still reaches the view's click handling, where the text is sent.
 */
package com.obsalia.xttz.view;

import android.view.MotionEvent;
import android.view.View;

class EnglishKeyTouchListener implements View.OnTouchListener{
    final CVEnglishKeyBoardView keyboard;
    EnglishKeyTouchListener(CVEnglishKeyBoardView keyboard) {
        this.keyboard = keyboard;
    }
    @Override
    public boolean onTouch(View view, MotionEvent me) {
        // Actions other than down and up leave the popup as it is.
        if (me.getAction() == MotionEvent.ACTION_UP) {
            keyboard.hidePopup();
        } else if (me.getAction() == MotionEvent.ACTION_DOWN) {
            // Unlike the click listener's table, this one has letters only; space and the control
            // keys leave text null.
            String text = null;
            switch (view.getId()) {
                case 2131362658:
                    text = "q";
                    break;
                case 2131362659:
                    text = "w";
                    break;
                case 2131362660:
                    text = "e";
                    break;
                case 2131362661:
                    text = "r";
                    break;
                case 2131362662:
                    text = "t";
                    break;
                case 2131362663:
                    text = "y";
                    break;
                case 2131362664:
                    text = "u";
                    break;
                case 2131362665:
                    text = "i";
                    break;
                case 2131362666:
                    text = "o";
                    break;
                case 2131362667:
                    text = "p";
                    break;
                case 2131362668:
                    text = "a";
                    break;
                case 2131362669:
                    text = "s";
                    break;
                case 2131362670:
                    text = "d";
                    break;
                case 2131362671:
                    text = "f";
                    break;
                case 2131362672:
                    text = "g";
                    break;
                case 2131362673:
                    text = "h";
                    break;
                case 2131362674:
                    text = "j";
                    break;
                case 2131362675:
                    text = "k";
                    break;
                case 2131362676:
                    text = "l";
                    break;
                case 2131362678:
                    text = "z";
                    break;
                case 2131362679:
                    text = "x";
                    break;
                case 2131362680:
                    text = "c";
                    break;
                case 2131362681:
                    text = "v";
                    break;
                case 2131362682:
                    text = "b";
                    break;
                case 2131362683:
                    text = "n";
                    break;
                case 2131362684:
                    text = "m";
                    break;
                default:
                    break;
            }
            // Reads the same case flag that the click listener toggles, so the preview matches the
            // text that the click sends.
            keyboard.showPopup(keyboard.isUpperCase ? keyboard.toUpperCaseText(text) : keyboard.toLowerCaseText(text));
        }
        // Returning false leaves the touch unconsumed, so the view's own handling, including any
        // click listener, still runs.
        return false;
    }
}
