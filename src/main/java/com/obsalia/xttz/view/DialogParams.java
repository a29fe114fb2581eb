/*
 * Plain holder for a custom dialog's texts, button and checkbox settings, and listeners. The
 * dialog and its button and checkbox listeners share it and read and write the fields directly.
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.content.DialogInterface;

class DialogParams {
    public final Context context;

    public CharSequence title;

    public CharSequence message;

    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence checkBoxText;
    public boolean checked;
    /**
     * Dialogs are not cancelable unless a caller sets this.
     */
    public boolean cancelable = false;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnKeyListener keyListener;
    public DialogInterface.OnDismissListener dismissListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
