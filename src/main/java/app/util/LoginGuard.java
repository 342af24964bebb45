/*
 * Lazily created single instance whose checkLogin reads the stored islogin flag and, when it is
 * false, opens the login route for a result with request code 110. The return value is the flag as
 * read, not the outcome of the login screen.
 */
package app.util;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginGuard {
    public static LoginGuard instance;

    public static LoginGuard getInstance(){
        if (instance == null){
            instance = new LoginGuard();
        }
        return instance;
    }
    public boolean checkLogin(Activity mActivity){
        boolean islogin = PrefsStore.getLoginStore().getBoolean("islogin",false);
        if (!islogin){
            ARouter.getInstance().build("/login/login").navigation(mActivity, 110);
        }
        return islogin;
    }
}
