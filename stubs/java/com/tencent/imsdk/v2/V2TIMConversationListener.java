// Stand-in for the IM SDK's V2TIMConversationListener (com.tencent.imsdk.v2): told when the total
// of unread messages changes.
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
