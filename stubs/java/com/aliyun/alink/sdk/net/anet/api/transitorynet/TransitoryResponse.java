// Stand-in for the Aliyun ALink SDK (not served by a registry): a call's response data.
package com.aliyun.alink.sdk.net.anet.api.transitorynet;

public class TransitoryResponse {
    private final Object data;

    public TransitoryResponse(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
