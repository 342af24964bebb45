/*
 * Builds a two-pane popup: the left pane lists every group, and the right pane lists the children
 * of currentGroup. The constructor picks the starting group and then calls showGroups to draw both
 * panes. Tapping a group with children makes it current and calls showGroups again, which rebuilds
 * both panes. Tapping a childless group, or any child, calls choose. currentGroup is the state
 * shared by the constructor, showGroups and the click handlers.
 */
package app.main.common.helper.popup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirorex.common.filtertab.FilterTabView;
import com.brirorex.common.filtertab.bean.BaseFilterBean;

import app.main.common.helper.callback.FilterPopupCallback;

import java.util.List;

/**
 * 两栏弹窗：左栏是分组，右栏是所点分组的子项；点子项（或没有子项的分组）即选中。宽度随筛选栏。
 */
public class TypeZeroFilterPopup extends BaseFilterPopup {

    public final LinearLayout groupList;
    public final LinearLayout childList;
    public BaseFilterBean currentGroup;

    public TypeZeroFilterPopup(Context context, List data, int type, int position, FilterPopupCallback listener, FilterTabView tabView) {
        super(context, data, type, position, listener);
        // The tab's width is used only once it has been measured. A width of 0, as before layout,
        // leaves the popup's own width in place.
        if (tabView != null && tabView.getWidth() > 0) {
            setWidth(tabView.getWidth());
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        groupList = new LinearLayout(context);
        groupList.setOrientation(LinearLayout.VERTICAL);
        groupList.setBackgroundColor(0xFFF5F5F5);
        childList = new LinearLayout(context);
        childList.setOrientation(LinearLayout.VERTICAL);
        // Weights 1 and 2 split the row so that the groups get one third of the width and the
        // children get two thirds.
        root.addView(scroll(groupList, 360), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(scroll(childList, 360), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
        setContentView(root);
        // 先显示含已选子项的分组，没有时显示第一组
        for (BaseFilterBean group : this.data) {
            if (currentGroup == null) {
                currentGroup = group;
            }
            for (BaseFilterBean child : children(group)) {
                if (child.getSelecteStatus() == 1) {
                    currentGroup = group;
                }
            }
        }
        showGroups();
    }

    public final void showGroups() {
        groupList.removeAllViews();
        for (BaseFilterBean group : data) {
            TextView view = optionView(group);
            // The current group is drawn white against the grey background of the pane.
            if (group == currentGroup) {
                view.setBackgroundColor(0xFFFFFFFF);
            }
            view.setOnClickListener(v -> {
                if (children(group).isEmpty()) {
                    choose(group, group);
                } else {
                    currentGroup = group;
                    showGroups();
                }
            });
            groupList.addView(view);
        }
        childList.removeAllViews();
        if (currentGroup != null) {
            for (BaseFilterBean child : children(currentGroup)) {
                // This local copy fixes each handler to the group that was shown when the row was
                // drawn, instead of reading the field when the row is clicked.
                BaseFilterBean group = currentGroup;
                TextView view = optionView(child);
                view.setOnClickListener(v -> choose(group, child));
                childList.addView(view);
            }
        }
    }
}
