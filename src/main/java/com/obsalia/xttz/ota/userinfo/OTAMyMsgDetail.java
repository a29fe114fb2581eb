/*
 * Shows one message. onCreate takes the id from the msgId intent extra, defaulting to 0.
 * onContentReady finds the three TextViews and requests that message's detail behind a progress
 * dialog. showDetail fills in the title, body and formatted time from the cached detail result.
 */
package com.obsalia.xttz.ota.userinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.message.params.MessageIdParams;
import com.obsalia.xttz.message.response.MessageDetailResult;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

public class OTAMyMsgDetail extends BaseActivity{

    private TextView title;
    private TextView content;
    private TextView time;

    private long msgId =0;

    /**
     * 获取消息详情
     * */
    private void requestDetail(long msgId) {
        // A fresh timestamp and callback are created for every detail request.
        DialogHelper.Instance().showProgressDialog();
        long requestTime = Calendar.getInstance().getTimeInMillis();
        MsgDetailCallback callback = new MsgDetailCallback(this);
        MessageIdParams params = new MessageIdParams();
        params.setMessageId(msgId);
        ApiRequests.requestMessageDetail(requestTime, params, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msgId = getIntent().getLongExtra("msgId", 0);
        View contentView = getLayoutInflater().inflate(R.layout.me_msgdetail, null);
        setContentLayoutView(contentView);
        super.setTitleAndButtons(getResources().getString(R.string.msg),
                new MsgDetailBackListener(this),
                null);
        super.showLogo();

    }

    @Override
    protected void onContentReady(View contentView) {
        super.onContentReady(contentView);
        title = (TextView)contentView.findViewById(R.id.id_title);
        content = (TextView)contentView.findViewById(R.id.id_content);
        time = (TextView)contentView.findViewById(R.id.id_time);
        //获取详情
        requestDetail(msgId);
    }

    final void showDetail() {
        // Expects the detail response to be cached already, because the result is used without a
        // null check.
        MessageDetailResult result = ResponseAccessor.getMessageDetailResponseInfo();
        title.setText(result.getTitle());
        content.setText(result.getMsg());
        // The time arrives as a string and goes through Long.valueOf, so it must be a plain
        // decimal number or a NumberFormatException is thrown. It is shown as yyyy-MM-dd HH:mm:ss.
        time.setText(TimeFormatUtils.transferLongToDate("yyyy-MM-dd HH:mm:ss",Long.valueOf(result.getTime())));

    }


}
