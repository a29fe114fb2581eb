/*
 * Builds a styled dialog in two phases. The setters only record texts and listeners in a
 * DialogParams. onCreate, which runs when the dialog is first shown, inflates dialog_view and
 * copies those values onto its views. A part whose text is null is hidden, and only visible parts
 * get a listener, which receives this dialog and the shared params.
 */
package com.obsalia.xttz.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obsalia.xttz.R;

/**
 * App-styled alert dialog: title, message, an optional check box and up to two buttons, laid out
 * from dialog_view when first shown. Texts and listeners are kept in a DialogParams.
 */
public class CustomDialog extends Dialog {

    private final DialogParams params;

    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
        params = new DialogParams(context);
    }

    /**
     * Stores the title without calling super, so it appears only in the layout's own title view.
     */
    @Override
    public void setTitle(CharSequence title) {
        params.title = title;
    }

    @Override
    public void setTitle(int titleId) {
        params.title = getContext().getText(titleId);
    }

    public void setMessage(String message) {
        params.message = message;
    }

    public void setMessage(int messageId) {
        params.message = getContext().getText(messageId);
    }

    /**
     * A call made after onCreate changes only params, and the views keep the texts copied in
     * earlier.
     */
    public void setNegativeButton(String text, OnClickListener listener) {
        params.negativeText = text;
        params.negativeListener = listener;
    }

    public void setNegativeButton(int textId, OnClickListener listener) {
        setNegativeButton(getContext().getString(textId), listener);
    }

    public void setPositiveButton(String text, OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
    }

    public void setPositiveButton(int textId, OnClickListener listener) {
        setPositiveButton(getContext().getString(textId), listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_view);

        show((TextView) findViewById(R.id.dialog_title), params.title);
        show((TextView) findViewById(R.id.dialog_message), params.message);

        CheckBox checkBox = (CheckBox) findViewById(R.id.dialog_checkbox);
        if (show(checkBox, params.checkBoxText)) {
            checkBox.setChecked(params.checked);
            checkBox.setOnCheckedChangeListener(new CheckBoxCheckedListener(this, params));
        }

        Button negative = (Button) findViewById(R.id.dialog_negative);
        if (show(negative, params.negativeText))
            negative.setOnClickListener(new NegativeButtonClickListener(this, params));

        Button positive = (Button) findViewById(R.id.dialog_positive);
        if (show(positive, params.positiveText))
            positive.setOnClickListener(new PositiveButtonClickListener(this, params));
    }

    // A part without text stays hidden.
    private static boolean show(TextView view, CharSequence text) {
        // Text is set even when null, and a null text uses GONE so the hidden part takes no space;
        // e.g. with no negative text, only the positive button is laid out.
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return text != null;
    }
}
