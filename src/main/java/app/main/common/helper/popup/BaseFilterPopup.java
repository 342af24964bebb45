/*
 * Supplies the shared parts of a filter tab's dropdown. Subclasses build the content from
 * optionView, headerView, addGrid and scroll. They report a pick through choose for single choice,
 * or through toggle, reset and confirm for multi-choice. The selection lives in the selecteStatus
 * marks of the caller's own beans, not in the popup, and views take their colour from those marks
 * when they are built, so after any change the caller's refresh must rebuild them. Both choose and
 * confirm hand the result to the listener before the popup closes.
 */
package app.main.common.helper.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.brirorex.common.filtertab.bean.BaseFilterBean;
import com.brirorex.common.filtertab.bean.FilterResultBean;

import app.main.common.helper.callback.FilterPopupCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选标签的下拉弹窗：数据是一组 BaseFilterBean，有子项的一项是一个分组，没有子项的一项本身就是选项。
 * 选中的选项 selecteStatus 为 1，下次打开仍显示为选中。单选的结果带分组编码 itemCode 和选项编码
 * childCode（选项不在分组里时两者都是选项的编码），多选的结果把选中项放进 selectList。
 */
public abstract class BaseFilterPopup extends PopupWindow {

    /**
     * Orange marks a selected option and is also the confirm button's background.
     */
    public static final int SELECTED_COLOR = 0xFFFF8600;
    public static final int NORMAL_COLOR = 0xFF333333;

    public final Context context;
    public final List<BaseFilterBean> data;
    /**
     * Echoed as popupType in every result, so the tab knows which popup answered.
     */
    public final int type;
    public final int position;
    public final FilterPopupCallback listener;

    /**
     * The raw list is taken as BaseFilterBean items without a copy; null becomes an empty list.
     */
    public BaseFilterPopup(Context context, List data, int type, int position, FilterPopupCallback listener) {
        super(context);
        this.context = context;
        this.data = data == null ? new ArrayList<BaseFilterBean>() : data;
        this.type = type;
        this.position = position;
        this.listener = listener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, with a background set, so a touch outside the popup
        // dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public final int dp(int value) {
        // Truncates toward zero: 15dp at density 2.75 is 41.25, giving 41 pixels.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 一项的子项，没有时为空表
     */
    public static List<BaseFilterBean> children(BaseFilterBean item) {
        List list = item.getChildList();
        // The empty list is new each time, so adding to it does not change the item.
        return list == null ? new ArrayList<BaseFilterBean>() : list;
    }

    /**
     * 全部可选的选项：分组的子项和不带子项的项
     */
    public final List<BaseFilterBean> options() {
        // Flattens one level in data order: [group G holding a and b, plain c] gives [a, b, c];
        // the groups themselves are not options.
        List<BaseFilterBean> options = new ArrayList<>();
        for (BaseFilterBean item : data) {
            List<BaseFilterBean> children = children(item);
            if (children.isEmpty()) {
                options.add(item);
            } else {
                options.addAll(children);
            }
        }
        return options;
    }

    public final TextView optionView(BaseFilterBean option) {
        TextView textView = new TextView(context);
        textView.setText(option.getItemName());
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(dp(15), dp(10), dp(15), dp(10));
        // The colour is fixed at creation, so a changed mark shows only after the view is rebuilt.
        textView.setTextColor(option.getSelecteStatus() == 1 ? SELECTED_COLOR : NORMAL_COLOR);
        return textView;
    }

    public final TextView headerView(BaseFilterBean group) {
        TextView textView = new TextView(context);
        textView.setText(group.getItemName());
        textView.setTextSize(12);
        textView.setTextColor(0xFF999999);
        textView.setPadding(dp(15), dp(8), dp(15), dp(4));
        return textView;
    }

    public final ScrollView scroll(View content, int maxHeightDp) {
        ScrollView scrollView = new ScrollView(context) {
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // The height spec is replaced by at most maxHeightDp, so short content wraps and
                // taller content scrolls inside that height.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dp(maxHeightDp), MeasureSpec.AT_MOST));
            }
        };
        scrollView.addView(content);
        return scrollView;
    }

    /**
     * 点一个选项时要做的事
     */
    public interface OptionClick {
        void onClick(BaseFilterBean option);
    }

