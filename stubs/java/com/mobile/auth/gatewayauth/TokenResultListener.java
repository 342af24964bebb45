// Stand-in for the one-click login SDK's TokenResultListener (com.mobile.auth.gatewayauth): hears
// the JSON result of a token request.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
