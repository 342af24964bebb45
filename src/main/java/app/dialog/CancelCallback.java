/*
 * Callback that ReasonCancelDialog invokes after its cancel request succeeds.
 */
package app.dialog;

/**
 *
 * @Description 取消回调
 */

public interface CancelCallback<T> {
    void onCancelled();
}
