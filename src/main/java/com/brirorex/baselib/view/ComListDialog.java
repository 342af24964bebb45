/*
 * Builds the choice list in code on each showList call: a title row, then a scrolling column of
 * fixed-height rows, placed as the whole content of a full-width window at the bottom of the
 * screen, which is then shown. Each row's click closes the dialog and passes that row's string to
 * the listener.
 */
package com.brirorex.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.ralnoRex.R;

import java.util.List;

/**
 * Bottom list of text choices under a title. The current choice is marked; tapping a choice
 * closes the list and reports it.
 */
public class ComListDialog extends Dialog {

    /**
     * Text colour of each row equal to the selected value; other rows and the title use
     * NORMAL_COLOR.
     */
    public static final int SELECTED_COLOR = 0xFFFF8600;
    public static final int NORMAL_COLOR = 0xFF333333;

    public final Context context;
    public OnMiddlePopClickListener listener;

    public ComListDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    public void setOnMiddlePopClickListener(OnMiddlePopClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the choices; the one equal to selected is marked.
     */
    public void showList(String title, List<String> items, String selected) {
        float density = context.getResources().getDisplayMetrics().density;
        // The title and every row are 48 dp tall, e.g. 144 px at density 3.
        int rowHeight = (int) (48 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(NORMAL_COLOR);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // items must not be null; an empty list gives a list height of zero, so only the title
        // shows.
        for (String item : items) {
            TextView row = new TextView(context);
            row.setText(item);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Rows are compared with equals, so every row equal to selected is marked; a null item
            // is never marked, and a null selected marks none.
            row.setTextColor(item != null && item.equals(selected) ? SELECTED_COLOR : NORMAL_COLOR);
            row.setOnClickListener(v -> {
                // The dialog closes before the listener runs; the listener field is read at tap
                // time, so one set after showList still receives the tap.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(list);
        int maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
        // The list is capped at half the screen height and scrolls beyond it; e.g. on a 1920 px
        // screen at density 3 the cap is 960, so 10 rows (1440 px) get 960 and 3 rows get 432.
        int listHeight = Math.min(maxHeight, rowHeight * items.size());
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight));

        // Each call replaces the whole content view, so calling showList again rebuilds the list
        // from the new items.
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity plus a MATCH_PARENT width makes the dialog a full-width sheet; the
            // changed attributes take effect only once written back with setAttributes.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        // Tapping outside closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        show();
    }

    public interface OnMiddlePopClickListener {
        void onItemClick(String item);
    }
}
