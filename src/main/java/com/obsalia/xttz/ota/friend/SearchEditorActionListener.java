/*
 * Runs a user search when the keyboard's search action is pressed, then toggles the soft keyboard
 * with HIDE_NOT_ALWAYS. Any other editor action is ignored.
 */
package com.obsalia.xttz.ota.friend;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final OTASearchFriend owner;

    SearchEditorActionListener(OTASearchFriend ota) {
        owner = ota;
    }

    @Override
    public boolean onEditorAction(TextView arg0, int paramInt, KeyEvent arg2) {
        if (paramInt == EditorInfo.IME_ACTION_SEARCH) {
            owner.searchUser();

            ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Returning false reports the action as not consumed, so the editor may still apply its
        // own default handling.
        return false;
    }
}
