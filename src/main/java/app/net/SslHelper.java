/*
 * Both methods return HttpsURLConnection's current defaults on each call, so a change made through
 * its setDefault methods is picked up by later calls.
 */
package app.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * HTTPS 下载用的 SSL 设置：系统默认的证书校验和主机名校验
 */
public final class SslHelper {

    public static SSLSocketFactory getSslSocketFactory() {
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
