/*
 * Turns each "@username" of the mentioned users into a clickable span when text is set, and passes
 * the text through unchanged when no users are set. The spans are built only inside setText from
 * the list held at that moment, so setmAiteUids must be called before the text is set.
 */
package com.brirorex.baselib.dialog.comment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brirorex.baselib.dialog.comment.bean.ChildCommendBean;

import java.util.List;

/**
 * Comment text whose "@name" mentions open the mentioned user's page. Set the mentioned users
 * before the text.
 */
public class CommendMentionTextView extends AppCompatTextView {

    public List<ChildCommendBean.UserBean> mAiteUids;

    public CommendMentionTextView(Context context) {
        super(context);
    }

    public CommendMentionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommendMentionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmAiteUids(List<ChildCommendBean.UserBean> aiteUids) {
        this.mAiteUids = aiteUids;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null text or an empty or missing user list falls through to the plain setText, and no
        // movement method is installed in that case.
        if (text == null || mAiteUids == null || mAiteUids.isEmpty()) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        String plain = text.toString();
        for (ChildCommendBean.UserBean user : mAiteUids) {
            if (user == null || user.getUsername() == null) {
                continue;
            }
            String mention = "@" + user.getUsername();
            // Matches are searched in a plain copy and each search resumes after the previous
            // match's end, so overlapping matches are skipped; e.g. "@ann" in "@ann @ann" gets
            // spans at 0–4 and 5–9.
            int start = plain.indexOf(mention);
            while (start >= 0) {
                builder.setSpan(new ChildCommendBean.onUserClick(user), start, start + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = plain.indexOf(mention, start + mention.length());
            }
        }
        // Without LinkMovementMethod the click spans would not receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(builder, BufferType.SPANNABLE);
    }
}
