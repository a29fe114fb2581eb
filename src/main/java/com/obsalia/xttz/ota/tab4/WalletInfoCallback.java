/*
 * Fills the wallet's views from the shared FundDetailResponse after the info request succeeds,
 * including banners, formatted amounts and two optional sections. Both outcomes clear
 * bannersLoaded, which the refresh listener sets to block overlapping requests.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;
import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.product.response.FundDetailResponse;
import com.obsalia.xttz.util.NumberFormatUtil;

class WalletInfoCallback implements RequestListener {
	final OTAWallet wallet;

	WalletInfoCallback(OTAWallet wallet) {
		this.wallet = wallet;
	}

	@Override
	public void requestFaield(long requestId, int responseCode, String errorMsg) {
		Toast.makeText(wallet, errorMsg == null ? "获取信息失败，请下拉重试..." : errorMsg,
				Toast.LENGTH_SHORT).show();
		wallet.bannersLoaded = false;
	}

	@Override
	public void requestSuccess(long requestId) {
		final FundDetailResponse res = FundDetailResponse.instance();
		wallet.banners = res.getResults();
		wallet.showBanners();
		// Double.MAX_VALUE marks that there is no profit yet: a placeholder text is shown and
		// mobileView is hidden.
		if (res.getLastProfit() == Double.MAX_VALUE) {
			wallet.balanceView.setText("暂无收益");
			wallet.mobileView.setVisibility(View.GONE);
		} else {
			wallet.balanceView.setText(""
					+ NumberFormatUtil.formatThousandsAry(res.getLastProfit()));
			wallet.mobileView.setVisibility(View.VISIBLE);
		}
		wallet.bankNameView.setText(String
				.format("预期年化收益率 %s", res.getInterest()));

		// A zero invested fund hides bindBankLayout; otherwise fundView shows the amount with
		// thousands formatting.
		if (res.getInvestFund() == 0) {
			wallet.bindBankLayout.setVisibility(View.GONE);
		} else {
			wallet.bindBankLayout.setVisibility(View.VISIBLE);
			wallet.fundView.setText(""
					+ NumberFormatUtil.formatThousandsAry(res
							.getInvestFund()));
		}

		wallet.withdrawHintView.setText(""
				+ NumberFormatUtil.formatThousandsAry(res.getFund()));

		// A zero gift amount hides bindPhoneLayout; otherwise cardView shows the formatted amount.
		if (res.getGiveAmount() == 0) {
			wallet.bindPhoneLayout.setVisibility(View.GONE);
		} else {
			wallet.bindPhoneLayout.setVisibility(View.VISIBLE);
			wallet.cardView
					.setText(""
							+ NumberFormatUtil.formatThousandsAry(res
									.getGiveAmount()));
		}
		// The %.2f pattern rounds total profit to two decimals, so 1234.567 shows as 1234.57.
		wallet.accountView.setText(String.format("总收益 %.2f元",
				res.getTotalProfit()));
		wallet.bannersLoaded = false;
	}
}
