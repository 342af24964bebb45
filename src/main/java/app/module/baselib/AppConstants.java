package app.module.baselib;

/**
 * Values shared across the app.
 */
public final class AppConstants {

    /**
     * This device's push client id, reported by the push service when it registers; logins and
     * registrations send it so pushes reach this device. Empty until the push service reports.
     */
    public static String clientId = "";

    /**
     * The interval and timeout the video player is configured with.
     */
    public static final int DEFAULT_INTERVAL = 10;
}
