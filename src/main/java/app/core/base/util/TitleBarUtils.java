package app.core.base.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.ralnoRex.R;

/**
 * Title bar of a screen.
 */
public class TitleBarUtils {

    /**
     * Gives the screen's title bar (the view with id toolbar) the given height in pixels. A screen
     * without one is left as it is.
     */
    public static void setTitleBarHeight(Activity activity, int height) {
        if (activity == null) {
            return;
        }
        View titleBar = activity.findViewById(R.id.toolbar);
        if (titleBar == null) {
            return;
        }
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        if (params != null) {
            params.height = height;
            titleBar.setLayoutParams(params);
        }
    }
}
