/*
 * Cancel-button handler of the stock operation dialog; it only closes the dialog and never calls
 * the confirm listener.
 */
package com.obsalia.xttz.ota.tab2;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements android.view.View.OnClickListener {
   final StockOperDialog owner;
   final Dialog dialog;

   DismissDialogListener(StockOperDialog owner, Dialog dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
