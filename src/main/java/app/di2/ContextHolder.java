/*
 * Carries the Context handed to the component builder, which ContextFactory reads.
 */
package app.di2;

import android.content.Context;

public class ContextHolder {
    Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
