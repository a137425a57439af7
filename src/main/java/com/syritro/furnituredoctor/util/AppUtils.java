package com.syritro.furnituredoctor.util;

import java.util.UUID;

public class AppUtils {
    /**
     * A fresh id for one gateway message, 32 hex digits without dashes.
     */
    public static String getUUID() {
        // Removing the four dashes leaves 32 of the 36 characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
