package app.common;

import android.content.Context;

/**
 * Start-up of the short-video SDK. The SDK is a plain stand-in here and needs no set-up; its
 * licence is not configured, so its licence check stays in force.
 */
public final class VideoSdkInitializer {

    public static void initVideoSdk(Context context) {
    }
}
