package app.core.common.filter.listener;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirorex.common.filtertab.bean.FilterResultBean;

import java.util.List;

/**
 * What a FilterTabView reports. Screens implement the reports they use; the others do nothing.
 */
public interface BaseView {

    /**
     * A single choice was made in the popup of the tab at position.
     */
    default void onSelectResult(FilterResultBean result, int position) {
    }

    /**
     * Several choices were confirmed in a multi-choice popup.
     */
    default void onSelectResultList(List<FilterResultBean> results) {
    }

    /**
     * The filter tab was tapped; the screen opens its filter panel.
     */
    default void onFilterClick(int position, TextView tab) {
    }

    /**
     * The list-style tab was tapped; icon is the tab's style icon.
     */
    default void onStyleClick(int position, ImageView icon) {
    }

    /**
     * The sort tab was tapped; up and down are the tab's arrows.
     */
    default void onSortClick(int position, ImageView up, ImageView down) {
    }

    /**
     * The price tab was tapped; value is the tab's value.
     */
    default void onCostSelected(int position, String value) {
    }

    /**
     * Any tab was tapped, before its own report.
     */
    default void onTabClick(int position) {
    }
}
