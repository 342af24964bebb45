/*
 * Sends the user to the "/login/login" route whenever ARouter reports a navigation as interrupted.
 * It carries the blocked route's extras plus its path under "path". Found, lost and arrival events
 * are ignored.
 */
package app.route;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginInterruptCallback implements NavigationCallback {

    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onArrival(Postcard postcard) {

    }

    @Override
    public void onInterrupt(Postcard postcard) {
        String interruptPath = postcard.getPath();
        Bundle bundle = postcard.getExtras();
        ARouter.getInstance().build("/login/login").with(bundle).withString("path", interruptPath).navigation();
    }
}
