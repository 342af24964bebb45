/*
 * Collects six animation style resource ids as named constants, so callers can pick a style by
 * name.
 */
package app.select.util;

import cn.ralnoRex.R;

public interface AnimStyles {
    int scaleAnimStyle = R.style.baselib_ScaleAnimStyle;
    int iosAnimStyle = R.style.baselib_IOSAnimStyle;
    int topAnimStyle = R.style.baselib_TopAnimStyle;
    int bottomAnimStyle = R.style.baselib_BottomAnimStyle;
    int leftAnimStyle = R.style.baselib_LeftAnimStyle;
    int rightAnimStyle = R.style.baselib_RightAnimStyle;
}
