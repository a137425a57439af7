package com.alrevan.hopelauncher.lib.network.bean.response;

/**
 * Payload of a successful third-party login, the same pair a password login returns: the session
 * token and the member id.
 */
public class UnionLoginResponse {

    /**
     * Same shape as LoginSuccessResult, but a separate class, so a change to one does not reach
     * the other.
     */
    private String tokenId;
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
