/*
 * Fills the wallet screen from the FundDetailResponse singleton once a fund-detail request
 * succeeds. On failure it shows a toast instead. In both cases it calls the optional
 * OnFinishListener last, so the caller's pending state, such as a refresh, ends either way.
 */
package com.obsalia.xttz.view.user;

import android.view.View;
import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.product.response.FundDetailResponse;
import com.obsalia.xttz.util.NumberFormatUtil;

class WalletInfoCallback implements RequestListener {
    final CVWallet wallet;
    final OnFinishListener listener;

    WalletInfoCallback(CVWallet wallet, OnFinishListener listener) {
        this.wallet = wallet;
        this.listener = listener;
    }

    @Override
    public void requestSuccess(long reqId) {
        FundDetailResponse detail = FundDetailResponse.instance();
        // Banners must be stored on the wallet before loadBanners runs, because that call works
        // from the stored list.
        this.wallet.banners = detail.getResults();
        this.wallet.loadBanners();
        double flt = detail.getLastProfit();
        // Double.MAX_VALUE is the value taken to mean no profit figure exists. In that case
        // placeholder text is shown and the withdraw text is hidden. Any other value is formatted
        // with thousands grouping.
        if (flt == Double.MAX_VALUE) {
            this.wallet.balanceText.setText("暂无收益");
            this.wallet.withdrawText.setVisibility(View.GONE);
        } else {
            // Appending "" turns the formatter's result into a String for setText.
            this.wallet.balanceText.setText(NumberFormatUtil.formatThousandsAry(detail.getLastProfit()) + "");
            this.wallet.withdrawText.setVisibility(View.VISIBLE);
        }
        this.wallet.rechargeText.setText(NumberFormatUtil.formatThousandsAry(detail.getFund()) + "");
        this.wallet.bankCardText.setVisibility(View.VISIBLE);
        this.wallet.investText.setText(NumberFormatUtil.formatThousandsAry(detail.getInvestFund()) + "");
        this.wallet.incomeText.setVisibility(View.VISIBLE);
        // The listener may be null, which means the caller doesn't need the completion signal.
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }

    @Override
    public void requestFaield(long reqId, int httpCode, String failedReason) {
        if (failedReason == null) {
            // A null reason falls back to a fixed message prompting the user to pull down and
            // retry.
            failedReason = "获取信息失败，请下拉重试...";
        }
        Toast.makeText(this.wallet.context, failedReason, Toast.LENGTH_SHORT).show();
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }
}
