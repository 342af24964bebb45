/*
 * Binds items to rows that each hold a label and a check box, and tracks the selected items in a
 * map keyed by adapter position, within a minimum and maximum count. The adapter is its own item
 * click listener, so row taps drive every selection change. The owning dialog reads the selection
 * map and the minimum to decide whether a submit may go ahead.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util.AppUtil;
import app.toast.ToastUtils2;

import java.util.HashMap;
import java.util.List;

public final class ReasonAdapter extends BaseQuickAdapter<Object,
        BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * By default any number of selections from one upward is allowed; resetLimits narrows both
     * bounds to one.
     */
    private int minCount = 1, maxCount = Integer.MAX_VALUE;
    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer, Object> selectedItems = new HashMap<>();

    public ReasonAdapter(@Nullable List<Object> data) {
        super(R.layout.select_item, data);
        setOnItemClickListener(this);
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the list constructor.
     */
    public ReasonAdapter(List data, BlankMarker marker) {
        this(data);
    }

    void resetLimits() {
        setMaxCount(1);
        setMinCount(1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        TextView textView = (TextView) helper.getView(R.id.tv_select_text);
        CheckBox checkBox = (CheckBox) helper.getView(R.id.tv_select_checkbox);
        textView.setText(item.toString());
        // The check box mirrors the selection map and is made non-interactive in both branches, so
        // a tap on the row is the only input.
        checkBox.setChecked(selectedItems.containsKey(helper.getBindingAdapterPosition()));
        if (maxCount == 1) {
            checkBox.setClickable(false);
        } else {
            checkBox.setEnabled(false);
        }
    }

    private void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    private void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    int getMinCount() {
        return minCount;
    }

    private boolean isSingleSelection() {
        return minCount == 1 && maxCount == 1;
    }

    /**
     * @return HashMap
     */
    HashMap<Integer, Object> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on a selected row deselects it, except in strict single selection, where the row
        // stays chosen.
        if (selectedItems.containsKey(position)) {
            if (!isSingleSelection()) {
                selectedItems.remove(position);
                notifyItemChanged(position);
            }
        } else {
            // With a maximum of one, earlier picks are cleared first, so the size check passes and
            // the new tap replaces the old choice. With a maximum of 3 and 3 already picked, a
            // fourth tap shows the max hint instead.
            if (maxCount == 1) {
                selectedItems.clear();
                notifyDataSetChanged();
            }
            if (selectedItems.size() < maxCount) {
                selectedItems.put(position, getItem(position));
                notifyItemChanged(position);
            } else {
                ToastUtils2.show(String.format(AppUtil.getAppString(R.string.select_max_hint), maxCount));
            }
        }

    }
}
