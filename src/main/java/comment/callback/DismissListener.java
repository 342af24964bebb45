/*
 * Declares a single no-argument callback fired when a dialog closes.
 */
package comment.callback;

/**
 * @description: 销毁回调
 */
public interface DismissListener {
    void onDismiss();
}
