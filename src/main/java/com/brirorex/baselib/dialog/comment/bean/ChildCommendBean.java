/*
 * Holds one reply under a top-level comment as a list row of item type 1. It carries the reply's
 * author, the user it answers, its content, its like state and several 0/1 flags. Getters turn
 * these raw fields into display values: content is Base64-decoded when it looks encoded, and the
 * flags become booleans, label text and drawables. The two user names are joined into a styled
 * string whose name ranges open that user's page when tapped. setYouLike changes the like flag and
 * the like count together so the two stay in step.
 */
package com.brirorex.baselib.dialog.comment.bean;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.util.AppUtil;
import app.util.EmptyUtils;

import java.io.Serializable;
import java.util.List;

public class ChildCommendBean implements MultiItemEntity, Serializable {

    public String comments_id;
    public UserBean username;
    public String createtime;
    public String content;
    public int likes;
    public int is_you_like;
    public String video_id;
    public int is_author;
    public int is_authorlike;
    public int is_you_comment;
    public UserBean parent_username;
    public List<UserBean> aite_uids;


    public List<UserBean> getAite_uids() {
        return aite_uids;
    }

    public String getComments_id() {
        return comments_id;
    }

    /**
     * Content may arrive Base64-encoded. It is decoded with NO_WRAP only when it is non-empty and
     * AppUtil.isBase64 accepts it; otherwise it is returned as stored, so plain text passes
     * through unchanged. The decoded bytes are read with the platform default charset.
     */
    public String getContent() {
        if (!EmptyUtils.isEmpty2(content) && AppUtil.isBase64(content)) {
            return new String(Base64.decode(content.getBytes(), Base64.NO_WRAP));
        }
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getIs_author() {
        return is_author;
    }

    public int getIs_authorlike() {
        return is_authorlike;
    }

    public int getIs_you_comment() {
        return is_you_comment;
    }

    public int getIs_you_like() {
        return is_you_like;
    }

    /**
     * Picks the author drawable only when isAuthor is true; every other case, including the user's
     * own comment, gets the author-liked drawable. The result matters only when isLabels is true.
     */
    public Drawable getLabelsBackground() {
        return AppUtil.getDrawableById(isAuthor() ? R.mipmap.comment_author_tag : R.mipmap.comment_author_liked_tag);
    }

    /**
     * Label precedence is author, then your comment, then liked by author. With all flags 0 this
     * still returns the liked-by-author text, so callers should check isLabels first.
     */
    public String getLabelsText() {
        return AppUtil.getAppString(isAuthor() ? R.string.author : isYouComment() ? R.string.your_comment : R.string.liked_by_the_autho);
    }

    public String getLikes() {
        return String.valueOf(likes);
    }

    /**
     * Returns an empty string rather than null when the author object is missing; getParentUid and
     * getUid behave the same way.
     */
    public String getLogo() {
        return EmptyUtils.isNotEmpty(getUsername()) ? getUsername().getLogo() : "";
    }

    public String getParentUid() {
        return EmptyUtils.isNotEmpty(getParent_username()) ? getParent_username().getUid() : "";
    }

    public UserBean getParent_username() {
        return parent_username;
    }

    public String getUid() {
        return EmptyUtils.isNotEmpty(getUsername()) ? getUsername().getUid() : "";
    }

    public UserBean getUsername() {
        return username;
    }

    /**
     * Builds "author>parent" for a reply to another reply, or just the author name otherwise. For
     * example, author "amy" and parent "bob" give "amy>bob", with one span over 0..3 and another
     * over 4..7. If both names are absent or empty, a fixed fallback name is shown instead.
     */
    public SpannableStringBuilder getUsernameText() {
        String replyText = (EmptyUtils.isNotEmpty(getUsername()) && getUsername().getUsername() != null ? getUsername().getUsername() : "");         //回复用户字符串

        if (EmptyUtils.isNotEmpty(getParent_username()) && getParent_username().getUsername() != null) {
            replyText += ">" + getParent_username().getUsername();
        }

        if (EmptyUtils.isEmpty2(replyText)) {
            replyText = "云帆用户";
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(replyText);
        if (EmptyUtils.isNotEmpty(getUsername()) && getUsername().getUsername() != null) {//设置回复用户点击事件
            ssb.setSpan(new onUserClick(getUsername()), 0, getUsername().getUsername().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (EmptyUtils.isNotEmpty(getParent_username()) && getParent_username().getUsername() != null) {//设置被回复用户点击事件
            // The parent span is measured back from the end of the text, so it covers exactly the
            // parent name after the ">" whatever the author name's length.
            ssb.setSpan(new onUserClick(getParent_username()), replyText.length() - getParent_username().getUsername().length(), replyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }


    public String getVideo_id() {
        return video_id;
    }

    /**
     * The server sends these flags as ints; only the value 1 counts as true and every other value
     * as false.
     */
    public boolean isAuthor() {
        return is_author == 1;
    }

    public boolean isAuthorLike() {
        return is_authorlike == 1;
    }

    public boolean isLabels() {
        return isAuthor() || isAuthorLike() || isYouComment();
    }

    /**
     * Returns a drawable, not a boolean: the icon is chosen by whether the current user liked this
     * reply.
     */
    public Drawable isLike() {
        return AppUtil.getDrawableById(isYouLike() ? R.mipmap.comment_like_off : R.mipmap.comment_like_no);
    }

    public boolean isYouComment() {
        return is_you_comment == 1;
    }

    public boolean isYouLike() {
        return is_you_like == 1;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Toggles the user's like locally so getLikes reflects the change without a reload. Any
     * non-zero flag counts as liked and is cleared with likes decremented; 0 becomes 1 with likes
     * incremented. For example, likes 5 and not liked becomes 6 and liked, and a second call
     * returns it to 5.
     */
    public void setYouLike() {
        if (is_you_like != 0) {
            is_you_like = 0;
            likes--;
        } else {
            is_you_like = 1;
            likes++;
        }
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Only constructor: it sets content alone, so every other field stays null or 0 until
     * assigned.
     */
    public ChildCommendBean(String content) {
        this.content = content;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing
     * ChildCommendBean.
     */
    public class UserBean implements Serializable {

        public String uid;
        public String username;
        public String logo;

        public String getLogo() {
            return logo;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }
    }

    /**
     * Click span laid over a user name by getUsernameText; a tap routes to the video page route
     * with that user's uid passed as "figuid".
     */
    public static class onUserClick extends ClickableSpan {

        public UserBean mUserBean;

        public onUserClick(UserBean userBean) {
            mUserBean = userBean;
        }

        @Override
        public void onClick(View widget) {
            ARouter.getInstance().build("/shortvideo/activity/videomine").withString("figuid", mUserBean.getUid()).navigation();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(AppUtil.getColorById(R.color.color_73828C));
            ds.setUnderlineText(false);
        }
    }
}
