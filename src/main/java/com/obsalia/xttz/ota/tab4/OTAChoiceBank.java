/*
 * Shows the bank list fetched from the server and marks the bank whose number came in the "bankNo"
 * extra. onContentReady installs the item click listener and starts the request through
 * BankListCallback. showBanks stores the list, finds the matching index and gives the list to a
 * new BankAdapter.
 */
package com.obsalia.xttz.ota.tab4;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.bank.info.BankInfo;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.view.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class OTAChoiceBank extends BaseActivity {

    /**
     * -1 means no match, which remains the case when bankNo is absent or empty or no entry carries
     * that number.
     */
    int selectedIndex = -1;
    private ListView bankListView;
    private String bankName = null;
    private String bankNo = null;

    List<BankInfo> bankList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bankName = getIntent().getStringExtra("bankName");
        bankNo = getIntent().getStringExtra("bankNo");
        View view = getLayoutInflater().inflate(R.layout.ota_choice_bank, null);
        setContentLayoutView(view);
        setTitleAndButtons("选择银行", new BackClickListener(OTAChoiceBank.this), null);
        super.showLogo();
    }

    @Override
    protected void onContentReady(View contentView) {
        bankListView = (ListView)contentView.findViewById(R.id.listView);
        bankListView.setOnItemClickListener(new BankItemClickListener(this));
        super.onContentReady(contentView);
        requestBankList();
    }

    @Override
    protected void onAfterContentSet() {
        super.onAfterContentSet();
    }

    void showBanks(List<BankInfo> list) {
        bankList = list;
        if(null != bankNo && !"".equals(bankNo)) {
            // The loop does not stop at the first hit, so with duplicate numbers the last one
            // wins, e.g. matches at 2 and 5 give 5.
            for(int i = 0; i < list.size(); i++) {
                if(bankNo.equals(list.get(i).getNo())) {
                    selectedIndex = i;
                }
            }
        }
        bankListView.setAdapter(new BankAdapter(this,OTAChoiceBank.this,list));
    }

    private void requestBankList() {
        /** 显示加载框*/
        DialogHelper.Instance().showProgressDialog();
        /** 保存请求ID*/
        long reqId = java.util.Calendar.getInstance().getTimeInMillis();
        /** 请求银行列表*/
        ApiRequests.requestBankList(reqId, new BankListCallback(this));
    }

}
