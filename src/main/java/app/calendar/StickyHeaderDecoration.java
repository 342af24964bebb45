/*
 * Draws group headers over a RecyclerView that stay pinned to the top while scrolling. A
 * StickyHeaderProvider supplies a group text and a header view for each adapter position, and a
 * position whose text differs from the previous one starts a new group. getItemOffsets reserves
 * headerHeight pixels above each group's first item. onDrawOver renders each visible group's
 * header view to a bitmap and draws it pinned at the top, above its first item, or pushed up by
 * the next group. Instances come only from Builder.
 */
package app.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

//StickyHeaderDecoration 类继承自 RecyclerView.ItemDecoration，用于绘制悬停头部视图
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private StickyHeaderProvider provider;
    /**
     * Height in pixels used both for the reserved gap and for the drawn header; 80 unless the
     * Builder sets another value.
     */
    private int headerHeight = 80; // 悬停头部视图的高度

    /**
     * A null provider makes every lookup return null, so no offsets are added and nothing is
     * drawn.
     */
    private StickyHeaderDecoration(Context context, StickyHeaderProvider provider) {
        this.provider = provider;
    }///使用 Builder 模式创建 StickyHeaderDecoration

    //用于配置 StickyHeaderDecoration
    public static class Builder {
        private StickyHeaderDecoration decoration;

        private Builder(Context context, StickyHeaderProvider provider) {
            decoration = new StickyHeaderDecoration(context, provider);
        }

        public static Builder create(Context context, StickyHeaderProvider provider) {
            return new Builder(context, provider);
        }

        /**
         * Changes the single decoration this builder wraps, so calls made after build still affect
         * the instance already returned.
         */
        public Builder setHeaderHeight(int height) {
            decoration.headerHeight = height;
            return this;
        }

        public StickyHeaderDecoration build() {
            return decoration;
        }
    }

    /***
     * 根据position获取其对应的Header View
     *
     * @param adapterPosition
     * @return
     */
    private View getHeaderView(int adapterPosition) {
        return provider != null ? provider.getHeaderView(adapterPosition) : null;
    }

    /***
     * 判断position位置的item是否是组内的第一个
     *
     * @param position
     * @return
     */
    private boolean isFirstInGroup(int position) {
        // Position 0 always starts a group; otherwise the texts of this and the previous position
        // are compared, with two nulls counting as equal.
        if (position == 0) {
            return true;
        } else {
            String prevGroupGbCode = getHeaderText(position - 1);
            String groupGbCode = getHeaderText(position);
            return !TextUtils.equals(prevGroupGbCode, groupGbCode);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);//获得view在adapter中的位置
        String groupGbCode = getHeaderText(position);//获取信息
        if (groupGbCode == null) {//没有获取到信息就返回
            return;
        }
        //如果是第一个或者组内的第一个，设置其偏移量为组头部View的高度
        if (position == 0 || isFirstInGroup(position)) {
            outRect.top = headerHeight;
        }
    }

    /** 核心代码 一直刷新一直刷新，界面滑动的时候一直都在走
     * @param canvas
     * @param parent
     * @param state
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // The state's item count bounds the look-ahead to position + 1.
        int adapterItemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        View childInContact;
        int position;
        // Holds the previous child's group text so that only the topmost visible child of each
        // group draws a header.
        String groupGbPrevCode = null;
        for (int i = 0; i < childCount; i++) {
            //获得第i个子view
            childInContact = parent.getChildAt(i);
            //获得view在adapter中的位置
            position = parent.getChildAdapterPosition(childInContact);
            //获取固定label信息
            String groupGbCode = getHeaderText(position);

            //没有信息或与上一个相同则不绘制
            if (groupGbCode == null || TextUtils.equals(groupGbCode, groupGbPrevCode)) { //如果相等，用于去除一些顶部数据bug
                groupGbPrevCode = groupGbCode;
                continue;
            }
            groupGbPrevCode = groupGbCode;
            int viewBottom = childInContact.getBottom();
            // textY is where the header's bottom edge goes: at least headerHeight, so the top
            // group stays pinned, or the child's top for a group starting lower, so its header
            // fills the gap reserved by getItemOffsets.
            int textY = Math.max(headerHeight, childInContact.getTop());
            if (position + 1 < adapterItemCount) {

                String nextGroupId = getHeaderText(position + 1);
                // When this child is the last of its group and its bottom has scrolled above
                // textY, the header follows it up: with headerHeight 80 and a child spanning -30
                // to 50, textY drops from 80 to 50 and the header is drawn from -30.
                if (!groupGbCode.equals(nextGroupId) && viewBottom < textY) {
                    //组内最后一个view进入了header
                    textY = viewBottom;
                }
            }
            //获取特定位置的headerView
            View groupHeaderView = getHeaderView(position);
            // A null header view ends the whole pass, so later groups get no header in this frame.
            if (groupHeaderView == null) return;
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            //指定headerView的布局
            groupHeaderView.setLayoutParams(new RelativeLayout.LayoutParams(Resources.getSystem().getDisplayMetrics().widthPixels, headerHeight));
            groupHeaderView.setDrawingCacheEnabled(true);
            //测量headerView的宽和高
            groupHeaderView.measure(widthSpec, heightSpec);
            //确定headerView的位置
            groupHeaderView.layout(0, 0, right, headerHeight);
            groupHeaderView.buildDrawingCache();
            Bitmap bitmap = groupHeaderView.getDrawingCache();
            // The bitmap is placed so that its bottom edge sits at textY.
            canvas.drawBitmap(bitmap, 0, textY - headerHeight, null);
        }
    }


    /***
     * 根据position获取内容
     *
     * @param position
     * @return
     */

    private String getHeaderText(int position) {
        // Null here means the position belongs to no group, so it gets no offset and no header.
        return provider != null ? provider.getHeaderText(position) : null;
    }
}
