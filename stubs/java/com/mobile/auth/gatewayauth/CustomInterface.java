// Stand-in for the one-click login SDK's CustomInterface (com.mobile.auth.gatewayauth): a click on
// a view the app added to the login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
