/*
 * Builds a picker dialog with a list of items above a dimmed mask. Tapping an item can dismiss the
 * dialog and reports the position and item to a listener, and tapping the mask dismisses it.
 * setItems replaces the adapter data, and setOnItemSelectListener sets the callback. show(View)
 * opens the dialog as a drop-down below an anchor view, and centered gravity switches the dialog
 * to a scale animation.
 */
package app.ui.picker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.brirorex.baselib.dialog.BaseDialog;
import app.select.util.AnimStyles;

import java.util.ArrayList;
import java.util.List;

public final class ItemPickerBuilder extends BaseDialog.Builder<ItemPickerBuilder> implements BaseQuickAdapter.OnItemClickListener {

    public final PickerAdapter adapter;
    /**
     * When true, the default, the dialog closes before the listener is called.
     */
    public boolean dismissOnItemClick = true;

    @Nullable
    public OnItemSelectListener listener;

    public ItemPickerBuilder(Context context) {
        super(context);

        // Vertical column: the list wraps its rows, and the mask takes the height left below it.
        final LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // dimmed area below the list; tapping it dismisses the dialog
        View maskView = new View(context);
        maskView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView.setBackground(getDrawable(R.color.color_80000000));

        contentView.addView(recyclerView);
        contentView.addView(maskView);
        maskView.setOnClickListener(v -> dismiss());
        setContentView(contentView);
        // The adapter starts empty, and rows arrive later through setItems.
        adapter = new PickerAdapter(R.layout.baselib_item_text, new ArrayList<>());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setBackground(getDrawable(R.color.color_FFFFFF));
    }


    /**
     * The elements must be CommentTypeBean, because PickerAdapter reads getName from each one.
     */
    public ItemPickerBuilder setItems(List items) {
        adapter.setNewData(items);
        return this;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dismissing first still lets the listener receive the dialog through getDialog().
        if (dismissOnItemClick)
            dismiss();

        if (listener == null)
            return;

        // Uses this.adapter because the parameter named adapter hides the field.
        listener.onItemSelected(getDialog(), position, this.adapter.getItem(position));
    }

    public ItemPickerBuilder setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ItemPickerBuilder setGravity(int gravity) {
        // Center or center-vertical gravity sets the scale animation, other values keep the
        // current style, and the gravity itself is applied afterwards in every case.
        if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER)
            setAnimStyle(AnimStyles.scaleAnimStyle);
        super.setGravity(gravity);
        return this;
    }


    /**
     * Shows the picker as a drop-down under anchor: the list starts at the anchor's bottom edge and
     * the mask fills the rest of the screen below it.
     */
    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // With TOP gravity, params.y acts as an offset down from the top of the screen.
        setGravity(Gravity.TOP);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // create() runs before getDialog() so that the window offset is set before the dialog is
        // shown.
        create();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // An anchor whose top is at y=200 with a height of 48 gives params.y=248, so the list
            // starts at the anchor's bottom edge.
            params.y = location[1] + anchor.getHeight();
            window.setAttributes(params);
        }
        show();
    }
}
