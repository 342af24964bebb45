/*
 * Single callback the list presenter uses to deliver a non-null headline list.
 */
package app.news.list;

import com.brirorex.news.bean.NewsListBean;

import app.base2.LoadingView;

public interface NewsListView extends LoadingView {
    void showNewsList(NewsListBean bean);
}
