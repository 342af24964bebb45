/*
 * Builds a single-column list popup once, in the constructor. Each group with children becomes a
 * header followed by one row per child. Each childless group becomes a selectable row itself. A
 * tap calls choose with the group and the tapped item, and a childless group passes itself as
 * both. The finished list goes through scroll with 360 and is set as the content.
 */
package app.main.common.helper.popup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirorex.common.filtertab.bean.BaseFilterBean;

import app.main.common.helper.callback.FilterPopupCallback;

import java.util.List;

/**
 * 单栏列表弹窗：分组名下列出其子项，点一项即选中。
 */
public class TypeOneFilterPopup extends BaseFilterPopup {

    public TypeOneFilterPopup(Context context, List data, int type, int position, FilterPopupCallback listener) {
        super(context, data, type, position, listener);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (BaseFilterBean group : this.data) {
            List<BaseFilterBean> children = children(group);
            if (children.isEmpty()) {
                TextView view = optionView(group);
                view.setOnClickListener(v -> choose(group, group));
                list.addView(view);
                // continue skips the header, so a childless group is never drawn as a header as
                // well.
                continue;
            }
            list.addView(headerView(group));
            for (BaseFilterBean child : children) {
                TextView view = optionView(child);
                view.setOnClickListener(v -> choose(group, child));
                list.addView(view);
            }
        }
        setContentView(scroll(list, 360));
    }
}
