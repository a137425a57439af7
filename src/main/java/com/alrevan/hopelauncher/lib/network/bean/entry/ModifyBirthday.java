/*
 * Pairs a token id with a new birth date string; neither value is parsed or checked here.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry;

public class ModifyBirthday {
    private String tokenId;
    /**
     * Stored exactly as given, in whatever text format the caller supplies.
     */
    private String userBirth;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getUserBirth() {
        return userBirth;
    }

    public void setUserBirth(String userBirth) {
        this.userBirth = userBirth;
    }
}
