/*
 * Infers soft keyboard show and hide events from changes in the height of the window's visible
 * frame, measured on every global layout of the activity's decor view. The first layout records a
 * baseline. Later jumps of more than 200 pixels in either direction notify the registered listener
 * and move the baseline, while smaller changes are ignored.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听键盘高度变化
 */

public class KeyboardHeightWatcher {

    /**
     * 视图高度
     */
    public int keyboardHeight = 0;

    /**
     * 监听键盘视图
     */
    public OnSoftKeyBoardChangeListener listener;

    public View rootView;

    public KeyboardHeightWatcher(Activity activity) {
        //获得顶层容器视图
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //判断当前顶层窗口的可见区域
                getRootView(KeyboardHeightWatcher.this).getWindowVisibleDisplayFrame(rect);
                //视图高度
                int visibleHeight = rect.height();

                // keyboardHeight really holds the last accepted visible height, not a keyboard
                // height. 0 means nothing has been measured yet, so the first layout only sets the
                // baseline and reports nothing.
                if (keyboardHeight == 0) {
                    keyboardHeight = visibleHeight;
                    return;
                }

                // An unchanged height returns early. Differences of 200 or less fall through both
                // branches below without moving the baseline, so small shifts never add up into an
                // event.
                if (keyboardHeight == visibleHeight) {
                    return;
                }

                // 判断当前键盘状态
                if (keyboardHeight - visibleHeight > 200) {
                    // Example: baseline 1800 and visible 1000 report onKeyboardShown(800) and
                    // store 1000; returning to 1800 later reports onKeyboardHidden(800).
                    if (getListener(KeyboardHeightWatcher.this) != null) {
                        getListener(KeyboardHeightWatcher.this).onKeyboardShown(keyboardHeight-visibleHeight);
                    }
                    keyboardHeight = visibleHeight;
                    return;
                }

                if (visibleHeight - keyboardHeight > 200) {
                    if (getListener(KeyboardHeightWatcher.this) != null) {
                        getListener(KeyboardHeightWatcher.this).onKeyboardHidden(visibleHeight - keyboardHeight);
                    }
                    keyboardHeight = visibleHeight;
                }
            }
        });
    }

    public static View getRootView(KeyboardHeightWatcher keyboardHeightWatcher) {
        return keyboardHeightWatcher.rootView;
    }

    public static OnSoftKeyBoardChangeListener getListener(KeyboardHeightWatcher watcher) {
        return watcher.listener;
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 注册监听事件
     */
    public void setListener(OnSoftKeyBoardChangeListener listener) {
        // The listener is read and null-checked on every layout, so it can be set or replaced at
        // any time. Events before registration are dropped, but the baseline still moves.
        this.setOnSoftKeyBoardChangeListener(listener);
    }

    /**
     * 键盘是否呈现监听事件
     */
    public interface OnSoftKeyBoardChangeListener {
        /**
         * 键盘呈现
         */
        void onKeyboardShown(int height);

        /**
         * 键盘隐藏
         */
        void onKeyboardHidden(int height);
    }
}
