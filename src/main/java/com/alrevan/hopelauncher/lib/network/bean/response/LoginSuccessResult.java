package com.alrevan.hopelauncher.lib.network.bean.response;

/**
 * Payload of a successful password login: the session token and the member id the TCP link is
 * opened with.
 */
public class LoginSuccessResult {

    private String tokenId;
    /**
     * Stays 0 when the reply omits memberId.
     */
    private long memberId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }
}
