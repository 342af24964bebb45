package app.icity.adapter;

import com.brirorex.icity.bean.CategoryoneindexBean;

import app.base2.LoadingView;

/**
 * ClassifyHomePresenter casts its view to this type. The first-level category page gets its
 * header data (subcategories, banners) and then its pages of posts.
 */
public interface ClassifyHomeView extends LoadingView {

    void showIndexData(CategoryoneindexBean data);

    void showInfoList(CategoryoneindexBean data);
}
