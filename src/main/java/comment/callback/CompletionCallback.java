/*
 * Declares a single no-argument callback invoked once some externally triggered work succeeds.
 */
package comment.callback;

/**
 * @description: 外部调用回调
 */
public interface CompletionCallback {
    void onSuccess();
}
