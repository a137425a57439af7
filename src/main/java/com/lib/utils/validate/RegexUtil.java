package com.lib.utils.validate;

import java.util.regex.Pattern;

/**
 * Input checks for phone numbers and passwords.
 */
public class RegexUtil {

    /**
     * Mainland mobile number: 11 digits, starting with 1 and a second digit 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Local password: 6 to 16 letters or digits.
     */
    private static final Pattern LOCAL_PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    /**
     * E.g. "13812345678" passes, "12812345678" and "1381234567" fail; null fails.
     */
    public static boolean checkMobile(String mobile) {
        // matches() needs the whole text to fit, so the ^ and $ in the patterns add nothing.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * E.g. "abc123" passes, "abc12" (too short) and "abc 123" (space) fail; null fails.
     */
    public static boolean checkLocalPassWord(String password) {
        // Only ASCII letters count; an accented or full-width letter fails.
        return password != null && LOCAL_PASSWORD.matcher(password).matches();
    }
}
