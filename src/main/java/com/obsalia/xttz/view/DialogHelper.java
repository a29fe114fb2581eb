/*
 * Builds the app's CustomDialog variants and manages one shared progress dialog. Each static
 * factory creates a dialog that touching outside cannot dismiss and fills in defaults for a
 * missing title or button label. Every factory except createTextDialog also installs a back-key
 * listener that cancels the dialog. Callers must show the returned dialog themselves. The progress
 * dialog is the only instance state: showProgressDialog creates it lazily on the current activity,
 * and hideProgressDialog dismisses and drops it, so both are reached through the singleton from
 * Instance().
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.content.DialogInterface;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;

public class DialogHelper {

    /**
     * volatile makes the instance written inside the lock visible to threads that read it at the
     * unlocked first check.
     */
    private volatile static DialogHelper instance;

    private DialogHelper() {
    }

    /**
     * Double-checked locking: once the helper exists, the first null check skips the lock; the
     * second check stops two threads that both saw null from each creating a helper.
     */
    public static DialogHelper Instance() {
        if (instance == null) {
            synchronized (DialogHelper.class) {
                if (instance == null) {
                    instance = new DialogHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Only turns off outside-touch dismissal and sets the message; it sets no title, buttons or
     * key listener.
     */
    public static CustomDialog createTextDialog(Context ctx, String msg) {
        CustomDialog dialog;

        dialog = new CustomDialog(ctx);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(msg);

        return dialog;
    }


    /**
     * Returns a new listener that does nothing when clicked, for callers that need a non-null
     * click handler.
     */
    public static DialogInterface.OnClickListener getDefaultListener() {
        return new NoOpClickListener();
    }

    /**
     * Returns Dialog with one button
     *
     * @param ctx        context
     * @param title      title
     * @param message    message
     * @param btnMessage Button message
     * @param listener   listener for button
     * @return Dialog constructed from params
     */
    public static CustomDialog getDialogForSingleButton(Context ctx, String title,
                                                        String message, String btnMessage, DialogInterface.OnClickListener listener) {

        CustomDialog dialog = new CustomDialog(ctx);

        dialog.setCanceledOnTouchOutside(false);

        if (title != null)
            dialog.setTitle(title);
        else
            dialog.setTitle(R.string.dialog_title_information);

        dialog.setMessage(message);

        dialog.setOnKeyListener(new BackKeyDismissListener());

        // A null listener is replaced with a no-op, so the button always has a handler.
        if (listener == null)
            listener = new NoOpClickListener2();

        // The single button goes in the negative slot; a null label falls back to the btn_OK
        // string resource.
        if (btnMessage == null)
            dialog.setNegativeButton(R.string.btn_OK, listener);
        else
            dialog.setNegativeButton(btnMessage, listener);

        return dialog;
    }

    /**
     * Returns DialogWithListener
     *
     * @param ctx         context
     * @param title       title (must be a reference to string values)
     * @param message     message (must be a reference to string values)
     * @param negBtnMess  negative button message (must be a reference to string values)
     * @param negListener listener for negative button
     * @param posBtnMess  positive button message (must be a reference to string values)
     * @param posListener listener for positive button
     * @return Dialog constructed from params
     */
    public static CustomDialog getDialogForTwoButtons(Context ctx, int title,
                                                      int message, int negBtnMess, DialogInterface.OnClickListener negListener,
                                                      int posBtnMess, DialogInterface.OnClickListener posListener) {
        CustomDialog dialog = new CustomDialog(ctx);

        dialog.setCanceledOnTouchOutside(false);

        // Both -1 and 0 count as no resource and select the default title; any other value is used
        // as a string resource id.
        if (title != -1 && title != 0)
            dialog.setTitle(title);
        else
            dialog.setTitle(R.string.dialog_title_information);

        // Unlike the title and buttons, the message id has no fallback and is passed as given.
        dialog.setMessage(message);

        dialog.setOnKeyListener(new BackKeyDismissListener2());

        // Listeners are passed through as given, even when null; unlike the single-button variant,
        // nothing replaces them here.
        if (negBtnMess != -1 && negBtnMess != 0)
            dialog.setNegativeButton(negBtnMess, negListener);
        else
            dialog.setNegativeButton(R.string.btn_NO_IDEA, negListener);

        // Example: posBtnMess 0 gives a positive button labelled with btn_OK.
        if (posBtnMess != -1 && posBtnMess != 0)
            dialog.setPositiveButton(posBtnMess, posListener);
        else
            dialog.setPositiveButton(R.string.btn_OK, posListener);

        return dialog;
    }

    public static CustomDialog getDialogForTwoButtons(Context ctx, String title,
                                                      String message, String negBtnMess,
                                                      DialogInterface.OnClickListener negListener, String posBtnMess, DialogInterface.OnClickListener posListener) {
        CustomDialog dialog = new CustomDialog(ctx);

        dialog.setCanceledOnTouchOutside(false);

        // In this String overload, only null selects the default title.
        if (title != null)
            dialog.setTitle(title);
        else
            dialog.setTitle(R.string.dialog_title_information);

        dialog.setMessage(message);

        dialog.setOnKeyListener(new BackKeyDismissListener3());

        // A null label falls back to the same btn_NO_IDEA and btn_OK resources that the id-based
        // overload uses.
        if (negBtnMess == null)
            dialog.setNegativeButton(R.string.btn_NO_IDEA, negListener);
        else
            dialog.setNegativeButton(negBtnMess, negListener);

        if (posBtnMess == null)
            dialog.setPositiveButton(R.string.btn_OK, posListener);
        else
            dialog.setPositiveButton(posBtnMess, posListener);

        return dialog;
    }

    /**
     * Shared by all callers of the singleton; null means no progress dialog is currently held.
     */
    private ProgressDialog progressDialog;

    public void hideProgressDialog() {
        // Clearing the field after dismissing makes the next show build a new dialog, tied to
        // whichever activity is current at that time.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void showProgressDialog() {
        // Created only when none is held, so repeated show calls reuse one dialog, which stays
        // bound to the activity that was current when it was created.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(
                    AppGlobal.getInstance().getActManager().currentActivity(),
                    R.style.progress_dialog);
        }
        // Skips show when the dialog is already visible; outside-touch cancel is turned off before
        // each real show.
        if (!progressDialog.isShowing()) {
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }


}
