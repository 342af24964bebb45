/*
 * Static entry point for starting a countdown that reports to a CountdownListener.
 */
package app.ui.text;

public final class CountdownUtils {

    public static void startCountdown(CountdownListener listener, long delayInMillis) {
        // No-op.
    }
}
