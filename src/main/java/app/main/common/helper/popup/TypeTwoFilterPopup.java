package app.main.common.helper.popup;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        List<BaseFilterBean> single = new ArrayList<>();
        for (BaseFilterBean group : this.data) {
            if (children(group).isEmpty()) {
                single.add(group);
            }
        }
        addGrid(list, null, single);
        for (BaseFilterBean group : this.data) {
            if (!children(group).isEmpty()) {
                list.addView(headerView(group));
                addGrid(list, group, children(group));
            }
        }
        setContentView(scroll(list, 360));
    }

    public final void addGrid(LinearLayout list, BaseFilterBean group, List<BaseFilterBean> options) {
        LinearLayout row = null;
        for (int i = 0; i < options.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                list.addView(row);
            }
            BaseFilterBean option = options.get(i);
            TextView view = optionView(option);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> choose(group == null ? option : group, option));
            row.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (row != null) {
            for (int i = options.size() % COLUMNS; i > 0 && i < COLUMNS; i++) {
                row.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1));
            }
        }
    }
}
