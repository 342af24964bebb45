/*
 * Declares a single callback that reports a changed integer position.
 */
package comment.callback;

/**
 * @description: 坐标回调
 */
public interface PositionCallback {
    void onPositionChanged(int i);
}
