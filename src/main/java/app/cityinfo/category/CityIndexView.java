/*
 * Callbacks a city home screen implements to receive category data, paged recommendation data and
 * pre-creation info from CityIndexPresenter.
 */
package app.cityinfo.category;

import com.brirorex.icity.bean.CityindexBean;
import com.brirorex.icity.bean.InfoBeforecreatBean;

import app.base2.LoadingView;

public interface  CityIndexView extends LoadingView {

    void  showCityIndex(CityindexBean bean);
    void  showInfo(InfoBeforecreatBean bean);
    void  showRecommend(CityindexBean bean);

}
