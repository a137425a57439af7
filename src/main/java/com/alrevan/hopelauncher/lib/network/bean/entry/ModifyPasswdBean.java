/*
 * Holds the old password, the new password and a token id, all set by its only constructor and
 * changeable later through setters.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry;

public class ModifyPasswdBean {
    private String userPwd;
    private String newPasswd;
    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }

    /**
     * Arguments map by position to userPwd, newPasswd and tokenId; since all three are Strings,
     * swapping the first two still compiles and silently swaps old and new.
     */
    public ModifyPasswdBean(String old,String newPwd,String token){
        userPwd = old;
        newPasswd = newPwd;
        tokenId = token;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getNewPasswd() {
        return newPasswd;
    }

    public void setNewPasswd(String newPasswd) {
        this.newPasswd = newPasswd;
    }
}
