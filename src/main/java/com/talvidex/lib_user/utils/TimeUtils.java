/*
 * Time helpers: time left until the next midnight, and a clock-style text for a duration.
 */
package com.talvidex.lib_user.utils;

import java.util.Calendar;
import java.util.Locale;

public class TimeUtils {

    /**
     * Milliseconds from now until 24:00 today.
     */
    public static long timeRemainingToday() {
        Calendar midnight = Calendar.getInstance();
        // Moving to tomorrow and zeroing the time of day gives the next midnight; at 23:00 the
        // result is 3,600,000 ms.
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return midnight.getTimeInMillis() - System.currentTimeMillis();
    }

    /**
     * "HH:mm:ss", e.g. 5 h 3 min 9 s gives "05:03:09".
     */
    public static String msecToTime(long msec) {
        long seconds = msec / 1000;
        // Hours do not wrap at 24: 90,000,000 ms gives "25:00:00", and leftover milliseconds are
        // dropped.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
