/*
 * Callback for countdown progress: remaining-time ticks and a final completion.
 */
package app.ui.text;

public interface CountdownListener {
    void onTick(long millisUntilFinished);
    void onFinish();
}
