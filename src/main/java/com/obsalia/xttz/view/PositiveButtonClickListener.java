/*
 * Dismisses the custom dialog on a positive-button click, then calls the parameters' positive
 * listener, if one is set, with the dialog and a which value of 0.
 */
package com.obsalia.xttz.view;

import android.view.View;

class PositiveButtonClickListener implements View.OnClickListener {

    final CustomDialog dialog;
    final DialogParams params;

    PositiveButtonClickListener(CustomDialog dialog, DialogParams params) {
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (params.positiveListener != null)
            params.positiveListener.onClick(dialog, 0);
    }

}
