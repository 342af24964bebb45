/*
 * Builds a white dialog pinned to the bottom of the screen, with a confirm text above a row of
 * wheels, one for each non-empty column. setItems rebuilds the wheels from three item arrays. It
 * stores each array in columns and its wheel in wheels at the same index. setCurrentIndex and
 * selectedItem read both arrays, so they only have an effect after setItems. A confirm click turns
 * each wheel's row back into its item and passes the three items to the listener.
 */
package com.brirorex.baselib.view.wheel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.PickerView;

import java.util.ArrayList;
import java.util.List;

import app.datelabel.TextSource;

/**
 * A bottom dialog of up to three wheel columns. The confirm button hands the item under each
 * wheel to the listener (null for a column without items); the dialog closes unless the listener
 * returns true.
 */
public class ColumnWheelDialog<T0 extends TextSource, T1 extends TextSource, T2 extends TextSource> extends Dialog {

    public LinearLayout wheelsLayout;
    public TextView tvConfirm;
    /**
     * After setItems, wheels[i] is null exactly when columns[i] was null or empty. This lets
     * selectedItem return null, and lets setCurrentIndex read columns[i].length without a null
     * check.
     */
    public PickerView[] wheels = new PickerView[3];
    public TextSource[][] columns = new TextSource[3][];
    /**
     * These are the row count and the row height in dp. The wheel row's height is their product, 7
     * × 40 = 280 dp by default.
     */
    public int visibleCount = 7;
    public int itemHeight = 40;
    public OnColumnSelectListener<T0, T1, T2> confirmListener;

    public ColumnWheelDialog(Context context) {
        super(context, R.style.baselib_MyDialogStyle);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        tvConfirm = new TextView(context);
        tvConfirm.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        int pad = dp(15);
        tvConfirm.setPadding(pad, pad, pad, pad);
        tvConfirm.setTextColor(0xFFFF8600);
        tvConfirm.setOnClickListener(this::confirm);
        root.addView(tvConfirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        // setVisibleCount and setItemHeight later change these params in place, so the row must be
        // added here before either of them is called.
        root.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(visibleCount * itemHeight)));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Pins the window to the screen bottom and stretches it to full width, with the height
            // following the content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public final int dp(int value) {
        // The cast truncates toward zero. On a density of 2.75, dp(15) is 41.25, which becomes 41
        // px.
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }

    public void setVisibleCount(int count) {
        visibleCount = count;
        // Writes the new height into the existing params; requestLayout makes the change take
        // effect.
        wheelsLayout.getLayoutParams().height = dp(visibleCount * itemHeight);
        wheelsLayout.requestLayout();
    }

    /**
     * The height of one row in dp.
     */
    public void setItemHeight(int height) {
        itemHeight = height;
        wheelsLayout.getLayoutParams().height = dp(visibleCount * itemHeight);
        wheelsLayout.requestLayout();
    }

    public void setConfirmButton(CharSequence text, OnColumnSelectListener<T0, T1, T2> listener) {
        tvConfirm.setText(text);
        confirmListener = listener;
    }

    /**
     * One array per column; a null or empty array leaves its column out.
     */
    public void setItems(T0[] items0, T1[] items1, T2[] items2) {
        columns[0] = items0;
        columns[1] = items1;
        columns[2] = items2;
        // Each call starts from scratch: old wheels are removed and every slot is reset. A column
        // that is left out now keeps no wheel from an earlier call.
        wheelsLayout.removeAllViews();
        for (int i = 0; i < 3; i++) {
            wheels[i] = null;
            if (columns[i] == null || columns[i].length == 0) {
                continue;
            }
            List<String> texts = new ArrayList<>();
            for (TextSource item : columns[i]) {
                texts.add(item.text());
            }
            PickerView wheel = new PickerView(getContext());
            wheel.setIsLoop(false);
            wheel.setData(texts);
            // A new wheel starts on its first row until setCurrentIndex moves it.
            wheel.setSelected(0);
            wheels[i] = wheel;
            // Zero width with weight 1 splits the row evenly among the wheels that were built.
            // With items only for columns 0 and 2, each wheel takes half the width.
            wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setCurrentIndex(int index0, int index1, int index2) {
        int[] indexes = {index0, index1, index2};
        for (int i = 0; i < 3; i++) {
            // A negative or too large index is ignored, as is an index for a column without a
            // wheel. That wheel stays where it was.
            if (wheels[i] != null && indexes[i] >= 0 && indexes[i] < columns[i].length) {
                wheels[i].setSelected(indexes[i]);
            }
        }
    }

    /**
     * The item under the wheel of a column, or null when the column has no items.
     */
    public TextSource selectedItem(int column) {
        if (wheels[column] == null) {
            return null;
        }
        // A column outside 0..2 throws ArrayIndexOutOfBoundsException.
        return columns[column][wheels[column].selectedIndex];
    }

    @SuppressWarnings("unchecked")
    public final void confirm(View v) {
        boolean keep = false;
        if (confirmListener != null) {
            // The casts match because setItems fills columns 0, 1 and 2 from arrays typed T0[],
            // T1[] and T2[].
            keep = confirmListener.onSelected(v, (T0) selectedItem(0), (T1) selectedItem(1), (T2) selectedItem(2));
        }
        // With no listener, keep stays false and the dialog closes.
        if (!keep) {
            dismiss();
        }
    }

    public interface OnColumnSelectListener<T0, T1, T2> {
        /**
         * @return true to keep the dialog open
         */
        boolean onSelected(View v, T0 item0, T1 item1, T2 item2);
    }
}
