/*
 * Confirm-button handler of the stock operation dialog. It closes the dialog, then reads the typed
 * detail text and the share checkbox state and passes both to the OperConfirmListener given when
 * the dialog was built.
 */
package com.obsalia.xttz.ota.tab2;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

class ConfirmClickListener implements android.view.View.OnClickListener {
   final StockOperDialog owner;
   final Dialog dialog;
   final EditText inputEdit;
   final CheckBox checkBox;
   final OperConfirmListener listener;

   ConfirmClickListener(StockOperDialog owner, Dialog dialog, EditText inputEdit, CheckBox checkBox, OperConfirmListener listener) {
      this.owner = owner;
      this.dialog = dialog;
      this.inputEdit = inputEdit;
      this.checkBox = checkBox;
      this.listener = listener;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
      // When nothing was typed this is an empty string, and it is passed on unchanged.
      String detail = this.inputEdit.getText().toString();
      boolean checked = this.checkBox.isChecked();
      this.listener.confirm(detail, checked);
   }
}
