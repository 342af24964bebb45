/*
 * Builds a bottom sheet whose choices are shown in a RecyclerView and read from sheetItems each
 * time it binds. builder() inflates the layout, creates the Dialog and attaches the adapter, so it
 * must run before setTitle, setTitleShow, setCancelable, setCanceledOnTouchOutside or show, which
 * use the views and the dialog it sets. Items added before or after builder() are both shown,
 * because the adapter reads the shared list. A tapped row closes the sheet and then passes its
 * position to that item's listener.
 */
package app.picker2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of text choices with a cancel button. Call builder() first, then add the items;
 * tapping an item closes the sheet and calls its listener.
 */
public class ActionSheetDialog {

    public final Context context;
    public Dialog dialog;
    public TextView txtTitle;
    public TextView txtCancel;
    public RecyclerView contentView;
    /**
     * Shared with SheetAdapter, which reads its size and entries each time it lays out rows.
     */
    public final List<SheetItem> sheetItems = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_actionsheet, null);
        // Makes the content at least as wide as the display, so the sheet spans the whole width.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        txtTitle = view.findViewById(R.id.txt_title);
        txtCancel = view.findViewById(R.id.txt_cancel);
        contentView = view.findViewById(R.id.sLayout_content);
        contentView.setAdapter(new SheetAdapter());
        // The lambda reads the dialog field when tapped, which is after it is assigned below.
        txtCancel.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // START | BOTTOM with zero x and y offsets puts the full-width window flush with the
            // bottom edge.
            window.setGravity(Gravity.START | Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.x = 0;
            params.y = 0;
            window.setAttributes(params);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        txtTitle.setText(title);
        // Setting a title also makes it visible.
        return setTitleShow(true);
    }

    public ActionSheetDialog setTitleShow(boolean show) {
        txtTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Adds a choice; the listener gets the choice's position, counted from 0.
     */
    public ActionSheetDialog addSheetItem(String text, SheetColor color, SheetItemClickListener listener) {
        sheetItems.add(new SheetItem(text, color, listener));
        // Before builder() there is no adapter, so the change is picked up when the adapter is
        // attached.
        if (contentView != null && contentView.getAdapter() != null) {
            contentView.getAdapter().notifyDataSetChanged();
        }
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Unlike show(), this is harmless before builder() has created the dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface SheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetColor {
        /**
         * The name holds the colour string that Color.parseColor reads when a row is bound.
         */
        Black("#333333");

        public final String name;

        SheetColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static final class SheetItem {
        public final String name;
        public final SheetColor color;
        public final SheetItemClickListener listener;

        public SheetItem(String name, SheetColor color, SheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    /**
     * Non-static, so it reads the outer sheetItems and dialog.
     */
    public final class SheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Rows are 48dp tall in pixels: on a display of density 2 this gives 96.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, parent.getResources().getDisplayMetrics());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SheetItem item = sheetItems.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(item.name);
            // An item added with a null colour is drawn in Black.
            textView.setTextColor(Color.parseColor((item.color == null ? SheetColor.Black : item.color).getName()));
            textView.setOnClickListener(v -> {
                // The position is read at tap time, not at bind time, so it matches the row's
                // current place in the adapter.
                int index = holder.getBindingAdapterPosition();
                // The sheet is closed before the listener runs, so a listener that opens another
                // dialog does not open it under this one.
                dialog.dismiss();
                if (item.listener != null) {
                    item.listener.onClick(index);
                }
            });
        }

        @Override
        public int getItemCount() {
            return sheetItems.size();
        }
    }
}
