/*
 * Builds one TextView per item passed to setLabels and places them left to right, starting a new
 * line when the next label would pass the available width. labelDatas holds each item at the same
 * index as its label, and selectPositions holds the selected indices in the order they were
 * chosen. A tap goes through onLabelClick, which changes the selection according to selectType and
 * then calls the listener. onMeasure and onLayout use the same break test, so the lines that are
 * measured are the lines that are laid out.
 */
package com.brirorex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ralnoRex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels that wrap onto as many lines as they need. app:selectType sets how taps select: none
 * (the default), single or multi. Every tap is reported to the OnLabelClickListener.
 */
public class LabelsView extends ViewGroup {

    public static final int SELECT_NONE = 0;
    public static final int SELECT_SINGLE = 1;
    public static final int SELECT_MULTI = 2;
    public static final int NORMAL_COLOR = 0xFF666666;
    public static final int SELECTED_COLOR = 0xFFFF8600;

    public int selectType;
    /**
     * Gap of 8 dp, used both between labels on a line and between lines.
     */
    public int spacing;
    /**
     * Runs parallel to the child views: entry i is the data shown by child i, and onLabelClick and
     * getSelectLabelDatas rely on that.
     */
    public final List<Object> labelDatas = new ArrayList<>();
    /**
     * Selected child indices, each at most once, in the order they were selected.
     */
    public final List<Integer> selectPositions = new ArrayList<>();
    public OnLabelClickListener listener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        // Comes from the layout's selectType attribute, or SELECT_NONE when the attribute is
        // absent.
        selectType = array.getInt(R.styleable.LabelsView_selectType, SELECT_NONE);
        array.recycle();
    }

    public void setLabels(List<String> labels) {
        // Strings are shown as they are, because this provider returns the item itself as the
        // text.
        setLabels(labels, (label, position, data) -> data);
    }

    /**
     * Shows one label per item with the text the provider gives for it; the selection is cleared.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelDatas.clear();
        selectPositions.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = createLabel();
            label.setText(provider.getLabelText(label, i, data));
            // Copy of i fixed for the click lambda, so each label reports its own index.
            final int position = i;
            label.setOnClickListener(v -> onLabelClick(label, position));
            labelDatas.add(data);
            addView(label);
        }
    }

    public final TextView createLabel() {
        TextView label = new TextView(getContext());
        float density = getResources().getDisplayMetrics().density;
        label.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(14 * density);
        label.setBackground(background);
        showSelected(label, false);
        return label;
    }

    /**
     * Colours the text and a 1 dp border. The cast works only for labels whose background is the
     * GradientDrawable that createLabel sets.
     */
    public final void showSelected(TextView label, boolean selected) {
        int color = selected ? SELECTED_COLOR : NORMAL_COLOR;
        label.setSelected(selected);
        label.setTextColor(color);
        ((GradientDrawable) label.getBackground()).setStroke((int) getResources().getDisplayMetrics().density, color);
    }

    public final void onLabelClick(TextView label, int position) {
        // In single mode, tapping the selected label keeps it selected and tapping another label
        // replaces it. In multi mode a tap toggles the label. In none mode the selection does not
        // change. The listener is called in every mode, after the change.
        if (selectType == SELECT_SINGLE) {
            if (!selectPositions.contains(position)) {
                clearSelects();
                select(position, true);
            }
        } else if (selectType == SELECT_MULTI) {
            select(position, !selectPositions.contains(position));
        }
        if (listener != null) {
            listener.onLabelClick(label, labelDatas.get(position), position);
        }
    }

    public final void select(int position, boolean selected) {
        // Positions outside the current children are ignored, so stale indices do nothing.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        if (selected && !selectPositions.contains(position)) {
            selectPositions.add(position);
        } else if (!selected) {
            // Boxed so that List.remove(Object) drops this value; remove(int) would drop the entry
            // at that index instead.
            selectPositions.remove(Integer.valueOf(position));
        }
        showSelected((TextView) getChildAt(position), selected);
    }

    public void clearSelects() {
        // Iterates over a copy, because select removes from selectPositions and would otherwise
        // throw ConcurrentModificationException.
        for (Integer position : new ArrayList<>(selectPositions)) {
            select(position, false);
        }
    }

    /**
     * Selects the labels at the given positions, whatever the select type.
     */
    public void setSelects(List<Integer> positions) {
        // Null entries are skipped, and select ignores entries that are out of range.
        clearSelects();
        if (positions == null) {
            return;
        }
        for (Integer position : positions) {
            if (position != null) {
                select(position, true);
            }
        }
    }

    /**
     * The positions of the selected labels, in the order they were selected.
     */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selectPositions);
    }

    /**
     * The data of the selected labels, in the order they were selected.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> datas = new ArrayList<>();
        for (Integer position : selectPositions) {
            // The cast is unchecked, so a wrong T fails only where the caller uses an element.
            datas.add((T) labelDatas.get(position));
        }
        return datas;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A line breaks only when it already holds a label, so a label wider than maxWidth
            // gets a line of its own; with an UNSPECIFIED width nothing wraps. Example: maxWidth
            // 200, spacing 16 and widths 90, 90, 50. The first line becomes 90+16+90=196, then
            // 196+16+50=262 exceeds 200, so the 50 starts the second line and width stays 196.
            if (lineWidth > 0 && bounded && lineWidth + spacing + w > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        width = Math.max(width, lineWidth);
        height += lineHeight;
        // resolveSize fits the content size plus padding to the parent's measure spec.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same break test as onMeasure. Here x equals left padding + line width + spacing, so
            // x + w > maxRight matches lineWidth + spacing + w > maxWidth, checked against the
            // laid-out width.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // x moves past the label and one gap, and lineHeight keeps the tallest label so the
            // next line starts below it.
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
