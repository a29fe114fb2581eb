/*
 * Shows an investment-profile chart and remark for the user whose id comes in the "userId" extra.
 * It hides the invest button when that id differs from the signed-in user's, requests the model
 * for the id, and showInvestModel turns the shared InvestModelResponse instance into five chart
 * values and a remark line.
 */
package com.obsalia.xttz.ota.tab4;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.invest.params.UserIdParams;
import com.obsalia.xttz.invest.response.InvestModelResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.view.user.CVInvestType;

import java.util.Calendar;

public class OTAInvestmentType extends BaseActivity {
    private CVInvestType investTypeView;
    private Button investButton;
    private TextView remarkText;
    /**
     * 0 when the extra is missing, and that 0 is then used both for the owner check and for the
     * request.
     */
    private long userId = 0;

    View.OnClickListener clickListener = new InvestClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userId = getIntent().getLongExtra("userId", 0);
        View view = getLayoutInflater().inflate(R.layout.ota_invest_type, null);
        setContentLayoutView(view);
        setTitleAndButtons(getResources().getString(R.string.investment_type_title),
                new InvestBackListener(this), null);
    }

    @Override
    protected void onContentReady(View contentView) {
        investTypeView = (CVInvestType)contentView.findViewById(R.id.invest_type);
        investButton = (Button)contentView.findViewById(R.id.invest_button);
        remarkText = (TextView)contentView.findViewById(R.id.remark_text);
        // Viewing another user's profile: the button is hidden but its click listener is still
        // attached in onAfterContentSet.
        if(UserFacade.getUserId() != userId) {
            investButton.setVisibility(View.GONE);
        }
        requestInvestModel(userId);
        super.onContentReady(contentView);
    }

    @Override
    protected void onAfterContentSet() {
        investButton.setOnClickListener(clickListener);
        super.onAfterContentSet();
    }

    private void requestInvestModel(long userId) {
        /** 保存请求ID*/
        long reqId = Calendar.getInstance().getTimeInMillis();

        /** 投资模型请求回调*/
        InvestSuccessListener callback = new InvestSuccessListener(this);
        /** 用户ID请求参数*/
        UserIdParams params = new UserIdParams();
        params.setUserId(userId);
        /** 请求投资模型*/
        ApiRequests.requestGetInvestModel(reqId, params, callback);
    }

    final void showInvestModel() {
        InvestModelResponse response = InvestModelResponse.instance();
        // Five values in the fixed order income, stable, stock, risk, occasion, each narrowed from
        // the response's getter to float for the chart.
        float[] array = {(float) response.getIncome(), (float) response.getStable(),
                (float) response.getStock(),(float) response.getRisk(),(float) response.getOccasion()};
        investTypeView.setCapacityValues(array);
        // A null or empty remark shows the placeholder "暂无点评" after the "心跳点评:" prefix.
        remarkText.setText("心跳点评:"+((null == response.getRemark() || "".equals(response.getRemark()))? "暂无点评":response.getRemark()));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
