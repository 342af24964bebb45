/*
 * Builds the dependency component for the two conversation activities. A caller obtains a Builder,
 * must hand it a non-null AppComponent, and only then can build a component and call inject with
 * the activity. Each activity does this from its onCreate.
 */
package com.tencent.qcloud.tuikit.tuiconversation.dagger;

import com.tencent.qcloud.tuikit.tuiconversation.ui.page.OtherNewsActivity;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationActivity;

import dagger.internal.Preconditions;

import app.di.component.AppComponent;

public final class DaggerTuiConversationComponent implements TuiConversationComponent {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TUIConversationActivity tuiConversationActivity) {
    }


    @Override
    public void inject(OtherNewsActivity otherNewsActivity) {
    }

    private DaggerTuiConversationComponent(AppComponent appComponent) {
    }

    public static final class Builder {
        public AppComponent appComponent;

        private Builder() {
        }

        public TuiConversationComponent build() {
            // Dagger's checkBuilderRequirement throws IllegalStateException when appComponent was
            // never set, so build fails fast rather than producing a component without its parent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTuiConversationComponent(appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException on a null argument, so a null AppComponent
            // is rejected here and never stored.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
