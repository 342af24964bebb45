/*
 * Two-tab effects toolbar inflated from a layout. A click on either tab restyles both tabs, giving
 * the active tab dark text and its highlighted icon and the other tab grey text and its alternate
 * icon, then calls the matching OnToolClickListener method. onClick calls the listener without a
 * null check, so setOnItemClickListener must be called before the first click.
 */
package com.brirorex.shortvideo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import app.util.AppUtil;

/**
 * 工具部分的View
 */
public class TCToolsView extends FrameLayout implements View.OnClickListener {
    private TextView timeTab;
    private TextView pictureTab;
    private OnToolClickListener listener;

    /**
     * Each icon gets bounds from its minimum size because setCompoundDrawables draws a drawable at
     * the bounds it already has.
     */
    private void selectPictureTab() {
        timeTab.setTextColor(AppUtil.getColorById(R.color.color_bbbbbb));
        pictureTab.setTextColor(AppUtil.getColorById(R.color.color_212121));
        Drawable drawable = AppUtil.getDrawableById(R.mipmap.list_icon_shiujianu);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        timeTab.setCompoundDrawables(drawable, null, null, null);
        drawable = AppUtil.getDrawableById(R.mipmap.list_icon_shipin);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        pictureTab.setCompoundDrawables(drawable, null, null, null);
    }
    /**
     * Mirror of selectPictureTab: the time tab gets the dark text and its other icon, and the
     * picture tab turns grey.
     */
    private void selectTimeTab() {
        timeTab.setTextColor(AppUtil.getColorById(R.color.color_212121));
        pictureTab.setTextColor(AppUtil.getColorById(R.color.color_bbbbbb));
        Drawable drawable = AppUtil.getDrawableById(R.mipmap.list_icon_shijian);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        timeTab.setCompoundDrawables(drawable, null, null, null);
        drawable = AppUtil.getDrawableById(R.mipmap.list_icon_shipinu);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        pictureTab.setCompoundDrawables(drawable, null, null, null);
    }
    public TCToolsView(@NonNull Context context) {
        super(context);
        initViews();

    }

    public TCToolsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TCToolsView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * One callback per tab, each invoked after that tab has been restyled as selected.
     */
    public interface OnToolClickListener {
        void onTimeEffect();
        void onPictureEffect();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's views to this FrameLayout, so
        // findViewById below can find both tabs.
        View.inflate(getContext(), R.layout.stvideo_layout_tools_view, this);
        timeTab = findViewById(R.id.tv_time_special_effect);
        pictureTab = findViewById(R.id.tv_picture_special_effect);

        timeTab.setOnClickListener(this);
        pictureTab.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the two tab ids are handled, and restyling happens before the callback, so the
        // listener sees the new selection.
        if (id == R.id.tv_time_special_effect) {
            selectTimeTab();
            listener.onTimeEffect();
        } else if (id == R.id.tv_picture_special_effect) {
            selectPictureTab();
            listener.onPictureEffect();
        }
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnItemClickListener(OnToolClickListener listener) {
        this.listener = listener;
    }
}
