package com.lib.utils.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings for display.
 */
public class DateUtil {

    /**
     * The day of a time in milliseconds, in the phone's time zone, as yyyy-MM-dd; e.g.
     * 1547019949000 gives "2019-01-09" in UTC+8.
     */
    public static String getDay(long timeMillis) {
        // SimpleDateFormat is not thread-safe, so each call makes its own.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeMillis));
    }
}
