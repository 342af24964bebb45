/*
 * Gates ARouter navigation on a stored login flag. For each postcard, process caps the wait and
 * lets the route through unless its extra equals 10000. For those routes it reads the persisted
 * islogin value and either continues or interrupts the navigation.
 */
package com.brirorex.login.interceptor;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import app.util.PrefsStore;

/**
 * 登录验证拦截器
 */
@Interceptor(name = "login", priority = 1)
public class LoginInterceptor implements IInterceptor {
    
    // 超时时间，单位秒
    private static final int MAX_TIMEOUT = 2;

    /**
     * Each path ends in exactly one call to onContinue or onInterrupt, so navigation never waits
     * out the timeout. Interrupting with null passes no exception to the caller's failure
     * handling.
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // 设置超时时间
        postcard.setTimeout(MAX_TIMEOUT);
        
        Log.i("LoginInterceptor", "LoginInterceptor 开始执行");
        
        // 通过postcard.getExtra()判断是否需要登录验证
        if (postcard.getExtra() == 10000) { // 需要登录验证的标记
            // 读取本地保存的登录状态
            boolean isLogin = PrefsStore.getLoginStore().getBoolean("islogin", false);
            
            Log.i("LoginInterceptor", "是否已登录: " + isLogin);
            
            if (isLogin) {
                // 已登录，继续执行
                callback.onContinue(postcard);
            } else {
                // 未登录，拦截请求
                callback.onInterrupt(null);
            }
        } else {
            // 不需要登录验证的页面，直接继续
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        // Does nothing but log once the interceptor is set up.
        Log.i("LoginInterceptor", "LoginInterceptor 初始化");
    }
}
