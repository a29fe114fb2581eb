/*
 * Checks the phone number typed on the forgot-password screen when the view is clicked. The text
 * goes through PhoneNumberValidator. Each failing result shows a single-button dialog with its own
 * string resource and returns, so no code request is sent for a bad number.
 */
package com.obsalia.xttz.ota.login;

import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.util.NumberCheckResult;
import com.obsalia.xttz.util.PhoneNumberValidator;
import com.obsalia.xttz.view.DialogHelper;

class ForgetPwdPhoneCheckListener implements View.OnClickListener {
    final OTAForgetPwd forgetPwdActivity;

    ForgetPwdPhoneCheckListener(OTAForgetPwd activity) {
        this.forgetPwdActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is read at click time, so the check sees whatever is in the field at that
        // moment.
        String phone = forgetPwdActivity.mobileEdit.getText().toString();
        NumberCheckResult result = PhoneNumberValidator.checkPhoneNumber(phone);
        // The switch has no default, so any result other than the five listed does nothing.
        switch (result) {
            case NUMBER_IS_NULL:
                // The failure cases differ only in the string resource they show.
                DialogHelper.getDialogForSingleButton(forgetPwdActivity, null,
                        forgetPwdActivity.getResources().getString(R.string.mobile_is_null),
                        null, null).show();
                return;
            case NUMBER_IS_NOT_NUMBER:
                DialogHelper.getDialogForSingleButton(forgetPwdActivity, null,
                        forgetPwdActivity.getResources().getString(R.string.mobile_not_numbers),
                        null, null).show();
                return;
            case NUMBER_START_NOT_ONE:
                DialogHelper.getDialogForSingleButton(forgetPwdActivity, null,
                        forgetPwdActivity.getResources().getString(R.string.mobile_not_start_one),
                        null, null).show();
                return;
            case NUMBER_TOO_SHORT:
                DialogHelper.getDialogForSingleButton(forgetPwdActivity, null,
                        forgetPwdActivity.getResources().getString(R.string.mobile_too_short),
                        null, null).show();
                return;
            // Only a number that passes every check reaches the activity's sendAuthCode.
            case CHECK_SUCCESS:
                forgetPwdActivity.sendAuthCode();
                return;
        }
    }
}
