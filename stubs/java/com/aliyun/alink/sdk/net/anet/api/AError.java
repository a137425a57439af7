// Stand-in for the Aliyun ALink SDK (not served by a registry): the error a failed call reports.
package com.aliyun.alink.sdk.net.anet.api;

public class AError {
    private final String msg;

    public AError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
