/*
 * Callbacks for RedeemedDialog's two buttons: replenishment reminder and browsing.
 */
package app.dialog;

/**
 * @Description 回调
 */

public interface RedeemedListener {
    void onStrollAround();

    void onReplenish();
}
