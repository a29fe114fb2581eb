/*
 * Click handler for the English keyboard view that maps each pressed key's view id to an action on
 * the keyboard's listener. Letter keys and the space key set text, then fall through to a single
 * onAction call with type 4, cased by the keyboard's upper-case flag. The case-toggle id flips
 * that flag, swaps the background and refreshes the labels. Three other ids send types 1, 2 or 3
 * with empty text and return at once.
 */
package com.obsalia.xttz.view;

import android.view.View;

import com.obsalia.xttz.R;

class EnglishKeyClickListener implements View.OnClickListener{
    final CVEnglishKeyBoardView keyboard;

    EnglishKeyClickListener(CVEnglishKeyBoardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View view) {
        // Stays null for any id not matched below, which suppresses the final onAction call.
        String text = null;
        // Each case value must equal the id of the matching key view, or that key sends nothing.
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
            // Space also goes through the case conversion below before it is sent.
            case 2131362687:
                text = " ";
                break;
            case 2131362677:
            {
                // The touch listener reads the same flag, so the preview popup and the typed text
                // follow the new case from the next press on.
                if (keyboard.isUpperCase) {
                    keyboard.isUpperCase = false;
                    // 切换为小写时的背景
                    keyboard.keyboardRoot.setBackgroundResource(R.drawable.keyboard_bg);

                } else {
                    keyboard.isUpperCase = true;
                    // 切换为大写时的背景
                    keyboard.keyboardRoot.setBackgroundResource(R.drawable.keyboard_shift_bg);
                }
                // Returns without sending anything, so toggling case inserts no text.
                keyboard.refreshKeyLabels();
                return;
            }
            case 2131362685:
            {
                // Action keys send an empty string; the type code alone tells the listener which
                // key was pressed.
                keyboard.keyBoardListener.onAction(1, "");
                return;
            }
            case 2131362686:
            {
                keyboard.keyBoardListener.onAction(2, "");
                return;
            }
            case 2131362688:
            {
                keyboard.keyBoardListener.onAction(3, "");
                return;
            }
        }
        // Example: with isUpperCase true, the id mapped to q sends onAction(4,
        // toUpperCaseText("q")).
        if (text != null) {
            keyboard.keyBoardListener.onAction(4,
                    keyboard.isUpperCase ? keyboard.toUpperCaseText(text) : keyboard.toLowerCaseText(text));
        }
    }
}
