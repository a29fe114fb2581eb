/*
 * Collects a recharge amount, identity details, a chosen bank and the bank's reserved phone
 * number, requests an SMS code for that card, then submits the payment with the code. onCreate
 * reads the "mobile" and "payMoney" extras. onContentReady binds the views and prefills the amount
 * and phone. onAfterContentSet sends the send-code, bank-name, pay and agreement clicks to one
 * shared listener. Bank details arrive through onActivityResult. requestSmsCode validates the form
 * through buildBindCardParams before sending. pay sends the orderId field, which this class itself
 * never assigns, and hands the pay callback an Intent for OTAPayResult.
 */
package com.obsalia.xttz.ota.tab4;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.account.result.BindAccountResult;
import com.obsalia.xttz.withdraw.params.WithdrawParams;
import com.obsalia.xttz.funding.order.OrderParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.tab4.bean.PayResultInfo;
import com.obsalia.xttz.util.PhoneNumberValidator;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OTABindBankCard extends BaseActivity {
    /** 金额输入框 */
    private EditText amountEdit;
    /** 用户真实姓名 */
    private EditText nameEdit;
    /** 用户真实身份证号 */
    private EditText idCardEdit;
    /** 绑定银行卡号 */
    private EditText bankCardEdit;
    /** 银行名称 */
    private TextView bankNameText;
    /** 银行预留手机号 */
    EditText mobileEdit;
    /** 短信验证码 */
    private EditText dynNumEdit;
    /** 获取验证码按钮 */
    Button sendCodeButton;
    /** 同意协议按钮 */
    private CheckBox agreementCheck;
    /** 协议文本 */
    private TextView agreementText;
    /** 支付按钮 */
    Button payButton;

    private final int maxAttempts = 1;
    int attempts = 0;

    /** 点击事件 */
    View.OnClickListener clickListener = new BindBankCardClickListener(this);

    /**
     * Lower bound for the amount, loaded from BindAccountResult in onContentReady; it is 0.00
     * until then.
     */
    private double minRecharge = 0.00;
    /**
     * 0.00 means the caller passed no "payMoney" extra, which switches onContentReady from
     * prefilling the amount to only showing a hint.
     */
    private double payMoney = 0.00;
    private String mobile = null;
    /** 银行名称 */
    String bankName = null;
    /** 银行编号 */
    String bankNo = null;
    private String iconUrl = null;

    /** 支付结果展示信息 */
    PayResultInfo selectedBank = null;

    /**
     * Null whenever no countdown runs; startSchedule and endSchedule use that null check so at
     * most one pool exists at a time.
     */
    private ScheduledThreadPoolExecutor scheduler;
    /** 订单ID */
    String orderId = null;

    /**
     * Bound to the main looper, so messages posted to it from the scheduler's worker threads are
     * handled on the UI thread.
     */
    Handler handler = new CountdownHandler(this, Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is absent, in which case onContentReady leaves the phone field
        // empty.
        mobile = getIntent().getStringExtra("mobile");
        payMoney = getIntent().getDoubleExtra("payMoney", 0.00);
        View view = getLayoutInflater().inflate(R.layout.ota_bind_bankcard, null);
        setContentLayoutView(view);
        setTitleAndButtons(getResources().getString(R.string.boundCard), new BindBankCardBackListener(this), null);
        super.showLogo();
    }

    @Override
    protected void onContentReady(View contentView) {
        super.onContentReady(contentView);
        // Read before the prefill below so the clamp and the hint use the current limit.
        minRecharge = BindAccountResult.instance().getPayAmountLimit();
        amountEdit = (EditText)contentView.findViewById(R.id.amount_edit);
        nameEdit = (EditText)contentView.findViewById(R.id.realname_edit);
        idCardEdit = (EditText)contentView.findViewById(R.id.identity_edit);
        bankCardEdit = (EditText)contentView.findViewById(R.id.bank_card_edit);
        bankNameText = (TextView)contentView.findViewById(R.id.bank_name_text);
        mobileEdit = (EditText)contentView.findViewById(R.id.mobile_edit);
        dynNumEdit = (EditText)contentView.findViewById(R.id.sms_code_edit);
        sendCodeButton = (Button)contentView.findViewById(R.id.sendCodeButton);
        agreementCheck = (CheckBox)contentView.findViewById(R.id.agreement_check_box);
        agreementText = (TextView)contentView.findViewById(R.id.agreement_text);
        payButton = (Button)contentView.findViewById(R.id.pay_button);
        // A supplied amount is raised to the minimum if lower, e.g. payMoney 50 with minRecharge
        // 100 shows "100.00", while 150 shows "150.00"; without one, only the minimum appears in
        // the hint.
        if(payMoney != 0.00) {
            amountEdit.setText(""+String.format("%.2f", payMoney < minRecharge ? minRecharge : payMoney));
            nameEdit.requestFocus();
        } else {
            amountEdit.setHint(String.format(getResources().getString(R.string.money_hint), ""+String.format("%.2f", minRecharge)));
        }
        if(mobile != null) {
            mobileEdit.setText(mobile);
        }
        String agreement = getString(R.string.binding_card_agreement);
        SpannableString ss = new SpannableString(agreement);
        // Both spans start at index 2, so the first two characters stay plain; the string must be
        // at least two characters long or setSpan throws.
        ss.setSpan(new UnderlineSpan(), 2, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.amount_text)),
                2, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(ss);
        agreementCheck.setOnCheckedChangeListener(new BindBankCardCheckListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle bundle = null;
        // Only result code 20000 carries bank extras, and data must be non-null then; any other
        // code leaves the bank fields as they were.
        switch(resultCode) {
            case 20000:
                bundle = data.getExtras();
                bankName = bundle.getString("bankName");
                bankNo = bundle.getString("bankNo");
                iconUrl = bundle.getString("iconUrl");
                bankNameText.setText(bankName);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onAfterContentSet() {
        super.onAfterContentSet();
        // Uses the views found in onContentReady, so it relies on that hook having run first.
        sendCodeButton.setOnClickListener(clickListener);
        bankNameText.setOnClickListener(clickListener);
        payButton.setOnClickListener(clickListener);
        agreementText.setOnClickListener(clickListener);
    }

    /** 请求短信验证码 */
    final void requestSmsCode() {
        // A null result means a check failed and its toast has already been shown, so no progress
        // dialog or request is started.
        WithdrawParams params = buildBindCardParams();
        if(null != params) {
            /** 显示加载框*/
            DialogHelper.Instance().showProgressDialog();
            // The request id is the current time in milliseconds.
            long reqId = Calendar.getInstance().getTimeInMillis();
            /** 请求验证码*/
            ApiRequests.requestDynNum(reqId, params, new BindBankCardRequestCallback(this));
        }
    }

    /** 校验输入并生成绑定银行卡参数 */
    private WithdrawParams buildBindCardParams() {
        // Checks run in a fixed order: ID card, card number, name, selected bank, amount, amount
        // at least the minimum, phone. The first failure shows a toast and returns null.
        WithdrawParams params = null;

        String amount = amountEdit.getText().toString();
        String name = nameEdit.getText().toString();
        String idCard = idCardEdit.getText().toString();
        String bankCard = bankCardEdit.getText().toString();
        String mobile = mobileEdit.getText().toString();

        /** 身份验证 */
        if(null == idCard || "".equals(idCard)) {
            Toast.makeText(this, "请先输入身份证号", Toast.LENGTH_LONG).show();
            return params;
        }
        if(null == bankCard || "".equals(bankCard)) {
            Toast.makeText(this, "请先输入银行卡号", Toast.LENGTH_LONG).show();
            return params;
        }
        if(null == name || "".equals(name)) {
            Toast.makeText(this, "请先输入真实姓名", Toast.LENGTH_LONG).show();
            return params;
        }
        // bankName is set only by onActivityResult, so this blocks the request until a bank has
        // been picked from the chooser.
        if(null == bankName || "".equals(bankName)) {
            Toast.makeText(this, "请先选择银行", Toast.LENGTH_LONG).show();
            return params;
        }
        if(null == amount || "".equals(amount)) {
            Toast.makeText(this, "请先输入充值金额", Toast.LENGTH_LONG).show();
            return params;
        }

        try {
            // Text that is not a number, e.g. "abc", falls into the catch and gets the same
            // message as an empty amount; with a minimum of 50, "49.5" is rejected and "50"
            // passes.
            if(Double.valueOf(amount) < minRecharge) {
                Toast.makeText(this, "最小充值金额不得低于"+minRecharge+"元，请重新输入金额", Toast.LENGTH_SHORT).show();
                return params;
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请先输入充值金额", Toast.LENGTH_LONG).show();
            return params;
        }

        if(null == mobile || "0".equals(mobile)) {
            Toast.makeText(this, "请输入银行预留手机号", Toast.LENGTH_LONG).show();
            return params;
        }

        // bankNo is whatever the chooser returned and is copied without a check of its own.
        params = new WithdrawParams();
        params.setIdentityCard(idCard);
        params.setAccount(bankCard);
        params.setName(name);
        params.setBankNo(bankNo);
        params.setAmount(Double.valueOf(amount));
        params.setMobile(mobile);
        return params;
    }

    /** 验证手机格式 */
    boolean checkPhoneNumber(String regNo) {
        boolean isPass = false;
        switch (PhoneNumberValidator.checkPhoneNumber(regNo)) {
            case CHECK_SUCCESS:
                isPass = true;
                break;
            case NUMBER_IS_NULL:
                DialogHelper.getDialogForSingleButton(this, null,
                        getResources().getString(R.string.tips_number_is_null), null,null).show();
                break;
            case NUMBER_TOO_SHORT:
                DialogHelper.getDialogForSingleButton(this, null,
                        getResources().getString(R.string.tips_number_too_short), null,null).show();
                break;
            case NUMBER_START_NOT_ONE:
                DialogHelper.getDialogForSingleButton(this, null,
                        getResources().getString(R.string.tips_number_start_not_one), null,null).show();
                break;
            case NUMBER_IS_NOT_NUMBER:
                DialogHelper.getDialogForSingleButton(this, null,
                        getResources().getString(R.string.tips_number_is_not_number), null,null).show();
                break;
        }
        return isPass;
    }

    /**
     * Disables the send-code button and runs ScheduleTickRunnable at once, then one second after
     * each run finishes. A second call while a pool exists does nothing, and this method does not
     * re-enable the button.
     */
    public void startSchedule() {
        if (null == scheduler) {
            sendCodeButton.setEnabled(false);
            scheduler = new ScheduledThreadPoolExecutor(2, new ScheduleThreadFactory(this));

            scheduler.scheduleWithFixedDelay(new ScheduleTickRunnable(this),(long) 0, (long) 1, TimeUnit.SECONDS);

        }
    }

    /**
     * shutdownNow interrupts pending ticks, and clearing the field lets the next startSchedule
     * build a fresh pool.
     */
    public void endSchedule() {
        if (null != scheduler) {
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks before the activity is torn down so they no longer post to its handler.
        endSchedule();
        super.onDestroy();
    }

    /** 支付 */
    final void pay() {
        /** 获取短信验证码*/
        String dynNum = dynNumEdit.getText().toString();
        // getText().toString() does not return null here, so only an empty code stops the payment.
        if(null == dynNum || "".equals(dynNum)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
            return;
        }
        double amount;
        // Parsed before the progress dialog is shown, so a bad amount leaves no dialog open.
        try {
            amount = Double.valueOf(amountEdit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请先输入充值金额", Toast.LENGTH_LONG).show();
            return;
        }
        /** 显示加载框*/
        DialogHelper.Instance().showProgressDialog();
        /** 立即支付请求信息*/
        OrderParams params = new OrderParams();
        /** 设置验证码*/
        params.setDynNum(dynNum);
        params.setOrderId(orderId);
        params.setAmount(amount);

        // The intent is not started here; it goes to BindBankCardPayCallback along with the
        // request.
        Intent intent = new Intent(this, OTAPayResult.class);
        selectedBank = new PayResultInfo();
        selectedBank.setIconUrl(iconUrl);
        selectedBank.setBankName(bankName);
        String card = bankCardEdit.getText().toString();
        // Keeps the last four characters of the card number, e.g. a 16-digit number ending in 5678
        // gives "5678"; at least four characters are needed for substring.
        selectedBank.setBackCard(card.substring(card.length() - 4, card.length()));
        selectedBank.setOrderId(orderId);
        // Stores the raw text rather than the parsed double, so "100" stays "100" and is not shown
        // as "100.00".
        selectedBank.setMoney(amountEdit.getText().toString());

        long reqId = Calendar.getInstance().getTimeInMillis();
        ApiRequests.requestPay(reqId, params, new BindBankCardPayCallback(this, intent));
    }
}
