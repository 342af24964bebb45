/*
 * Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize), which no registry serves: start-up
 * call only; screens keep the platform's own density (pass-through).
 */
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
    }
}
