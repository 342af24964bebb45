/*
 * Builds the common request parameters from the login store and the app version, and signs them
 * with an MD5 over the sorted keys plus the app secret. createMultipartBuilder reuses create, and
 * create calls sign last. It also picks the API, pay and H5 addresses: test constants, or manifest
 * meta-data when isProduction is true.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.brirorex.baselib.base.BaseApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;

/**
 * 接口请求参数：公共参数、签名，以及服务器地址
 */
public final class RequestParams {

    /**
     * 测试环境地址，与登录页切换环境时用的一致
     */
    public static final String TEST_BASE_URL = "https://web.testapi.service.example";
    public static final String TEST_PAY_URL = "https://paytest.service.example";
    public static final String TEST_H5_URL = "https://h5.testapi.service.example/";

    /**
     * 公共参数：已登录时带 token，另带语言和版本号。sign 为 true 时再加 timestamp 和 sign，
     * sign 覆盖生成时已有的全部参数（见 {@link #sign(Map)}），调用方之后加的业务参数不在其内。
     * params 为 null 时新建一个。
     */
    public static HashMap<String, String> create(HashMap<String, String> params, boolean sign) {
        if (params == null) {
            params = new HashMap<>();
        }
        // The token key is added only when isEmpty2 reports the stored token as non-empty.
        String token = PrefsStore.getLoginStore().getStringOrEmpty("TOKEN");
        if (!EmptyUtils.isEmpty2(token)) {
            params.put("token", token);
        }
        // The language defaults to "zh_cn" when none has been saved.
        params.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        String version = getPackageInfo().versionName;
        // getPackageInfo can return an empty PackageInfo, so versionName may be null. In that case
        // the key is left out.
        if (version != null) {
            params.put("android_version", version);
        }
        if (sign) {
            // The timestamp is in whole seconds. It is put in before signing so the sign covers
            // it, and sign is put in last so it is not part of its own input.
            params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            params.put("sign", sign(params));
        }
        return params;
    }

    /**
     * 上传用的表单：公共参数（同 {@link #create}）逐个作为表单字段加入。builder 为 null 时新建 FORM 类型。
     */
    public static MultipartBody.Builder createMultipartBuilder(MultipartBody.Builder builder, boolean sign) {
        if (builder == null) {
            builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }
        // Each call builds a fresh parameter map. With sign true, the timestamp and sign come from
        // this call.
        for (Map.Entry<String, String> e : create(null, sign).entrySet()) {
            if (e.getValue() != null) {
                builder.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        return builder;
    }

    /**
     * 签名：除 sign 外的参数按键名排序，拼成 k1=v1&k2=v2…，末尾接 &key=appSecret，取 MD5 小写十六进制。
     * 值为 null 的参数不参与。
     */
    public static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // A TreeMap orders keys in String order, so the signed text does not depend on HashMap
        // iteration order. Example: {token=t, lang=en, timestamp=100} gives
        // "lang=en&timestamp=100&token=t&key=" followed by the app secret.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if ("sign".equals(e.getKey()) || e.getValue() == null) {
                continue;
            }
            // Values are appended as they are, without URL encoding.
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(BaseApplication.appSecret);
        return md5(sb.toString());
    }

    public static String md5(String text) {
        try {
            // The text is hashed as UTF-8 bytes, so non-ASCII values sign consistently.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // & 0xff turns a signed byte into 0-255, so %02x gives two lowercase digits each,
                // 32 characters in total.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 本应用的包信息；取不到时返回空的 PackageInfo（versionName 为 null）
     */
    public static PackageInfo getPackageInfo() {
        Context context = BaseApplication.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new PackageInfo();
    }

    /**
     * 正式环境的接口地址（清单 meta-data BASE_URL）
     */
    public static String getBaseUrl(Context context) {
        return getMetaData(context, "BASE_URL");
    }

    /**
     * 正式环境的支付地址（清单 meta-data PAY_URL）
     */
    public static String getPayUrl(Context context) {
        return getMetaData(context, "PAY_URL");
    }

    /**
     * 正式环境的 H5 地址（清单 meta-data H5_URL）
     */
    public static String getH5Url(Context context) {
        return getMetaData(context, "H5_URL");
    }

    /**
     * 当前环境的接口地址（存于 BaseApplication.token）
     */
    public static String getToken(Context context) {
        // Production uses the manifest BASE_URL. Otherwise the test constant is used.
        return isProduction() ? getBaseUrl(context) : TEST_BASE_URL;
    }

    /**
     * 当前环境的支付地址（存于 BaseApplication.appChannel）
     */
    public static String getChannel(Context context) {
        return isProduction() ? getPayUrl(context) : TEST_PAY_URL;
    }

    /**
     * 当前环境的 H5 地址（存于 BaseApplication.appContextName）
     */
    public static String getUid(Context context) {
        return isProduction() ? getH5Url(context) : TEST_H5_URL;
    }

    /**
     * 登录页切换环境时存下的选择：true 为正式环境，未存过也按正式环境
     */
    public static boolean isProduction() {
        // The choice is stored under the key PrefsStore.evPrefsName. When nothing is stored, the
        // default true means production.
        return PrefsStore.getLoginStore().getBoolean(PrefsStore.evPrefsName, true);
    }

    public static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Bundle.getString returns null when the name is missing or is not a string, so
                // each address getter can return null.
                return info.metaData.getString(name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 打开拨号界面并填好号码
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in. It places no call, so it
        // needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK is required when context is not an Activity, for example the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
