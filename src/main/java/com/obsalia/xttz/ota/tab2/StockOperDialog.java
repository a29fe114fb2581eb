/*
 * Builds and shows the operation dialog for one stock trade. It fills the name, code and price
 * from a StockTradeData, and picks the action button's label and the visible sections from the
 * trade status. When the action button is pressed, the typed detail and the share flag go to the
 * given OperConfirmListener. The cancel button only closes the dialog.
 */
package com.obsalia.xttz.ota.tab2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class StockOperDialog {
   public void showStockOperDialog(OperConfirmListener listener, Context context, StockTradeData data) {
      Dialog dialog = new Dialog(context, 2131296267);
      dialog.getWindow().clearFlags(131072);
      dialog.show();
      Window window = dialog.getWindow();
      window.setContentView(LayoutInflater.from(context).inflate(2130903066, null));
      // This attributes object is edited below and only takes effect once it is handed back
      // through setAttributes.
      WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
      TextView nameView = (TextView)window.findViewById(2131361863);
      TextView codeView = (TextView)window.findViewById(2131361864);
      TextView priceView = (TextView)window.findViewById(2131361898);
      EditText detailEdit = (EditText)window.findViewById(2131361906);
      CheckBox shareBox = (CheckBox)window.findViewById(2131361907);
      Button cancelButton = (Button)window.findViewById(2131361866);
      Button actionButton = (Button)window.findViewById(2131361867);
      RelativeLayout profitLayout = (RelativeLayout)window.findViewById(2131361902);
      nameView.setText(data.getStockName());
      // Drops the first two characters of the stock code, so "SH000001" shows as "000001". The
      // code must be at least two characters long.
      codeView.setText(data.getStockCode().substring(2));
      params.width = -1;
      params.height = -2;
      dialog.getWindow().setAttributes(params);
      cancelButton.setOnClickListener(new DismissDialogListener(this, dialog));
      double close = data.getClose();
      double zhangfu = data.getZhangfu();
      // A nonzero zhangfu formats close to two decimals, so 9.876 becomes "9.88". A zero zhangfu
      // shows "--" when close is 0, and otherwise the plain double text, such as "10.5".
      String priceText;
      // Double.MAX_VALUE marks a missing quote
      if(zhangfu == Double.MAX_VALUE) {
         priceText = "--";
      } else if(zhangfu > 0.0D) {
         priceText = String.format("%.2f", new Object[]{Double.valueOf(close)});
      } else if(zhangfu < 0.0D) {
         priceText = String.format("%.2f", new Object[]{Double.valueOf(close)});
      } else if(close == 0.0D) {
         priceText = "--";
      } else {
         priceText = "" + close;
      }

      // Default and Sell show the quote price. Buy shows the buy price plus the current quote and
      // the profit. Wait_Buy and Wait_Sell hide one section and leave priceView unset.
      switch(data.getStatus()) {
      case Default:
      case Sell:
         actionButton.setText("买入");
         priceView.setText(priceText);
         break;
      case Buy:
         actionButton.setText("卖出");
         ((LinearLayout)window.findViewById(2131361899)).setVisibility(0);
         TextView currentPriceView = (TextView)window.findViewById(2131361901);
         TextView profitView = (TextView)window.findViewById(2131361904);
         priceView.setText("" + data.getBuyPrice());
         currentPriceView.setText(priceText);
         // Profit is a fraction, so 0.1234 is shown as "12.34%", while Double.MAX_VALUE hides the
         // profit row.
         if(data.getProfit() == Double.MAX_VALUE) {
            profitLayout.setVisibility(8);
         } else {
            profitLayout.setVisibility(0);
            profitView.setText(String.format("%.2f", new Object[]{Double.valueOf(data.getProfit() * 100.0D)}) + "%");
         }
         break;
      case Wait_Buy:
      case Wait_Sell:
         actionButton.setText("撤销");
         ((LinearLayout)window.findViewById(2131361896)).setVisibility(8);
         break;
      default:
         break;
      }

      actionButton.setOnClickListener(new ConfirmClickListener(this, dialog, detailEdit, shareBox, listener));
   }
}
