/*
 * Builds a horizontal minus, count and plus stepper in code and keeps the shown count equal to the
 * bound goods' select count. setData binds the goods and listener; each tap changes the goods
 * object itself by one, redraws, and then calls the listener, so the listener sees the count
 * already changed. Taps before setData do nothing.
 */
package com.brirorex.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirorex.common.bean.GoodsList;

/**
 * Count stepper for a goods row: minus, the selected count, plus. Each tap changes the goods'
 * selected count by one and tells the AddClickListener; at zero only the plus shows.
 */
public class AddWidget extends LinearLayout {

    /**
     * Accent colour as fully opaque ARGB, shared by both buttons.
     */
    public static final int COLOR = 0xFFFF8600;

    public final TextView subView;
    public final TextView countView;
    public final TextView addView;
    public AddClickListener listener;
    public GoodsList goods;

    public AddWidget(Context context) {
        this(context, null);
    }

    public AddWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 22 dp in pixels, e.g. 44 px at density 2; used for both buttons and as the count's
        // minimum width.
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        subView = createButton(context, "-", false);
        addView = createButton(context, "+", true);
        countView = new TextView(context);
        countView.setGravity(Gravity.CENTER);
        countView.setTextColor(0xFF333333);
        countView.setMinWidth(size);
        addView(subView, new LayoutParams(size, size));
        addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(addView, new LayoutParams(size, size));
        subView.setOnClickListener(v -> onSub());
        addView.setOnClickListener(v -> onAdd());
        // Starts at zero, so only the plus button shows until goods are bound.
        setCount(0);
    }

    public final TextView createButton(Context context, String text, boolean filled) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        // The plus is a solid circle with white text; the minus is a 1 dp ring with text in the
        // accent colour.
        if (filled) {
            background.setColor(COLOR);
            button.setTextColor(0xFFFFFFFF);
        } else {
            background.setStroke((int) getResources().getDisplayMetrics().density, COLOR);
            button.setTextColor(COLOR);
        }
        button.setBackground(background);
        return button;
    }

    /**
     * Binds the goods and shows its selected count.
     */
    public void setData(AddClickListener listener, GoodsList goods) {
        this.listener = listener;
        this.goods = goods;
        setCount(goods.getSelectCount());
    }

    public void setCount(int count) {
        countView.setText(String.valueOf(count));
        // A count of zero or less hides minus and count; the plus stays visible.
        int visibility = count > 0 ? VISIBLE : GONE;
        subView.setVisibility(visibility);
        countView.setVisibility(visibility);
    }

    public final void onAdd() {
        if (goods == null) {
            return;
        }
        goods.setSelectCount(goods.getSelectCount() + 1);
        setCount(goods.getSelectCount());
        if (listener != null) {
            listener.onAddClick(addView, goods, countView);
        }
    }

    public final void onSub() {
        // Minus at zero is ignored, so this widget never takes the count below zero.
        if (goods == null || goods.getSelectCount() <= 0) {
            return;
        }
        goods.setSelectCount(goods.getSelectCount() - 1);
        setCount(goods.getSelectCount());
        if (listener != null) {
            // The step reported is always 1.
            listener.onSubClick(goods, 1);
        }
    }

    public interface AddClickListener {
        /**
         * The count was raised by one; view is the plus button, countView shows the new count.
         */
        void onAddClick(View view, GoodsList goods, TextView countView);

        /**
         * The count was lowered by count.
         */
        void onSubClick(GoodsList goods, int count);
    }
}
