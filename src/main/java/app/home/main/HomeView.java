/*
 * Callbacks HomePresenter uses to hand the screen the loaded home data, with the forwarded refresh
 * flag, and the category list.
 */
package app.home.main;

import com.ixsanix.mall.activity.home.bean.HomeCategoryBean;
import com.ixsanix.mall.activity.home.bean.HomeDataBean;

import app.base2.LoadingView;

import java.util.List;

public interface HomeView extends LoadingView {
    void showHomeData(boolean isRefresh, HomeDataBean homeDataBean);

    void showCategories(List<HomeCategoryBean> list);
}
