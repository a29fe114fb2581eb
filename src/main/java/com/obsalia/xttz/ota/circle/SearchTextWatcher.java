/*
 * Debounces work on the stock search screen as the user types.
 */
package com.obsalia.xttz.ota.circle;

import android.text.Editable;
import android.text.TextWatcher;

import com.obsalia.xttz.view.DialogHelper;

class SearchTextWatcher implements TextWatcher {

    final OTASearchStock searchActivity;
    SearchTextWatcher(OTASearchStock searchActivity){
        this.searchActivity = searchActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Each change that leaves text in the field cancels the pending hideKeyboardTask and
        // reposts it 500 ms later. For example, three keystrokes within 200 ms lead to a single
        // run, after the last one. An empty field cancels any pending search instead.
        if (searchActivity.searchEdit.getText().toString() != null && !"".equals(
                searchActivity.searchEdit.getText().toString())) {
            searchActivity.handler.removeCallbacks(searchActivity.hideKeyboardTask);
            searchActivity.handler.postDelayed(searchActivity.hideKeyboardTask, 500);
            DialogHelper.Instance().hideProgressDialog();
        } else {

            searchActivity.cancelPendingSearch();
        }
    }
}
