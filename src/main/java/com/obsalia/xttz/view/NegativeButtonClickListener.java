/*
 * Dismisses the custom dialog on a negative-button click, then calls the parameters' negative
 * listener, if one is set, with the dialog and a which value of 0.
 */
package com.obsalia.xttz.view;

import android.view.View;

class NegativeButtonClickListener implements View.OnClickListener {

    final CustomDialog dialog;
    final DialogParams params;

    NegativeButtonClickListener(CustomDialog dialog, DialogParams params) {
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (params.negativeListener != null)
            params.negativeListener.onClick(dialog, 0);
    }

}
