/*
 * Opens the conversation list or a one-to-one chat page through ARouter paths. Each method first
 * checks the login store's "islogin" flag and sends the user to the login route when it is false.
 */
package app.util;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Router 配置管理
 */

public class ChatRouter {

    public static void openConversationList() {

        if (app.util.PrefsStore.getLoginStore().getBoolean("islogin")) {

            ARouter.getInstance().build("/tuiconversation/ui/page/TUIConversationActivity").navigation();

        } else {

            ARouter.getInstance().build("/login/login").navigation();
        }


    }


    public static void openChat(String chatId, String chatName) {


        if (app.util.PrefsStore.getLoginStore().getBoolean("islogin")) {


            Bundle bundle = new Bundle();
            // The chat page gets chatType 1 plus the given id and name in one Bundle.
            bundle.putInt("chatType", 1);
            bundle.putString("chatId", chatId);
            bundle.putString("chatName", chatName);
            ARouter.getInstance().build("/tuichat/ui/page/TUIC2CChatActivity").with(bundle).navigation();
        } else {
            ARouter.getInstance().build("/login/login").navigation();
        }


    }
}
