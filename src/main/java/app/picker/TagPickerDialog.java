/*
 * Builds a single-choice bottom sheet of tags, one tag per entry of data, with the given positions
 * marked at the start. Tapping a tag replaces the marked position and redraws every tag's selected
 * state. The confirm button maps the marked positions back to entries, closes the sheet and passes
 * both lists to the listener. Cancel closes the sheet without calling the listener.
 */
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralnoRex.R;

import app.merchant.data.FundDetailResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the reward types as tags, one of which is picked. The confirm button hands
 * the picked types and their positions to the listener.
 */
public class TagPickerDialog {

    public interface OnTagSelectedListener {
        void onTagSelected(List<FundDetailResponse.FundItem> selectedList, List<Integer> locations);
    }

    public Dialog dialog;
    public List<FundDetailResponse.FundItem> data;
    /**
     * Indices into data of the marked tags. After a tag is tapped it holds exactly one index.
     */
    public List<Integer> locations;
    /**
     * Kept in the same order as data, so index i here is the tag for data.get(i).
     */
    public List<TextView> tagViews = new ArrayList<>();

    public TagPickerDialog(Context context, String title, String titleUnit, OnTagSelectedListener listener,
                           List<FundDetailResponse.FundItem> data, List<Integer> selected) {
        this.data = data;
        // Copied, so tapping tags never changes the caller's list of selected positions.
        this.locations = new ArrayList<>(selected);
        View rootView = LayoutInflater.from(context).inflate(R.layout.picker_tag_dialog, null);
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(title);
        TextView tvSure = rootView.findViewById(R.id.tv_sure);
        tvSure.setText(titleUnit);
        LinearLayout llTags = rootView.findViewById(R.id.ll_tags);
        for (int i = 0; i < data.size(); i++) {
            TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.picker_tag_item, llTags, false);
            tag.setText(data.get(i).getName());
            final int position = i;
            tag.setOnClickListener(v -> {
                // Clearing before adding keeps the choice single: tapping tag 2 after tag 0 leaves
                // [2].
                locations.clear();
                locations.add(position);
                refreshTags();
            });
            llTags.addView(tag);
            tagViews.add(tag);
        }
        // Marks the preselected positions before the sheet is first shown.
        refreshTags();
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        tvSure.setOnClickListener(v -> {
            List<FundDetailResponse.FundItem> selectedList = new ArrayList<>();
            for (Integer location : locations) {
                selectedList.add(data.get(location));
            }
            dialog.dismiss();
            // The listener gets this dialog's own locations list, and any change the listener
            // makes to it is seen by later taps.
            listener.onTagSelected(selectedList, locations);
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void refreshTags() {
        for (int i = 0; i < tagViews.size(); i++) {
            // A position in locations with no matching tag marks nothing.
            tagViews.get(i).setSelected(locations.contains(i));
        }
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void show() {
        dialog.show();
    }
}
