/*
 * Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), which no
 * registry serves: the indicator view of a CommonNavigator, given the titles' bounds and the
 * pager's movement.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * The bounds of every title, in the navigator's scrolling content.
     */
    void onPositionDataProvide(List<Rect> dataList);
}
