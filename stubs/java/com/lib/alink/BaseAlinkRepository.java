// Stand-in for the app's ALink repository over the Aliyun ALink cloud (neither is in the first commit,
// and ALink is a cloud that commands devices): the calls the app makes outside SDK mode. HopeSDK.init
// always sets SDK mode, so these are not reached; each call reports that ALink is not available here.
package com.lib.alink;

import com.aliyun.alink.business.alink.ALinkBusinessEx;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryRequest;

import java.util.Collections;

public class BaseAlinkRepository {
    private static final BaseAlinkRepository INSTANCE = new BaseAlinkRepository();

    public static BaseAlinkRepository getInstance() {
        return INSTANCE;
    }

    public void bindDevice(String uuid, ALinkBusinessEx.IListener listener) {
        fail("bindDevice", "uuid", uuid, listener);
    }

    public void unbindDevice(String uuid, ALinkBusinessEx.IListener listener) {
        fail("unbindDevice", "uuid", uuid, listener);
    }

    public void acceptShare(String qrKey, ALinkBusinessEx.IListener listener) {
        fail("acceptShare", "qrKey", qrKey, listener);
    }

    private static void fail(String method, String key, Object value, ALinkBusinessEx.IListener listener) {
        listener.onFailed(new TransitoryRequest(method, Collections.<String, Object>singletonMap(key, value)),
                new AError("ALink 服务不可用"));
    }
}
