package app.lib.icity.tab.content;

import com.brirorex.icity.bean.CategorytwoindexBean;

import app.base2.LoadingView;

/**
 * ClassifyTwoPresenter casts its view to this type.
 */
public interface ClassifyTwoView extends LoadingView {

    void showCategoryTwoIndex(CategorytwoindexBean bean);

    void hideProgress();
}
