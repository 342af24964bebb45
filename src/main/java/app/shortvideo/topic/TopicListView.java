/*
 * Contract through which TopicListPresenter delivers a loaded topic page.
 */
package app.shortvideo.topic;

import com.brirorex.shortvideo.bean.UserTopiclistBean;

import app.base2.LoadingView;

public interface TopicListView extends LoadingView {

    void onTopicListLoaded(UserTopiclistBean bean);

}
