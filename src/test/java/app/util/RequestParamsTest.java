/*
 * Checks the common request parameters: token and language come from the login store, and signed
 * requests add a timestamp and an MD5 sign. The test rebuilds the expected sign text by hand, and
 * also checks the multipart form and the server addresses chosen by the stored environment flag.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.brirorex.baselib.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;

import okhttp3.MultipartBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RequestParamsTest {

    @Before
    public void setUp() {
        BaseApplication.instance = (BaseApplication) RuntimeEnvironment.getApplication();
        // Appended as the "key" value at the end of the signed text, so the expected sign depends
        // on it.
        BaseApplication.appSecret = "yingyongbao";
        PrefsStore.instances.clear();
    }

    @Test
    public void commonParamsCarryTokenAndLanguageOnlyWhenSigned() {
        PrefsStore.getLoginStore().putString2("TOKEN", "t-1");
        PrefsStore.getLoginStore().putString2("LANGUAGE", "en");

        HashMap<String, String> plain = RequestParams.create(null, false);
        assertEquals("t-1", plain.get("token"));
        assertEquals("en", plain.get("lang"));
        // Unsigned parameters carry neither sign nor timestamp.
        assertFalse(plain.containsKey("sign"));
        assertFalse(plain.containsKey("timestamp"));

        HashMap<String, String> signed = RequestParams.create(null, true);
        // Keys in alphabetical order (android_version, lang, timestamp, token), joined as
        // key=value with "&", then "&key=" and the secret. The sign is the lowercase hex MD5 of
        // that text.
        String expected = "android_version=" + signed.get("android_version") + "&lang=en&timestamp="
                + signed.get("timestamp") + "&token=t-1&key=yingyongbao";
        assertEquals(md5(expected), signed.get("sign"));
    }

    @Test
    public void signatureChangesWithAnySignedValue() {
        HashMap<String, String> params = RequestParams.create(null, true);
        String sign = params.get("sign");
        params.put("lang", "fr");
        // Re-signing after lang changes from "en" to "fr" gives a different sign, so lang is part
        // of the signed text.
        assertNotEquals(sign, RequestParams.sign(params));
    }

    @Test
    public void loggedOutParamsHaveNoTokenAndDefaultLanguage() {
        HashMap<String, String> params = RequestParams.create(null, false);
        assertFalse(params.containsKey("token"));
        // With no stored token the key is left out entirely, and lang falls back to "zh_cn".
        assertEquals("zh_cn", params.get("lang"));
    }

    @Test
    public void multipartFormCarriesTheCommonParams() {
        PrefsStore.getLoginStore().putString2("TOKEN", "t-2");
        MultipartBody body = RequestParams.createMultipartBuilder(null, false).build();
        assertEquals(MultipartBody.FORM, body.type());
        boolean hasToken = false;
        for (MultipartBody.Part part : body.parts()) {
            if (part.headers().get("Content-Disposition").contains("name=\"token\"")) {
                hasToken = true;
            }
        }
        assertTrue(hasToken);
    }

    @Test
    public void serverAddressesFollowTheStoredEnvironment() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        assertEquals("https://web.api.service.example/", RequestParams.getToken(context));
        assertEquals("https://pay.service.example/", RequestParams.getChannel(context));
        assertEquals("https://h5.api.service.example/", RequestParams.getUid(context));

        // Left unset the flag gives the first set of addresses, false gives the second, and true
        // gives the base URL again.
        PrefsStore.getLoginStore().putBoolean2(PrefsStore.evPrefsName, false);
        assertEquals("https://web.testapi.service.example", RequestParams.getToken(context));
        assertEquals("https://paytest.service.example", RequestParams.getChannel(context));
        assertEquals("https://h5.testapi.service.example/", RequestParams.getUid(context));

        PrefsStore.getLoginStore().putBoolean2(PrefsStore.evPrefsName, true);
        assertEquals(RequestParams.getBaseUrl(context), RequestParams.getToken(context));
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // The %032x format left-pads with zeros, because BigInteger drops leading zero bytes
            // of the digest.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
