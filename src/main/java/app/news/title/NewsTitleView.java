/*
 * Main-thread callbacks from NewsTitlePresenter: the loaded titles or a load error.
 */
package app.news.title;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import com.brirorex.news.bean.NewsTitleBean;

public interface NewsTitleView extends LoadingView {

    void showTitles(NewsTitleBean data);

    void showError(BaseResultObserver.ErrorType error);
}
