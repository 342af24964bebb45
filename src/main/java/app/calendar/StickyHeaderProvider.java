package app.calendar;

import android.view.View;

/**
 * Adjacent positions with equal text share one header. A null text gives no header space.
 */
public interface StickyHeaderProvider {
    /**
     * 返回指定位置的View，用来显示为Header
     * adapterPosition从0开始，不是headerViewPosition哦～
     *
     * @param adapterPosition
     * @return
     */
    public View getHeaderView(int adapterPosition);

    /**
     * 获取信息
     *
     * @param position
     * @return
     */
    public String getHeaderText(int position);
}
