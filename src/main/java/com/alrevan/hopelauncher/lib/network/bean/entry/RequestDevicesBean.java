/*
 * Plain request bean. With Gson's defaults, both int page fields are always written (0 when
 * unset), while a null tokenId is left out.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry;

/**
 * Request for one page of the user's bound devices (device/search).
 */
public class RequestDevicesBean {

    private int currentPage;
    private int pageSize;
    private String tokenId;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
