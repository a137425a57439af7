package com.alrevan.hopelauncher.lib.network.bean.entry;

/**
 * Request proving the user owns a phone number: the SMS code received there, the number itself,
 * the Base64 token and the uuid the code request (code/send) returned.
 */
public class ValidateCurPhoneBean {
    /**
     * The field names are the JSON keys Gson writes, so renaming a field changes the request.
     */
    private String authCode;
    private String receiver;
    private String tokenId;
    private String uuid;

    /**
     * The arguments are stored as given; a null one is left out of the request JSON.
     */
    public ValidateCurPhoneBean(String authCode, String receiver, String tokenId, String uuid) {
        this.authCode = authCode;
        this.receiver = receiver;
        this.tokenId = tokenId;
        this.uuid = uuid;
    }

    public String getAuthCode() {
        return authCode;
    }

    /**
     * Setters can replace any field after construction; setting null also drops that key from the
     * JSON.
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
