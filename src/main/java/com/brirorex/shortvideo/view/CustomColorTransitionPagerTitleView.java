/*
 * Pager tab title that keeps the base class's colour transition and adds a text shadow only while
 * deselected; selecting removes the shadow with radius 0, and deselecting adds one with radius 3
 * and offset 5,5.
 */
package com.brirorex.shortvideo.view;

import android.content.Context;

import cn.ralnoRex.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CustomColorTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public CustomColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // A radius of 0 removes the shadow layer, so a selected title is drawn flat.
        setShadowLayer(0, 0, 0, getResources().getColor(R.color.baselib_color_50_t_b));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setShadowLayer(3f, 5f, 5f, getResources().getColor(R.color.baselib_color_50_t_b));
    }

}
