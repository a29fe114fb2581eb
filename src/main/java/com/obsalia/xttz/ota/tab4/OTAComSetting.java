/*
 * Shows and changes a stock-trading permission level on a CVRadioSlideBar. onContentReady attaches
 * a change listener and requests the current value. showPermission copies the server's Visibility
 * into permissionType and moves the bar to that constant's ordinal, so the bar's items must follow
 * Visibility's declaration order. savePermission sends whatever permissionType holds, and the
 * title bar's right button gets a SaveClickListener.
 */
package com.obsalia.xttz.ota.tab4;

import android.os.Bundle;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.api.trade.permission.setting.params.PermissionSettingParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.util.Visibility;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.setting.CVRadioSlideBar;

/**
 * 股票交易权限设置
 */
public class OTAComSetting extends BaseActivity{


    private CVRadioSlideBar permissionBar;

    /**
     * Starts as the first Visibility constant until showPermission replaces it with the server
     * value.
     */
    Visibility permissionType = Visibility.values()[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.ota_com_setting, null);
        setContentLayoutView(view);
        setTitleAndButtonsWithBackground(getResources().getString(R.string.setting),
                new BackClickListener(OTAComSetting.this),
                new SaveClickListener(OTAComSetting.this), R.drawable.conic_bg);
    }


    @Override
    protected void onBeforeContentSet() {
        super.onBeforeContentSet();
    }

    @Override
    protected void onContentReady(View contentView) {
        permissionBar = (CVRadioSlideBar) contentView.findViewById(R.id.permission_choice_bar);

        permissionBar.setOnItemChangeListener(new PermissionChangeListener(OTAComSetting.this));

         /* 获取权限 */
        requestPermission();

        super.onContentReady(contentView);
    }

    @Override
    protected void onAfterContentSet() {
        super.onAfterContentSet();
    }

    final void savePermission() {
        DialogHelper.Instance().showProgressDialog();
        // The request id is the current time in milliseconds.
        long reqId = java.util.Calendar.getInstance().getTimeInMillis();
        SaveResultListener callback = new SaveResultListener(this);
        PermissionSettingParams params = new PermissionSettingParams();
        // Holds the first Visibility constant if no server value has arrived and nothing else
        // changed it.
        params.setType(permissionType);
        ApiRequests.requestSetStockTradePermission(reqId, params, callback);
    }

    /* 获取权限信息 */
    private void requestPermission() {

    /* 显示加载框 */
        DialogHelper.Instance().showProgressDialog();
      /* 保存请求ID */
        long reqId = java.util.Calendar.getInstance().getTimeInMillis();
      /* 请求获取权限 */
        ApiRequests.requestGetStockTradePermission(reqId, new SaveProgressListener(this));
    }

    final void showPermission() {
        permissionType = ResponseAccessor.getStockTradePermissionResponseInfo().getType();
        // The ordinal is the bar index, e.g. the third declared constant selects index 2.
        permissionBar.setCurIndex(permissionType.ordinal());
    }

}
