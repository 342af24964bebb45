// Stand-in for the one-click login SDK's AuthUIControlClickListener (com.mobile.auth.gatewayauth):
// a click on one of the login page's own controls, with its code and JSON details.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
