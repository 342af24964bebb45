/*
 * Static hooks that take a CountView for start, stop, attach, detach and verification success;
 * every body is empty, so calls have no effect.
 */
package app.user.phoneverify;

public final class PhoneVerifyHelper {

    public static void start(CountView view) {
    }

    public static void stop(CountView view) {
    }

    public static void attach(CountView view) {
    }

    public static void detach(CountView view) {
    }

    public static void onVerifySuccess(CountView view) {
    }
}
