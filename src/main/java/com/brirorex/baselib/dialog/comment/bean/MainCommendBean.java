/*
 * Models one top-level comment as an expandable list row of item type 0, whose sub-items are
 * MultiItemEntity rows. It shares ChildCommendBean's display getters: Base64 content, 0/1 flags,
 * labels and the like toggle. It also tracks the reply count and reply page inside its
 * CommendLevelBean's Pagecontent, creating both on the first addChildNumber. The count methods
 * reread childNumber from that Pagecontent on every call. The more and collapse checks compare
 * that count with the number of sub-items currently attached.
 */
package com.brirorex.baselib.dialog.comment.bean;

import android.graphics.drawable.Drawable;
import android.util.Base64;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.util.AppUtil;
import app.util.EmptyUtils;

import java.io.Serializable;
import java.util.List;

public class MainCommendBean extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity, Serializable {

    public String comments_id;
    public UserBean username;
    public String createtime;
    public String content;
    public int likes;
    public int is_you_like = 0;
    public String video_id;
    public int is_author;
    public int is_you_comment;
    public int is_authorlike;
    public CommendLevelBean level;
    public List<ChildCommendBean.UserBean> aite_uids;
    /**
     * Cached copy of the reply count. The methods below overwrite it from level's Pagecontent, so
     * the Pagecontent num is the value that persists.
     */
    public int childNumber = 0; //下一级回复条数

    /**
     * Raises the reply count by one after a new reply. With no level or no Pagecontent yet, it
     * creates both with num 1 and page left at 0; otherwise num goes up by one, for example 4
     * becomes 5.
     */
    public void addChildNumber() {
        if (EmptyUtils.isEmpty2(getLevels()) || EmptyUtils.isEmpty2(getLevels().getPagecontent())) {
            childNumber = 1;
            CommendLevelBean levelBean = new CommendLevelBean();
            Pagecontent pagecontent = new Pagecontent();
            pagecontent.setNum(childNumber);
            levelBean.setPagecontent(pagecontent);
            setLevel(levelBean);
        } else {
            childNumber = getLevels().getPagecontent().getNum() + 1;
            getLevels().getPagecontent().setNum(childNumber);
        }
    }

    /**
     * Lowers the reply count by one and returns it. With no Pagecontent it returns 0 and stores
     * nothing. The value is not clamped, so num 0 gives -1.
     */
    public int DeleteChildNumber() {
        if (EmptyUtils.isEmpty2(getLevels()) || EmptyUtils.isEmpty2(getLevels().getPagecontent())) {
            childNumber = 0;
            return 0;
        } else {
            childNumber = getLevels().getPagecontent().getNum() - 1;
            getLevels().getPagecontent().setNum(childNumber);
            return childNumber;
        }
    }

    public List<ChildCommendBean.UserBean> getAite_uids() {
        return aite_uids;
    }

    /**
     * Reads num from level's Pagecontent, or returns 0 if either is missing, and stores the result
     * in childNumber as a side effect.
     */
    public int getChildNumber() {
        if (EmptyUtils.isEmpty2(getLevels()) || EmptyUtils.isEmpty2(getLevels().getPagecontent())) {
            childNumber = 0;
            return 0;
        } else {
            childNumber = getLevels().getPagecontent().getNum();
            return childNumber;
        }
    }

    public String getComments_id() {
        return comments_id;
    }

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

    public Drawable getLabelsBackground() {
        return AppUtil.getDrawableById(isAuthor() ? R.mipmap.comment_author_tag : R.mipmap.comment_author_liked_tag);
    }

    public String getLabelsText() {
        return AppUtil.getAppString(isAuthor() ? R.string.author : isYouComment() ? R.string.your_comment : R.string.liked_by_the_autho);
    }

    public CommendLevelBean getLevels() {
        return level;
    }

    /**
     * Returns 1 when there is no level or Pagecontent.
     */
    public int getLevelsPage() {
        if (EmptyUtils.isNotEmpty(getLevels()) && EmptyUtils.isNotEmpty(getLevels().getPagecontent())) {
            return getLevels().getPagecontent().getPage();
        }
        return 1;
    }

    public String getLikes() {
        return String.valueOf(likes);
    }

    /**
     * Reply count minus attached sub-items, plus one. For example, 5 replies with 2 sub-items
     * gives 4. isMore and isLocalMore test the same expression for being above 0.
     */
    public int getMore() {
        return getChildNumber() - getSubItems().size() + 1;
    }

    /**
     * Never returns null: a missing author yields a new UserBean whose fields are all null.
     */
    public UserBean getUsername() {
        return EmptyUtils.isEmpty2(username) ? new UserBean() : username;
    }

    public String getVideo_id() {
        return video_id;
    }

    public boolean isAuthor() {
        return is_author == 1;
    }

    public boolean isAuthorLike() {
        return is_authorlike == 1;
    }

    public boolean isLabels() {
        return isAuthor() || isAuthorLike() || isYouComment();
    }

    public Drawable isLike() {
        return AppUtil.getDrawableById(isYouLike() ? R.mipmap.comment_like_off : R.mipmap.comment_like_no);
    }

    public boolean isLocalMore() {
        return (getChildNumber() - getSubItems().size() + 1) > 0;
    }

    public boolean isMore() {
        return (getChildNumber() - getSubItems().size() + 1) > 0;
    }

    /**
     * True only with more than one reply and more than two attached sub-items, for example a count
     * of 5 with 3 sub-items.
     */
    public boolean isShowCollapse() {
        return getChildNumber() > 1 && getSubItems().size() > 2;
    }

    public boolean isYouComment() {
        return is_you_comment == 1;
    }

    public boolean isYouLike() {
        return is_you_like == 1;

    }

    public void setComments_id(String comments_id) {
        this.comments_id = comments_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setIs_author(int is_author) {
        this.is_author = is_author;
    }

    public void setIs_authorlike(int is_authorlike) {
        this.is_authorlike = is_authorlike;
    }

    public void setIs_you_comment(int is_you_comment) {
        this.is_you_comment = is_you_comment;
    }

    public void setIs_you_like(int is_you_like) {

        this.is_you_like = is_you_like;
    }

    public void setLevel(CommendLevelBean level) {
        this.level = level;
    }

    /**
     * Ignored when there is no Pagecontent yet, so no page is stored before addChildNumber or an
     * assigned level supplies one.
     */
    public void setLevelsPage(int page) {
        if (EmptyUtils.isNotEmpty(getLevels()) && EmptyUtils.isNotEmpty(getLevels().getPagecontent())) {
            getLevels().getPagecontent().setPage(page);
        }
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setUsername(UserBean username) {
        this.username = username;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }


    /**
     * Same toggle as ChildCommendBean.setYouLike: a non-zero flag clears to 0 and decrements
     * likes, and 0 becomes 1 and increments likes.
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
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Separate from ChildCommendBean.UserBean, although aite_uids uses that type. It is
     * non-static, so it holds its enclosing comment.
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
}
