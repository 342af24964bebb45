/*
 * Builds a multi-select list popup. The constructor gets the options from the base class and gets
 * its container from setMultiContent, which is also handed showOptions as a callback, then fills
 * the container once. showOptions rebuilds the whole list from data on every call. Each tap calls
 * toggle with showOptions as well, so the list is redrawn after every change.
 */
package app.main.common.helper.popup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirorex.common.filtertab.bean.BaseFilterBean;

import app.main.common.helper.callback.FilterPopupCallback;

import java.util.Collections;
import java.util.List;

/**
 * 多选列表弹窗：分组名下列出其子项，点一项切换选中，重置清空，确定后交回全部选中项。
 */
public class TypeFourFilterPopup extends BaseFilterPopup {

    public final LinearLayout list;
    public final List<BaseFilterBean> options;

    public TypeFourFilterPopup(Context context, List data, int type, int position, FilterPopupCallback listener) {
        super(context, data, type, position, listener);
        options = options();
        // list must be assigned before the showOptions call below, because showOptions clears and
        // fills it.
        list = setMultiContent(options, this::showOptions);
        showOptions();
    }

    public final void showOptions() {
        list.removeAllViews();
        for (BaseFilterBean group : data) {
            List<BaseFilterBean> children = children(group);
            if (!children.isEmpty()) {
                list.addView(headerView(group));
            }
            // A group without children is shown as a single option of its own, with no header. A
            // group with children gets a header and then one row per child.
            for (BaseFilterBean option : children.isEmpty() ? Collections.singletonList(group) : children) {
                TextView view = optionView(option);
                view.setOnClickListener(v -> toggle(option, this::showOptions));
                list.addView(view);
            }
        }
    }
}
