package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Parses the count field after each edit. Clamping is delayed by 500 ms, so it does not fight the
 * user mid-typing.
 */
class InvestCountWatcher implements TextWatcher {
    final ProductBuyDialog buyDialog;

    InvestCountWatcher(ProductBuyDialog buyDialog) {
        this.buyDialog = buyDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty input sets count 0, cancels any pending clamp and clears the total after 50 ms.
        if (this.buyDialog.countInput.getText().toString() == null
                || "".equals(this.buyDialog.countInput.getText().toString())) {
            this.buyDialog.count = 0;
            //取消待执行的份数校正，稍后清空总价
            this.buyDialog.clampHandler.removeCallbacks(this.buyDialog.clampRunnable);
            this.buyDialog.clearHandler.postDelayed(new ClearInputRunnable(this), 50);
        } else if (this.buyDialog.isNumeric(this.buyDialog.countInput.getText().toString())) {
            int inputValue;
            try {
                inputValue = Integer.valueOf(this.buyDialog.countInput.getText().toString());
            } catch (NumberFormatException e) {
                // Too long for an int; the delayed clamp brings it back into range.
                inputValue = Integer.MAX_VALUE;
            }
            // An equal value means the text came from setCount; cancelling here keeps a clamp from
            // re-triggering itself. Too-long input always counts as a change, so its clamp still runs.
            if (this.buyDialog.count != inputValue || inputValue == Integer.MAX_VALUE) { //意味着输入框的值做了修改
                this.buyDialog.count = inputValue;
                //clamp延时处理
                this.buyDialog.clampHandler.removeCallbacks(this.buyDialog.clampRunnable);
                // Every edit restarts the 500 ms wait, so the clamp runs only once typing pauses.
                this.buyDialog.clampHandler.postDelayed(this.buyDialog.clampRunnable, 500L);
            } else {
                //意味着输入框的值没有做修改，此时消除上一个消息
                this.buyDialog.clampHandler.removeCallbacks(this.buyDialog.clampRunnable);
            }
        }
    }
}
