/*
 * Holds string command constants, such as the success marker and the name of the server-time
 * request.
 */
package com.alrevan.hopelauncher.lib.network;

public class AppCommandType {
    /**
     * 表示成功
     */
    public static final String SUCCESS = "Success";

    /**
     * 获取服务器时间
     */
    public static final String GET_SERVICE_TIME = "GetServerTime";
}
