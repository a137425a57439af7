/*
 * Pairs a token id with a user header value that starts as the literal "header" until
 * setUserHeader replaces it.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry;

public class UploadBean {
    private String tokenId;
    private String userHeader = "header" ;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }
}
