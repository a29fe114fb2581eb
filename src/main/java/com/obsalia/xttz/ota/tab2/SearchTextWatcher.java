/*
 * Text watcher on the keyboard screen's search input that acts only after each edit.
 */
package com.obsalia.xttz.ota.tab2;

import android.text.Editable;
import android.text.TextWatcher;

import com.obsalia.xttz.view.DialogHelper;

class SearchTextWatcher implements TextWatcher {
    final OTAKeyBoard board;

    SearchTextWatcher(OTAKeyBoard board) {
        this.board = board;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty input stops the search; otherwise clearTask is removed and posted again 500 ms
        // later, so fast typing runs it only once, after a pause.
        if(board.searchInput.getText().toString() == null || "".equals(board.searchInput.getText().toString())){
            board.stopSearch();
        } else {
            board.handler.removeCallbacks(board.clearTask);
            board.handler.postDelayed(board.clearTask, 500);
            DialogHelper.Instance().hideProgressDialog();
        }
    }
}
