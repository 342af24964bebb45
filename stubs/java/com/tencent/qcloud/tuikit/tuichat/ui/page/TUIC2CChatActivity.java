// Stand-in for TUIKit's TUIC2CChatActivity (com.tencent.qcloud.tuikit.tuichat.ui.page): the
// one-to-one IM chat screen. Tencent IM is not part of this build: the screen opens with the chat
// partner's name from the "chatName" extra, if given, as its title and an empty body.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;

public class TUIC2CChatActivity extends BaseLightActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        String chatName = getIntent().getStringExtra("chatName");
        if (chatName != null) {
            setTitle(chatName);
        }
    }
}
