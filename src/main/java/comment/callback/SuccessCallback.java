/*
 * Declares a single no-argument callback signalling a successful operation.
 */
package comment.callback;

public interface SuccessCallback {
    void onSuccess();
}
