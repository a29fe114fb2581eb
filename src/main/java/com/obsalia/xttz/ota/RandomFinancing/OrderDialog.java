/*
 * Builds and shows a fixed-size dialog that summarizes an OrderInfo and passes the user's choice
 * to an OrderDialogListener. showDialog inflates the layout and fills in the digit boxes, dates
 * and amounts. It then wires the close icon and the order button to listener classes that reach
 * back into the package-visible dialog and listener fields. Every callback path checks the
 * listener for null and skips it when unset. dismissDialog drops the Dialog, so the next
 * showDialog builds a new one.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.RandomFinancing.model.OrderInfo;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.util.TimeFormatUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderDialog
{
    private Context context;

    /**
     * Created lazily by showDialog and reused until dismissDialog clears it. The close and order
     * listeners dismiss it directly but leave the reference set.
     */
    Dialog dialog;

    public OrderDialog(Context context)
    {
        this.context = context;
    }

    private int toPx(int dp)
    {
        return AppGlobal.getInstance().dp2px(dp);
    }

    /**
     * Appends count digit boxes to the layout, one character per box, with the digits taken from
     * the field chosen by type: 1 uses the baozhengjin value with star_5, 2 uses the part of
     * gupiao before its dash with star_6, and 3 uses the ganggan value with star_3.
     */
    private void fillStars(int count, int type, OrderInfo orderInfo,
            LinearLayout linearLayout)
    {
        String prices = null;
        int resId = 0;
        if (type == 1)
        {
            prices = String.valueOf(orderInfo.getBaozhengjin());
            resId = R.drawable.star_5;
        }
        else if (type == 2)
        {
            if (orderInfo.getGupiao() != null)
            {
                String[] splits = orderInfo.getGupiao().split("-");
                // The value is used only if it has exactly one dash; otherwise prices stays null
                // and every box shows 0.
                if (splits != null && splits.length == 2)
                {
                    prices = splits[0];
                }
            }
            resId = R.drawable.star_6;
        }
        else if (type == 3)
        {
            prices = String.valueOf(orderInfo.getGanggan());
            resId = R.drawable.star_3;
        }

        // Boxes are added left to right for i from count down to 1, where i is the digit position
        // counted from the right. Count 6 with "1234" gives 0,0,1,2,3,4, and count 3 with "12345"
        // gives 3,4,5, so only the low digits are kept.
        for (int i = count; i > 0; i--)
        {
            TextView TextView = new TextView(context);
            TextView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(toPx(20),
                    LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(3, 0, 0, 0);
            TextView.setLayoutParams(params);
            TextView.setBackgroundResource(resId);
            TextView.setTextColor(context.getResources().getColor(
                    R.color.white));
            int length = prices == null ? 0 : prices.length();
            // 按位显示，不足的高位补0
            TextView.setText(i < (length + 1) ? prices.substring(length - i, length - i + 1)
                    : "0");
            linearLayout.addView(TextView);
        }
    }

    /**
     * Clearing the reference makes the next showDialog create a new Dialog; the call does nothing
     * when no dialog exists.
     */
    public void dismissDialog()
    {
        if (dialog != null)
        {
            dialog.dismiss();
            dialog = null;
        }
    }

    public boolean isDialogShown()
    {
        return dialog != null && dialog.isShowing();
    }

    OrderDialogListener listener;

    public void setOperActionListener(OrderDialogListener listener)
    {
        this.listener = listener;
    }

    public void showDialog(OrderInfo orderInfo)
    {
        // A dialog left from an earlier call is reused, and its content view is replaced below.
        if (dialog == null)
        {
            dialog = new Dialog(context, R.style.dialog);
        }
        dialog.setOnCancelListener(new OrderDialogCancelListener(this));
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Touching outside the dialog never cancels it, so the cancel listener sees only other
        // cancels, such as the back key.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setContentView(LayoutInflater.from(context).inflate(
                R.layout.order_dialog, null));

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The size is fixed at 320 by 450 dp, converted to pixels and centred on screen.
        params.width = toPx(320);
        params.height = toPx(450);
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        LinearLayout l5 = (LinearLayout) window.findViewById(R.id.l5);
        LinearLayout l6 = (LinearLayout) window.findViewById(R.id.l6);
        LinearLayout l3 = (LinearLayout) window.findViewById(R.id.l3);

        fillStars(5, 1, orderInfo, l5);
        fillStars(6, 2, orderInfo, l6);
        fillStars(3, 3, orderInfo, l3);

        TextView oil_code_name_lbl = (TextView) window
                .findViewById(R.id.oil_code_name_lbl);
        // This is the same dash split as the six digit boxes. With "123456-ABC" the boxes show
        // 123456 and this label shows ABC; any other shape leaves the label unset.
        String[] splits = orderInfo.getGupiao() == null ? null : orderInfo.getGupiao().split("-");
        if (splits != null && splits.length == 2)
        {
            oil_code_name_lbl.setText(splits[1]);
        }

        TextView startTime_lbl = (TextView) window
                .findViewById(R.id.startTime_lbl);
        TextView endTime_lbl = (TextView) window.findViewById(R.id.endTime_lbl);

        TextView charges_v = (TextView) window.findViewById(R.id.charges_v);

        // The charges line shows the sum of baozhengjin and lixie in the charges1 format. The span
        // colours the text from offset 6 up to, but not including, the last character.
        String money = String.format(context.getResources()
                .getString(R.string.charges1), orderInfo.getBaozhengjin()
                + orderInfo.getLixie());
        SpannableString oilSS = new SpannableString(money);
        oilSS.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                R.color.orangered)), 6, money.length() - 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        charges_v.setText(oilSS);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try
        {
            // Both times are parsed before either label is set, so one bad value leaves both
            // labels as the layout had them, and the failure is only logged.
            Date sDate = format.parse(orderInfo.getMairu());
            Date eDate = format.parse(orderInfo.getMaichu());

            // Each label puts the date on one line and the hour and minute on the next.
            String sDateStr = TimeFormatUtils.transferLongToDate("yyyy-MM-dd", sDate.getTime());
            startTime_lbl.setText(sDateStr + "\n" + TimeFormatUtils.transferLongToDate("HH:mm", sDate.getTime()));
            String eDateStr = TimeFormatUtils.transferLongToDate("yyyy-MM-dd", eDate.getTime());
            endTime_lbl.setText(eDateStr + "\n" + TimeFormatUtils.transferLongToDate("HH:mm", eDate.getTime()));
        }
        catch (ParseException e)
        {
            HeartBeatLog.output("Exception:" + e.getMessage());
        }

        ((TextView) window.findViewById(R.id.order_info_money_lbl))
                .setText(orderInfo.getJine() + "元");
        ((TextView) window.findViewById(R.id.order_info_duartion_lbl))
                .setText(orderInfo.getZhouqi() + "天");
        ((TextView) window.findViewById(R.id.order_info_rate_lbl))
                .setText(orderInfo.getLixilv() + "‰");
        ((TextView) window.findViewById(R.id.order_info_fee_lbl))
                .setText(orderInfo.getLixie() + "元");

        ImageView closeReportDialogImageBtn = (ImageView) window
                .findViewById(R.id.closeReportDialog);
        closeReportDialogImageBtn.setOnClickListener(new CloseClickListener(
                this));

        ((Button) window.findViewById(R.id.order_dialog_confirm_btn))
                .setOnClickListener(new OrderClickListener(this));
    }
}
