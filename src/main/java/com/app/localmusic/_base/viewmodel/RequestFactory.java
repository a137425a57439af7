/*
 * Builds ListRequest objects that carry paging values, a device id and a token, and holds the
 * device id and fallback token they use by default. The token is read again on every request, so a
 * login that happens later is picked up without a reset.
 */
package com.app.localmusic._base.viewmodel;

import android.text.TextUtils;

import com.lib.utils.login.LoginService;
import com.lib.utils.print.L;
import com.alrevan.hopelauncher.lib.network.bean.request.ListRequest;

public class RequestFactory {

    private static String tokenId = "YOUR_TOKEN_BASE64";

    private static long deviceId = 757400613986013184L;


    public static long getDeviceId() {
        return deviceId;
    }

    public static String getTokenId() {
        String tokenBase64 = LoginService.getInstance().getTokenBase64();
        // The token from LoginService wins whenever it is non-empty. Only a null or empty login
        // token falls back to the stored tokenId.
        return TextUtils.isEmpty(tokenBase64)?tokenId:tokenBase64;
    }

    public static void setDeviceId(long deviceId) {
        // Only positive ids are stored. For example, setDeviceId(0) or setDeviceId(-5) logs an
        // error and keeps the previous id.
        if (deviceId>0){
            RequestFactory.deviceId = deviceId;
        }else {
            L.e("deviceId不正常:"+deviceId);
        }
    }

    public static void setTokenId(String tokenId) {
        RequestFactory.tokenId = tokenId;
    }

    public static ListRequest createListRequest(int currPage, int pageSize) {
        ListRequest listRequest = new ListRequest();
        listRequest.setCurrentPage(currPage);
        listRequest.setDeviceId(getDeviceId());
        listRequest.setPageSize(pageSize);
        listRequest.setTokenId(getTokenId());
        return listRequest;
    }

    /**
     * This overload uses the id it is given instead of the stored one, and it does not apply the
     * positive-id check.
     */
    public static ListRequest createListRequest(int currPage, int pageSize, long deviceId) {
        ListRequest listRequest = new ListRequest();
        listRequest.setCurrentPage(currPage);
        listRequest.setDeviceId(deviceId);
        listRequest.setPageSize(pageSize);
        listRequest.setTokenId(getTokenId());
        return listRequest;
    }
}
