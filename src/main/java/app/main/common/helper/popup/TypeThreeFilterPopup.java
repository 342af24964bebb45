/*
 * Multi-select grid popup with three columns. The constructor gets the options, and gets the grid
 * from setMultiContent, which is given showOptions as its redraw callback. showOptions clears the
 * grid and lays out every option again. Each tap toggles one option and redraws through
 * showOptions.
 */
package app.main.common.helper.popup;

import android.content.Context;
import android.widget.LinearLayout;

import com.brirorex.common.filtertab.bean.BaseFilterBean;

import app.main.common.helper.callback.FilterPopupCallback;

import java.util.List;

/**
 * 多选宫格弹窗：点一项切换选中，重置清空，确定后交回全部选中项。
 */
public class TypeThreeFilterPopup extends BaseFilterPopup {

    public static final int COLUMNS = 3;
    public final LinearLayout grid;
    public final List<BaseFilterBean> options;

    public TypeThreeFilterPopup(Context context, List data, int type, int position, FilterPopupCallback listener) {
        super(context, data, type, position, listener);
        options = options();
        grid = setMultiContent(options, this::showOptions);
        showOptions();
    }

    public final void showOptions() {
        grid.removeAllViews();
        addGrid(grid, options, COLUMNS, option -> toggle(option, this::showOptions));
    }
}
