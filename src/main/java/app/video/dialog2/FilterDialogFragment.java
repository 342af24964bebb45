/*
 * Bottom-anchored, full-width dialog with two tabs: a horizontal filter list with a strength bar,
 * and three beauty bars. Apart from its views it keeps no state. The parent fragment, if it
 * implements FilterCallback, supplies the item lists and the current selection. The dialog writes
 * slider values straight into those FilterItem objects and then notifies the parent. bindViews
 * finds the views before initData restores the bars and the open tab, and initData attaches the
 * seek bar listeners last.
 */
package app.video.dialog2;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.main.video.filter.FilterItem;
import app.util.AppUtil;

import java.util.List;

public class FilterDialogFragment extends BaseDialogFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public static FilterDialogFragment newInstance() {
        return new FilterDialogFragment();
    }

    @Override
    public void configureStyle() {
        setStyle(STYLE_NO_TITLE, R.style.baselib_TranslateDialog);
    }

    /**
     * Runs the base window setup first, then swaps its centered gravity for bottom gravity and
     * clears the background.
     */
    @Override
    public void configureWindow() {
        super.configureWindow();
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_video_filter_dialog_fragment;
    }

    /**
     * View references filled by initView; they stay null until onCreateView has run.
     */
    public ImageView filterIcon;
    public TextView filterLabel;
    public Guideline guideline;
    public LinearLayout filterArea;
    public ImageView beautyIcon;
    public TextView beautyLabel;
    public LinearLayout beautyArea;
    public RecyclerView filterList;
    public TextView mopiLabel;
    public SeekBar mopiSeekBar;
    public TextView meibaiLabel;
    public TextView hongrunLabel;
    public ConstraintLayout meiyanArea;
    public SeekBar filterSeekBar;
    public SeekBar meibaiSeekBar;
    public SeekBar hongrunSeekBar;
    public ConstraintLayout area;

    /**
     * Contract for the parent fragment; every read and notification in this dialog goes through
     * it. A parent without it leaves the lists null and the tab flag false.
     */
    public interface FilterCallback {

        /**
         * Receives false when the filter tab opens and true when the beauty tab opens.
         */
        void onTabChanged(boolean isFilterChecked);

        void onItemSelected(FilterItem item);

        /**
         * Called after a slider has written a new value into the given item.
         */
        void onFilterChanged(FilterItem item);

        /**
         * Read in initData: true reopens the beauty tab and false the filter tab, matching the
         * values onTabChanged receives.
         */
        boolean isFilterTabActive();

        FilterItem getSelectedFilter();

        List<FilterItem> getFilterItems();

        List<FilterItem> getBeautyItems();

    }

    /**
     * Created in initData, and selectFilterItem uses it, so selection can't happen before
     * initData.
     */
    public FilterAdapter filterAdapter;

    @Override
    public void bindViews(View view) {
        initView(view);
    }

    /**
     * This and the following bridge methods look up the parent fragment on each call, so they see
     * the parent's current lists. Without a FilterCallback parent they return null or false, and
     * notifications are dropped.
     */
    public final List<FilterItem> getFilterList() {
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof FilterCallback) {
            return ((FilterCallback) parent).getFilterItems();
        }
        return null;
    }

    public final List<FilterItem> getBeautyList() {
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof FilterCallback) {
            return ((FilterCallback) parent).getBeautyItems();
        }
        return null;
    }

    public final FilterItem getSelectedFilter() {
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof FilterCallback) {
            return ((FilterCallback) parent).getSelectedFilter();
        }
        return null;
    }

    public final boolean isFilterTabSelected() {
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof FilterCallback) {
            return ((FilterCallback) parent).isFilterTabActive();
        }
        return false;
    }

    public final void notifyTabChanged(boolean filterChecked) {
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof FilterCallback) {
            ((FilterCallback) parent).onTabChanged(filterChecked);
        }
    }

    public final void notifyFilterChanged(FilterItem selectedFilter) {
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof FilterCallback) {
            ((FilterCallback) parent).onFilterChanged(selectedFilter);
        }
    }

    /**
     * Returns early when the tab is already selected, so repeated clicks neither reset visibility
     * nor notify the parent again.
     */
    public final void selectFilterTab() {
        if (filterIcon.isSelected()) {
            return;
        }
        filterIcon.setSelected(true);
        filterLabel.setSelected(true);
        beautyIcon.setSelected(false);
        beautyLabel.setSelected(false);
        filterSeekBar.setVisibility(View.VISIBLE);
        filterList.setVisibility(View.VISIBLE);
        meiyanArea.setVisibility(View.GONE);
        notifyTabChanged(false);
    }

    public final void selectBeautyTab() {
        if (beautyIcon.isSelected()) {
            return;
        }
        filterIcon.setSelected(false);
        filterLabel.setSelected(false);
        beautyIcon.setSelected(true);
        beautyLabel.setSelected(true);
        // The filter bar is only made invisible, keeping its layout space, while the list is
        // removed and the beauty area shown.
        filterSeekBar.setVisibility(View.INVISIBLE);
        filterList.setVisibility(View.GONE);
        meiyanArea.setVisibility(View.VISIBLE);
        notifyTabChanged(true);
    }

    /**
     * Only the two tab areas get click listeners here; the seek bar listeners wait until the end
     * of initData.
     */
    public final void initView(View root) {
        filterIcon = root.findViewById(R.id.img_filter);
        filterLabel = root.findViewById(R.id.tv_filter);
        guideline = root.findViewById(R.id.gl_05);
        filterArea = root.findViewById(R.id.area_filter);
        filterArea.setOnClickListener(this);

        beautyIcon = root.findViewById(R.id.img_beauty);
        beautyLabel = root.findViewById(R.id.tv_beauty);
        beautyArea = root.findViewById(R.id.area_beauty);
        beautyArea.setOnClickListener(this);

        filterList = root.findViewById(R.id.rcv_filter);
        mopiLabel = root.findViewById(R.id.tv_mopi);
        mopiSeekBar = root.findViewById(R.id.sb_mopi);
        meibaiLabel = root.findViewById(R.id.tv_meibai);
        hongrunLabel = root.findViewById(R.id.tv_hongrun);
        meiyanArea = root.findViewById(R.id.area_meiyan);
        filterSeekBar = root.findViewById(R.id.sb_choosed_filter);
        meibaiSeekBar = root.findViewById(R.id.sb_mebai);
        hongrunSeekBar = root.findViewById(R.id.sb_hongrun);
        area = root.findViewById(R.id.area);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.area_filter) {
            selectFilterTab();
        } else if (id == R.id.area_beauty) {
            selectBeautyTab();
        }
    }

    /**
     * fromUser is not checked, so once the listeners are attached, progress set from code also
     * writes values and notifies the parent.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        if (id == R.id.sb_choosed_filter) {
            // The filter bar edits the parent's currently selected item in place, then passes that
            // same object back.
            FilterItem item = getSelectedFilter();
            if (item != null) {
                item.setValue(progress);
                notifyFilterChanged(item);
            }
        } else if (id == R.id.sb_mopi) {
            // Beauty ids 1, 2 and 3 must match the ids in the beauty list and in the switch in
            // initData.
            applyBeautyValue(1, progress);
        } else if (id == R.id.sb_mebai) {
            applyBeautyValue(2, progress);
        } else if (id == R.id.sb_hongrun) {
            applyBeautyValue(3, progress);
        }
    }

    @Override
    public void initData() {
        filterList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        filterList.addItemDecoration(new FilterItemDecoration());

        final FilterItem selectedFilter = getSelectedFilter();
        List<FilterItem> filterList1 = getFilterList();
        filterAdapter = new FilterAdapter(R.layout.stvideo_holder_video_filter_item, filterList1);
        // Clicks arrive as child clicks on the view registered in convert, and position indexes
        // the adapter's data.
        filterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FilterItem clicked = filterAdapter.getData().get(position);
            selectFilterItem(clicked, position);
        });
        filterList.setAdapter(filterAdapter);

        List<FilterItem> beautyList = getBeautyList();
        // Ids 1, 2 and 3 go to the mopi, meibai and hongrun bars; other ids are ignored.
        if (beautyList != null) for (FilterItem item : beautyList) {
            switch (item.getId()) {
                case 1:
                    mopiSeekBar.setProgress(item.getValue());
                    break;

                case 2:
                    meibaiSeekBar.setProgress(item.getValue());
                    break;

                case 3:
                    hongrunSeekBar.setProgress(item.getValue());
                    break;

            }
        }

        // the dialog only works with the full set of 10 filters and 3 beauty items
        if (filterList1 == null || filterList1.size() != 10 || beautyList == null || beautyList.size() != 3) {
            // Returning here also skips attaching the seek bar listeners, so the bars then change
            // nothing.
            return;
        }

        // A true flag reopens the beauty tab and leaves the filter selection untouched.
        if (isFilterTabSelected()) {
            selectBeautyTab();
        } else {
            selectFilterTab();
            // With no current selection, the first filter is selected and the parent is told. With
            // type 1 (a filter), the item with the same id in the current list is selected again. Otherwise
            // only the adapter's default highlight at position 0 shows.
            if (selectedFilter == null) {
                selectFilterItem(filterAdapter.getData().get(0), 0);
            } else if (selectedFilter.getType() == 1) {
                // The match is by id, not by object, so a selection taken from an earlier list
                // still finds its item.
                for (int i = 0; i < filterList1.size(); i++) {
                    if (filterList1.get(i).getId() == selectedFilter.getId()) {
                        selectFilterItem(filterList1.get(i), i);
                        break;
                    }
                }
            }
        }

        // Listeners are attached only after the initial setProgress calls, so restoring saved
        // values doesn't echo back to the parent.
        filterSeekBar.setOnSeekBarChangeListener(this);
        mopiSeekBar.setOnSeekBarChangeListener(this);
        meibaiSeekBar.setOnSeekBarChangeListener(this);
        hongrunSeekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Tells the parent first, then moves the highlight and redraws every row so the old highlight
     * clears. It then sets the strength bar to the item's stored value. Once initData has attached
     * the listeners, that setProgress can reach onProgressChanged, which writes to whatever
     * getSelectedFilter returns at that moment.
     */
    public final void selectFilterItem(FilterItem selected, int position) {
        Fragment parent = getParentFragment();
        if (parent instanceof FilterCallback) {
            ((FilterCallback) parent).onItemSelected(selected);
        }
        filterAdapter.setSelectedPosition(position);
        filterAdapter.notifyDataSetChanged();
        filterSeekBar.setProgress(selected.getValue());
    }

    /**
     * Sets the progress on the first beauty item with the given id and passes that item to the
     * parent.
     */
    public final void applyBeautyValue(int type, int progress) {
        // The beauty list is fetched again on each call, and only the first item with a matching
        // id is updated. For example, dragging the meibai bar to 40 sets value 40 on the item with
        // id 2 and notifies the parent with it.
        List<FilterItem> beautyList = getBeautyList();
        for (FilterItem item : beautyList) {
            if (item.getId() == type) {
                item.setValue(progress);
                notifyFilterChanged(item);
                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Adds a gap only on the right of each item; the size is read from resources once, when the
     * decoration is created.
     */
    public static class FilterItemDecoration extends RecyclerView.ItemDecoration {

        public int decoration = AppUtil.getResources2().getDimensionPixelOffset(R.dimen.dp_10);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = decoration;
        }

    }

    public static class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {

        /**
         * Starts at 0, so the first row shows highlighted until a selection is made.
         */
        public int selectedPosition = 0;

        public FilterAdapter(@LayoutRes int layoutResId, @Nullable List<FilterItem> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FilterItem item) {
            ImageView ivIcon = helper.itemView.findViewById(R.id.img_effect);
            TextView tvName = helper.itemView.findViewById(R.id.tv_effect);
            // Rows are recycled, so a non-positive icon id clears the image rather than leaving
            // the previous row's icon.
            if (item.getIconRes() > 0) {
                ivIcon.setImageResource(item.getIconRes());
            } else {
                ivIcon.setImageDrawable(null);
            }
            tvName.setText(item.getName());
            // The highlight is carried by the label's selected state.
            tvName.setSelected(helper.getAbsoluteAdapterPosition() == selectedPosition);

            // Registers the child view whose clicks reach the listener set in initData.
            helper.addOnClickListener(R.id.view);
        }

        /**
         * Only stores the position; callers must refresh the list themselves, as selectFilterItem
         * does.
         */
        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
        }

    }

}
