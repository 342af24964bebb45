/*
 * Callback through which HeadlinePresenter delivers a loaded, non-null headline index.
 */
package headline;

import com.brirorex.localheadlines.bean.UserindexBean;

import app.base2.LoadingView;

public interface HeadlineView extends LoadingView {
    void showHeadlines(UserindexBean bean);
}
