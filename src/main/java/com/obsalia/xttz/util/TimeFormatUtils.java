/*
 * Turns millisecond timestamps into Date objects, formatted strings, or Chinese relative labels
 * for how long ago something was released.
 */
package com.obsalia.xttz.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormatUtils {

    public static String formatReleaseTime(long releaseTime) {

        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(releaseTime);

        // Elapsed seconds; a future timestamp gives a negative value, which lands in the first
        // branch and reads "刚刚".
        long timeDiff = (now.getTimeInMillis() - releaseTime) / 1000;

        // Round-trips through decimal text, so a gap beyond int range throws
        // NumberFormatException.
        int timeInterval = Integer.valueOf(String.valueOf(timeDiff));
        int minutesDiff = timeInterval / 60;
        int daysDiff = minutesDiff / 60 / 24;

        String result = "刚刚";

        // Checked in order: 90 seconds gives "1分钟前", 600 gives "10分钟前", 5400 (90 minutes) gives
        // "1小时前", 36000 gives "10小时前", and under 2880 minutes gives "昨天".
        if (timeInterval < 5) {
            result = "刚刚";
        } else if (timeInterval < 60 * 2) {
            result = "1分钟前";
        } else if (minutesDiff < 60) {
            result = String.format("%d分钟前", minutesDiff);
        } else if (minutesDiff < 60 * 2) {
            result = "1小时前";
        } else if (minutesDiff < 60 * 24) {
            result = String.format("%d小时前", minutesDiff / 60);
        } else if (daysDiff < 2) {
            result = "昨天";
        } else {
            // Past two days the label compares calendar fields, not elapsed time, so Dec 30
            // against Jan 2 of the next year reads "1年前".
            if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                    && now.get(Calendar.MONTH) == time.get(Calendar.MONTH)) {
                result = String.format("%d天前", now.get(Calendar.DAY_OF_MONTH) - time.get(Calendar.DAY_OF_MONTH));
            } else if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
                result = String.format("%d月前", now.get(Calendar.MONTH) - time.get(Calendar.MONTH));
            } else {
                result = String.format("%d年前", now.get(Calendar.YEAR) - time.get(Calendar.YEAR));
            }
        }

        return result;
    }

    /**
     * Returns the same instant as new Date(timeStamp), reached through a default-zone Calendar.
     */
    public static Date toDate(long timeStamp) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);

        return calendar.getTime();
    }

    /**
     * Formats in the default locale and time zone; a null millSec throws when unboxed.
     */
    public static String transferLongToDate(String dateFormat, Long millSec) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = new Date(millSec);
        return sdf.format(date);
    }

}
