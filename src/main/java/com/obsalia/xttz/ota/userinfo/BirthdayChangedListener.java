/*
 * Keeps the owner's lastBirthdate in step with the date picker as a zero-padded year-month-day
 * string.
 */
package com.obsalia.xttz.ota.userinfo;

import android.widget.DatePicker;

class BirthdayChangedListener implements DatePicker.OnDateChangedListener {
    final OTAMeEdit owner;

    BirthdayChangedListener(OTAMeEdit meEdit) {
        owner = meEdit;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based
        int month = monthOfYear + 1;
        // For example 2021, 2, 7 gives month 3 and the text 2021-03-07.
        owner.lastBirthdate = year + "-" + (month < 10 ? "0" + month : month) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
    }
}
