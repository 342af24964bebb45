/*
 * Declares one inject entry point per conversation activity. DaggerTuiConversationComponent
 * implements them, and each activity calls inject from its onCreate.
 */
package com.tencent.qcloud.tuikit.tuiconversation.dagger;

import com.tencent.qcloud.tuikit.tuiconversation.ui.page.OtherNewsActivity;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationActivity;

public interface TuiConversationComponent {

    void inject(TUIConversationActivity peopleActivity);


    void inject(OtherNewsActivity peopleActivity);
}
