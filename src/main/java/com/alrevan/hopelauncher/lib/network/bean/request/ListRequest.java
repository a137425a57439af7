/*
 * Mutable bean whose accessors only store and return its eight fields. The caller fills the fields
 * before the request is serialized.
 */
package com.alrevan.hopelauncher.lib.network.bean.request;

/**
 * Paged list request of the music endpoints. Only the filters a query needs are set; Gson leaves
 * the unset String filters out, while the int fields are always sent (0 when unset).
 */
public class ListRequest {

    /**
     * currentPage and pageSize go out as given, and nothing here checks that they are positive.
     */
    private int currentPage;
    private int pageSize;
    /**
     * deviceId is a primitive long, so a request that never sets it still carries deviceId 0.
     */
    private long deviceId;
    private String tokenId;
    private String authorName;
    private String albumName;
    /**
     * Because an unset sheetId or sheetCata is sent as 0, a real value of 0 looks the same on the
     * wire as an absent filter.
     */
    private int sheetId;
    private int sheetCata;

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

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public int getSheetId() {
        return sheetId;
    }

    public void setSheetId(int sheetId) {
        this.sheetId = sheetId;
    }

    public int getSheetCata() {
        return sheetCata;
    }

    public void setSheetCata(int sheetCata) {
        this.sheetCata = sheetCata;
    }
}
