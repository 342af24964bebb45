/*
 * Lists selectable items and keeps the current choice in a map from adapter position to item. A
 * row tap goes through onItemClick, which toggles the row, enforces maxCount and reports new picks
 * to the listener. convert then draws each checkbox from that map. maxCount and selectMode
 * together decide single-choice behaviour, and reset sets both to 1.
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

import app.toast.ToastUtils2;

import app.util.AppUtil;

import java.util.HashMap;
import java.util.List;

public final class SelectReviewAdapter extends BaseQuickAdapter<Object, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Upper bound on selected items; the default Integer.MAX_VALUE puts no practical limit on it.
     */
    public int maxCount;

    /**
     * Keys are adapter positions, so the selection refers to rows by index and is not shifted when
     * items are inserted or removed.
     */
    @SuppressLint("UseSparseArrays")
    public final HashMap<Integer, Object> selectedItems;

    /**
     * When maxCount is also 1, a value of 1 makes the choice sticky: tapping the selected row does
     * not deselect it.
     */
    public int selectMode;
    @Nullable
    public SelectListener listener;

    public SelectReviewAdapter(@Nullable List<Object> data) {
        super(R.layout.select_item_review, data);
        this.maxCount = Integer.MAX_VALUE;
        this.selectedItems = new HashMap<>();
        this.selectMode = 1;
        setOnItemClickListener(this);
    }

    public final void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public void setmListener(@Nullable SelectListener listener) {
        this.listener = listener;
    }

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        TextView textView = holder.getView(R.id.tv_select_text);
        CheckBox checkBox = holder.getView(R.id.tv_select_checkbox);
        textView.setText(item.toString());
        // The checkbox only mirrors the map; selection changes come from the row's item click.
        checkBox.setChecked(this.selectedItems.containsKey(holder.getBindingAdapterPosition()));
        // With maxCount 1 the checkbox is made unclickable, otherwise it is disabled, so either
        // way it does not toggle on its own.
        if (this.maxCount == 1) {
            checkBox.setClickable(false);
        } else {
            checkBox.setEnabled(false);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.selectedItems.containsKey(position)) {
            // In single choice mode the selected item cannot be deselected
            if (!this.isSingleChoice()) {
                this.selectedItems.remove(position);
                this.notifyItemChanged(position);
            }

        } else {
            // In single-pick mode the previous choice is dropped before adding, so tapping another
            // row moves the selection. The size is then 0, below the limit of 1.
            if (this.maxCount == 1) {
                this.selectedItems.clear();
                this.notifyDataSetChanged();
            }

            // Example with maxCount 3 and three rows selected: a fourth tap shows the formatted
            // limit hint and adds nothing.
            if (this.selectedItems.size() < this.maxCount) {
                this.selectedItems.put(position, this.getItem(position));
                this.notifyItemChanged(position);
            } else {
                ToastUtils2.show(String.format(AppUtil.getAppString(R.string.select_max_hint), this.maxCount));
            }
            if (listener != null)
                this.listener.onItemSelected(getItem(position), position);
        }
    }

    /**
     * Returns the adapter to single, sticky choice.
     */
    public final void reset() {
        this.setMaxCount(1);
        this.setSelectMode(1);
    }

    public final boolean isSingleChoice() {
        return this.maxCount == 1 && this.selectMode == 1;
    }

    /**
     * Preselects rows without checking maxCount or calling the listener, then redraws the whole
     * list.
     */
    public final void selectPositions(int... positions) {
        int count = positions.length;

        for (int index = 0; index < count; ++index) {
            int position = positions[index];
            this.selectedItems.put(position, this.getItem(position));
        }

        this.notifyDataSetChanged();
    }
}
