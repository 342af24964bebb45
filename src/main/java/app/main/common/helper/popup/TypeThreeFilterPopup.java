package app.main.common.helper.popup;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        root.addView(scroll(grid, 320));
        root.addView(multiButtons(options, this::showOptions));
        setContentView(root);
        showOptions();
    }

    public final void showOptions() {
        grid.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < options.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                grid.addView(row);
            }
            BaseFilterBean option = options.get(i);
            TextView view = optionView(option);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> {
                option.setSelecteStatus(option.getSelecteStatus() == 1 ? 0 : 1);
                showOptions();
            });
            row.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (row != null) {
            for (int i = options.size() % COLUMNS; i > 0 && i < COLUMNS; i++) {
                row.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1));
            }
        }
    }
}
