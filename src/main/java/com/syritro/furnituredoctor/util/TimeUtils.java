package com.syritro.furnituredoctor.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    /**
     * Stored times must match this pattern, or DateCompare treats them as expired.
     */
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The current time as text, without the weekday.
     */
    public static String getNowTimeNoWeek() {
        // SimpleDateFormat is not thread-safe, so each call makes its own.
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * True when more than seven days (the camera cloud token's life) lie between the earlier time
     * and the later one; an unreadable time counts as expired.
     */
    public static boolean DateCompare(String later, String earlier) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
        try {
            long diff = format.parse(later).getTime() - format.parse(earlier).getTime();
            // Exactly seven days apart is not expired; one second more is.
            return diff > TimeUnit.DAYS.toMillis(7);
        } catch (ParseException e) {
            return true;
        }
    }
}