    /**
     * 选项排成每行 columns 个的宫格加到 list 里，末行用空格补齐
     */
    public final void addGrid(LinearLayout list, List<BaseFilterBean> options, int columns, OptionClick click) {
        LinearLayout row = null;
        for (int i = 0; i < options.size(); i++) {
            // A new row starts at every index divisible by columns.
            if (i % columns == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                list.addView(row);
            }
            BaseFilterBean option = options.get(i);
            TextView view = optionView(option);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> click.onClick(option));
            // Width 0 with weight 1 gives each cell an equal share of the row.
            row.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // row is null only when options is empty.
        if (row != null) {
            // Pads the last row with blank cells so its cells keep the width of full rows: 7
            // options in 3 columns leave 7 % 3 = 1, so i runs through 1 and 2 and adds two blanks;
            // with a remainder of 0 nothing is added.
            for (int i = options.size() % columns; i > 0 && i < columns; i++) {
                row.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1));
            }
        }
    }

    /**
     * 单选：只有这一项被标为选中，然后把结果交回筛选栏并关闭
     */
    public final void choose(BaseFilterBean group, BaseFilterBean option) {
        // Clears the marks in every group and every plain item, so only one option stays selected
        // across the whole popup.
        for (BaseFilterBean item : data) {
            item.setSelecteStatus(0);
            for (BaseFilterBean child : children(item)) {
                child.setSelecteStatus(0);
            }
        }
        option.setSelecteStatus(1);
        FilterResultBean result = new FilterResultBean();
        result.setPopupType(type);
        result.setItemCode(group.getItemCode());
        result.setChildCode(option.getItemCode());
        result.setName(option.getItemName());
        // The listener gets the result before the popup is dismissed.
        listener.onSelectResult(result);
        dismiss();
    }

    /**
     * 多选确认：选中的各项放进 selectList
     */
    public final void confirm(List<BaseFilterBean> options) {
        List<FilterResultBean.MulTypeBean> selected = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (BaseFilterBean option : options) {
            // Only options marked 1 are reported, in the order given.
            if (option.getSelecteStatus() == 1) {
                FilterResultBean.MulTypeBean bean = new FilterResultBean.MulTypeBean();
                bean.setItemCode(option.getItemCode());
                bean.setItemName(option.getItemName());
                selected.add(bean);
                // Names are joined with commas: selected "A" and "C" give "A,C"; with none
                // selected the name is "" and selectList is empty.
                names.append(names.length() > 0 ? "," : "").append(option.getItemName());
            }
        }
        FilterResultBean result = new FilterResultBean();
        result.setPopupType(type);
        result.setSelectList(selected);
        result.setName(names.toString());
        // The result goes through onSelectResult with selectList filled.
        listener.onSelectResult(result);
        dismiss();
    }

    /**
     * 多选：点一项切换它的选中，然后重画
     */
    public final void toggle(BaseFilterBean option, Runnable refresh) {
        // Any mark other than 1 becomes 1.
        option.setSelecteStatus(option.getSelecteStatus() == 1 ? 0 : 1);
        // The caller's refresh has to rebuild the option views, since their colour was set when
        // they were created.
        refresh.run();
    }

    /**
     * 多选弹窗的内容：可滚动的 body（竖排，交回给调用者填选项），下面是重置、确定两个按钮
     */
    public final LinearLayout setMultiContent(List<BaseFilterBean> options, Runnable refresh) {
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The body scrolls within at most 320dp, and the buttons below stay visible.
        root.addView(scroll(body, 320));
        root.addView(multiButtons(options, refresh));
        // Replaces the popup's whole content with this layout.
        setContentView(root);
        return body;
    }

    /**
     * 多选弹窗底部的重置、确定两个按钮
     */
    public final LinearLayout multiButtons(List<BaseFilterBean> options, Runnable refresh) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView reset = new TextView(context);
        reset.setText(R.string.filter_popup_reset);
        reset.setGravity(Gravity.CENTER);
        reset.setTextColor(NORMAL_COLOR);
        reset.setBackgroundColor(0xFFF5F5F5);
        // Reset clears only these options' marks and redraws them; the popup stays open and
        // nothing is reported until confirm.
        reset.setOnClickListener(v -> {
            for (BaseFilterBean option : options) {
                option.setSelecteStatus(0);
            }
            refresh.run();
        });
        TextView ok = new TextView(context);
        ok.setText(R.string.filter_popup_confirm);
        ok.setGravity(Gravity.CENTER);
        ok.setTextColor(Color.WHITE);
        ok.setBackgroundColor(SELECTED_COLOR);
        ok.setOnClickListener(v -> confirm(options));
        // Each button is 44dp high and takes half the bar's width.
        bar.addView(reset, new LinearLayout.LayoutParams(0, dp(44), 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, dp(44), 1));
        return bar;
    }
}
