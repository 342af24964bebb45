/*
 * Passes each non-empty OkHttp log line to LogUtil under the "DebugHttpInterceptor" tag.
 */
package app.net;

import android.text.TextUtils;

import app.util.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

public class DebugHttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        // Needed because substring(0, 1) would throw on an empty message.
        if (TextUtils.isEmpty(message)) return;
        String first_char = message.substring(0, 1);
        LogUtil.log("DebugHttpInterceptor", message);
        if ("{".equals(first_char) || "[".equals(first_char)) {
        }
    }

}
