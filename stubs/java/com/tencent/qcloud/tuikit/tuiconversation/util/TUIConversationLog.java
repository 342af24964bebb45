// Stand-in for TUIKit's TUIConversationLog (com.tencent.qcloud.tuikit.tuiconversation.util): the
// conversation kit's log, written to logcat.
package com.tencent.qcloud.tuikit.tuiconversation.util;

import android.util.Log;

public class TUIConversationLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
