// Stand-in for TUIKit's ITitleBarLayout (com.tencent.qcloud.tuicore.component.interfaces): where a
// title goes in the title bar.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface ITitleBarLayout {
    enum Position {
        LEFT,
        MIDDLE,
        RIGHT
    }
}
