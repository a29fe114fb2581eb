package com.obsalia.xttz.ota.product.room;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.product.response.ProductListResponse;
import com.obsalia.xttz.ota.product.room.model.ProductListItem;
import com.obsalia.xttz.view.DialogHelper;

class RoomRequestCallback implements RequestListener {
    final OTAProductRoom activity;

    RoomRequestCallback(OTAProductRoom activity) {
        this.activity = activity;
    }

    @Override
    public void requestFaield(long requestId, int errorCode, String errorMsg) {
        // On failure the dialog is hidden, the error is shown and the adapter is given the current
        // items, which stay as they were (empty after a refresh).
        DialogHelper.Instance().hideProgressDialog();
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
        activity.adapter.setData(activity.items);
    }

    @Override
    public void requestSuccess(long requestId) {
        DialogHelper.Instance().hideProgressDialog();

        // items becomes the response's own list, and the history entry is added to that same list.
        activity.items = ProductListResponse.instance().getResults();
        // 在列表末尾追加历史产品入口
        ProductListItem historyItem = new ProductListItem();
        // This marker makes the list always end with one extra row, e.g. 5 products give 6 rows.
        historyItem.setIsHistoryItem(true);
        activity.items.add(historyItem);
        //设置数据
        activity.adapter.setData(activity.items);
    }
}
