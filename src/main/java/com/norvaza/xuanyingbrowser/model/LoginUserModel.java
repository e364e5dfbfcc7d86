package com.norvaza.xuanyingbrowser.model;

/**
 * What a login returns: the token the requests carry and the account's user info.
 */
public class LoginUserModel {
    String accessToken;
    String tokenType;
    UserInfo userInfo;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        int id;

        public int getId() {
            return id;
        }
    }
}
