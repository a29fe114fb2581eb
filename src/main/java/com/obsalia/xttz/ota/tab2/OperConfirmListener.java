/*
 * Callback for the operation dialog's confirm button; it receives the typed detail text and the
 * share flag.
 */
package com.obsalia.xttz.ota.tab2;

public interface OperConfirmListener {
   void confirm(String detail, boolean share);
}
