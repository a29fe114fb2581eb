/*
 * A purchase dialog: showShareDialog stores the product id, remaining amount and unit price, then
 * builds a window with a count field and its total price. Typing goes through a watcher that
 * records the count and, after a pause, clamps it via a main-thread handler, while the buttons
 * step the count, close the dialog or submit. submitOrder sends the count to the order-info API,
 * and the reply either opens the order screen or shows the server's message and the updated
 * remaining amount. The fields are package-visible because the helper classes read and write them
 * directly.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.product.params.InvestCountParams;
import com.obsalia.xttz.api.product.response.OrderInfoResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.product.order.OTAProductOrder;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;
import java.util.regex.Pattern;

public class ProductBuyDialog {
    Dialog buyDialog = null;
    Context context = null;
    EditText countInput;
    /**
     * showShareDialog does not reset this, so an instance that is reused starts from its last
     * count.
     */
    int count = 10; //购买份数
    private TextView surplusText;
    private long productId = 0;
    int surplusAmount = 0;
    TextView totalPriceText;
    private double unitPrice = 0; //产品单价
    /**
     * This is one shared instance so that removeCallbacks can cancel a pending clamp before a new
     * one is posted.
     */
    Runnable clampRunnable = new ClampCountRunnable(this);
    Handler clearHandler = new ClearTextHandler(this, Looper.getMainLooper());
    Handler clampHandler = new ClampHandler(this, Looper.getMainLooper());
    View.OnClickListener buttonClickListener = new DialogButtonClickListener(this);

    final void submitOrder() {
        // The count is 0 when the input has been emptied; the request id passed below is the
        // current time in milliseconds.
        if (count < 1) {
            Toast.makeText(context, "请先填写您需要购买的份数", Toast.LENGTH_SHORT).show();
        } else {
            DialogHelper.Instance().showProgressDialog();
            OrderRequestCallback callback = new OrderRequestCallback(this);
            InvestCountParams params = new InvestCountParams();
            params.setProductId(productId);
            params.setInvestCount(count);
            ApiRequests.requestGetOrderInfo(Calendar.getInstance().getTimeInMillis(), params, callback);
        }
    }

    /**
     * Writing the text fires the watcher, but since the count already equals the new text, the
     * watcher only cancels any pending clamp. The total is the product as a plain double string;
     * for example, 3 × 12.5 shows "37.5".
     */
    final void setCount(int count) {
        this.count = count;
        countInput.setText("" + count);
        countInput.setSelection(("" + count).length());
        totalPriceText.setText("" + count * unitPrice);
    }

    final void onOrderInfoLoaded() {
        OrderInfoResponse data = OrderInfoResponse.instance();
        // A remaining amount of -1 in the response is treated as an accepted order. Any other
        // value is the new remaining count, shown here as a bare number rather than through the
        // surplus_count format string.
        if (data.getSurplusAmount() == -1) {
            buyDialog.dismiss(); //购买成功则消失dialog
            Intent intent = new Intent(context, OTAProductOrder.class);
            intent.putExtra("productOrderInfo", data);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, data.getErrorMsg(), Toast.LENGTH_LONG).show();
            surplusAmount = data.getSurplusAmount();
            surplusText.setText("" + surplusAmount);
        }
    }

    //判断是否为数字
    public boolean isNumeric(String str){
        // The pattern also matches the empty string and any run of digits with no sign, so "007"
        // passes and "-3" fails; overlong digit runs also pass and are left to the watcher.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    public void showShareDialog(long productId, int surplusAmount,
                                double unitPrice, Context context) {
        this.productId = productId;
        this.surplusAmount = surplusAmount;
        this.unitPrice = unitPrice;
        this.context = context;
        buyDialog = new Dialog(context, R.style.product_buy_dialog);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's EditText bring up the soft keyboard.
        buyDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        buyDialog.show();
        Window window = buyDialog.getWindow();
        window.setContentView(R.layout.dialog_buy_product);
        WindowManager.LayoutParams params = buyDialog.getWindow().getAttributes();
        ImageView minusView = (ImageView)window.findViewById(R.id.product_buy_count_minus);
        countInput = (EditText)window.findViewById(R.id.product_buy_count);
        // The initial text is set before the watcher is attached at the end, so it does not
        // trigger a clamp.
        countInput.setText("" + count);
        countInput.setSelection(("" + count).length());
        surplusText = (TextView)window.findViewById(R.id.text_surplus_count);
        surplusText.setText(String.format(context.getResources().getString(R.string.surplus_count),
                                    surplusAmount));
        ImageView plusView = (ImageView)window.findViewById(R.id.product_buy_count_add);
        totalPriceText = (TextView)window.findViewById(R.id.product_buy_total_price);
        totalPriceText.setText("" + count * unitPrice);
        Button submitButton = (Button)window.findViewById(R.id.btn_dialog_buy);
        ImageView closeView = (ImageView)window.findViewById(R.id.btn_close_dialog);
        minusView.setOnClickListener(buttonClickListener);
        plusView.setOnClickListener(buttonClickListener);
        submitButton.setOnClickListener(buttonClickListener);
        closeView.setOnClickListener(buttonClickListener);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        buyDialog.getWindow().setAttributes(params);
        // Each call inflates a new field and attaches a new watcher to it.
        countInput.addTextChangedListener(new InvestCountWatcher(this));
    }
}
