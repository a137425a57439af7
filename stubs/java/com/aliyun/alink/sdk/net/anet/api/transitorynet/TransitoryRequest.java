// Stand-in for the Aliyun ALink SDK (not served by a registry): a call's request (method and params).
package com.aliyun.alink.sdk.net.anet.api.transitorynet;

import java.util.Map;

public class TransitoryRequest {
    public final String method;
    public final Map<String, Object> params;

    public TransitoryRequest(String method, Map<String, Object> params) {
        this.method = method;
        this.params = params;
    }
}
