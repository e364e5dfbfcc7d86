/*
 * An access token with its token type; the fields have getters but no setters.
 */
package com.norvaza.xuanyingbrowser.model;

public class TokenModel {
    String accessToken;
    String tokenType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
