package app.main.common.helper.callback;

import com.brirorex.common.filtertab.bean.FilterResultBean;

import java.util.List;

/**
 * How a filter tab's popup reports back to its FilterTabView.
 */
public interface FilterPopupCallback {

    /**
     * One choice was made; the popup closes.
     */
    void onSelectResult(FilterResultBean result);

    /**
     * Several choices were confirmed in a multi-choice popup.
     */
    void onSelectResultList(List<FilterResultBean> results);
}
