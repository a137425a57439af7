package com.syritro.furnituredoctor.util;

/**
 * Turns the error code of the host server and the gateway into the message shown to the user.
 */
public class EcodeValue {
    public static String resultEcode(String ecode) {
        // Only the text "0" succeeds. Null gives "操作失败(null)".
        if ("0".equals(ecode)) {
            return "操作成功";
        }
        return "操作失败(" + ecode + ")";
    }
}
