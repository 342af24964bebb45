package com.brirorex.baselib.dialog.comment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.brirorex.baselib.dialog.comment.bean.FriendInformationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment input that remembers the friends mentioned in it. Each mention is held under its
 * "@name " text; a mention whose text has been deleted from the input is no longer sent.
 */
public class CommendMentionEditText extends AppCompatEditText {

    public List<FriendInformationBean> mentions = new ArrayList<>();

    public CommendMentionEditText(Context context) {
        super(context);
    }

    public CommendMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommendMentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the mentions picked before (previous) with the ones picked now (selected).
     */
    public void updateMentions(List<FriendInformationBean> previous, List<FriendInformationBean> selected) {
        if (previous != null) {
            mentions.removeAll(previous);
        }
        if (selected != null) {
            for (FriendInformationBean friend : selected) {
                if (!mentions.contains(friend)) {
                    mentions.add(friend);
                }
            }
        }
    }

    /**
     * The uids of the mentions whose text is still in the input, comma separated ("" for none).
     */
    public String getMentionIdList() {
        String text = getText() == null ? "" : getText().toString();
        StringBuilder ids = new StringBuilder();
        for (FriendInformationBean friend : mentions) {
            String name = friend.getUsername() == null ? "" : friend.getUsername().trim();
            // The dialog stores picked names as "@name " already.
            if (name.startsWith("@")) {
                name = name.substring(1);
            }
            if (name.isEmpty() || !text.contains("@" + name + " ")) {
                continue;
            }
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(friend.getUid());
        }
        return ids.toString();
    }
}
