/*
 * AlertDialog that shows a progress layout: onCreate sets R.layout.progress_dialog and keeps its
 * progress bar in a package-visible field. Its dismiss and show only call the base versions, and
 * its Handler is bound to the looper of the thread that builds the dialog.
 */
package com.obsalia.xttz.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import com.obsalia.xttz.R;

public class ProgressDialog extends AlertDialog {

    private Handler handler = new Handler();

    ProgressBar progressBar;

    public ProgressDialog(Context context) {
        super(context);
    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.progress_dialog);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    @Override
    public void show() {
        super.show();
    }

}
