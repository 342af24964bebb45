/*
 * Screen contract for a topic page: receives the note list and the topic detail shown at the top.
 */
package app.shortvideo.usernote;

import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserTopicdetailBean;

import app.base2.LoadingView;

public interface UserNoteView extends LoadingView {

    /**
     * 话题 - 帖子列表
     */
    void showNoteList(UserNotelistBean channelBean);

    /**
     * 话题 - 顶部话题详情
     */
    void showTopicDetail(UserTopicdetailBean channelBean);
}
