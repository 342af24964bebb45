/*
 * Loading view that also receives a loaded headline list page.
 */
package headline.list;

import com.brirorex.localheadlines.bean.UserindexBean;

import app.base2.LoadingView;

public interface NewsListView extends LoadingView {
    public void showNewsList(UserindexBean bean);
}
