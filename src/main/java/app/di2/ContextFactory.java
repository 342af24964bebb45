/*
 * Factory that returns the Context stored in a ContextHolder. Its get() throws rather than return
 * null when the holder has no context.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {

    private final ContextHolder holder;

    public ContextFactory(ContextHolder holder) {
        this.holder = holder;
    }

    public static ContextFactory create(final ContextHolder holder) {
        return new ContextFactory(holder);
    }

    /**
     * The holder is read on every call, so get() returns whatever context the holder holds at that
     * moment.
     */
    public static Context provideContext(final ContextHolder holder) {
        return Preconditions.checkNotNull(holder.getContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(holder);
    }
}
