/*
 * Builds a four-column grid popup once, in the constructor. All childless groups are gathered
 * first and laid out in one grid at the top, with no header. Then each group with children gets a
 * header and a grid of its own children. Taps call choose with the group and the option, and a
 * childless group passes itself twice.
 */
package app.main.common.helper.popup;

import android.content.Context;
import android.widget.LinearLayout;

import com.brirorex.common.filtertab.bean.BaseFilterBean;

import app.main.common.helper.callback.FilterPopupCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 宫格弹窗：选项每行四个，分组名在其子项之上，点一项即选中。
 */
public class TypeTwoFilterPopup extends BaseFilterPopup {

    public static final int COLUMNS = 4;

    public TypeTwoFilterPopup(Context context, List data, int type, int position, FilterPopupCallback listener) {
        super(context, data, type, position, listener);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Gathering them first keeps every childless group together above the headed grids,
        // whatever their order in data.
        List<BaseFilterBean> single = new ArrayList<>();
        for (BaseFilterBean group : this.data) {
            if (children(group).isEmpty()) {
                single.add(group);
            }
        }
        addGrid(list, single, COLUMNS, option -> choose(option, option));
        for (BaseFilterBean group : this.data) {
            if (!children(group).isEmpty()) {
                list.addView(headerView(group));
                addGrid(list, children(group), COLUMNS, option -> choose(group, option));
            }
        }
        setContentView(scroll(list, 360));
    }
}
